package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.eventbus.ChangePasswordCameraEvent
import vn.briveren.ONEHome.data.network.model.request.RegisterDataPackageRequest
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.CryptoAES

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    val vnptCamRepository: SettingVNPTCamRepository,
    val settingCameraRepository: SettingCameraRepository,
    val roomRepository: RoomRepository,
    val commonMultiProcess: CommonMultiProcess,
    var playbackCloudRepository: PlaybackCloudRepository,
) : BaseViewModel() {

    val sirenStateLiveData: MutableLiveData<CameraFeatureState<Boolean>> by lazy { MutableLiveData() }

    fun changePassword(newPassword: String?, callback: (() -> Unit)?) {
        // With no device, nothing changes and the callback is never invoked.
        val current = getCameraManager()?.getDevice() ?: return
        // The stored password is kept encrypted; the camera itself receives the plain one
        current.passwordView = if (!newPassword.isNullOrEmpty()) CryptoAES.encrypt(newPassword) else newPassword
        current.isChangePass = true
        // The local record and update flag are set before the camera confirms, so they stay
        // changed if the call fails.
        dataManager.setUpdate(true)
        viewModelScope.launch {
            // Success notifies listeners with the updated device and reconnects; the callback runs
            // only when the camera rejects the change or there is no manager.
            if (getCameraManager()?.setCameraPassword(newPassword, current.isChangePass) == true) {
                EventBus.getDefault()
                    .post(ChangePasswordCameraEvent(current))
                getCameraManager()?.reconnect()
            } else {
                callback?.invoke()
            }
        }
    }

    fun switchEventSiren(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // A missing manager counts as failure and shows the error.
            val success = getCameraManager()?.setAlarmSoundEnabled(enable) ?: false
            if (!success) {
                setErrorStringId(R.string.setting_fail)
                setLoading(false)
                return@launch
            }
            getCameraManager()?.isAlarmEnabled()
            // A refresh follows only when the siren is switched off.
            if (!enable) refresh()
            setLoading(false)
        }
    }

    object SetupFailed

    fun loadRegisteredPackages() {
        val request = RegisterDataPackageRequest(filter = "active!=0")
        val id = getCameraManager()?.getDevice()?.id ?: return
        val deviceParam = id.toLong()
        compositeDisposable.add(
            vnptCamRepository.getRegisterDataPackages(
                "",
                "active:DESC;created:DESC",
                request,
                deviceParam
            ).map { resp -> resp.filterActivePackages() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { list -> onDevicesListLoaded(list) },
                    { throwable -> onDataPackageRegisterError(throwable) }
                )
        )
    }

    fun refreshMotionDetectSettings(): Job =
        launchSingle(viewModelScope, CoroutineJobKey.GetSettingsTabMotionDetect) {
            // State is reset before reloading so the load starts from scratch.
            getCameraManager()?.resetCameraState()
            getCameraManager()?.loadSettingsTabMotionDetect()
        }

    fun turnOffSirenMode() {
        viewModelScope.launch {
            val manager = getCameraManager() ?: return@launch
            // Nothing happens if the state is unknown or already off.
            val enabled = manager.booleanState?.value?.state ?: return@launch
            if (!enabled) return@launch
            val success = getCameraManager()?.setWatermarkEnabled(false) ?: false
            if (success) {
                // The firmware version is read only after the change succeeds.
                getCameraManager()?.getFirmwareVersion()
            } else {
                setErrorStringId(R.string.setting_fail)
            }
        }
    }
}
