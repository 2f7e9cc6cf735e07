/*
 * Shows a single action that sends the user to the system Wi-Fi settings, using the same
 * activity-scoped AddSmartDeviceViewModel as the other pages of the add-device flow. When location
 * is off, the action opens location settings instead, so a second tap is needed to reach Wi-Fi
 * settings.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment

import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentWifiGatewayBinding
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel
import vn.briveren.ONEHome.utils.extension.isLocationEnabled

@AndroidEntryPoint
class WifiGatewayFragment : BaseFragment<FragmentWifiGatewayBinding, AddSmartDeviceViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): WifiGatewayFragment {
            return WifiGatewayFragment()
        }
    }

    override val viewModel: AddSmartDeviceViewModel by activityViewModels()

    override val tagFragment: String
        get() = WifiGatewayFragment::class.java.simpleName

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
    }

    // --- Listeners ---
    override fun addViewListener() {
        // Safe call: if the inflated layout has no clActions view, no listener is set and the page
        // offers no action.
        binding.clActions?.setOnClickListener {
            val context = context
            // A null context makes this condition false, so the tap goes straight to searchWiFi
            // without checking location.
            if (context != null && !context.isLocationEnabled())
                openActivityWithAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            else
                searchWiFi()
        }
    }

    private fun searchWiFi() {
        // Uses the result-returning helper, unlike the plain openActivityWithAction used for the
        // location screen above.
        openActivityWithActionResult(Settings.ACTION_WIFI_SETTINGS)
    }


    // --- View State Methods ---
    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    // --- View Binding Inflate ---
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentWifiGatewayBinding {
        return FragmentWifiGatewayBinding.inflate(layoutInflater)
    }
}
