/*
 * Shows the gateway's Wi-Fi SSID, IP address and MAC address from the device in the
 * activity-scoped GatewayViewModel, with a back action on the toolbar. The fields are filled once
 * in onCommonViewLoaded from the current LiveData value, and both orientation hooks do nothing.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment

import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.FragmentSmartDeviceConnectionBinding
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SmartDeviceConnectionFragment :
    Hilt_SmartDeviceConnectionFragment<FragmentSmartDeviceConnectionBinding, GatewayViewModel>() {
    override val tagFragment: String = SmartDeviceConnectionFragment::class.java.simpleName
    /**
     * Scoped to the activity, so the device shown here is the one the activity's GatewayViewModel
     * holds.
     */
    private val viewModelLazy by activityViewModels<GatewayViewModel>()

    override val viewModel: GatewayViewModel
        get() = viewModelLazy

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSmartDeviceConnectionBinding {
        return FragmentSmartDeviceConnectionBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        binding.tbConnectionStatus.setOnClickBackPress {
            // Hands the back press to the activity, so the activity decides what leaving this
            // screen does.
            activity?.onBackPressed()
        }
    }

    override fun onCommonViewLoaded() {
        // A single read with no observer: a null device leaves the text views as inflated, and
        // later updates are not shown.
        viewModel.deviceLiveData.value?.let {
            binding.tvWifiSsidValue.text = it.configs?.get("wifi_ssid")
            binding.tvIpAddress.text = it.configs?.get("ip")
            // Prefer the Wi-Fi MAC, fall back to the Ethernet MAC
            if (it.configs?.get("mac_wifi")
                    ?.isNotEmpty() == true
            )
                // Reached only when mac_wifi is non-null and non-empty, since a null value fails
                // the == true check and goes to the else branch.
                binding.tvMacAddress.text = it.configs?.get("mac_wifi")
            else
                binding.tvMacAddress.text = it.configs?.get("mac_ethernet")
        }
    }

    /**
     * Left empty, so no orientation-specific styling is applied in either orientation.
     */
    override fun onViewLandscapeLoaded() {}

    override fun onViewPortraitLoaded() {}

    companion object
}
