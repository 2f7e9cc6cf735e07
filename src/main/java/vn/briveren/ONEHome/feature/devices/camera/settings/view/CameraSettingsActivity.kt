/*
 * Shows a camera's settings screen and keeps it in sync with the view model. The camera arrives in
 * the launching intent and is passed to the view model once. From then on, LiveData observers
 * refresh the row descriptions, the firmware badge, the power switch and which rows are visible.
 * Each row's clicks are debounced by 300 ms, and most rows open a sub-fragment only while the
 * camera is online; some also refuse when the data manager reports sharing. The device field, the
 * pending-refresh flag and the countdown timer work together so that a password change closes the
 * screen without also navigating. Firmware upgrade notifications update the result and schedule a
 * detail reload two seconds later.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityCameraSettingsBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.CameraNameFragment
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.ConnectionCameraFragment
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.NotificationCameraFragment
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.PasswordCameraFragment
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.RecordModeCameraFragment
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.StorageCameraFragment
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.UpdateFirmwareFragment
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.WaterMarkCameraFragment
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.CameraState
import vn.briveren.ONEHome.utils.Constant.UpdateCameraState
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.navigateToDevice
import vn.briveren.ONEHome.utils.extension.clearAllActivityAndOpenMain
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.trackCameraClick
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Hilt entry point, needed so the viewModels() delegate below can supply an injected view model.
 */
@AndroidEntryPoint
class CameraSettingsActivity : BaseActivity<ActivityCameraSettingsBinding, CameraSettingsViewModel>() {

    companion object {}

    override val viewModel: CameraSettingsViewModel by viewModels()

