/*
 * Settings screen for one gateway device. It reads the gateway id and device from the launching
 * intent, asks the view model for fresh details, and rebinds its views whenever deviceLiveData
 * changes. Each settings row is debounced; unless dataManager.isSharing() is true, the row opens a
 * fragment, the delete dialog or the firmware flow, and otherwise it shows a denial toast. The
 * flag isFirmwareUpdated decides whether back returns result 156 with the device name and version,
 * while a successful delete returns 155. All click subscriptions go into one CompositeDisposable
 * that is cleared in onDestroy.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.activity

import android.content.Intent
import android.view.LayoutInflater

import androidx.activity.result.ActivityResult
import androidx.activity.viewModels

import com.jakewharton.rxbinding4.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySmartDevicesSettingBinding
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.BackupRestoreFragment
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayNameFragment
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayNotificationFragment
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayWifiConnectionFragment
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class SmartDevicesSettingActivity :
    BaseActivity<ActivitySmartDevicesSettingBinding, GatewayViewModel>() {
    override val viewModel: GatewayViewModel by viewModels()
    /**
     * Null when the activity has no intent; 0 when the extra is missing.
     */
    private var gatewayId: Long? = 0L
    /**
     * Once true, back press finishes with a result instead of the default back behaviour.
     */
    private var isFirmwareUpdated = false
    /**
     * Holds every click subscription from addViewListener so they can be cleared together.
     */
    private val disposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        ActivitySmartDevicesSettingBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        gatewayId = intent?.getLongExtra("KEY_SEND_ID_GATEWAY", 0)
        // The parcelled device is handed to the view model before the detail call; if the extra is
        // absent, nothing is set here.
        intent?.getParcelableExtra<DeviceResponse?>("KEY_SEND_GATEWAY")?.let {
            viewModel.setDevice(it)
        }
        // The id may be null or 0 at this point and is passed on unchanged.
        viewModel.callApiGetGatewayDetails(gatewayId)
        // Makes both the backup row and the restore row visible.
        hideBackupSettings()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.deviceLiveData.observe(this) { device ->
            bindDevice(device)
        }

        viewModel.isDeleteSuccess.observe(this) { success ->
            if (success) {
                // Result code 155 tells the caller that the gateway was removed.
                setResult(155)
                finish()
            }
        }

        viewModel.renameSuccess.observe(this) { success ->
            if (success) {
                // A rename also sets the flag, so back press returns the new name to the caller.
                isFirmwareUpdated = true
            }
        }
    }

    private fun bindDevice(device: DeviceResponse?) {
        binding.run {
            tvDeviceName.text = device?.name
            // The offset is read as minutes. A missing value gives 0 and shows "UTC+ 0:0". For
            // example, -330 gives sign "-" and abs 330, which shows "UTC- 5:30". Minutes are not
            // zero-padded, so 60 shows "UTC+ 1:0".
            val timeZone = device?.configs?.get("timezone")?.toInt() ?: 0
            val sign = if (timeZone < 0) "-" else "+"
            val absTimeZone = Math.abs(timeZone)
            tvTimezone.text = String.format("UTC%s %d:%d", sign, absTimeZone / 60, absTimeZone % 60)
            // A null or empty firmwareVersion falls back to the "version_firmware" config entry.
            // onBackPressed uses the same rule.
            val firmwareVersion = device?.firmwareVersion.takeIf { !it.isNullOrEmpty() }
                ?: device?.configs?.get("version_firmware")
            tvSoftwareVersion.text = getString(
                R.string.fragment_setting_child_devices_app_version,
                firmwareVersion
            )
            tvConnection.text = device?.configs?.get("wifi_ssid")

            // Safe call, because the binding property is nullable and the label may not exist in
            // every layout.
            tvNewLabelFirmwareVersion?.apply {
                if (isFirmwareUpdateAvailable(device)) {
                    show()
                } else {
                    hide()
                }
            }
        }
    }

    /**
     * A null device gives false. Otherwise the result is true only when statusUpdateFw is 1 and
     * the offered version differs from the installed one.
     */
    private fun isFirmwareUpdateAvailable(device: DeviceResponse?): Boolean =
        device?.statusUpdateFw == 1 && device.firmwareVersionUpdate != device.firmwareVersion

    private fun hideBackupSettings() {
        binding.clBackupSetting.show()
        binding.clRestoreSetting.show()
    }

    /**
     * Same owner-only rule as the other rows; isBackupData = true opens the fragment in backup
     * mode.
     */
    private fun onBackup() {
        if (!dataManager.isSharing()) {
            addFragment(BackupRestoreFragment.newInstance(isBackupData = true), false)
        } else {
            showLongToast(this.getString(R.string.error_common_action_denied))
        }
    }

    /**
     * The same fragment with isBackupData = false opens in restore mode.
     */
    private fun onRestore() {
        if (!dataManager.isSharing()) {
            addFragment(BackupRestoreFragment.newInstance(isBackupData = false), false)
        } else {
            showLongToast(this.getString(R.string.error_common_action_denied))
        }
    }

    override fun addViewListener() {
        binding.tbSettingSmartDevice.setOnClickBackPress { onBackPressed() }

        // debounce emits only after 300 ms without another click, so a burst of taps runs the
        // action once. RxJava's debounce emits on a background scheduler by default, which is why
        // observeOn moves the work back to the main thread before fragments or toasts are touched.
        binding.clBoxNameDevice.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }.subscribe {
                // The action runs for the home's owner; a member it is shared with gets a denial toast.
                if (!dataManager.isSharing()) {
                    addFragment(GatewayNameFragment.newInstance(), false)
                } else {
                    showLongToast(this.getString(R.string.error_common_action_denied))
                }
            }

        binding.clBoxConnection.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }.subscribe {
                if (!dataManager.isSharing()) {
                    addFragment(GatewayWifiConnectionFragment.newInstance(), false)
                } else {
                    // The connection row uses a different denial message from the other rows.
                    showLongToast(
                        this.getString(R.string.error_home_access_permission)
                    )
                }
            }

        binding.clBoxRemoveDevice.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }.subscribe {
                if (!dataManager.isSharing()) {
                    showDeleteDialog()
                } else {
                    showLongToast(this.getString(R.string.error_common_action_denied))
                }
            }

        binding.clBoxNotification.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }.subscribe {
                if (!dataManager.isSharing()) {
                    // Passes the current device snapshot, which can be null if nothing has loaded
                    // yet.
                    addFragment(GatewayNotificationFragment.newInstance(viewModel.deviceLiveData.value), false)
                } else {
                    showLongToast(this.getString(R.string.error_common_action_denied))
                }
            }

        binding.clBoxSoftwareUpdate.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }.subscribe {
                if (!dataManager.isSharing()) {
                    requestFirmwareUpdate()
                } else {
                    showLongToast(this.getString(R.string.error_common_action_denied))
                }
            }

        binding.clBackupSetting.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }.subscribe {
                onBackup()
            }

        binding.clRestoreSetting.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }.subscribe {
                onRestore()
            }
    }

    private fun requestFirmwareUpdate() {
        // The firmware update flow starts from the view model.
        viewModel.openDeviceUi()
    }

    private fun showDeleteDialog() {
        val mes =
            this.resources.getString(R.string.smart_devices_setting_activity_confirm_delete_gateway)
        val title = this.getString(R.string.fragment_setting_child_devices_remove_device)
        val cancel = this.getString(R.string.dialog_cancel)
        val ok = this.getString(R.string.delete_item_dialog_positive)
        DialogView.showConfirmDialog(this, mes, title, cancel, ok, {
            // Deletion is requested only when the loaded device has an id. Success arrives through
            // the isDeleteSuccess observer, which then finishes with 155.
            viewModel.deviceLiveData.value?.id?.let { viewModel.callApiDeleteDevice(it.toLong()) }
        }, { }, true)
    }

    /**
     * Called from onDataReceiverActivityForResult when an update succeeds. It stores the version
     * in the view model, marks the result flag, and writes the text directly rather than waiting
     * for a rebind. It also hides the "new" label.
     */
    fun updateAppVersion(version: String) {
        viewModel.setFirmwareVersion(version)
        isFirmwareUpdated = true
        binding.tvSoftwareVersion.text =
            getString(R.string.fragment_setting_child_devices_app_version, version)
        binding.tvNewLabelFirmwareVersion?.hide()
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // 156 is the code checked for a firmware update result; other codes are handled only by
        // the base class.
        if (activityResult.resultCode == 156) {
            // Null when the result has no data intent; it is passed to the view model as is.
            val autoFw = activityResult.data?.getIntExtra("key_auto_update_firmware", 0)
            viewModel.setAutoUpdateFw(autoFw)

            // Get updated firmware version if available
            activityResult.data?.getStringExtra("key_update_firmware_success")?.let { version ->
                updateAppVersion(version)
            }
        }
    }
    override fun onBackPressed() {
        if (isFirmwareUpdated) {
            // Get the final version to return
            var finalVersion = viewModel.deviceLiveData.value?.firmwareVersion
            if (finalVersion.isNullOrEmpty()) {
                finalVersion = viewModel.deviceLiveData.value?.configs?.get("version_firmware")
            }

            val resultIntent = Intent().apply {
                putExtra("key_device_entity", viewModel.deviceLiveData.value?.name)
                // Add the updated version to the result
                putExtra("key_update_firmware_success", finalVersion)
            }
            // Returns the same 156 code this activity accepts from the firmware screen, together
            // with the name and version extras.
            setResult(156, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        // Clearing here stops debounced clicks from arriving after the activity is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * No orientation-specific setup is needed for this screen.
     */
    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}
}
