package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soldadex.model.DeviceInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraPopupQueue
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.isSameDeviceInfo
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.describeView
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Lint is suppressed because this view model keeps a View in videoView.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    application: Application,
    val settingCameraRepository: SettingCameraRepository,
    val playbackCloudRepository: PlaybackCloudRepository,
) : BaseViewModel(application) {
    var deviceInfo: DeviceInfo? = null
    var videoView: View? = null
    var onReady: (() -> Unit)? = null
    private var liveViewActive = false
    var isAutoStorageChanging = false
    var hasSdCard = false
    private var _audioEnabledLiveData = MutableLiveData(false)
    val audioEnabledLiveData: LiveData<Boolean>
        get() = _audioEnabledLiveData
    var brightnessLevel: Float? = null
    private val popupQueue = OHCameraPopupQueue(this)

    fun setLiveVideoView(
        liveView: View?,
        onClick: (() -> Unit)?,
    ) {
        // Logged before videoView is replaced, so the trace shows both the old and the new view.
        OneHomeLogger.log(
            "CameraViewTrace",
            "VM setLiveVideoView view=${liveView.describeView()} " +
                "old=${videoView.describeView()} manager=${getCameraManager()?.javaClass?.simpleName}",
        )
        videoView = liveView
        onReady = onClick
    }

    fun switchMotionDetection() {
        viewModelScope.launch {
            // The toggle needs both the flow value and its state to be present. Otherwise it
            // returns before setLoading(true), so nothing is shown.
            val state = getCameraManager()?.getMotionEnabledStateFlow()?.value
                ?: return@launch
            val isEnabled = state.state ?: return@launch
            setLoading(true)
            val command = isEnabled.not()
            // A missing camera manager counts as a failed command and shows setting_fail.
            val result = getCameraManager()?.setAutoNightVision(command) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.stopVideoRecord()
                setEnabledState(!isEnabled)
            }
            // Loading is cleared on both the success and the failure path.
            setLoading(false)
        }
    }

    fun switchMotionTracking() {
        viewModelScope.launch {
            val state = getCameraManager()?.getTrackingStateFlow()?.value
                ?: return@launch
            val isEnabled = state.state ?: return@launch
            setLoading(true)
            val command = isEnabled.not()
            val result = getCameraManager()?.setWdrEnabled(command) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.toggleSpotlight()
            }
            setLoading(false)
        }
    }

    fun setLullabyCommand(value: String) {
        viewModelScope.launch {
            setLoading(true)
            val result = getCameraManager()?.setDisplayMode(value) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.toggleAlarm()
            }
            setLoading(false)
        }
    }

    /**
     * A null LiveData value reads as false.
     */
    fun isAudioEnabled(): Boolean = audioEnabledLiveData.value == true

    fun isLiveViewActive(): Boolean = liveViewActive

    fun updateCameraInfo(cameraInfoModel: CameraInfoModel) {
        val newDeviceInfo = cameraInfoModel.deviceInfo
        // An unchanged device info needs no refresh unless isCameraOnline() holds
        if (!isCameraOnline()) {
            val currentDeviceInfo = deviceInfo
            // The early return needs a device info already held. The first call always runs the
            // full refresh.
            if (currentDeviceInfo != null && isSameDeviceInfo(currentDeviceInfo, newDeviceInfo)) return
        }
        deviceInfo = newDeviceInfo
        updatePtzSupport(newDeviceInfo)
        reconnect()
        loadQuickSettingList()
        createPublishSubject()
        loadBatteryCapacity()
        // A null SD info or total falls back to 0, so the camera is told there is no card.
        getCameraManager()?.setHasSdCard((newDeviceInfo?.sdCardInfo?.total ?: 0) > 0)
        newDeviceInfo?.notificationMD?.let {
            val soundState = if (it) "on" else "off"
            // If notificationMD is true, soundState is "on". A cached "alarm_to_phone" of "off"
            // then gets setSoundState("off"); the cached value wins. Nothing happens when no
            // cached value exists.
            val oldSoundState = getCachedCamera()?.configs?.get("alarm_to_phone")
            if (soundState != oldSoundState && oldSoundState != null) {
                setSoundState(oldSoundState)
            }
        }
        loadPtzSupport(newDeviceInfo)
        // Unlike the line above, a null total leaves hasSdCard at its previous value.
        newDeviceInfo?.sdCardInfo?.total?.let {
            hasSdCard = it > 0
        }

        getCachedCamera()?.let { device ->
            val update = UpdateDeviceResponse(device.id)
            val firmwareVersion = newDeviceInfo?.version
            if (firmwareVersion != null) {
                // The cached firmware is filled only when empty. The update carries the reported
                // version, or the cached one when none is reported.
                if (device.firmwareVersion.isNullOrEmpty()) {
                    device.firmwareVersion = firmwareVersion
                    putConfig("version_firmware", firmwareVersion)
                }
                update.firmwareVersion = firmwareVersion
            } else {
                update.firmwareVersion = device.firmwareVersion
            }
            // String templates turn a null total or free into the text "null". Mac and ip in
            // update.configs fall back to "" instead.
            putConfig("sdcard_total", "${newDeviceInfo?.sdCardInfo?.total}")
            putConfig("sdcard_free", "${newDeviceInfo?.sdCardInfo?.free}")
            putConfig("mac", newDeviceInfo?.mac)
            putConfig("ip", newDeviceInfo?.ip)
            update.configs["sdcard_total"] = "${newDeviceInfo?.sdCardInfo?.total}"
            update.configs["sdcard_free"] = "${newDeviceInfo?.sdCardInfo?.free}"
            update.configs["mac"] = newDeviceInfo?.mac ?: ""
            update.configs["ip"] = newDeviceInfo?.ip ?: ""
            update.macAddress = newDeviceInfo?.mac
            updateDevice(update)
        }
    }

    fun getResetPtzLiveData(): LiveData<Constant.ResetPTZState> = getResetPtzState()

    fun stopPreview() {
        getCameraManager()?.setPreviewActive(false)
        stopRecordingIfNeeded()
        disposeStateSubscription()
        if (isRecording()) {
            stopRecording()
        }
        if (isStreaming()) {
            stopVideoTalk()
        }
    }

    fun addTutorialPopup(show: suspend () -> OHCameraPopupQueue.Resume) {
        popupQueue.enqueue(OHCameraPopupQueue.Request.Tutorial(show))
    }

    /**
     * Only a match with the localized SD label gives 1. A null or any other resolution gives 0.
     */
    fun sdVideoQualityIndex(resolution: String?): Int = if (resolution == getResourcesService().getString(R.string.sd_video_quality)) {
        1
    } else {
        0
    }

    fun moveCameraPtz(direction: Constant.CameraDirection) {
        // PTZ moves are ignored while an auto storage change is in progress.
        if (isAutoStorageChanging) {
            return
        }
        getCameraManager()?.moveCamera(direction)
        // The direction limit is checked 1000 ms after the move command is sent.
        runAfterDelay(1000) {
            handleMaxPtzDirection(direction)
        }
    }
}
