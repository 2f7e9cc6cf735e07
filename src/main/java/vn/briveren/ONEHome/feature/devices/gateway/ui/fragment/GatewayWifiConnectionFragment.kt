/*
 * Shows the gateway's network details (Wi-Fi name, IP address, MAC address) from the device held
 * in a GatewayViewModel shared with the host activity, and opens the connection guide when the
 * user wants to change Wi-Fi. inflateLayout supplies the binding that the other hooks use.
 * onCommonViewLoaded styles the toolbar and fills the fields, and the orientation hooks restyle
 * that same toolbar. The host must be a SmartDevicesSettingActivity, because two methods cast to
 * it without a check.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment

import android.view.Gravity
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ActivityDetailWifiIrBinding
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class GatewayWifiConnectionFragment :
    Hilt_GatewayWifiConnectionFragment<ActivityDetailWifiIrBinding, GatewayViewModel>() {
    /**
     * activityViewModels scopes the ViewModel to the activity, so this fragment reads the same
     * deviceLiveData as the activity and any other fragment using that scope.
     */
    private val viewModelLazy by activityViewModels<GatewayViewModel>()

    override val tagFragment: String
        get() = GatewayWifiConnectionFragment::class.java.simpleName
    override val viewModel: GatewayViewModel
        get() = viewModelLazy

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDetailWifiIrBinding {
        return ActivityDetailWifiIrBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        // The unchecked cast throws ClassCastException if another kind of activity hosts this
        // fragment.
        binding.btnChangeWifi.setOnClickListener {
            (activity as SmartDevicesSettingActivity).addFragment(
                GatewayConnectionGuildFragment.newInstance(),
                false
            )
        }
        binding.toolbar.setOnClickBackPress {
            // Pops the activity's fragment back stack directly instead of going through the
            // activity's back handling.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    fun showDeviceInfo() {
        // Reads the current value once and does not observe it. If no device is loaded yet, the
        // fields are left untouched, and later changes appear only if this method is called again.
        viewModel.deviceLiveData.value?.let {
            binding.tvWifiName.setTextValue(it.configs?.get("wifi_ssid"))
            binding.tvIpAddress.setTextValue(it.configs?.get("ip"))
            // Prefer the Wi-Fi MAC, fall back to the Ethernet MAC
            if (it.configs?.get("mac_wifi")
                ?.isNotEmpty() == true
            ) binding.tvMacAddress.setTextValue(it.configs?.get("mac_wifi"))
            else binding.tvMacAddress.setTextValue(it.configs?.get("mac_ethernet"))
        }
    }

    /**
     * Sets the default toolbar look (centered title, light background) before filling the fields.
     */
    override fun onCommonViewLoaded() {
        binding.btnChangeWifi.show()
        binding.toolbar.apply {
            setColorTintToolbar(R.color.dark_blue)
            setUpTitleGravity(Gravity.CENTER)
            setBackgroundResource(R.color.light_background)
        }
        showDeviceInfo()
    }

    override fun onViewPortraitLoaded() {
        // Only tablets get the start-aligned white toolbar in portrait, while phones in portrait
        // keep whatever style the toolbar already has.
        if ((activity as SmartDevicesSettingActivity).isTablet) {
            binding.toolbar.apply {
                setColorTintToolbar(R.color.dark_blue)
                setUpTitleGravity(Gravity.START)
                setBackgroundResource(R.color.white)
            }
        }
    }

    /**
     * In landscape the title is always start-aligned on white, whatever the device size.
     */
    override fun onViewLandscapeLoaded() {
        binding.toolbar.apply {
            setColorTintToolbar(R.color.dark_blue)
            setUpTitleGravity(Gravity.START)
            setBackgroundResource(R.color.white)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = GatewayWifiConnectionFragment()
    }
}
