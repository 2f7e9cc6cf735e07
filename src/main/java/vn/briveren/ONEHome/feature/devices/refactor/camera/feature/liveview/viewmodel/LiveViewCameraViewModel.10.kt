package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioTrack
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soldadex.ipcamera.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.MemoryStorageSpaceUtil
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.camera.ohcameracore.OHAudioManager

/**
 * The class keeps a Context and a View in fields, which this lint suppression covers.
 */
@SuppressLint("StaticFieldLeak")
@StabilityInferred(parameters = 0)
@HiltViewModel
class LiveViewCameraViewModel : BaseViewModel() {

    var audioEnabled: Boolean = false
    var videoView: View? = null
    var isLoadingDetail: Boolean = false
    var cameraConnected: Boolean = false
    var commandDisposable: Disposable? = null
    var isFirstLoad: Boolean = false
    var isFirstFlag: Boolean = false
    var dataPackageDisposable: Disposable? = null
    var isAutoStorageChanging: Boolean = false
    var isFirstTime: Boolean = false
    var isStorageActive: Boolean = false
    lateinit var context: Context
    lateinit var vnptCameraRepository: VNPTCameraRepository
    lateinit var settingVNPTCamRepository: SettingVNPTCamRepository
    lateinit var settingCameraRepository: SettingCameraRepository
    lateinit var cameraNotificationRepository: CameraNotificationRepository
    lateinit var audioTrack: AudioTrack
    lateinit var roomRepository: RoomRepository
    lateinit var playbackCloudRepository: PlaybackCloudRepository
    val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)
    /**
     * Read-only view of cameraManagerFlow for observers.
     */
    val cameraManagerFlow2: StateFlow<AbsCameraManager?> = cameraManagerFlow
    lateinit var lazyDelegate: Lazy<*>
    lateinit var otherLazyDelegate: Lazy<*>
    lateinit var extraLazyDelegate: Lazy<*>
    var cameraUid: String = ""
    var record265Path: String = ""
    var record264Path: String = ""
    var brightnessLevel: Float? = null
    var dataPackageLiveData: MutableLiveData<MyDataPackageResponse> = MutableLiveData()

    fun processCameraState(state: Constant.CameraState) {
        when (state) {
            Constant.CameraState.CameraConnectSuccessful -> {
                setAudio(true)
                // The data package loads once per connection. cameraConnected is reset only on
                // CameraOffline, not on CameraLossConnection, so a reconnect after a loss skips
                // the reload.
                if (!cameraConnected) {
                    cameraConnected = true
                    // Cloud data package is only loaded for Tuya cameras
                    if (getCameraManager()?.getDevice()?.isTuyaCamera() == true) {
                        loadDataPackage()
                    }
                }
                if (shouldFetchCameraInfo()) {
                    viewModelScope.launch {
                        getCameraManager()?.getCameraInfo()
                    }
                }
            }

            Constant.CameraState.CameraOnline -> {
                loadCameraFunctions()
                startRefreshTimer()

                if (isCameraOnline()) {
                    scheduleDelayedConnect()
                }

                if (!isFirstTime) {
                    fetchUserDeviceData()
                }

                viewModelScope.launch {
                    getCameraManager()?.getCameraInfo()
                }
            }

            Constant.CameraState.CameraOffline -> {
                disposeStateSubscription()
                cameraConnected = false
                isAutoStorageChanging = false

                // The manager is reset before streaming restarts, so the new stream starts from a
                // cleared state.
                getCameraManager()?.reset()
                getCameraManager()?.startStreaming()

                // The session for this cameraUid is removed from SessionCameraManager after the
                // manager restarts.
                SessionCameraManager.removeCameraSession(cameraUid)
            }

            Constant.CameraState.CameraLossConnection -> {
                isAutoStorageChanging = false
                // Talk and recording are stopped on a lost connection, but cameraConnected is left
                // unchanged.
                getCountDownTimer().cancel()
                disposeStateSubscription()
                stopRecording()
                if (isVideoTalkOn()) {
                    stopVideoTalk()
                }
            }

            else -> {}
        }
    }

    fun startVideoTalk(talkMode: TalkMode) {
        if (talkMode == TalkMode.TWO_WAY) setLoading(false)

        // launchSingle keys the job on StartStopTalking, which keeps start and stop requests from
        // running side by side.
        viewModelScope.launchSingle(CoroutineJobKey.StartStopTalking) {
            if (!isTalkAvailable()) {
                setErrorStringId(R.string.device_busy)
                return@launchSingle
            }
            // The availability check comes first, so a busy camera shows the error even while a
            // start is in progress.
            if (isTalkProcessing) return@launchSingle

            isTalkProcessing = true
            if (talkMode == TalkMode.TWO_WAY) setLoading(true)
            // A missing camera manager counts as a failed start.
            val result = getCameraManager()?.startTalkMode(talkMode) ?: false
            setLoading(false)

            // isTalkProcessing is cleared here only on failure. After a successful start it stays
            // true.
            if (!result) {
                isTalkProcessing = false
                setErrorStringId(R.string.device_busy)
            } else {
                getCameraManager()?.startTalk()
            }
        }
    }

    fun isRecording(): Boolean {
        return getRecordingLiveData().value == true
    }

    fun getNightModes(): List<NightMode> {
        return getCameraManager()?.getNightModeItems() ?: emptyList()
    }

    fun isTuyaDevice(): Boolean {
        val device = getCameraManager()?.getDevice()
        return device?.isTuyaCamera() == true
    }

    fun handleCommand(command: Constants.Command?, status: Int?) {
        when (command) {
            Constants.Command.PHOTO -> {
                // A status of 0 sets isFirstLoad to false. Any other value, including null, sets
                // it to true.
                isFirstLoad = status != 0
            }

            Constants.Command.STORAGE_STATUS -> {
                onStorageStatusChanged(status)
            }

            Constants.Command.RESET_PTZ_RESULT -> {
                onResetPtzResult(status)
            }

            Constants.Command.RESET_PTZ_FAIL -> {
                onResetPtzFailed(status)
            }

            else -> {}
        }
    }

    fun setCameraType(cameraType: DeviceResponse?) {
        getDeviceResponseLiveData().value = cameraType
    }

    fun pauseAudio() {
        OHAudioManager.getSharedInstance().pauseAudioTrack()
    }

    /**
     * Loads the cloud data package of the current device, or publishes an empty one when the
     * device has no service payment id.
     */
    fun loadDataPackage() {
        val response = getCachedCamera()
        val servicePaymentId = response?.servicePaymentId

        // Any earlier subscription held in dataPackageDisposable is dropped before a new load
        // starts.
        dataPackageDisposable?.dispose()

        // Observers still get a value without a payment id, so an empty response is published
        // instead of nothing.
        if (servicePaymentId == null) {
            dataPackageLiveData.value = MyDataPackageResponse()
            createEmptyLiveData()
            return
        }

        getCachedCamera()?.servicePaymentId?.let { paymentId ->
            getCompositeDisposable().c(
                vnptCameraRepository.getDataPackage(paymentId)
                    .X()
                    .x0(getSchedulerProvider().io())
                    .f0(getSchedulerProvider().ui())
                    .subscribe(::applyDataPackageResponse, ::logDataPackageError)
            )
        }
    }

    fun getStorageActive(): Boolean = isStorageActive

    /**
     * Stops the ongoing recording; otherwise checks free storage and prepares the record file paths.
     */
    fun saveSnapshotFiles() {
        // This works as a toggle. While the state LiveData is true, the call only stops the
        // current recording and returns.
        if (getStateLiveData().value == true) {
            stopRecording()
            return
        }

        val availableMB = MemoryStorageSpaceUtil.getAvailableSpace()
        // Only a free space of 1 to 200 MB blocks recording. A result of 0 or below falls through,
        // so the storage check does not stop it.
        if (availableMB in 1..200) {
            setErrorStringId(R.string.error_not_enough_storage)
            return
        }

        val response = getCachedCamera() ?: return
        val dm = getDataManager()

        if (dm.getCameraName(response.id!!) == "") {
            dm.saveCameraName(response.id!!, response.name)
        }

        val userId = getDataManager().getUserId()
        // The prefix is unique per user, camera and millisecond. For example, user "u1", camera 42
        // and time 1000 give "u1_42_1000".
        val rawFilePrefix = "${userId}_${response.id!!}_${System.currentTimeMillis()}"

        val recordVideoH264Path = vnptCameraRepository.getRecordVideoH264Path(rawFilePrefix)
        val recordSnapShotPath = vnptCameraRepository.getRecordSnapshotPath(rawFilePrefix)
        val recordVideoH265Path = vnptCameraRepository.getRecordVideoH265Path(rawFilePrefix)

        // zip emits only after all three paths resolve. If any one fails, logRecordPathError is
        // called and no path is applied.
        getCompositeDisposable().c(
            Single.zip(
                recordVideoH264Path, recordSnapShotPath, recordVideoH265Path,
                ::createRecordPaths
            )
                .F(getSchedulerProvider().io())
                .z(getSchedulerProvider().ui())
                .n(::onSnapshotPathReady)
                .subscribe(::applyRecordPaths, ::logRecordPathError)
        )
    }

    fun setStorageActive(isActive: Boolean) {
        isStorageActive = isActive
    }

    fun disposeStateSubscription() {
        commandDisposable?.dispose()
        commandDisposable = null
    }

    fun isSnapshotPending(): Boolean = isFirstFlag

    fun applyCloudStorage(cloudStorageType: Int?) {
        val response = getCachedCamera()
        // The cached config is set to "on" even when cloudStorageType is null and no mode change
        // follows.
        response?.configs?.set("storage", "on")
        // If the data package has not loaded yet, the resolution passed on is null.
        val recordQuality = getRecordQuality(dataPackageLiveData.value?.resolution)
        cloudStorageType?.let { changeStorageMode(it, recordQuality, 2) }
    }

    fun isAudioEnabled(): Boolean = audioEnabled

    fun setSnapshotPending(value: Boolean) {
        isFirstFlag = value
    }

    fun stopRecordingIfNeeded() {
        if (isCameraOnline()) {
            // The camera is deactivated only when it is online and its video/audio is enabled.
            if (getCameraManager()?.isVideoAudioEnabled == true) {
                setCameraActive(false)
            }
        }
    }

    /**
     * Handles MQTT messages of the current camera: sleep mode changes and device deletion.
     */
    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        OneHomeLogger.debug(
            "mqttMessageReceived() called with: " +
                    "topic = $topic, message = $message"
        )

        // org.json getString throws JSONException when the key is absent. The @Throws declaration
        // passes that to the caller.
        val data = message?.getString("data")
        val response = getCachedCamera()
        if (data == response?.uid) {
            val messageType = message?.getString("messageType")
            if (messageType == Constant.CameraSettings.MqttSleepMode.value) {
                val value = message?.getString("message")
                putConfig("sleep_mode", value)
                // A value of "0" gives a state of true; any other value gives false.
                val state = value == "0"
                getCameraManager()?.isSleeping?.update { CameraFeatureState(state) }
            } else if (messageType == Constant.TuyaConstant.TuyaCommand.DeleteDevice.command) {
                // The camera is marked deleted before the device list refresh event is posted.
                getCameraManager()?.cameraStateFlow?.update { Constant.CameraState.CameraDeleted }
                EventBus.getDefault().k(RefreshListDeviceEvent())
            }
        }
    }

    fun uploadPendingFiles() {
        recordPath(record264Path)
        recordPath(record265Path)
    }

    fun isCameraReady(): Boolean = getCameraManager()?.getIsCameraConnected() == true

    fun putConfig(key: String, value: String?) {
        getCachedCamera()?.configs?.apply {
            // Null values are ignored, so an existing config entry is never cleared through this
            // method.
            if (value != null) {
                set(key, value)
            }
        }
    }

}
