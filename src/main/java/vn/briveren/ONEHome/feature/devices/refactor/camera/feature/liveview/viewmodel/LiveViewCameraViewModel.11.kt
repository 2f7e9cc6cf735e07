package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.model.eventbus.RefreshNotificationByType
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraPopupQueue
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.runAfterDelay

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    val settingCameraRepository: SettingCameraRepository
) : BaseViewModel() {

    lateinit var cameraUid: String
    private val cameraSession by lazy { cameraSessionLazy.value }

    /**
     * Read once on first access; a later device object on the session is not picked up.
     */
    val cachedCamera: DeviceResponse? by lazy {
        cameraSession.device
    }

    lateinit var playbackUrl: String
    var isStreaming: Boolean = false
    var cameraConnected: Boolean = false
    private val isSwitchingStream = AtomicBoolean(false)

    var isFirstTime: Boolean = true

    lateinit var vnptCameraRepository: VNPTCameraRepository

    var commandDisposable: Disposable? = null
    var pendingDisposable: Disposable? = null
    var dataPackageDisposable: Disposable? = null
    var isFirstLoad = true

    private var quickSettingsJob: Job? = null

    /**
     * Current camera manager from session
     */
    private val cameraManagerFlow: StateFlow<AbsCameraManager?> =
        cameraSession.cameraManagerFlow

    lateinit var popupQueue: OHCameraPopupQueue

    var stopPending = false

    var connecting = false

    /**
     * Does nothing unless a recording is in progress; the recording flag is cleared before the
     * asynchronous stop finishes.
     */
    fun stopRecordVideo(isHavePermission: Boolean) {
        val isRecording = stateLiveData.value ?: false
        if (!isRecording) return  // Not recording - nothing to do
        isSwitchingStream.set(true)
        stateLiveData.value = false
        fFMpegConvertState.value = Constant.FFMpegConvertState.StartConvert
        viewModelScope.launch {
            val result = cameraManager?.stopRecordingAsync()
            // A null result means there was no manager or the stop gave nothing back, so neither
            // the restart nor the failure mark happens.
            if (result != null) {
                if (isHavePermission) {
                    // The stream is restarted 100 ms after the stop completes, and only when
                    // permission was granted.
                    runAfterDelay(100L) {
                        restartStream(getDeviceSerial(), getDeviceUid())
                    }
                } else {
                    markConvertFailedAction()
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newFirmAvailableEvent(newFirmwareAvailable: NewFirmwareAvailable) {
        // Events for other devices, or any event while no camera is cached, are ignored.
        if (newFirmwareAvailable.device.id != cachedCamera?.id) return
        connecting = false

        cameraManager?.onFirmwareAvailable(newFirmwareAvailable.device)
        refreshDeviceInfo()

    }

    fun releaseSessionManager() {
        SessionCameraManager.stopCamera(cameraManager?.cameraName)
    }

    fun isDownloadingPlayback(): Boolean {
        // Both the download confirmation and an ongoing progress update count as downloading.
        return playbackActionState.value is Constant.PlaybackActionState.ConfirmDownloadPlayback ||
                playbackActionState.value is Constant.PlaybackActionState.UpdateProgressDownloadingPlayback
    }

    fun setPendingStop(pending: Boolean) {
        stopPending = pending
    }

    override fun onCleared() {
        // popupQueue is lateinit and must be assigned before the ViewModel is cleared, or this
        // throws.
        popupQueue.clear()

        commandDisposable?.dispose()
        pendingDisposable?.dispose()
        dataPackageDisposable?.dispose()
        disposables.dispose()
        super.onCleared()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onNotificationRefreshWithType(type: RefreshNotificationByType) {
        when (type.type) {
            // Only these notification types are counted, and only when the event's device uid is
            // non-null and matches the current camera; a null counter stays null.
            1, 29, 41, 65, 99, 100, 101 -> {
                if (type.uidDevice != null && type.uidDevice == cameraManager?.device?.uid) {
                    // ASYNC delivery runs off the main thread, so the value is posted rather than
                    // set directly.
                    integerLiveData2.postValue(integerLiveData2.value?.plus(1))
                }
            }
        }
    }

    fun releaseResources() {
        // The session manager is stopped only when online; audio and recording are always
        // released.
        if (isOnline) {
            releaseSessionManager()
        }
        pauseAudio()
        stopRecordingIfNeeded()
    }

    fun getPlaybackActionLiveData(): MutableLiveData<Constant.PlaybackActionState> {
        return playbackActionState
    }

    fun getTalkEnabledLiveData(): LiveData<Boolean> {
        return booleanLiveData
    }

    fun toggleHumanoidFocus() {
        viewModelScope.launch {
            // Returns without showing loading when the feature or its current state is unknown; a
            // missing manager counts as a failure.
            val humanoidFeature = cameraManager?.getBoolFeatureStateV ?: return@launch
            val currentState = humanoidFeature.value?.state ?: return@launch

            setLoading(true)
            val success = cameraManager?.setSoundAlarm(!currentState) ?: false
            if (!success) {
                setErrorStringId(R.string.setting_fail)
            } else {
                cameraManager?.checkSdCard()
            }
            setLoading(false)
        }
    }

    fun stopVideoTalk() {
        viewModelScope.launchSingle(CoroutineJobKey.StartStopTalking) {
            setBoolFlag(false)
            cameraManager?.stopTalk()
            // Talk mode is read after stopTalk; two-way talk only clears its flags, any other mode
            // resets the stream session.
            if (cameraManager?.talkModeStateFlow?.value?.state == TalkMode.TWO_WAY) {
                twoWayTalkLiveData.value = false
                forwardEnableFlag(false)
            } else {
                onResetStreamSession()
            }
        }

    }

    fun disconnectCamera() {
        disposeStateSubscription()
        cameraConnected = false
        isStreaming = false
        cameraManager?.reset()
        cameraManager?.startStreaming()
        SessionCameraManager.removeCameraSession(cameraUid)
    }

    fun getQuickSettingListLiveData(): LiveData<List<QuickSettingItem>> {
        return quickSettingItems
    }


    fun isTalkEnabled(): Boolean {
        return booleanLiveData.value == true
    }

    /**
     * Both first-time flags are always set together.
     */
    fun setFirstTime(firstTime: Boolean) {
        isFirstTime = firstTime
        isFirstLoad = firstTime
    }

    fun flipCamera() {
        viewModelScope.launch {
            val flipFeature = cameraManager?.getLiveViewFlow ?: return@launch
            val currentState = flipFeature.value?.state ?: return@launch

            setLoading(true)
            val success = cameraManager?.setImageFlip(!currentState) ?: false
            if (!success) {
                setErrorStringId(R.string.setting_fail)
            } else {
                cameraManager?.toggleLight()
            }
            setLoading(false)
        }
    }

    fun setServicePaymentId(servicePaymentId: Long?) {
        // Without a manager the id is dropped, but the data package is still reloaded.
        cameraManager?.device?.servicePaymentId = servicePaymentId
        loadDataPackage()
    }

    /**
     * Returns the Job so callers can wait for or cancel the load; a null or empty list keeps the
     * current list and starts no quick settings job.
     */
    fun loadQuickSettingList(): Job {
        return viewModelScope.launch {
            val manager = cameraManager ?: return@launch
            val quickSettings = manager.getQuickSettings()
            if (quickSettings?.isNotEmpty() == true) {
                quickSettingList.value = quickSettings
                startQuickSettingsJob()
            }
        }
    }

}
