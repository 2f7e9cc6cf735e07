/*
 * Shows the Wi-Fi SSID, IP and MAC address of an IR device. onCommonViewLoaded styles the toolbar
 * and asks SettingIRViewModel to read the device from this activity's intent. The deviceResult
 * observer registered in addDataObserver then fills the three text views. The orientation hooks
 * restyle the toolbar for landscape and for tablet portrait.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.setting

import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityDetailWifiIrBinding
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel

@AndroidEntryPoint
class DetailWifiIRActivity :
    Hilt_DetailWifiIRActivity<ActivityDetailWifiIrBinding, SettingIRViewModel>() {
    override val viewModel: SettingIRViewModel by viewModels()

    /**
     * Each value comes from a key in the configs map. A null response, null configs or a missing
     * key passes null to setTextValue.
     */
    private fun showWifiConfigs(response: DeviceResponse?) = with(binding) {
        tvWifiName.setTextValue(response?.configs?.get("wifi_ssid"))
        tvIpAddress.setTextValue(response?.configs?.get("ip"))
        tvMacAddress.setTextValue(response?.configs?.get("mac_wifi"))
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.deviceResult.observe(this) { deviceResponse ->
            showWifiConfigs(deviceResponse)
        }

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDetailWifiIrBinding {
        return ActivityDetailWifiIrBinding.inflate(layoutInflater)
    }

    fun setOnClickBtnBack() {
        binding.toolbar.setOnClickBackPress {
            onBackPressed()
        }
    }

    override fun addViewListener() {
        setOnClickBtnBack()
    }

    override fun onCommonViewLoaded() {
        binding.toolbar.setColorTintToolbar(R.color.dark_blue)
        binding.toolbar.setUpTitleGravity(Gravity.CENTER)
        binding.toolbar.setBackgroundResource(R.color.light_background)

        // The device read here reaches the screen only through the deviceResult observer, never
        // through a return value.
        viewModel.readDeviceFromIntent(this)
    }

    /**
     * Landscape and tablet portrait use a start-aligned title on white, overriding the centered
     * title on the light background from onCommonViewLoaded. Phone portrait keeps that common
     * style.
     */
    override fun onViewLandscapeLoaded() {
        binding.toolbar.setColorTintToolbar(R.color.dark_blue)
        binding.toolbar.setUpTitleGravity(Gravity.START)
        binding.toolbar.setBackgroundResource(R.color.white)
    }

    override fun onViewPortraitLoaded() {
        if (isTablet) {
            binding.toolbar.setColorTintToolbar(R.color.dark_blue)
            binding.toolbar.setUpTitleGravity(Gravity.START)
            binding.toolbar.setBackgroundResource(R.color.white)
        }
    }

}
