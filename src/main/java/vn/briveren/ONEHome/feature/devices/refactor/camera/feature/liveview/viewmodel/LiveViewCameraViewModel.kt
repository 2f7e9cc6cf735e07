package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import com.soldadex.model.DeviceInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CameraFunctionsModel
import vn.briveren.ONEHome.data.model.PtzDirectionModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraPopupQueue
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager
import vn.briveren.camera.ohcameracore.OHAudioManager

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    var cameraRepository: VNPTCameraRepository,
    val settingVNPTCamRepository: SettingVNPTCamRepository,
    val settingCameraRepository: SettingCameraRepository,
    val cameraNotificationRepository: CameraNotificationRepository,
    val audioTrack: AudioTrack,
    val audioManager: AudioManager,
    val roomRepository: RoomRepository,
    val playbackCloudRepository: PlaybackCloudRepository,
    val gson: Gson,
    val networkExtensions: NetworkExtensions,
    val rxFileManager: RxFileManager
) : BaseViewModel() {

    // ===========================
    // StateFlow declarations
    // ===========================
    val _cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)
    val cameraManagerFlow: StateFlow<AbsCameraManager?> = _cameraManagerFlow.asStateFlow()

    /**
     * The queue is tied to viewModelScope, so queued popups stop when the ViewModel is cleared.
     */
    val event = OHCameraPopupQueue(viewModelScope)

    // ===========================
    // LiveData declarations
    // ===========================
    val firmwareSuggestionManager by lazy { OHCameraFirmwareSuggestionManager(this) }
    val sdCardAbnormalManager by lazy { OHCameraSdCardAbnormalManager(this) }
    val cameraStatusLiveData by lazy { MutableLiveData<Constant.CameraState>() }
    val cameraSessionEvent by lazy { SingleLiveEvent<Boolean>() }
    val tuyaEventsLiveData by lazy { MutableLiveData<Boolean>() }
    val cloudLiveData by lazy { MutableLiveData<MyDataPackageResponse>() }
    val cameraFunctionsLiveData by lazy { MutableLiveData<CameraFunctionsModel>() }
    /**
     * Zoom starts at level 0.
     */
    val zoomLevelLiveData by lazy { MutableLiveData(0) }
    val deviceResponseEvent by lazy { SingleLiveEvent<DeviceResponse>() }
    val resetPtzState by lazy { MutableLiveData<Constant.ResetPTZState>() }
    val deviceInfoLiveData by lazy { MutableLiveData<DeviceInfo>() }
    val ptzDirectionLiveData by lazy { MutableLiveData<PtzDirectionModel>() }
    val networkStateLiveData by lazy { MutableLiveData<NetworkState>() }
    val recordStorageLiveData by lazy { MutableLiveData<Int>() }
    val isMuted by lazy { MutableLiveData(false) }
    val autoStorageLiveData by lazy { MutableLiveData<Int>() }
    val isRecording by lazy { MutableLiveData(false) }
    val screenshotPathLiveData by lazy { MutableLiveData<String>() }
    val isTalking by lazy { MutableLiveData(false) }

    var dataPackageLiveData = MutableLiveData<MyDataPackageResponse>()
    var audioEnabledLiveData = MutableLiveData(false)
    var bundleLiveData = MutableLiveData<Bundle>()

    // ===========================
    // Camera manager
    // ===========================
    var cameraManager: AbsCameraManager? = null

    // ===========================
    // Public state fields
    // ===========================
    var cameraState: Constant.CameraState = Constant.CameraState.Init
    var deviceInfo: DeviceInfo? = null

    // Stream / video
    var videoView: View? = null
    var isStreaming: Boolean = false
    /**
     * This is atomic so that a check-and-set of a stream switch cannot interleave between threads.
     */
    val isSwitchingStream = AtomicBoolean(false)

    // Audio
    var isAudioPlaying = false
    var audioEnabled: Boolean = false
    var isDualMode = false

    // Activity
    var activityRef: WeakReference<Activity>? = null

    // Screen / flags
    var isFromPreview: Boolean = false
    var isRecordSaved: Boolean = false
    var isFirstTime: Boolean = false
    var isFirstLoad = true
    var lastActionTime: Long = 0L

    // Device / network
    var deviceId: String = ""
    var deviceName: String = ""
    var cameraUid: String = ""
    var cameraPassword: String = ""
    var alarmLogId: String = ""
    var connecting: Boolean = false
    var cameraConnected: Boolean = false
    var isNetworkConnected: Boolean = false
    var hasPendingConnect: Boolean = false

    // PTZ
    lateinit var ptzDirection: PtzDirectionModel
    var isPtzSupported: Boolean = false
    var isPtzSending: Boolean = false
    var isResettingPtz: Boolean = false
    var resetDelayJob: Job? = null

    // Tuya
    var temperatureUnit: String = Constant.TuyaConstant.TemperatureUnit.Celsius.unit
    /**
     * These are nullable, but they default to a 0 to 100 range.
     */
    var minValue: Float? = 0.0f
    var maxValue: Float? = 100.0f

    // Pending work and subscriptions
    var pendingAction: (() -> Unit)? = null
    var timerDisposable: Disposable? = null
    var statusDisposable: Disposable? = null
    var storageDisposable: Disposable? = null
    var compositeDisposable = CompositeDisposable()

    /**
     * When the reset timeout fires, the reset is reported as failed. This is the same outcome as
     * an explicit error.
     */
    val timeoutResetPtz by lazy {
        object : Runnable {
            override fun run() {
                resetPtzState.value = Constant.ResetPTZState.ResetPtzFailed
            }
        }
    }

    // ===========================
    // Audio
    // ===========================
    private fun playAudioTrack() {
        OHAudioManager.getSharedInstance().playAudioTrack()
    }

    // Mutes the music stream without sound or vibration feedback
    private fun muteStreamVolume() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
    }

    // ===========================
    // Camera manager streams
    // ===========================
    private fun subscribeCameraAudio() {
        val manager = currentCameraManager
        if (manager != null) {
            // Camera online updates
            val observable = manager.onlineObservable().x0(schedulerProvider.ui()).f0(schedulerProvider.ui())
            val onlineDisposable = observable.s0 { _ ->
                if (!isSleepMode()) {
                    updateCameraState(Constant.CameraState.CameraOnline)
                }
            }
            disposables.c(onlineDisposable)

            // Audio frames: forwarded to the camera manager, then played back
            val flowable = manager.audioFrames().F().B(schedulerProvider.io(), false, 1)
            // Each frame goes to the camera manager before it is written to the shared audio
            // output. A null frame throws at either step.
            val audioDisposable = flowable.o { bytes -> manager.writeAudioFrame(bytes!!, true) }
                .M { bytes ->
                    val sharedInstance = OHAudioManager.getSharedInstance()
                    sharedInstance.write(bytes!!, 0, bytes.size)
                }
            disposables.c(audioDisposable)
        }
    }

    // ===========================
    // State handling
    // ===========================
    private fun handleCameraState(state: Constant.CameraState) {
        // Sleep, connect-success and online all cache this manager in SessionCameraManager under
        // the device uid. Nothing is cached when there is no manager or no uid.
        val sleepState = Constant.CameraState.CameraSleep
        if (state == sleepState || state == Constant.CameraState.CameraConnectSuccessful
            || state == Constant.CameraState.CameraOnline
        ) {
            val uid = currentCameraManager?.getDeviceResponse()?.uid
            if (uid != null) {
                currentCameraManager?.let { SessionCameraManager.put(uid, it) }
            }
        }
        // Sleep mode overrides every incoming state, including a successful connect.
        if (isSleepMode()) {
            updateCameraState(sleepState)
            return
        }
        // CameraOnline is not applied here. The online observable in subscribeCameraAudio sets it,
        // so any other state also clears isStreaming.
        if (state != Constant.CameraState.CameraOnline) {
            isStreaming = false
            updateCameraState(state)
        }
    }

    companion object {

        @JvmStatic
        fun onDisconnect(model: LiveViewCameraViewModel) {
            model.disconnectCamera()
        }

        @JvmStatic
        fun onNetworkStateChecked(response: DeviceResponse, model: LiveViewCameraViewModel, networkState: NetworkState) {
            if (response.isTuyaDevice()) {
                model.tuyaManagerBase.updateDevice(response)
            }
            model.bindCamera(response)
            // The camera is bound before connecting, and a Tuya device is updated before binding,
            // so both run even when no connect is started.
            if (networkState.canConnect) {
                model.startConnect(response.id)
            }
            // Offline is set only when there is neither internet nor a local network. canConnect
            // and these flags are checked independently.
            if (!networkState.hasInternet && !networkState.hasLocalNetwork) {
                model.updateCameraState(Constant.CameraState.CameraOffline)
            }
        }

        @JvmStatic
        fun onCommandSet(model: LiveViewCameraViewModel, pair: Pair<Constants.Command, Int?>?) {
            model.handleCommandResult(pair?.first, pair?.second)
        }

        @JvmStatic
        fun onRecordFileReady(model: LiveViewCameraViewModel, path: String?) {
            // The flag is set before saving, so it is true even if saveRecordFile fails. A null
            // path throws.
            model.isRecordSaved = true
            model.saveRecordFile(path!!)
        }

        @JvmStatic
        fun onCameraDetailLoaded(function: ((DeviceResponse) -> Unit)?, response: DeviceResponse?) {
            // The response is dereferenced only when a callback is given. A null response with a
            // callback throws.
            function?.invoke(response!!)
        }

        @JvmStatic
        fun onCommandSetFailed(e: Throwable) {
            Timber.b("Observe command set failed: " + e.message)
        }

        @JvmStatic
        fun setCloudForDualMode(model: LiveViewCameraViewModel, recordType: Int?) {
            val value = model.dataPackageLiveData.value
            val quality = model.resolutionToQuality(value?.resolution)
            // Without a record type the storage mode is left unchanged. The quality comes from the
            // current data package and may be derived from a null resolution.
            if (recordType != null) {
                model.viewModelScope.launch {
                    model.changeStorageMode(2, quality, recordType)
                }
            }
        }

        @JvmStatic
        fun onCameraDetailFailed(function: (() -> Unit)?, e: Throwable) {
            OneHomeLogger.logError("Get camera detail failed: " + e.message)
            // The callback runs after logging, so callers still continue on failure.
            function?.invoke()
        }

        @JvmStatic
        fun onResetPtzResult(model: LiveViewCameraViewModel, status: Int?) {
            // Only status 0 counts as accepted, and null is treated as failure. On success, the
            // timeout is armed after the state is set to StartResetPtz.
            if (status == null || status != 0) {
                model.resetPtzState.value = Constant.ResetPTZState.ResetPtzFailed
            } else {
                model.resetPtzState.value = Constant.ResetPTZState.StartResetPtz
                model.startResetPtzTimeout()
            }
        }

        @JvmStatic
        fun onResetPtzFailed(model: LiveViewCameraViewModel, e: Throwable) {
            Timber.b("Reset PTZ failed: " + e.message)
            model.resetPtzState.value = Constant.ResetPTZState.ResetPtzFailed
        }

        /** Reads the cached camera functions of the current camera. */
        @JvmStatic
        fun readCameraFunctions(model: LiveViewCameraViewModel, emitter: SingleEmitter<CameraFunctionsModel>) {
            val dataManager = model.dataManager
            val uid = model.currentCameraManager?.getDeviceResponse()?.uid
            val json = dataManager.getCameraFunctions(uid)
            // An empty cache returns without signalling the emitter, so subscribers get neither
            // success nor error.
            if (json == "") {
                return
            }
            val functionsModel = model.gson.fromJson(json, CameraFunctionsModel::class.java)
            // Reading the cache also updates isPtzSupported as a side effect. Only a value of
            // exactly 1 counts as supported.
            model.isPtzSupported = functionsModel.ptz_support == 1
            emitter.onSuccess(functionsModel)
        }

        @JvmStatic
        fun onNetworkCombined(function: (NetworkState) -> Unit, first: Boolean, second: Boolean, third: Boolean) {
            // The constructor takes the combined flags as third, first, second, so changing the
            // combine order changes which flag lands in which NetworkState field.
            function(NetworkState(third, first, second))
        }

        @JvmStatic
        fun onCameraFunctionsLoaded(model: LiveViewCameraViewModel, functionsModel: CameraFunctionsModel) {
            model.cameraFunctionsLiveData.value = functionsModel
        }

        @JvmStatic
        fun refreshAll(model: LiveViewCameraViewModel) {
            // The loads are started in this order: package, functions, settings, detail.
            model.loadDataPackage()
            model.loadCameraFunctions()
            model.loadCameraSettings()
            model.loadCameraDetail()
        }

        /** Caches the camera functions built from the device info of the current camera. */
        @JvmStatic
        fun storeCameraFunctions(info: DeviceInfo, model: LiveViewCameraViewModel, emitter: SingleEmitter<CameraFunctionsModel>) {
            val functionsModel = CameraFunctionsModel(info.ptzSupport)
            val json = model.gson.toJson(functionsModel)
            val dataManager = model.dataManager
            val uid = model.currentCameraManager?.getDeviceResponse()?.uid
            // This throws when there is no current manager or the manager has no uid.
            dataManager.saveCameraFunctions(uid!!, json!!)
            emitter.onSuccess(functionsModel)
        }

        @JvmStatic
        fun onCameraFunctionsSaved(model: LiveViewCameraViewModel, functionsModel: CameraFunctionsModel) {
            val value = model.currentCameraManager?.getCameraStateFlow()?.value
            // The model is always cached, but it is published only while the camera state flow is
            // CameraOnline.
            if (value == Constant.CameraState.CameraOnline) {
                model.cameraFunctionsLiveData.value = functionsModel
            }
        }
    }
}