    /**
     * Holds the last device emitted by cameraPasswordChanged and starts as an empty
     * DeviceResponse. The countdown timer navigates with this value, not with observeDevice().
     */
    private var device: DeviceResponse = DeviceResponse()
    /**
     * Collects every click subscription made in addViewListener through doOnSubscribe, so
     * onDestroy can clear them all at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * One-shot 300 ms timer whose 100 ms ticks are ignored. Each cameraPasswordChanged emission
     * cancels and restarts it, so emissions closer than 300 ms apart lead to a single navigation
     * after the last one.
     */
    private val mCountDownTimer = object : CountDownTimer(300, 100) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            // The flag is read again when the timer finishes. If it is still false, the screen
            // navigates with the stored device and the observed device's uid, which may be null.
            // If a refresh was marked during the 300 ms, the navigation is skipped and the flag is
            // reset.
            if (!viewModel.isPendingRefresh()) navigateToDevice(device, viewModel.observeDevice().value?.uid)
            else viewModel.setPendingRefresh(false)
        }
    }

    /**
     * The base activity calls this to build the view binding.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityCameraSettingsBinding {
        return ActivityCameraSettingsBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // Reads the camera from the "KEY_BUNDLE" bundle under "KEY_SEND_CAMERA". If the bundle or
        // the parcel is missing, initDevice is never called and the observers show whatever the
        // view model already holds.
        intent.getBundleExtra("KEY_BUNDLE")?.getParcelable<DeviceResponse>("KEY_SEND_CAMERA")?.let {
            viewModel.initDevice(it)
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Camera state sets both the power switch's enabled look and, through setSleepMode, the
        // visibility of the detail rows.
        viewModel.observeCameraState().observe(this) { cameraState ->
            when (cameraState) {
                CameraState.Init -> {
                    Timber.d("Camera Init")
                    binding.run {
                        // While the camera initialises, the switch is disabled and drawn at half
                        // alpha, but the rows' visibility is left unchanged.
                        stateCamera.setEnabledWithAlpha(0.5f, false)
                    }
                }

                CameraState.CameraOffline, CameraState.CameraLossConnection -> {
                    Timber.d("Camera Offline")
                    binding.run {
                        stateCamera.setEnabledWithAlpha(0.5f, false)

                        // Offline and lost connection hide the same rows as sleep does and show a
                        // lost-connection toast each time the state is delivered.
                        setSleepMode(true)

                        showDefaultToast(getString(R.string.lost_connection))
                    }
                }

                CameraState.CameraOnline -> {
                    Timber.d("Camera Online")
                    binding.run {
                        stateCamera.setEnabledWithAlpha(1f, true)
                        // Online is the only state that re-enables the switch at full alpha; it
                        // also checks the switch and shows all rows again.
                        stateCamera.setCheckVnptChangeSwitch(true)

                        setSleepMode(false)
                    }
                }

                CameraState.CameraSleep -> {
                    // Sleep unchecks the switch but does not disable it, so the user can still
                    // toggle the camera back.
                    binding.stateCamera.setCheckVnptChangeSwitch(false)
                    setSleepMode(true)
                }

                else -> {
                    // Any other state only hides the loading indicator.
                    onLoading(false)
                }
            }
        }
        viewModel.observeDataPackage().observe(this) { info ->
        }
        // Every device emission rewrites the descriptions. A missing configs map, a missing key or
        // a null name gives empty text, and the firmware label changes only when firmwareVersion
        // is non-null.
        viewModel.observeDevice().observe(this) { device ->
            binding.apply {
                timezoneCamera.setDescription(device.configs?.get("timezone_value") ?: "")
                connectionCamera.setDescription(device.configs?.get("wifi_ssid") ?: "")
                nameCamera.setDescription(device.name ?: "")
                device.firmwareVersion?.let { cameraFirmwareVersion.text = getString(R.string.current_sw_version_label, it) }
            }
            // The firmware policy is checked again with false after each device update. The
            // password row shows on or off according to checkPasswordView.
            viewModel.checkFirmwarePolicy(false)
            binding.passwordCamera.setDescription(getString(if (viewModel.checkPasswordView()) R.string.on else R.string.off))
        }

        viewModel.observeFirmwareVersion().observe(this) {
            // The badge shows only for an explicit true, so a null answer counts as no update
            // available.
            if (viewModel.checkFirmwareUpdateAvailable() == true) binding.cameraFirmwareVersionNew.show()
            else binding.cameraFirmwareVersionNew.hide()

            binding.cameraFirmwareVersion.text = getString(R.string.current_sw_version_label, it)
        }

        viewModel.observeUpdateState().observe(this) { landingUpdateState ->
            when (landingUpdateState) {
                // After a password is set, the flag is marked pending so that the next
                // cameraPasswordChanged emission is consumed rather than triggering navigation.
                // The screen then closes through onBackPressed, which also sets the result.
                UpdateCameraState.PasswordView -> {
                    showDefaultToast(getString(R.string.set_password_view_success))
                    viewModel.loadPasswordView()
                    viewModel.setPendingRefresh(true)
                    onBackPressed()
                }
                // Removing the password reloads the password state and marks the refresh the same
                // way, but the screen stays open.
                UpdateCameraState.RemovePasswordView -> {
                    viewModel.loadPasswordView()
                    viewModel.setPendingRefresh(true)
                    showDefaultToast(getString(R.string.set_off_password_view_success))
                }
                UpdateCameraState.RecordMode -> viewModel.refreshRecordMode()
                UpdateCameraState.Storage -> viewModel.loadStorageUsage()
                UpdateCameraState.WaterMark -> showDefaultToast(getString(R.string.set_on_watermark_success))
                UpdateCameraState.WaterMarkOff -> showDefaultToast(getString(R.string.set_off_watermark_success))
                else -> {}
            }
        }
        // Only a true value acts: the back stack is cleared and the main screen opens.
        viewModel.observeDeleteSuccess().observe(this) {
            if (it) clearAllActivityAndOpenMain()
        }

        // Record mode codes map as follows: 0 is off, 2 is schedule, 3 is motion detected, and
        // every other value, including 1, shows as continuous.
        viewModel.observeRecordMode().observe(this) {
            when (it) {
                0 -> binding.modeRecordCamera.setDescription(getString(R.string.record_off))
                2 -> binding.modeRecordCamera.setDescription(getString(R.string.record_schedule))
                3 -> binding.modeRecordCamera.setDescription(getString(R.string.record_motion_detected))
                else -> binding.modeRecordCamera.setDescription(getString(R.string.record_continuous))
            }
        }

        // Only the pair's first value decides whether the watermark row shows on or off.
        viewModel.observeWatermarkState().observe(this) {
            binding.waterMarkCamera.setDescription(
                getString(
                    if (it.first) {
                        R.string.on
                    } else {
                        R.string.off
                    }
                )
            )
        }
        // On success the badge is hidden and the label shows the observed device's
        // firmwareVersion, which is null if no device has been observed yet.
        viewModel.observeUpdateResult().observe(this) {
            if (it) {
                binding.cameraFirmwareVersionNew.hide()
                binding.cameraFirmwareVersion.text = getString(R.string.current_sw_version_label, viewModel.observeDevice().value?.firmwareVersion)
            }
        }
        // Stores the emitted device first, so the timer always navigates with the latest one. If
        // no refresh is pending, the timer restarts; otherwise this one emission is consumed by
        // clearing the flag.
        viewModel.cameraPasswordChanged.observe(this) { device ->
            Timber.d("cameraPasswordChanged: " + viewModel.isPendingRefresh())
            this.device = device
            if (!viewModel.isPendingRefresh()) {
                mCountDownTimer.cancel()
                mCountDownTimer.start()
            } else viewModel.setPendingRefresh(false)
        }
        // Uses the same badge rule as observeFirmwareVersion, but leaves the version label alone.
        viewModel.observeFirmwareCheck().observe(this) {
            if (viewModel.checkFirmwareUpdateAvailable() == true) binding.cameraFirmwareVersionNew.show()
            else binding.cameraFirmwareVersionNew.hide()
        }
    }

    /**
     * For a firmware upgrade event, the payload is read as a Pair whose first value is the status
     * Int and whose second value is a configs map. A payload that is not a Pair changes nothing
     * here, but the delayed reload below still runs.
     */
    override fun handleEventNotification(data: Pair<Constant.NotificationEvent, Any>) {
        super.handleEventNotification(data)
        when (data.first) {
            Constant.NotificationEvent.NotificationUpgradeFirmware -> {
                if (data.second is Pair<*, *>) {
                    // The updating flag is cleared and details are reloaded before the status is
                    // even read, so a failed upgrade also triggers a reload.
                    viewModel.setUpdatingFirmwareStatus(false)
                    viewModel.loadDeviceDetails()
                    val configs = (data.second as Pair<*, *>).second as? MutableMap<*, *>
                    val updateSJToSoldaDex = configs?.get("updateSJToSoldaDex")
                    val statusUpdate = (data.second as Pair<*, *>).first as Int
                    // A failure status sets the result to false and a success status sets it to
                    // true. Any other status value leaves the update result unchanged.
                    when (statusUpdate) {
                        Constant.FirmwareStatusUpdate.UpdateFail.value -> {
                            viewModel.setUpdateResult(false)
                        }

                        Constant.FirmwareStatusUpdate.UpdateSuccess.value -> {
                            viewModel.setUpdateResult(true)
                        }

                        Constant.FirmwareStatusUpdate.UpdateSuccess.value -> {
                            viewModel.setUpdateResult(false)
                        }
                    }
                }
            }

            else -> {}
        }
        // Runs after every notification event, not just firmware ones, and fetches device details
        // again 2000 ms later.
        runAfterDelay(TimeUnit.SECONDS.toMillis(2)) {
            viewModel.getDetailDevice()
        }
    }

    /**
     * Every row follows the same pipeline. Clicks are debounced by 300 ms, which emits on RxJava's
     * computation scheduler, so observeOn moves work back to the main thread before any view is
     * touched.
     */
    override fun addViewListener() {
        binding.nameCamera.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }
            .subscribe { addFragment(CameraNameFragment.newInstance(), true) }
        binding.updateFirmwareCamera.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }
            .subscribe {
                // The sharing check comes before the state check here and for storage, record
                // mode, watermark and delete. The password row checks later, inside its delay, and
                // the name, power, connection and notification rows do not check at all.
                if (!checkActionAllowed()) return@subscribe
                // Init and offline states only show a toast, and an online camera opens the
                // fragment after a further 300 ms. Sleep and any other state ignore the click.
                when (viewModel.getCurrentCameraState()) {
                    CameraState.Init -> showDefaultToast(getString(R.string.camera_is_initialized))
                    CameraState.CameraOnline -> {
                        runAfterDelay(300) {
                            addFragment(UpdateFirmwareFragment.create(), true)
                        }
                    }

                    CameraState.CameraOffline, CameraState.CameraLossConnection -> {
                        showDefaultToast(getString(R.string.lost_connection))
                    }

                    else -> {}
                }
            }
        binding.stateCamera.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }
            .subscribe {
                when (viewModel.getCurrentCameraState()) {
                    CameraState.Init -> showDefaultToast(getString(R.string.camera_is_initialized))
                    CameraState.CameraOnline -> {
                        runAfterDelay(300) {
                            // The checked state is flipped by hand after the delay, and then the
                            // repository cache is cleared.
                            binding.stateCamera.setCheckVnptChangeSwitch(!binding.stateCamera.isVnptSwitchChecked())
                            viewModel.clearRepositoryCache()
                        }
                    }

                    CameraState.CameraOffline, CameraState.CameraLossConnection -> {
                        showDefaultToast(getString(R.string.lost_connection))
                    }

                    else -> {}
                }
            }
        binding.storageCamera.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }
            .subscribe {
                if (!checkActionAllowed()) return@subscribe
                when (viewModel.getCurrentCameraState()) {
                    CameraState.Init -> showDefaultToast(getString(R.string.camera_is_initialized))
                    CameraState.CameraOnline -> {
                        runAfterDelay(300) {
                            addFragment(StorageCameraFragment.newInstance(), true)
                        }
                    }

                    CameraState.CameraOffline, CameraState.CameraLossConnection -> {
                        showDefaultToast(getString(R.string.lost_connection))
                    }

                    else -> {}
                }
            }
        binding.modeRecordCamera.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }
            .subscribe {
                if (!checkActionAllowed()) return@subscribe
                when (viewModel.getCurrentCameraState()) {
                    CameraState.Init -> showDefaultToast(getString(R.string.camera_is_initialized))
                    CameraState.CameraOnline -> {
                        runAfterDelay(300) {
                            addFragment(RecordModeCameraFragment.newInstance(), true)
                        }
                    }

                    CameraState.CameraOffline, CameraState.CameraLossConnection -> {
                        showDefaultToast(getString(R.string.lost_connection))
                    }

                    else -> {}
                }
            }
        binding.connectionCamera.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }
            .subscribe {
                when (viewModel.getCurrentCameraState()) {
                    CameraState.Init -> showDefaultToast(getString(R.string.camera_is_initialized))
                    CameraState.CameraOnline -> {
                        runAfterDelay(300) {
                            addFragment(ConnectionCameraFragment.newInstance(), true)
                        }
                    }

                    CameraState.CameraOffline, CameraState.CameraLossConnection -> {
                        showDefaultToast(getString(R.string.lost_connection))
                    }

                    else -> {}
                }
            }
        binding.passwordCamera.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }
            .subscribe {
                when (viewModel.getCurrentCameraState()) {
                    CameraState.Init -> showDefaultToast(getString(R.string.camera_is_initialized))
                    CameraState.CameraOnline -> {
                        runAfterDelay(300) {
                            // Sharing is checked here, 300 ms after the click, so a denied user
                            // sees the toast only after the delay.
                            if (!checkActionAllowed()) return@runAfterDelay
                            addFragment(PasswordCameraFragment.newInstance(), true)
                        }
                    }

                    CameraState.CameraOffline, CameraState.CameraLossConnection -> {
                        showDefaultToast(getString(R.string.lost_connection))
                    }

                    else -> {}
                }
            }
        // Analytics parameters are built once, when listeners are attached, from the device's
        // model code at that moment, which may be null if no device has been observed yet.
        binding.notificationCamera
            .trackCameraClick(
                "camera_setting_md_notify_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.observeDevice().value?.modelCode)
            ).clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }
            .subscribe {
                when (viewModel.getCurrentCameraState()) {
                    CameraState.Init -> showDefaultToast(getString(R.string.camera_is_initialized))
                    CameraState.CameraOnline -> {
                        runAfterDelay(300) {
                            addFragment(NotificationCameraFragment.newInstance(), true)
                        }
                    }

                    CameraState.CameraOffline, CameraState.CameraLossConnection -> {
                        showDefaultToast(getString(R.string.lost_connection))
                    }

                    else -> {}
                }
            }
        // The watermark fragment opens whatever the camera state is; only the sharing check can
        // block it.
        binding.waterMarkCamera.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }
            .subscribe {
                if (!checkActionAllowed()) return@subscribe
                addFragment(WaterMarkCameraFragment.newInstance(), true)
            }
        binding.deleteCamera.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }
            .subscribe {
                if (!checkActionAllowed()) return@subscribe

                // Deletion runs only after the user confirms. Success comes back through
                // observeDeleteSuccess, which then opens the main screen.
                DialogView.showConfirmDeleteDialog(this, title = getString(R.string.delete_camera_label),
                    message = getString(R.string.alert_delete_camera),
                    onConfirm = {
                        viewModel.deleteCamera()
                    })
            }
        binding.toolbarSettings.setOnClickBackPress {
            onBackPressed()
        }
        // Any change reported by the switch also clears the repository cache.
        binding.stateCamera.onChangeStateVNPTSwitch = ::onChangeStateSwitch
    }

    /**
     * Returns false and shows a denied toast while the data manager reports sharing; otherwise
     * returns true.
     */
    private fun checkActionAllowed(): Boolean {
        val isActionDenied = dataManager.isSharing()
        if (isActionDenied) {
            // Show message and do not proceed with the action
            showDefaultToast(getString(R.string.error_common_action_denied))
            return false
        } else {
            return true
        } // Proceed with the action

    }

    /**
     * The new state is ignored, so both directions do the same cache clear.
     */
    private fun onChangeStateSwitch(isState: Boolean) {
        viewModel.clearRepositoryCache()
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {
    }

    override fun requestClearAllActivityAndOpenMainActivity() {
        clearAllActivityAndOpenMain()
    }

    /**
     * The timer is cancelled so that onFinish cannot navigate after destruction, and clearing
     * disposables ends every click stream.
     */
    override fun onDestroy() {
        mCountDownTimer.cancel()
        disposables.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With the over-the-air update flag set, the screen publishes a refresh, turns auto-update
        // back on and jumps to the main screen. It returns early, so no result is set and the
        // firmware policy is not reset.
        if (viewModel.backToMainActivityWhenUpdateOTA == true) {
            viewModel.publishRefreshEvent()
            viewModel.setAutoUpdateEnabled(true)
            clearAllActivityAndOpenMain()
            return
        }

        if (supportFragmentManager.backStackEntryCount >= 0) {
            // Resets the firmware policy before leaving.
            clearCameraSession()
        }

        // The result always carries the observed device, which may be null, together with the
        // password-change flag set to true.
        val intent = Intent().apply {
            putExtra("KEY_SEND_CAMERA", viewModel.observeDevice().value)
            viewModel.isPendingRefresh()
            putExtra("key_change_camera_password", true)
        }
        setResult(1003, intent)
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        super.onBackPressed()
    }

    /**
     * Clears the policy before re-checking, so the check starts from an empty state.
     */
    private fun clearCameraSession() {
        viewModel.clearFirmwarePolicy()
        viewModel.checkFirmwarePolicy(false)
    }

    /**
     * True hides nine views and false shows the same nine. The switch and the name, connection,
     * password, watermark and firmware rows stay visible either way.
     */
    fun setSleepMode(isSleepMode: Boolean) {
        if (isSleepMode) {
            binding.timezoneCamera.hide()
            binding.storageCamera.hide()
            binding.modeRecordCamera.hide()
            binding.conditionText.hide()
            binding.cameraInfoContainer.hide()
            binding.notificationCameraText.hide()
            binding.notificationCamera.hide()
            binding.titleBlockDevice.hide()
            binding.deleteCamera.hide()
        } else {
            binding.timezoneCamera.show()
            binding.storageCamera.show()
            binding.modeRecordCamera.show()
            binding.conditionText.show()
            binding.cameraInfoContainer.show()
            binding.notificationCameraText.show()
            binding.notificationCamera.show()
            binding.titleBlockDevice.show()
            binding.deleteCamera.show()
        }
    }
}
