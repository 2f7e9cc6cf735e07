/*
 * Shows the settings screen for one IR device and routes its actions. The view model supplies the
 * device: it is loaded from the launching intent, then observed and bound into name, Wi-Fi, MAC,
 * serial and firmware rows. Each bound device is also copied into the shared
 * `IRTempData.deviceLiveData`. Every action first refuses while `dataManager.isSharing()` is true.
 * Rename, delete and the Wi-Fi detail screen also need an internet connection, while the firmware
 * button goes straight to `viewModel.openDeviceUi()`.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.setting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySettingIrBinding
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.IRDeleteDeviceDialogFragment
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.IrChangeNameDialogFragment
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class SettingIRActivity : Hilt_SettingIRActivity<ActivitySettingIrBinding, SettingIRViewModel>() {
    override val viewModel: SettingIRViewModel by viewModels()
    /**
     * Set only inside `bindDeviceResponse`, and only when the device has a non-null `configs` map,
     * so reading it before such a device is bound throws.
     */
    lateinit var irVersion: String
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySettingIrBinding {
        return vn.briveren.ONEHome.databinding.ActivitySettingIrBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {
        // Phones in portrait keep the toolbar style from `onCommonViewLoaded`; only tablets switch
        // to start-aligned titles on a white background.
        if (isTablet) {
            binding.toolbar.apply {
                setColorTintToolbar(R.color.dark_blue)
                setUpTitleGravity(Gravity.START)
                setBackgroundResource((R.color.white))
            }
        }
    }

    override fun onViewLandscapeLoaded() {
        binding.toolbar.apply {
            setColorTintToolbar(R.color.dark_blue)
            setUpTitleGravity(Gravity.START)
            setBackgroundResource((R.color.white))
        }
    }

    override fun onCommonViewLoaded() {
        // Starts the load that feeds `deviceResult`, which `observeDeviceResponse` turns into
        // screen content.
        viewModel.fetchDeviceFromIntent(this)
        binding.toolbar.apply {
            setColorTintToolbar(R.color.dark_blue)
            setUpTitleGravity(Gravity.CENTER)
            setBackgroundResource((R.color.light_background))
        }
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // Only result code 156 triggers a reload. With no device loaded yet, the null `id` skips
        // the refresh, and `id` is converted with `toLong()` for the call.
        if (activityResult.resultCode == 156) {
            viewModel.deviceResult.value?.id?.let { viewModel.refreshDeviceDetails(it.toLong()) }
        }
    }

    fun observeDeviceResponse() {
        viewModel.deviceResult.observe(this) { bindDeviceResponse(it) }
    }

    override fun addDataObserver() {
        // The superclass's observers are registered before this screen adds its device observer.
        super.addDataObserver()
        observeDeviceResponse()
    }

    override fun addViewListener() {
        setupBackListener()
        setupChangeNameListener()
        setupWifiDetailListener()
        setupConfirmListener()
        setupDeleteListener()
    }

    private fun setupBackListener() {
        binding.toolbar.setOnClickBackPress {
            onBackPressed()
        }
    }

    fun setupWifiDetailListener() {
        binding.vNetworkConnect.setOnClickBtnDetail {
            onWifiDetailClick(it)
        }
    }

    fun setupChangeNameListener() {
        binding.vDeviceName.setOnClickBtnDetail {
            onChangeNameClick(it)
        }
    }

    fun setupConfirmListener() {
        binding.btnFirmwareUpdate.setOnClickListener {
            onConfirmClick(it)
        }
    }

    fun setupDeleteListener() {
        binding.btnDeleteDevice.setOnClickListener {
            onDeleteDeviceClick(it)
        }
    }


    private fun bindDeviceResponse(device: DeviceResponse?) {
        device?.let {
            // Update global state if needed
            if (device != IRTempData.deviceLiveData.value) {
                IRTempData.deviceLiveData.value = it
            }
            binding.vDeviceName.setTextValue(device.name)
            // With a null `configs` map, only the name is updated: Wi-Fi, MAC, serial, version and
            // button state keep their previous values.
            device.configs?.let { configs ->
                binding.vNetworkConnect.setTextValue(configs["wifi_ssid"])
                binding.vMac.setTextValue(configs["mac_wifi"])
                binding.vSerial.setTextValue(device.uid)
                // The version is read from the view model's current value, not from the `device`
                // parameter, and becomes an empty string when either is null.
                irVersion = viewModel.deviceResult.value?.firmwareVersion ?: ""
                binding.tvVersion.text = String.format(getString(R.string.version, irVersion))

                // A `statusUpdateFw` of 1 shows the new-version card; 0 or any other value hides
                // it.
                if (device.statusUpdateFw == 1)
                    binding.cvNewVersion.visibility = View.VISIBLE
                else
                    binding.cvNewVersion.visibility = View.GONE

                // Firmware update is enabled only for status 2. For example, status 1 disables the
                // button, and both texts fall back to `neutral_50`.
                binding.btnFirmwareUpdate.isEnabled = device.status == 2

                if (device.status == 2) {
                    binding.apply {
                        tvFirmwareUpdate.setTextColor(
                            getColorCompat(
                                R.color.black_neutral
                            )
                        )
                        tvVersion.setTextColor(getColorCompat(R.color.neutral_70))
                    }
                } else
                    binding.apply {
                        tvFirmwareUpdate.setTextColor(getColorCompat(R.color.neutral_50))
                        tvVersion.setTextColor(getColorCompat(R.color.neutral_50))
                    }
            }
        }
    }

    private fun onWifiDetailClick(v: View) {
        // Every action handler opens with this same check, so nothing is opened while
        // `isSharing()` is true.
        if (dataManager.isSharing()) {
            showLongToast(
                getString(R.string.error_common_action_denied)
            )
            return
        }
        openDetailActivity(DetailWifiIRActivity::class.java)
    }

    private fun onChangeNameClick(v: View) {
        if (dataManager.isSharing()) {
            showLongToast(
                getString(R.string.error_common_action_denied)
            )
            return
        }
        showDialogFragment(IrChangeNameDialogFragment())
    }

    private fun onConfirmClick(v: View) {
        if (dataManager.isSharing()) {
            showLongToast(
                getString(R.string.error_common_action_denied)
            )
            return
        }
        // Unlike rename, delete and Wi-Fi detail, this action skips the internet check.
        viewModel.openDeviceUi()
    }

    private fun onDeleteDeviceClick(v: View) {
        if (dataManager.isSharing()) {
            showLongToast(
                getString(R.string.error_common_action_denied)
            )
            return
        }
        showDialogFragment(IRDeleteDeviceDialogFragment())
    }


    fun showDialogFragment(dialogFragment: DialogFragment) {
        if (hasInternetConnection()) {
            // The dialog's simple class name is used as the fragment tag.
            dialogFragment.show(supportFragmentManager, dialogFragment.javaClass.simpleName)
        } else showDefaultToast(getString(R.string.error_have_no_internet))
    }

    fun openDetailActivity(clazz: Class<*>) {
        if (hasInternetConnection()) {
            val bundle = Bundle().apply {
                // The view model's current device is passed under `KEY_SEND_IR`, and it may be
                // null if nothing has loaded yet.
                putParcelable("KEY_SEND_IR", viewModel.deviceResult.value)
            }
            openActivity(clazz, bundle)
        } else showDefaultToast(getString(R.string.error_have_no_internet))
    }
}
