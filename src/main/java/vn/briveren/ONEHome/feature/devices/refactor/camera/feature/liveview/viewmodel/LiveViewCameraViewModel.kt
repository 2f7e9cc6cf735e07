/*
 * Runs the camera live-view screen: it finds or builds a camera manager, connects the stream, and
 * turns the manager's state into LiveData for the UI. initializeCameraManager reuses a manager
 * held by SessionCameraManager, or createCameraManager builds one. updateCameraManager then clears
 * `disposables` and subscribes again to the manager's commands, audio frames, statistics, camera
 * info, sleep mode and video quality. Each state on cameraStateFlow reaches processCameraState
 * through the collector in subscribeCameraAudio. updateCameraState writes states back to that same
 * flow, so both directions meet there. Recording runs saveSnapshotFiles, startRecordVideo, the
 * three-minute countDownTimer, stopRecordVideo, convertH265ToH264 and submitDeviceRequest, in that
 * order.
 */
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
import android.graphics.Bitmap
import com.arthenica.mobileffmpeg.FFmpeg
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraSdCardAbnormalManager
import vn.briveren.ONEHome.utils.ErrorUtils
import android.os.Build
import androidx.lifecycle.LiveData
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraFirmwareSuggestionManager
import android.os.CountDownTimer
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import kotlin.Lazy
import kotlin.Pair
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.model.StoragePlace
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.describeView
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.reactivex.Observable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import vn.briveren.ONEHome.utils.TimeUtil
import android.os.Handler
import android.os.Looper
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.eventbus.FirmwareUpdatingEvent
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya.TuyaCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.RefactorVNPTCameraManager
import vn.briveren.ONEHome.feature.uibundle.sendDeviceFirmwareState
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.isVnptCamera
import vn.briveren.camera.ohcamerasdk.OHCameraManager
import androidx.compose.runtime.internal.StabilityInferred
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.utils.MemoryStorageSpaceUtil
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.model.eventbus.RefreshNotificationByType
import android.app.Application
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.isSameDeviceInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.mapNotNull

/**
 * The lint suppression covers the fields that hold the application Context and Views (videoView,
 * view). The Activity is held only through activityRef's WeakReference.
 */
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
    /**
     * Read-only view of _cameraManagerFlow. initializeCameraManager pushes the current manager
     * into it once a manager is ready. showAllCameraPopups waits for its first non-null value, and
     * cameraFeatureLiveData and boolLiveData are built on it.
     */
    val cameraManagerFlow: StateFlow<AbsCameraManager?> = _cameraManagerFlow.asStateFlow()

    internal val event = OHCameraPopupQueue(viewModelScope)

    // ===========================
    // LiveData declarations
    // ===========================
    val firmwareSuggestionManager by lazy { OHCameraFirmwareSuggestionManager(
        context, dataManager, { getCameraManager() }, { activityRef?.get() }, { autoChangeFirmwareVersion() }
    ) }
    /**
     * Like firmwareSuggestionManager above, it gets lambdas instead of values. It reads whichever
     * manager and activity are current when it runs, and gets null once the activity has been
     * collected.
     */
    val sdCardAbnormalManager by lazy { OHCameraSdCardAbnormalManager(context, { getCameraManager() }, { activityRef?.get() }) }
    /**
     * Gets posts from handleCameraState for every state except CameraOnline. While the refresh
     * timer from startRefreshTimer runs, it is also overwritten about once a second with the
     * manager flow's current state.
     */
    val cameraStatusLiveData by lazy { MutableLiveData<Constant.CameraState>() }
    val cameraSessionEvent by lazy { SingleLiveEvent<Boolean>() }
    val tuyaEventsLiveData by lazy { MutableLiveData<Boolean>() }
    val cloudLiveData by lazy { MutableLiveData<MyDataPackageResponse>() }
    val cameraFunctionsLiveData by lazy { MutableLiveData<CameraFunctionsModel>() }
    val zoomLevelLiveData by lazy { MutableLiveData(0) }
    val deviceResponseEvent by lazy { SingleLiveEvent<DeviceResponse>() }
    val resetPtzState by lazy { MutableLiveData<Constant.ResetPTZState>() }
    val deviceInfoLiveData by lazy { MutableLiveData<DeviceInfo>() }
    val ptzDirectionLiveData by lazy { MutableLiveData<PtzDirectionModel>() }
    val networkStateLiveData by lazy { MutableLiveData<NetworkState>() }
    val recordStorageLiveData by lazy { MutableLiveData<Int>() }
    val isMuted by lazy { MutableLiveData(false) }
    val autoStorageLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Holds only the result of recordManager.startRecord in startRecording. Whether a recording is
     * under way is tracked by stateLiveData, which saveSnapshotFiles and stopRecordVideo consult.
     * isRecording() and stopPreview read this one.
     */
    val isRecording by lazy { MutableLiveData(false) }
    val screenshotPathLiveData by lazy { MutableLiveData<String>() }
    val isTalking by lazy { MutableLiveData(false) }
    /**
     * Set while a talk start is in progress so a second start is ignored.
     */
    var isTalkProcessing = false

    /**
     * Filled by loadDataPackage, either with the fetched package or with an empty
     * MyDataPackageResponse when there is no service payment id. checkStorageMode,
     * applyCloudStorage and setCloudForDualMode read its active flag, cloudType and resolution,
     * and myDataPackage exposes it.
     */
    var dataPackageLiveData = MutableLiveData<MyDataPackageResponse>()
    /**
     * Flipped by toggleAudio, setTalkMode and setTalkActive. startRecordVideo reads it to decide
     * whether the recording takes the camera's audio; a null value counts as off.
     */
    var audioEnabledLiveData = MutableLiveData(false)
    /**
     * Holds the screen's extras from setCameraBundle. cameraSessionLazy reads its value once, on
     * first access, so cachedCamera is fixed by whatever bundle is set at that moment. Later
     * bundles do not change cachedCamera.
     */
    var bundleLiveData = MutableLiveData<Bundle>()

    // ===========================
    // Camera manager
    // ===========================
    private var cameraManager: AbsCameraManager? = null

    // ===========================
    // Public state fields
    // ===========================
    var cameraState: Constant.CameraState = Constant.CameraState.Init
    /**
     * The last device info taken by updateCameraInfo. While it is null, each
     * CameraConnectSuccessful asks the manager for camera info again. checkStorageMode reads its
     * recordDualMode and storageMode.
     */
    private var deviceInfo: DeviceInfo? = null

    // Stream / video
    var videoView: View? = null
    /**
     * Cleared when streaming stops, the camera disconnects or a non-online state arrives. The
     * public isStreaming() does not read it; that method returns isDualMode.
     */
    private var isStreaming: Boolean = false
    /**
     * stopRecordVideo sets it true while a recording is being stopped and converted.
     * resetRecordVideo and startPolling set it false, and the countdown in startPolling only ticks
     * while it holds.
     */
    val isSwitchingStream = AtomicBoolean(false)

    // Audio
    var isAudioPlaying = false
    var audioEnabled: Boolean = false
    /**
     * Returned by isStreaming(). startLiveView and stopPreview call stopVideoTalk only while it is
     * true.
     */
    var isDualMode = false

    // Activity
    var activityRef: WeakReference<Activity>? = null

    // Screen / flags
    var isFromPreview: Boolean = false
    /**
     * Set by onRecordFileReady just before that file is converted.
     */
    var isRecordSaved: Boolean = false
    /**
     * Written only by setFirstTime. When true, selectCamera builds the manager without a network
     * check, and reaching CameraOnline skips fetchUserDeviceData.
     */
    private var isFirstTime: Boolean = false

    // Follows setFirstTime; PTZ and quick settings stay disabled right after pairing.
    val firstFlag by lazy { MutableLiveData(false) }
    /**
     * Starts true. setFirstTime sets it, and the set-password command sets it true for any status
     * other than 0 (null included). onResume reconnects only once it is false. createCameraManager
     * passes it to bindDevice or initWithExternalP2P and uses it for the first audio setting.
     */
    var isFirstLoad = true
    var lastActionTime: Long = 0L

    // Device / network
    var deviceId: String = ""
    var deviceName: String = ""
    /**
     * Filled by applyCameraInfo and by observeDeviceUpdateFlow, which trims it. It is also the key
     * for the session lookup in initializeCameraManager and for the session removal on disconnect.
     */
    var cameraUid: String = ""
    /**
     * Taken from camera.decryptPassword() in applyCameraInfo. connectCamera and
     * scheduleDelayedConnect pass it to updatePassword before connecting.
     */
    var cameraPassword: String = ""
    var alarmLogId: String = ""
    /**
     * Set true by firmwareUpdating and false by newFirmAvailableEvent. While true, onResume and
     * checkSleepModeChangedAndReconnectCamera do not start a new connection.
     */
    var connecting: Boolean = false
    /**
     * processCameraState sets it on the first CameraConnectSuccessful, so the data package loads
     * only once per connection. disconnectCamera, CameraOffline, resumeCamera and
     * checkVideoStreamEnable clear it again.
     */
    var cameraConnected: Boolean = false
    var isNetworkConnected: Boolean = false
    /**
     * Set by startLiveView and cleared by onResume. While set, updateDevice sends nothing to the
     * backend and scheduleDelayedConnect returns without connecting.
     */
    var hasPendingConnect: Boolean = false

    // PTZ
    lateinit var ptzDirection: PtzDirectionModel
    /**
     * Set from ptz_support == 1 in readCameraFunctions and from ptzSupport == 1 in
     * syncCameraFunctions. moveCamera uses it to send moves through moveCameraPtz, which applies
     * the storage-change guard and the failure check.
     */
    var isPtzSupported: Boolean = false
    var isPtzSending: Boolean = false
    var isResettingPtz: Boolean = false
    var resetDelayJob: Job? = null

    // Tuya
    private var temperatureUnit: String = Constant.TuyaConstant.TemperatureUnit.Celsius.unit
    /**
     * Temperature bounds held with their defaults of 0 and 100.
     */
    var minValue: Float? = 0.0f
    var maxValue: Float? = 100.0f

    // Pending work and subscriptions
    var pendingAction: (() -> Unit)? = null
    /**
     * isTimerRunning looks only at timerDisposable, so startTimers treats the keep-alive, status
     * and sync timers as one group. All three are added to compositeDisposable.
     */
    var timerDisposable: Disposable? = null
    var statusDisposable: Disposable? = null
    var storageDisposable: Disposable? = null

    /**
     * Sets ResetPtzFailed when run. It is a separate object from timeoutResetPtzHandler, whose
     * onFinish clears the PTZ directions instead.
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
        // OHAudioManager is a shared instance, so playing, pausing and writing frames here act on
        // the same track used by every caller of sharedInstance.
        OHAudioManager.sharedInstance.playAudioTrack()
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
        // The manager is captured once, so these subscriptions stay on it until
        // updateCameraManager clears `disposables` and calls this again for the next manager.
        val manager = cameraManager
        if (manager != null) {
            // Camera online updates
            viewModelScope.launchSingle(CoroutineJobKey.ObserveCameraState) {
                // The coroutine runs under the ObserveCameraState key, which
                // releaseCameraObservers cancels. When an online state comes in, updateCameraState
                // writes CameraOnline back, but setCameraStateValue skips equal values, so the
                // flow does not emit again.
                manager.cameraStateFlow.collect { state ->
                    if (state == Constant.CameraState.CameraOnline && !isSleepMode()) {
                        updateCameraState(Constant.CameraState.CameraOnline)
                    }
                    // Every state, online or not, goes on to processCameraState. This collector is
                    // where states written through updateCameraState and setCameraStateValue take
                    // effect.
                    processCameraState(state)
                }
            }

            // Audio frames: forwarded to the camera manager, then played back
            val flowable = manager.audioDataProcessor.onBackpressureLatest().observeOn(schedulerProvider.io(), false, 1)
            // Each frame goes to the manager's recordFrame before it is written to the shared
            // audio track, so a recording gets the same bytes that are played.
            val audioDisposable = flowable.doOnNext { bytes -> manager.recordFrame(bytes!!, true) }
                .subscribe { bytes ->
                    OHAudioManager.sharedInstance.write(bytes!!, 0, bytes.size)
                }
            // Kept in `disposables`, so a manager switch or releaseCameraObservers stops playback
            // of this manager's frames.
            disposables.add(audioDisposable)
        }
    }

    // ===========================
    // State handling
    // ===========================
    private fun handleCameraState(state: Constant.CameraState) {
        // Called from updateCameraState before the new state is written to the manager flow.
        // isSleepMode below therefore reads the state that was there before.
        val sleepState = Constant.CameraState.CameraSleep
        if (state == sleepState || state == Constant.CameraState.CameraConnectSuccessful
            || state == Constant.CameraState.CameraOnline
        ) {
            // Registering the manager under its device uid for sleep, connect-success and online
            // states lets initializeCameraManager reuse it through SessionCameraManager. A device
            // without a uid is not registered.
            val uid = cameraManager?.device?.uid
            if (uid != null) {
                cameraManager?.let { SessionCameraManager.addCamera(uid, it) }
            }
        }
        // While the manager flow holds CameraSleep, any incoming state is posted as CameraSleep.
        // For example, updateCameraState(Init) during sleep posts Sleep, and only afterwards does
        // the flow take Init.
        if (isSleepMode()) {
            cameraStatusLiveData.postValue(sleepState)
            return
        }
        // CameraOnline is not posted here. Online reaches cameraStatusLiveData through the
        // once-a-second refresh that startRefreshTimer sets up.
        if (state != Constant.CameraState.CameraOnline) {
            isStreaming = false
            cameraStatusLiveData.postValue(state)
        }
    }

    /**
     * Static helpers that take the view model as a parameter. The Rx callbacks in the class and
     * the refresh and storage logic call them.
     */
    companion object {

        @JvmStatic
        fun onDisconnect(model: LiveViewCameraViewModel) {
            model.disconnectCamera()
        }

        @JvmStatic
        fun onNetworkStateChecked(response: DeviceResponse, model: LiveViewCameraViewModel, networkState: NetworkState) {
            // When isTuyaDevice() holds, the device is stored in tuyaManagerBase before the camera
            // fields are filled from the response.
            if (response.isTuyaDevice()) {
                model.tuyaManagerBase.saveCamera(response)
            }
            model.applyCameraInfo(response)
            // Any internet or local network builds the manager. The check below is the exact
            // opposite, so each call either builds the manager or marks the camera offline, never
            // both.
            if (networkState.hasInternet || networkState.hasLocalNetwork) {
                model.initializeCameraManager(response)
            }
            if (!networkState.hasInternet && !networkState.hasLocalNetwork) {
                model.updateCameraState(Constant.CameraState.CameraOffline)
            }
        }

        @JvmStatic
        fun onCommandSet(model: LiveViewCameraViewModel, pair: Pair<Constants.Command, Int?>?) {
            // A null pair becomes handleCommand(null, null), which falls into its empty else
            // branch.
            model.handleCommand(pair?.first, pair?.second)
        }

        @JvmStatic
        fun onRecordFileReady(model: LiveViewCameraViewModel, path: String?) {
            model.isRecordSaved = true
            // path must be non-null, and recordVideoH264Path must already be set by
            // startRecordVideo. Otherwise the bang or the lateinit read throws.
            model.convertH265ToH264(path!!, model.recordVideoH264Path)
        }

        @JvmStatic
        fun onCameraDetailLoaded(function: ((DeviceResponse) -> Unit)?, response: DeviceResponse?) {
            // A null response throws at the bang before the callback runs. A null callback ignores
            // the response.
            function?.invoke(response!!)
        }

        @JvmStatic
        fun onCommandSetFailed(e: Throwable) {
            Timber.d("Observe command set failed: " + e.message)
        }

        @JvmStatic
        fun setCloudForDualMode(model: LiveViewCameraViewModel, recordType: Int?) {
            // The record quality comes from the package resolution through sdVideoQualityIndex. A
            // resolution equal to the sd_video_quality string gives 1, and anything else, null
            // included, gives 0.
            val value = model.dataPackageLiveData.value
            val quality = model.sdVideoQualityIndex(value?.resolution)
            // With no record type nothing is sent. Otherwise storage mode 2 goes out with that
            // quality and type.
            if (recordType != null) {
                model.viewModelScope.launch {
                    model.setStorageModeAndRecordQuality(2, quality, recordType)
                }
            }
        }

        @JvmStatic
        fun onCameraDetailFailed(function: (() -> Unit)?, e: Throwable) {
            OneHomeLogger.logError("Get camera detail failed: " + e.message)
            function?.invoke()
        }

        @JvmStatic
        fun onResetPtzResult(model: LiveViewCameraViewModel, status: Int?) {
            // This is the reply to the getZoomLevel request from requestResetPtz. Status 0 marks
            // the reset as started and starts the timeout timer; null or any other status marks it
            // failed.
            if (status == null || status != 0) {
                model.resetPtzState.value = Constant.ResetPTZState.ResetPtzFailed
            } else {
                model.resetPtzState.value = Constant.ResetPTZState.StartResetPtz
                // The later notify-PTZ command cancels this timer through the instance
                // onResetPtzResult. If the timer finishes first, it clears the direction fields
                // through resetPtzDirection.
                model.getTimeoutResetPtzHandler().start()
            }
        }

        @JvmStatic
        fun onResetPtzFailed(model: LiveViewCameraViewModel, e: Throwable) {
            Timber.d("Reset PTZ failed: " + e.message)
            model.resetPtzState.value = Constant.ResetPTZState.ResetPtzFailed
        }

        /** Reads the cached camera functions of the current camera. */
        @JvmStatic
        fun readCameraFunctions(model: LiveViewCameraViewModel, emitter: SingleEmitter<CameraFunctionsModel>) {
            // Reads the functions that storeCameraFunctions cached as JSON under the manager
            // device's uid. With no manager, a null uid is passed.
            val dataManager = model.dataManager
            val uid = model.cameraManager?.device?.uid
            val json = dataManager.getCameraValue(uid)
            // An empty cache returns without calling the emitter. The Single then never completes,
            // and loadCameraFunctions publishes nothing.
            if (json == "") {
                return
            }
            val functionsModel = model.gson.fromJson(json, CameraFunctionsModel::class.java)
            // PTZ support is taken from the cached value here as well, before the model is handed
            // on.
            model.isPtzSupported = functionsModel.ptz_support == 1
            emitter.onSuccess(functionsModel)
        }

        @JvmStatic
        fun onNetworkCombined(function: (NetworkState) -> Unit, first: Boolean, second: Boolean, third: Boolean) {
            // The argument order differs from NetworkState's. checkNetworkState passes (wifi,
            // session, internet), which becomes NetworkState(internet, wifi, session). For
            // example, (true, false, true) gives hasInternet = true, hasLocalNetwork = true and
            // hasSession = false.
            function(NetworkState(third, first, second))
        }

        @JvmStatic
        fun onCameraFunctionsLoaded(model: LiveViewCameraViewModel, functionsModel: CameraFunctionsModel) {
            model.cameraFunctionsLiveData.value = functionsModel
        }

        @JvmStatic
        fun refreshAll(model: LiveViewCameraViewModel) {
            // Reloads the package, the cached functions and the manager settings, then fetches the
            // camera again and publishes it through setCameraType. No error callback is given.
            model.loadDataPackage()
            model.loadCameraFunctions()
            model.loadCameraSettings()
            // cameraId is the private field set by applyCameraInfo. It stays 0 until a camera id
            // has been applied.
            model.fetchCameraById(model.cameraId, model::setCameraType, null)
        }

        /** Caches the camera functions built from the device info of the current camera. */
        @JvmStatic
        fun storeCameraFunctions(info: DeviceInfo, model: LiveViewCameraViewModel, emitter: SingleEmitter<CameraFunctionsModel>) {
            // Only ptzSupport is carried into the cached model.
            val functionsModel = CameraFunctionsModel(info.ptzSupport)
            val json = model.gson.toJson(functionsModel)
            val dataManager = model.dataManager
            val uid = model.cameraManager?.device?.uid
            // A missing manager device throws at the bang before anything is saved, and the Single
            // then fails.
            dataManager.saveCameraFunctions(uid!!, json!!)
            emitter.onSuccess(functionsModel)
        }

        @JvmStatic
        fun onCameraFunctionsSaved(model: LiveViewCameraViewModel, functionsModel: CameraFunctionsModel) {
            // The saved functions are published only while the manager flow reads CameraOnline. At
            // any other moment the cache is written and the LiveData keeps its old value.
            val value = model.cameraManager?.cameraStateFlow?.value
            if (value == Constant.CameraState.CameraOnline) {
                model.cameraFunctionsLiveData.value = functionsModel
            }
        }

        /**
         * The Single.zip combiner for saveSnapshotFiles. Order matters: takeRecordSnapShot uses
         * the second element, and startRecordVideo uses the first and third.
         */
        private fun createQualities(
            recordVideoH264Path: String,
            recordSnapShotPath: String,
            recordVideoH265Path: String
        ): Triple<String, String, String> = Triple(recordVideoH264Path, recordSnapShotPath, recordVideoH265Path)
    }

    private lateinit var playbackUrl: String

    /**
     * Set by observePtzDirections on each direction the manager reports. isPtzFailed and
     * resetPtzDirection check isInitialized first, because no report may have arrived yet.
     */
    lateinit var currentPtzDirection: PtzDirectionModel

    /**
     * The callback stored by setLiveVideoView. It is passed to every setLiveView call together
     * with videoView.
     */
    internal var onReady: (() -> Unit)? = null

    /**
     * Holds the schedule-record subscription from subscribeScheduleRecords, which subscribes again
     * only while this is null or disposed. loadDataPackage also disposes whatever this field
     * holds.
     */
    var dataPackageDisposable: Disposable? = null

    /**
     * While true, PTZ moves and PTZ reset requests are ignored. CameraOffline and
     * CameraLossConnection reset it to false.
     */
    var isAutoStorageChanging: Boolean = false

    var statusLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Per-manager subscriptions. updateCameraManager and releaseCameraObservers clear it, while
     * the base class's compositeDisposable holds longer-lived work. onCleared disposes it.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Gets the PIN and tutorial requests. dismissPopups and onCleared clear it.
     */
    internal val popupQueue = OHCameraPopupQueue(viewModelScope)

    val cameraManagerFlow2: StateFlow<AbsCameraManager?> = _cameraManagerFlow.asStateFlow()

    private fun observeVideoQuality() {
        // Each quality pair the manager reports ends up in videoQualityLiveData, which
        // onResolutionClick reads to choose the next quality.
        cameraManager?.qualitySubject
            ?.subscribeOn(schedulerProvider.io())
            ?.observeOn(schedulerProvider.ui())
            ?.subscribe(
                { pair -> videoQualityLiveData.value = pair },
                { e -> Timber.d("Observe video quality failed: ${e.message}") }
            )
            ?.let { disposables.add(it) }
    }

    private fun convertH265ToH264(sourcePath: String, outputPath: String) {
        OneHomeLogger.info("Start convert H265 to H264")
        // The conversion is a stream copy ("-c copy") with the aac_adtstoasc filter, so the video
        // is not re-encoded. The Single only ever succeeds, with true or false, so failures go
        // through the false branch.
        compositeDisposable.add(Single.create { emitter: SingleEmitter<Boolean> ->
            FFmpeg.executeAsync(" -i $sourcePath -c copy -bsf:a aac_adtstoasc $outputPath") { _, returnCode ->
                // 0: success, 255: cancelled
                when (returnCode) {
                    0 -> {
                        emitter.onSuccess(true)
                    }
                    255 -> {
                        emitter.onSuccess(false)
                        OneHomeLogger.info("Async command execution cancelled by user.")
                    }
                    else -> {
                        emitter.onSuccess(false)
                        OneHomeLogger.info("Convert M3U8 to mp4 failed, async command execution failed with returnCode = $returnCode")
                    }
                }
            }
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ result ->
                OneHomeLogger.info("Convert H265 to H264: $result")
                // On success the converted file is saved through submitDeviceRequest. Both
                // outcomes end in a convert-state event and the removal of the H265 source.
                if (result) {
                    submitDeviceRequest()
                } else {
                    onFFMpegConvertFailed()
                }
            }, { error ->
                onFFMpegConvertFailed()
                OneHomeLogger.error("Convert H265 to H264 failed:", error.message.toString())
            }))
    }

    private fun saveSnapshot(path: String, bitmap: Bitmap?) {
        // A null bitmap saves nothing and logs nothing.
        bitmap?.let {
            compositeDisposable.add(vnptCameraRepository.saveBitmapToFile(path, it)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { status ->
                    if (status) {
                        Timber.d("Take and save snapshot video record successful")
                    } else {
                        Timber.d("Take and save snapshot video record failed")
                    }
                })
        }
    }

    private fun loadNotificationsForDevice(deviceId: Long) {
        // The request asks for notifications of this device only. The count is set from the size
        // of what comes back.
        val request = NotificationRequest(Constant.Query.newDeviceQuery(deviceId), 0, 6, "")

        // Each connectivity result either loads the list or reports no internet. A non-empty list
        // sets notificationCount, and an empty one leaves the previous count.
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                compositeDisposable.add(
                    cameraNotificationRepository.listNotifications(request)
                        .toObservable()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ result ->
                            if (result.isNotEmpty()) notificationCount.value = result.size
                        }, { error ->
                            val errorResponse = ErrorUtils.toErrorResponse(error)
                            // Only errors that ErrorUtils can turn into an error response reach
                            // setError; any other failure is dropped.
                            if (errorResponse != null) {
                                setError(errorResponse)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    private fun pauseAudioTrack() {
        OHAudioManager.sharedInstance.pauseAudioTrack()
    }

    private fun deleteFiles(vararg filePaths: String) {
        // The existence check runs on the calling thread, and only the delete itself runs on io. A
        // missing path is skipped without a log.
        filePaths.forEach { path ->
            if (File(path).exists()) {
                compositeDisposable.add(vnptCameraRepository.deleteFile(path)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ deleted ->
                        Timber.d("Delete file in internal storage: $deleted")
                    }, { error ->
                        Timber.d("Delete file in internal storage failed: ${error.message}")
                    }))
            }
        }
    }

    /**
     * The camera manager's own state flow holds CameraSleep while the camera sleeps.
     */
    fun isSleepMode(): Boolean = cameraManager?.cameraStateFlow?.value == Constant.CameraState.CameraSleep

    private fun isPowerOnManager(): Boolean {
        // False when there is no manager.
        val manager = cameraManager
        return manager != null && manager.isPowerOn()
    }

    private fun setCameraStateValue(state: Constant.CameraState) {
        // Compares with the manager flow's current value, so writing the same state twice does not
        // make the collector in subscribeCameraAudio run processCameraState again.
        val manager = cameraManager
        val currentState = manager?.cameraStateFlow?.value
        // A new value wakes the collector in subscribeCameraAudio, so processCameraState runs for
        // it later on the collecting coroutine, not inside this call.
        if (state != currentState) {
            cameraManager?.cameraStateFlow?.update { state }
        }
    }

    /**
     * Both paths are set by startRecordVideo. Reading either before a recording has started throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recordVideoH265Path: String

    lateinit var recordVideoH264Path: String

    private var pendingDisposable: Disposable? = null

    /**
     * While true, fetchUserDeviceData returns without loading the screenshot.
     */
    var isFilePending = false
        private set

    private fun onDataPackageLoaded(response: DataResponse<MyDataPackageResponse>?) {
        // A null response or null data keeps the previous package and skips the storage check.
        if (response != null && response.data != null) {
            dataPackageLiveData.value = response.data
            checkStorageMode()
        }
    }

    private fun deactivateCamera() {
        setCameraActive(false)
    }

    private fun onDataPackageError(e: Throwable) {
        Timber.d("Get data package detail failed: ${e.message}")
    }

    private fun takeRecordSnapShot(paths: Triple<String, String, String>) {
        // Saves a frame to the snapshot path as the recording starts. The true flag sends it
        // through saveSnapshot into a file.
        takeScreenShot(paths.second, true)
    }

    private fun startRecordVideo(paths: Triple<String, String, String>) {
        // From the createQualities triple: first is the H264 output of the conversion and third is
        // the H265 file being recorded.
        recordVideoH264Path = paths.first
        recordVideoH265Path = paths.third
        // This is the recording flag that saveSnapshotFiles and stopRecordVideo consult.
        stateLiveData.value = true
        // The camera's audio is recorded only when audioEnabledLiveData is true. The three-minute
        // countDownTimer restarts with each recording.
        startRecording(recordVideoH265Path, audioEnabledLiveData.value == true)
        restartLiveTimer()
    }

    private fun onRecordPathError(e: Throwable) {
        OneHomeLogger.logError("Error get path record video:", e.message.toString())
    }

    private fun onPtzDirection(direction: Constant.CameraDirection) {
        // Runs one second after a PTZ move. It looks at the last reported direction status,
        // whatever direction was requested.
        if (isPtzFailed(direction)) {
            setErrorStringId(R.string.ptz_maximum)
        }
    }

    private fun onLatestCameraLoaded(latestCamera: DeviceResponse) {
        // The fresh backend record is published first. With no manager it builds one from that
        // record; otherwise it updates the manager's device, name and room in place.
        setCameraType(latestCamera)
        if (getCameraManager() == null) {
            initializeCameraManager(latestCamera)
            return
        }
        getCameraManager()?.updateDevice(latestCamera)
        getCameraManager()?.cameraNameFlow?.update { latestCamera.name ?: "" }
        getCameraManager()?.cameraLocationFlow?.update { latestCamera.roomId to latestCamera.roomName }
    }

    private fun onLatestCameraSyncFailed() {
        OneHomeLogger.logWarning("LiveView: BE sync failed, use local/session data; liveview continues")
    }

    private fun onKeepAliveTick() {
        // Every 30 seconds the connection is checked, but only while the manager flow reads
        // CameraOnline.
        if (getCameraManager()?.cameraStateFlow?.value == Constant.CameraState.CameraOnline) {
            viewModelScope.launch { getCameraManager()?.verifyCameraConnection() }
        }
    }

    private fun onNetworkStateChanged(onResume: Boolean, networkState: NetworkState) {
        // With no manager the uid is empty, so the session lookup uses "".
        val uid = getCameraManager()?.device?.uid ?: ""
        val hasSession = SessionCameraManager.hasCamera(uid)
        // Losing internet on a device for which isTuyaDevice() holds drops its manager from
        // tuyaManagerBase by device EUI, before any reconnect below.
        if (!networkState.hasInternet && isTuyaDevice()) {
            getCameraManager()?.device?.deviceEui?.let { tuyaManagerBase.removeManager(it) }
        }
        // A session that is not connected is rebuilt from the manager's device. A connected
        // session only checks the video stream. Without a session the manager is rebuilt as well.
        if (hasSession) {
            if (!cameraConnected) {
                // Drops the reference without disposing it.
                pendingDisposable = null
                getCameraManager()?.device?.let { initializeCameraManager(it) }
                return
            }
            checkVideoStreamEnable(onResume)
        } else {
            pendingDisposable = null
            getCameraManager()?.device?.let { initializeCameraManager(it) }
        }
        // Offline is set only when there is no internet, no local network and no session. With a
        // session the camera keeps its state whatever the network.
        if (!networkState.hasInternet && !networkState.hasLocalNetwork && !hasSession) {
            updateCameraState(Constant.CameraState.CameraOffline)
        }
    }

    fun observeCameraEvents() {
        // Commands from the manager come in as (command, status) pairs and go to handleCommand on
        // the main thread. The subscription sits in `disposables`, so the next manager replaces
        // it.
        val manager = getCameraManager()
        if (manager != null) {
            val disposable = manager.commandSubject
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ pair -> onCommandSet(this, pair) }, { e -> onCommandSetFailed(e) })
            disposables.add(disposable)
        }
    }

    // The recorded H265 file is dropped once its conversion has ended, and stream switching is allowed again.
    private fun resetRecordVideo() {
        isSwitchingStream.set(false)
        if (this::recordVideoH265Path.isInitialized) deleteFiles(recordVideoH265Path)
    }

    fun onFFMpegConvertFailed() {
        // Ends the StartConvert state set by stopRecordVideo. The H265 source is deleted either
        // way.
        getConvertStateEvent().value = Constant.FFMpegConvertState.Failed
        resetRecordVideo()
    }

    fun setPlaybackActionState(state: Constant.PlaybackActionState) {
        playbackActionState.value = state
    }

    fun applyCachedCameraForQuickSetting() {
        // Falls back from getCurrentCamera to the manager's device. Without either it returns
        // without reloading.
        val cached = getCurrentCamera() ?: getCameraManager()?.device ?: return
        viewModelScope.launch {
            getCameraManager()?.updateDevice(cached)
            loadDataPackage()
        }
    }

    fun getCurrentCamera(): DeviceResponse? {
        // The manager's device comes first. A bundled camera is used only to find a session
        // manager, and the device of that manager is what is returned.
        if (getCameraManager() != null && getCameraManager()?.device != null) {
            return getCameraManager()?.device
        }
        val bundle = bundleLiveData.value
        if (bundle != null && bundle.containsKey("KEY_SEND_CAMERA")) {
            // From API 33 the typed getParcelable is used. Older versions cast the result and get
            // null on a type mismatch.
            val camera = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("KEY_SEND_CAMERA", DeviceResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("KEY_SEND_CAMERA") as? DeviceResponse
            }
            // A bundled camera whose uid and EUI both have no session gives null, not the bundled
            // object.
            if (camera != null) {
                // Look the session up by uid first, then by device EUI
                val manager = camera.uid?.let { SessionCameraManager.getCamera(it) }
                    ?: camera.deviceEui?.let { SessionCameraManager.getCamera(it) }
                if (manager != null) {
                    return manager.device
                }
            }
        }
        return null
    }

    fun startTimers() {
        // The timers start only while the manager reports isConnected and the keep-alive timer is
        // not running. A manager that is not yet connected starts no timers here.
        if (isCameraReady() && !isTimerRunning()) {
            startKeepAliveTimer()
            startCheckCameraTimer()
            startSyncCameraTimer()
        }
    }

    /**
     * A null disposable counts as not running, since null == false is false.
     */
    private fun isTimerRunning(): Boolean = timerDisposable?.isDisposed == false

    // Keep-alive every 30 s, camera status check every 10 s and backend sync every 60 s; all end with compositeDisposable.
    private fun startKeepAliveTimer() {
        // The ticks are delivered on the ui scheduler, and the status and sync timers below do the
        // same.
        timerDisposable = Observable.interval(30, TimeUnit.SECONDS).observeOn(schedulerProvider.ui())
            .subscribe { onKeepAliveTick() }.also { compositeDisposable.add(it) }
    }

    private fun startCheckCameraTimer() {
        statusDisposable = Observable.interval(10, TimeUnit.SECONDS).observeOn(schedulerProvider.ui())
            .subscribe { viewModelScope.launch { getCameraManager()?.checkCameraStatus() } }.also { compositeDisposable.add(it) }
    }

    private fun startSyncCameraTimer() {
        // Every 60 seconds the camera is reloaded from the backend through refreshCamera.
        storageDisposable = Observable.interval(60, TimeUnit.SECONDS).observeOn(schedulerProvider.ui())
            .subscribe { refreshCamera() }.also { compositeDisposable.add(it) }
    }

    /** Reloads the cached camera from the backend and applies it to the live view. */
    fun refreshCamera() = loadCamera(cachedCamera?.id)

    fun onFFMpegConvertSuccess() {
        getConvertStateEvent().value = Constant.FFMpegConvertState.Success
        resetRecordVideo()
    }

    fun selectSdCardStorage() {
        // Turns the storage config of the current camera off before the SD-card storage mode is
        // sent with no quality or record type.
        getCurrentCamera()?.configs?.put("storage", "off")
        setStorageModeAndRecordQuality(Constant.StorageVNPTCamera.STORAGE_SDCARD.value, null, null)
    }

    fun fetchUserDeviceData() {
        // Loads the stored screenshot for this user and camera into screenshotPathLiveData.
        if (isFilePending) {
            return
        }
        // The key is the user id followed directly by cameraUid, with no separator. For example,
        // user 7 and uid "cam1" give "7cam1".
        val path = dataManager.getUserId().toString() + cameraUid
        val disposable = vnptCameraRepository.getScreenShot(path)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { result -> screenshotPathLiveData.value = result }
        compositeDisposable.add(disposable)
    }

    fun autoChangeFirmwareVersion() {
        viewModelScope.launch {
            getCameraManager()?.checkFirmwareUpdate()
        }
    }

    fun fetchCameraById(id: Long?, onSuccess: ((DeviceResponse) -> Unit)?, onError: (() -> Unit)?) {
        // A null id calls onError at once, on the calling thread, and makes no request.
        if (id == null) {
            onError?.invoke()
            return
        }
        // Success goes through onCameraDetailLoaded; failure logs and then calls onError. Either
        // callback may be null.
        val disposable = vnptCameraRepository.getDeviceDetails(id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response -> onCameraDetailLoaded(onSuccess, response) }, { e -> onCameraDetailFailed(onError, e) })
        compositeDisposable.add(disposable)
    }

    fun getHumidityData(): LiveData<Double> = humidityLiveData

    fun setCameraBundle(bundle: Bundle) {
        // Must come before cachedCamera is first read, because the session behind cachedCamera is
        // built from this bundle only once.
        bundleLiveData.value = bundle
    }

    /**
     * Updated by subscribeScheduleRecords on each schedule-record emission, from whether the
     * manager's storage place is CLOUD. checkStorageMode compares it with the storage config in
     * dual-record mode.
     */
    private var isCloudStorageMode = false

    private var brightnessLevel: Float? = null

    /**
     * Built on the first getTimeoutResetPtzHandler call; a CountDownTimer needs a Looper thread.
     * It ticks silently and only clears the PTZ direction fields when it finishes.
     */
    private val timeoutResetPtzHandler: Lazy<CountDownTimer> = lazy {
        object : CountDownTimer(
            Constant.ConfigTimeoutResetPTZ.TIMEOUT_RESET_PTZ,
            Constant.ConfigTimeoutResetPTZ.INTERVAL_RESET_PTZ
        ) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                resetPtzDirection()
            }
        }
    }

    private var recordFileName: String = ""

    /**
     * Set from the "sdcard_total" config by checkSdCard and from the SD card total in
     * updateCameraInfo. A total above 0 means a card is present.
     */
    private var hasSdCard: Boolean = false

    /** Aligns the camera storage mode with the "storage" config value and the active data package. */
    fun checkStorageMode() {
        // Everything after this line is skipped while a playback download is being confirmed or is
        // in progress.
        val servicePaymentId = cachedCamera?.servicePaymentId
        val storage = getConfigValue("storage")
        // A missing "storage" config counts as off for isStorageOn, but the null itself is what
        // the first branch below tests.
        val storageValue = storage ?: "off"
        val info = deviceInfo
        val isRecordDualMode = info?.recordDualMode == true
        val storageMode = info?.storageMode
        // False when no package is loaded yet.
        val isPackageActive = dataPackageLiveData.value?.let {
            it.active == Constant.MyPackageStatus.STATUS_ACTIVE.status
        } ?: false
        val cloudType = dataPackageLiveData.value?.cloudType
        val isStorageOn = storageValue == "on"
        if (!isDownloadingPlayback()) {
            // No storage config, a service payment id and an active package turn cloud storage on.
            // Dual-record cameras go through setCloudForDualMode; others go through
            // applyCloudStorage.
            if (storage == null && servicePaymentId != null && isPackageActive) {
                if (isRecordDualMode) {
                    setCloudForDualMode(this, cloudType)
                    return
                }
                applyCloudStorage(cloudType)
                return
            }
            if (isRecordDualMode) {
                // In dual mode the config and the cloud flag are brought into line. Config off
                // while the flag is cloud sends record type 0; config on while the flag is not
                // cloud sends the package's cloudType.
                if (!isStorageOn && isCloudStorageMode) {
                    setCloudForDualMode(this, 0)
                    return
                }
                if (isStorageOn && !isCloudStorageMode) {
                    setCloudForDualMode(this, cloudType)
                    return
                }
            } else {
                // A single-record camera with storage on, a payment id and storage mode 0 is
                // switched to cloud.
                if (isStorageOn && servicePaymentId != null && storageMode == 0) {
                    applyCloudStorage(cloudType)
                    return
                }
                // Storage off with any storage mode other than 0, null included, switches to SD
                // card.
                if (!isStorageOn && storageMode != 0) {
                    selectSdCardStorage()
                }
            }
        }
    }

    fun getTemperatureAndHumidity() {
        viewModelScope.launch {
            // With no manager nothing is sent. Otherwise startSirenTest and then getStorageInfo
            // are called in that order.
            val mgr = cameraManager ?: return@launch
            mgr.startSirenTest()
            mgr.getStorageInfo()
        }
    }

    fun clearIntegerLiveData() {
        integerLiveData.value = 0
    }

    fun getTemperatureUnit(): String = temperatureUnit

    fun setTemperatureUnit(unit: String) {
        temperatureUnit = unit
    }

    fun clearNotificationCount() {
        notificationCount.value = 0
    }

    fun unmuteMusicStream() {
        // FLAG_PLAY_SOUND plays the volume feedback sound, unlike the silent mute in
        // muteStreamVolume.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_PLAY_SOUND)
    }

    fun attachActivity(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    fun getTimeoutResetPtzHandler(): CountDownTimer = timeoutResetPtzHandler.value

    fun requestResetPtz() {
        // Ignored while the storage mode is changing or a playback download is active.
        if (!isAutoStorageChanging && !isDownloadingPlayback()) {
            // The direction fields are cleared before the request. The reply then goes through the
            // static onResetPtzResult, which starts the timeout.
            resetPtzDirection()
            cameraManager?.getZoomLevel()
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribe({ onResetPtzResult(this, it) }, { onResetPtzFailed(this, it) })
                ?.also { compositeDisposable.add(it) }
        }
    }

    fun setStorageModeAndRecordQuality(storageMode: Int, recordQuality: Int?, recordType: Int?) {
        viewModelScope.launch {
            // A null manager logs a null result.
            val result = cameraManager?.updateRecordSettings(storageMode, recordQuality, recordType)
            OneHomeLogger.debug("Set Storage Mode And Record Quality result: $result")
        }
    }

    fun startCamera() {
        val manager: ICameraManager? = cameraManager
        manager?.startLiveView()
    }

    fun isPtzFailed(directionRequest: Constant.CameraDirection?): Boolean {
        // Before any direction report it answers false. directionRequest is not read.
        if (!this::currentPtzDirection.isInitialized) return false
        return currentPtzDirection.status == Constant.ErrorCode.FailToPTZ.value
    }

    fun observeNotificationCount(): LiveData<Int> = notificationCount

    fun updateCameraVolume(volume: Int) {
        viewModelScope.launch {
            setLoading(true)
            // A missing manager counts as a failure. After a successful set the volume is read
            // back from the camera.
            val isSuccess = cameraManager?.setVolume(volume) ?: false
            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                cameraManager?.getCameraVolume()
            }
            setLoading(false)
        }
    }

    fun stopAV() {
        cameraManager?.stopAll()
    }

    /**
     * Launched under the GetQuickSettingData key. The try covers only this coroutine's body; the
     * fetch callbacks run later on the ui scheduler, outside it.
     */
    fun getCameraFeaturesValue(): Job = viewModelScope.launchSingle(CoroutineJobKey.GetQuickSettingData) {
        try {
            // Checks the connection before reading the quick-setting data. With no manager both
            // calls are skipped, but the network check still runs.
            cameraManager?.let { mgr ->
                mgr.verifyCameraConnection()
                mgr.getQuickSettingsData()
            }
            checkNetworkState {
                if (it.hasInternet) {
                    // With internet the camera is fetched fresh, and its features are applied by
                    // GetCameraFeaturesValueLambda.
                    fetchCameraById(cachedCamera?.id, { response ->
                        viewModelScope.launch {
                            GetCameraFeaturesValueLambda(this@LiveViewCameraViewModel, response)()
                        }
                    }, {
                        // A failed fetch, a null cached id, or no internet applies the features
                        // from the cached camera instead.
                        loadCameraFeaturesFromConfig()
                    })
                } else loadCameraFeaturesFromConfig()
            }
        } catch (e: Exception) {
            OneHomeLogger.error("LiveView: getCameraFeaturesValue failed", e.message)
        }
    }

    private fun loadCameraSettings() {
        viewModelScope.launch { getCameraManager()?.loadCameraSettings() }
    }

    private fun loadCameraFeaturesFromConfig() {
        // Nothing happens when there is no cached camera.
        cachedCamera?.let { camera -> viewModelScope.launch { GetCameraFeaturesValueLambda(this@LiveViewCameraViewModel, camera)() } }
    }

    fun getBrightnessLevel(): Float? {
        return brightnessLevel
    }

    var view: View? = null

    var job: Job? = null

    private val ptzSupportData: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData() }

    private val convertStateData: Lazy<SingleLiveEvent<Constant.FFMpegConvertState>> =
        lazy { SingleLiveEvent() }

    private val cameraFunctionsData: Lazy<MutableLiveData<CameraFunctionsModel>> = lazy { MutableLiveData() }

    private val videoQualityData: Lazy<MutableLiveData<Pair<Constant.VideoQuality, Int>>> =
        lazy { MutableLiveData() }

    private val deviceResponseData: Lazy<MutableLiveData<DeviceResponse>> = lazy { MutableLiveData() }

    private var lastZoom: Float? = null

    fun checkSdCard() {
        // A missing or non-numeric total leaves hasSdCard as it was; "0" sets it false.
        getConfigValue("sdcard_total")?.toIntOrNull()?.let {
            hasSdCard = it > 0
        }
    }

    fun updateDevice(cameraDevice: UpdateDeviceResponse) {
        // Nothing is sent to the backend while a connect is pending after startLiveView.
        if (hasPendingConnect){
            return
        }
        viewModelScope.launch {
            // Wait before sending the change to the backend
            delay(1500)
            val response = vnptCameraRepository.updateDevice(cameraDevice)
            // Any status other than SUCCESS or ERROR is not logged.
            if (response.status == ResultSource.Status.SUCCESS) {
                Timber.d("Update device to BE success")
            } else if (response.status == ResultSource.Status.ERROR) {
                Timber.e("Update device to BE failed: ${response.message}")
            }
        }
    }

    fun getDeviceInfo(): DeviceInfo?{
        // Read live from the manager's infoFlow, so it can differ from the deviceInfo field that
        // updateCameraInfo keeps.
        val cameraInfoModel = getCameraManager()?.infoFlow
        return cameraInfoModel?.value?.state?.deviceInfo
    }

    fun isOnline(): Boolean {
        return getCameraManager()?.isCameraOnline() ?: false
    }

    fun getDeviceResponseLiveData(): MutableLiveData<DeviceResponse> = deviceResponseData.value

    fun getConvertStateEvent(): SingleLiveEvent<Constant.FFMpegConvertState> = convertStateData.value

    fun getConvertState(): LiveData<Constant.FFMpegConvertState> = getConvertStateEvent()

    fun loadCameraFunctions(){
        // The cache is read on io and published on ui. An empty cache publishes nothing, because
        // readCameraFunctions returns without emitting.
        compositeDisposable.add(
            Single.create<CameraFunctionsModel> { emitter ->
                readCameraFunctions(this, emitter)
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { cameraFunctions ->
                    onCameraFunctionsLoaded(this, cameraFunctions)
                }
        )

    }

    fun syncCameraFunctions(cameraInfo: DeviceInfo?) {
        // Null info changes nothing, neither the PTZ flag nor the cache.
        if (cameraInfo == null) {
            return
        }
        // Only ptzSupport == 1 turns PTZ on and starts direction reports; 0 does not clear an
        // earlier true.
        if (cameraInfo.ptzSupport == 1) {
            isPtzSupported = true
            observePtzDirections()
        }
        // The functions are cached on io, and then published only if the manager is online.
        compositeDisposable.add(
            Single.create<CameraFunctionsModel> { emitter ->
                storeCameraFunctions(cameraInfo, this, emitter)
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { cameraFunctions ->
                    onCameraFunctionsSaved(this, cameraFunctions)
                }
        )
    }

    fun getZoomLevel(): Float? = lastZoom

    fun setLastZoom(value: Float?) {
        lastZoom = value
    }

    /**
     * Returns the value last given to setZoomScale.
     */
    fun getHumidityMax(): Float? = zoomScale

    // The resolution label switches the live stream between FHD and SD.
    fun onResolutionClick() {
        // No quality yet counts as not SD, so the first tap asks for SD. After that, taps
        // alternate between SD and FHD.
        val isFhd = videoQualityLiveData.value?.first != Constant.VideoQuality.SD
        getCameraManager()?.applyVideoQuality(if (isFhd) Constant.VideoQuality.SD else Constant.VideoQuality.FHD)
    }

    fun getVideoQuality(): LiveData<Pair<Constant.VideoQuality, Int?>> {
        return videoQualityLiveData
    }

    fun updatePtzSupport(camInfo: DeviceInfo?) {
        // True when the device info reports ptzSupport == 1 or the manager supports the PtzControl
        // function. The same LiveData backs getTalkEnabledLiveData and isTalkEnabled.
        booleanLiveData.value = camInfo?.ptzSupport == 1 ||
            getCameraManager()?.isFunctionSupported(Constant.TuyaConstant.DpCode.PtzControl.feature) == true
    }

    fun resetPtzDirection() {
        // Nothing to clear before the first direction report.
        if (!::currentPtzDirection.isInitialized) {
            return
        }
        // Clears the fields on the same object that ptzDirectionLiveData last got. Observers only
        // see the change on the next emission.
        currentPtzDirection.apply {
            this.ptzR = null
            this.ptzL = null
            this.ptzU = null
            this.ptzD = null
        }
    }

    fun checkNetworkState(onResult: (NetworkState) -> Unit) {
        // Wi-Fi or Ethernet presence and the session check are read once, before the callback.
        // Each later connectivity callback reuses these captured values.
        val connectWifi = isNetworkAvailable()
        // The session key is the manager's uid, then the cached camera's uid, then "".
        val cameraUid = getCameraManager()?.device?.uid ?: cachedCamera?.uid ?: ""
        val connectCamera = SessionCameraManager.hasCamera(cameraUid)
        // onResult runs once per connectivity result, with the combined NetworkState.
        networkExtensions.observeInternetConnectivity { isConnected ->
            onNetworkCombined(onResult, connectWifi, connectCamera, isConnected)
        }


    }

    fun stopStreaming() {
        // Online: stops audio if active, clears the stream flag, stops the one-second refresh,
        // shows sleep and clears the manager's flag state.
        if (isCameraOnline()) {
            stopRecordingIfNeeded()
            isStreaming = false
            disposeStateSubscription()
            updateCameraState(Constant.CameraState.CameraSleep)
            getCameraManager()?.flagState?.update { CameraFeatureState(false) }
        } else {
            // Not online: posts the last non-sleep state again, then reloads the package,
            // functions, settings and camera one second later.
            updateCameraState(cameraState)
            runAfterDelay(1.seconds.inWholeMilliseconds) {
                refreshAll(this)
            }
        }
    }

    fun setTemperatureRange(minValue: Int, maxValue: Int, unit: String) {
        setThresholdTemperature(minValue, maxValue, unit)
    }

    fun setSwitchHumidity(isEnable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // Sends setHumanDetection to the manager. On success it calls checkDoorbellStatus, and
            // on failure or no manager it shows setting_fail.
            val result = getCameraManager()?.setHumanDetection(isEnable) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.checkDoorbellStatus()
            }
            setLoading(false)
        }
    }

    fun setThresholdHumidity(minHum: Int, maxHum: Int) {
        viewModelScope.launch {
            setLoading(true)
            // Sends the humidity range. On success it calls formatStorage on the manager.
            val result = getCameraManager()?.setHumidityRange(minHum, maxHum) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.formatStorage()
            }
            setLoading(false)
        }
    }

    fun setSwitchTemperature(isEnable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // Sends setMirrorEnabled. On success it calls clearStorage on the manager.
            val result = getCameraManager()?.setMirrorEnabled(isEnable) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.clearStorage()

            }
            setLoading(false)
        }
    }

    fun setMotionDetection(enable: Boolean) {
        // Only the backend config is updated, through updateDevice after its delay; the local
        // configs map is not changed. No cached camera sends nothing.
        cachedCamera?.let { cameraResponse ->
            val sendState = if (enable) "on" else "off"
            updateDevice(
                UpdateDeviceResponse(
                    id = cameraResponse.id,
                    configs = hashMapOf(
                        "motion_detection" to sendState
                    )
                )
            )
        }
    }

    fun getCameraManager(): AbsCameraManager? = cameraManager

    private var zoomScale: Float? = null

    var myDataPackageLiveData = MutableLiveData<MyDataPackageResponse>()

    /**
     * The recording flag: set true by startRecordVideo and false by stopRecordVideo and
     * startLiveView.
     */
    val stateLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Written by updatePtzSupport and read as the talk-enabled state too.
     */
    val booleanLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val intValueLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    fun getDeviceLiveData(): LiveData<DeviceResponse> = getDeviceResponseLiveData()

    fun checkSleepModeChangedAndReconnectCamera() {
        // Skip if camera is sleeping
        if (isSleepMode()) {
            // While sleeping it only shows the sleep state, but the sleep-mode query at the end
            // still runs.
            updateCameraState(Constant.CameraState.CameraSleep)
        } else {
            // Only enable video if not already enabled and not connecting
            val isVideoEnabled = getCameraManager()?.isVideoAudioActive() == true
            // Reconnects only when video and audio are off and no firmware update holds
            // connecting.
            if (!isVideoEnabled && !connecting) {
                updateCameraState(Constant.CameraState.Init)
                setCameraType(getCameraManager()?.device)
                getCameraManager()?.setLiveView(videoView, onReady)
                setAudio(true)
                // connectCamera waits one second on the IO dispatcher, so stopStreaming on the
                // next line runs before the connect steps.
                connectCamera()
                stopStreaming()
            }
        }

        // The sleep mode is read again in every case.
        viewModelScope.launch {
            getCameraManager()?.getSleepMode()
        }
    }

    fun setTalkMode(talkMode: TalkMode) {
        // Only TWO_WAY turns audio on. Every other mode turns audio off, with the track paused and
        // the stream muted.
        val talkActive = talkMode == TalkMode.TWO_WAY
        audioEnabledLiveData.value = talkActive
        setCameraActive(talkActive)
    }

    fun setTalkActive() {
        // Acts only while video and audio are active. It turns audio on and schedules a delayed
        // connect.
        if (getCameraManager()?.isVideoAudioActive() == true) {
            audioEnabledLiveData.value = true
            scheduleDelayedConnect()
        }
    }

    fun checkVideoStreamEnable(onResume: Boolean) {
        val videoEnable = getCameraManager()?.isVideoAudioActive()
        val state = getCameraManager()?.cameraStateFlow?.value
        val sleeping = isSleepMode()
        val liveView = videoView.describeView()
        OneHomeLogger.log(
            "CameraViewTrace",
            "VM checkVideoStreamEnable onResume=$onResume videoEnable=$videoEnable state=$state sleeping=$sleeping liveView=$liveView"
        )
        val manager = getCameraManager()
        // A manager whose video and audio are inactive goes back through the connect steps. With
        // no manager only the audio setting below runs.
        if (manager != null && !manager.isVideoAudioActive()) {
            // Video not enabled, full connection flow
            isStreaming = false

            if (!isSleepMode()) {
                // Not sleeping, start connection
                updateCameraState(Constant.CameraState.Init)
                cameraConnected = false
            }

            // On resume the view is bound by the resume path, so it is bound here only otherwise.
            if (!onResume) {
                getCameraManager()?.setLiveView(videoView, onReady)
            }
        }
        // Audio is requested in every case; setAudio skips it while sleeping.
        setAudio(true)
    }

    @SuppressLint("CheckResult")
    fun submitDeviceRequest() {
        // The name is userId_cameraUid_epochMillis, e.g. "7_cam1_1000". A blank cameraUid gives
        // "7__1000", and two calls in the same millisecond get the same name. The converted
        // recording is the file that is saved to the downloads.
        val fileName =
            "${playbackCloudRepository.getUserId()}_${cameraUid}_${System.currentTimeMillis()}"
        // Needs recordVideoH264Path from startRecordVideo. A true result counts as success; false
        // or an error counts as failure, and both delete the H265 source.
        val disposable = playbackCloudRepository.downloadFile(recordVideoH264Path, fileName)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { result -> if (result) onFFMpegConvertSuccess() else onFFMpegConvertFailed() },
                { _ -> onFFMpegConvertFailed() },
            )
        compositeDisposable.add(disposable)
    }

    fun observeDeviceUpdateFlow() {
        viewModelScope.launch {
            // Each uid emission replaces deviceId and the trimmed cameraUid, then saves the
            // converted recording again.
            OHAppUIBundleManager.getInstance().getLiveViewUidFlow().collect { sub ->
                deviceId = sub.device?.id?.toString() ?: ""
                cameraUid = sub.device?.uid?.trim() ?: ""
                submitDeviceRequest()
            }
        }
    }


    fun setThresholdTemperature(minTemp: Int, maxTemp: Int, unit: String) {
        viewModelScope.launch {
            setLoading(true)
            // The camera expects thresholds scaled by 10
            val realValue = getCameraManager()?.setTemperatureRange(
                temperatureMin = minTemp * 10,
                temperatureMax = maxTemp * 10,
                unit = unit
            ) ?: false

            // A false or missing result shows setting_fail. For example, 20 and 35 are sent as 200
            // and 350.
            if (!realValue) {
                setErrorStringId(R.string.setting_fail)
            } else {
                // On success the range is read back in the manager's current unit, or in Celsius
                // when that flow holds no unit.
                getCameraManager()?.let { mgr ->
                    val value = mgr.featureTemperatureUnitFlow.value.state
                    mgr.getTemperatureMinMax(value ?: Constant.TuyaConstant.TemperatureUnit.Celsius.unit)
                }
            }
            setLoading(false)
        }
    }

    fun setUnitTemperature(isCheck: Boolean) {
        viewModelScope.launch {
            setLoading(true)

            // isCheck true sends Celsius, and false sends Fahrenheit.
            val realValue = getCameraManager()?.setTemperatureUnit(
                unit = if (isCheck) {
                    Constant.TuyaConstant.TemperatureUnit.Celsius.unit
                } else {
                    Constant.TuyaConstant.TemperatureUnit.Fahrenheit.unit
                }
            ) ?: false

            if (!realValue) {
                setErrorStringId(R.string.setting_fail)
            } else {
                // On success the local unit copies the manager's unit flow. A null state keeps the
                // old local unit.
                getCameraManager()?.run {
                    getTemperatureUnit()
                    this@LiveViewCameraViewModel.temperatureUnit = featureTemperatureUnitFlow.value.state ?: this@LiveViewCameraViewModel.temperatureUnit
                }
            }
            setLoading(false)
        }
    }

    fun setZoomScale(scale: Float?) {
        zoomScale = scale
    }

    fun setBrightnessLevel(level: Float?) {
        brightnessLevel = level
    }

    fun subscribeScheduleRecords() {
        // Only one schedule-record subscription exists at a time. Each emission recomputes
        // isCloudStorageMode from the manager's storage place.
        if (dataPackageDisposable == null || dataPackageDisposable?.isDisposed == true) {
            dataPackageDisposable = getCameraManager()?.getScheduleRecordSubject()
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribe { _ ->
                    isCloudStorageMode = getCameraManager()?.settingRecordManager?.getStoragePlaceFlow()?.value?.state == StoragePlace.CLOUD
                }
        }
        // CompositeDisposable.delete removes without disposing, so deleting and then adding keeps
        // exactly one entry however often this runs.
        dataPackageDisposable?.apply {
            compositeDisposable.delete(this)
            compositeDisposable.add(this)
        }
    }

    fun resetFeatureState() {
        // Only while online is the manager's info flow reset to an empty CameraFeatureState.
        if (isCameraOnline()) {
            getCameraManager()?.apply {
                infoFlow.update { CameraFeatureState() }
            }
        }
    }

    fun getCommonFunctionLullaby() {
        viewModelScope.launch {
            val manager = cameraManager ?: return@launch

            // With a manager, these four requests run one after another in this order.
            manager.fetchCloudStorageStatus()
            manager.getLullabyCommand()
            manager.toggleSiren()
            manager.startVideoRecord()
        }
    }

    val micEnabledState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun observePtzDirections() {
        // Each reported direction is stored as currentPtzDirection and published.
        cameraManager?.ptzDirectionSubject
            ?.subscribeOn(schedulerProvider.io())
            ?.observeOn(schedulerProvider.ui())
            ?.subscribe { direction -> currentPtzDirection = direction; ptzDirectionLiveData.value = direction }
            ?.let { compositeDisposable.add(it) }
    }

    fun reconnectCamera() {
        // The view is bound again only when the manager is not connected.
        if (!isCameraReady()) {
            cameraManager?.setLiveView(videoView, onReady)
        }
    }

    fun releaseCameraObservers() {
        // Cancels the state and sleep-mode collectors and clears the per-manager Rx subscriptions.
        // compositeDisposable is left as it is.
        cancelJob(CoroutineJobKey.ObserveCameraState)
        cancelJob(CoroutineJobKey.ObserveSleepMode)
        disposables.clear()
    }

    // The camera's session was handed back by the screen that opened this one, so the live view reconnects.
    var isCameraResourceReleased = false

    /**
     * Null when there is no cached camera, no configs map or no such key.
     */
    fun getConfigValue(key: String): String? = cachedCamera?.configs?.get(key)

    val speakerEnabledState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun showAllCameraPopups(activity: Activity) {
        attachActivity(activity)
        // The PIN request is queued before anything waits for a manager.
        popupQueue.enqueue(OHCameraPopupQueue.Request.Pin(ohpinCodeManager.popupQueueJob(activity)))

        // Waits for the first camera manager, then reacts to its state changes
        viewModelScope.launch {
            // Both coroutines stay on the first manager that appears. A later manager pushed into
            // _cameraManagerFlow does not move them.
            _cameraManagerFlow.filterNotNull().first()
                .cameraStateFlow
                .filter { state -> state == Constant.CameraState.CameraConnectSuccessful }
                .collect(CameraStateCollector(this@LiveViewCameraViewModel))
        }

        viewModelScope.launch {
            // Every info state of that first manager goes to SdCardStateCollector.
            _cameraManagerFlow.filterNotNull().first()
                .infoFlow
                .collect(SdCardStateCollector(this@LiveViewCameraViewModel))
        }
    }

    fun dismissPopups() {
        popupQueue.clear()
    }

    /**
     * Set through setPlaybackActionState. The confirm-download and download-progress states make
     * isDownloadingPlayback true, which holds back storage checks and PTZ reset.
     */
    val playbackActionState: MutableLiveData<Constant.PlaybackActionState> by lazy {
        MutableLiveData<Constant.PlaybackActionState>()
    }

    fun toggleMicEnabled() {
        // A null value counts as false, so the first toggle gives true.
        micEnabledState.value = !(micEnabledState.value ?: false)
    }

    fun connectCamera(): Job = viewModelScope.launch(Dispatchers.IO) {
        // The steps run on the IO dispatcher after a one-second wait. The Job lets a caller cancel
        // them before the connect.
        delay(TimeUnit.SECONDS.toMillis(1L))
        cameraManager?.apply {
            startLiveView()
            updatePassword(this@LiveViewCameraViewModel.cameraPassword)
            prepareStream()
            // A manager that is not powered on gets true as the second argument.
            connectToCameraWithVideo(null, !isPowerOn())
        }
    }

    val qualityLiveData: LiveData<Int>
        get() = integerLiveData

    val quickSettingItems: MutableLiveData<List<QuickSettingItem>> by lazy {
        MutableLiveData<List<QuickSettingItem>>()
    }

    fun toggleSpeakerEnabled() {
        speakerEnabledState.value = !(speakerEnabledState.value ?: false)
    }

    fun scheduleDelayedConnect() {
        // Skipped while sleeping, while the manager is not online, or while a connect is pending
        // after startLiveView.
        if (isSleepMode() || !isOnline() || hasPendingConnect) return

        // The connect steps run one second later, but the audio below is turned on right away.
        runAfterDelay(1000) {
            cameraManager?.apply {
                setLiveView(videoView, onReady)
                updatePassword(this@LiveViewCameraViewModel.cameraPassword)
                connectToCameraWithVideo(null, !isPowerOn())
            }
        }

        setCameraActive(true)
    }

    val myDataPackage: LiveData<MyDataPackageResponse>
        get() = dataPackageLiveData

    fun saveScreenShotForDisplayLiveView(filePath: String): Job = viewModelScope.launch {
        delay(1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds)

        // Waits one second, then saves the manager's current frame to filePath. A successful save
        // uploads it under cachedCamera's uid, which must be non-null.
        cameraManager?.loadSnapshotBitmap(filePath)?.let { bitmap ->
            vnptCameraRepository.saveBitmapToFile(filePath, bitmap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { success ->
                    if (success) uploadScreenshot(cachedCamera?.uid!!, filePath)
                }
                .let { compositeDisposable.add(it) }
        }
    }

    /**
     * Set by applyCameraInfo and used by refreshAll's fetch. It stays 0 until a camera with an id
     * has been applied.
     */
    private var cameraId: Long = 0L

    private val boolEvent = lazy { SingleLiveEvent<Boolean>() }

    fun startPolling() {
        isSwitchingStream.set(false)
        // A null integerLiveData starts nothing.
        integerLiveData.value?.let { timeLive ->
            var remaining = timeLive
            // Each tick lowers a local copy of the starting value by one and publishes it; for
            // example, 30 becomes 29, then 28. Ticks stop as soon as isSwitchingStream reads
            // false.
            Observable.interval(1, TimeUnit.SECONDS)
                .flatMap { Observable.just(timeLive - it) }
                .takeWhile { isSwitchingStream.get() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe {
                    remaining--
                    integerLiveData.value = remaining
                }
        }
    }

    fun getBoolEvent(): SingleLiveEvent<Boolean> {
        return boolEvent.value
    }

    fun saveBitmap(filePath: String, bitmap: Bitmap?) {
        // A null bitmap reports false at once.
        if (bitmap != null) {
            // From API 29 the frame goes to the gallery under "<timestamp>_<device id>"; with no
            // manager device it reports false. Older versions write it to filePath.
            if (Build.VERSION.SDK_INT >= 29) {
                getCameraManager()?.device?.let { cameraDevice ->
                    recordFileName =  TimeUtil.currentTimestampForFileName() + "_" + cameraDevice.id
                    vnptCameraRepository.saveBitmapToGallery(recordFileName, bitmap)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe { snapshotSaved ->
                            getBoolEvent().postValue(snapshotSaved)
                        }.apply {
                            compositeDisposable.add(this)
                        }
                } ?: run {
                    getBoolEvent().postValue(false)
                }
            } else {
                vnptCameraRepository.saveBitmapToFile(filePath, bitmap)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { snapshotSaved ->
                        getBoolEvent().postValue(snapshotSaved)
                    }.apply {
                        compositeDisposable.add(this)
                    }
            }

        }else{
            // postValue lets the result be delivered from any thread.
            getBoolEvent().postValue(false)
        }
    }

    fun applyCameraInfo(camera: DeviceResponse) {
        // Each field changes only when the camera has a value for it, so null fields keep the
        // previous id, uid and password.
        camera.id?.let {
            cameraId = it.toLong()
        }
        camera.uid?.let {
            cameraUid = it
        }
        camera.decryptPassword()?.let {
            cameraPassword = it
        }
    }

    val humidityLiveData: MutableLiveData<Double> by lazy {
        MutableLiveData<Double>()
    }

    fun reconnect(){
        // The schedule-record subscription is made first, then the manager is asked to reconnect.
        // updateCameraInfo runs this for every new non-null device info.
        subscribeScheduleRecords()
        getCameraManager()?.reconnect()
    }

    /**
     * The elapsed recording seconds from countDownTimer. The same value is exposed as
     * qualityLiveData, counted down by startPolling and set to 0 by clearIntegerLiveData.
     */
    val integerLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /** Publishes a recording's elapsed seconds to integerLiveData and stops the recording after three minutes. */
    private val countDownTimer by lazy {
        object : CountDownTimer(TimeUnit.MINUTES.toMillis(3), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed whole seconds. For example, with 179000 ms left, (180000 - 179000) /
                // 1000 gives 1.
                integerLiveData.value = ((TimeUnit.MINUTES.toMillis(3) - millisUntilFinished) / 1000).toInt()
            }
            /**
             * When three minutes are reached, the recording stops and is converted as if the user
             * had stopped it.
             */
            override fun onFinish() = stopRecordVideo(true)
        }
    }

    /**
     * Raised per matching EventBus notification and set from the device notification list.
     * clearNotificationCount sets it to 0.
     */
    val notificationCount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val videoQualityLiveData: MutableLiveData<Pair<Constant.VideoQuality, Int?>> by lazy {
        MutableLiveData<Pair<Constant.VideoQuality, Int?>>()
    }

    fun observeSleepModeFlow() {
        viewModelScope.launchSingle(CoroutineJobKey.ObserveSleepMode) {
            // drop(1) skips the value the flow holds at subscription, so only later changes count.
            // A change to true shows sleep; a change to false does nothing here.
            getCameraManager()?.featureSleepModeFlow?.drop(1)?.collectLatest { featureState ->
                if (featureState.state == true) {
                    updateCameraState(Constant.CameraState.CameraSleep)
                }
            }
        }
    }

    /// Camera frame view
    fun getCameraView(): View? {
        return videoView
    }

    fun onStorageStatusChanged(status: Int?) {
        // Handles the storage-mode command result. Only status 0 acts, and null or any other
        // status is ignored.
        if (status == 0) {
            cachedCamera?.let { cameraDevice ->
                val current = cameraDevice.configs?.getOrDefault("storage", null)
                if (current != null) {
                    // The current "storage" config is written back unchanged, then sent to the
                    // backend.
                    putConfig("storage", cameraDevice.configs?.getOrDefault("storage", null))
                    val cameraUp = UpdateDeviceResponse(
                        id = cameraDevice.id,
                        configs = hashMapOf("storage" to current)
                    )
                    updateDevice(cameraUp)
                }
            }
        }
    }

    // Live stream rate in KB/s, from the manager's statistics.
    private val totalByteLiveData = MutableLiveData<Double>()

    fun getTotalByte(): LiveData<Double> = totalByteLiveData

    fun observeStatistics() {
        // The statistics collector sits in `disposables`, so it follows the current manager.
        getCameraManager()?.statisticInfoSubject?.subscribeOn(schedulerProvider.io())?.observeOn(schedulerProvider.ui())
            ?.subscribe { info ->
                OneHomeLogger.logDebug("StatisticInfo: [camera: $cameraUid] $info")
                // For example, 204800 bytes per second is published as 200.0.
                info.totalBytePs?.let { totalByteLiveData.value = it / 1024.0 }
            }?.let {
                disposables.add(it)
            }
    }

    fun getMinMaxHumidity() {
        viewModelScope.launch {
            getCameraManager()?.getHumidityMinMax()
        }
    }

    fun onResetPtzResult(status: Int?) {
        // The timeout timer is cancelled first, so its onFinish cannot clear the directions after
        // this reply.
        getTimeoutResetPtzHandler().cancel()
        if (status == null || status != 0) {
            resetPtzState.value =
                Constant.ResetPTZState.ResetPtzFailed
        } else {
            resetPtzState.value =
                Constant.ResetPTZState.StopResetPtz
        }
    }

    fun getMinMaxTemperature() {
        viewModelScope.launch {
            getCameraManager()?.let { manager ->
                val unit = manager.featureTemperatureUnitFlow.value.state ?: Constant.TuyaConstant.TemperatureUnit.Celsius.unit
                manager.getTemperatureMinMax(unit)
            }
        }
    }

    fun onResetPtzFailed(status: Int?) {
        // Status 0 does nothing. Null or any other status cancels the timeout and marks the reset
        // failed.
        if (status != 0) {
            getTimeoutResetPtzHandler().cancel()
            resetPtzState.value =
                Constant.ResetPTZState.ResetPtzFailed
        }
    }

    fun isNetworkAvailable(): Boolean {
        // A missing service, no active network or no capabilities all give false.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi or Ethernet counts; a cellular-only connection gives false. This is the
        // hasLocalNetwork value in NetworkState.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun toggleAudio() {
        // A null value counts as off, so the first toggle turns audio on.
        val enabled = audioEnabledLiveData.value ?: false
        audioEnabledLiveData.value = !enabled
        setCameraActive(!enabled)
    }

    fun startRecording(h265Path: String, isReceiveAudio: Boolean) {
        OneHomeLogger.logInfo("Starting record: $h265Path |  $isReceiveAudio")
        // With no manager or record manager nothing starts and isRecording keeps its value. Errors
        // are only printed.
        getCameraManager()?.recordManager?.startRecord(h265Path, isReceiveAudio)
            ?.subscribeOn(schedulerProvider.io())
            ?.observeOn(schedulerProvider.ui())
            ?.subscribe({ ok ->
                isRecording.value = ok
            }, { error ->
                error.printStackTrace()
            })?.apply {
                compositeDisposable.add(this)
            }
    }

    fun updateCameraState(state: Constant.CameraState) {
        // CameraSleep does not replace the stored state, so stopStreaming can post the last
        // non-sleep state again.
        if (state != Constant.CameraState.CameraSleep) {
            cameraState = state
        }
        OneHomeLogger.logDebug("LiveView: camera ${getCameraManager()?.device?.name} uid=${getCameraManager()?.device?.uid} state=${state.value}")
        // The state is posted before it is written to the manager flow. handleCameraState
        // therefore still sees the old flow value in isSleepMode.
        handleCameraState(state)
        // The flow write is what makes processCameraState run for the new state, through the
        // collector in subscribeCameraAudio.
        setCameraStateValue(state)
    }

    fun stopLiveView() {
        getCameraManager()?.stopLiveView()
    }

    fun startLiveView() {
        // Blocks backend updates and delayed connects until onResume clears it.
        hasPendingConnect = true
        stateLiveData.value = false
        // Stops the manager's live view and silences audio if it is active. Talk is stopped only
        // while isDualMode holds.
        stopLiveView()
        stopRecordingIfNeeded()
        if (isStreaming()) {
            stopVideoTalk()
        }
        // Also clears isFirstLoad, so the next onResume may reconnect.
        setFirstTime(false)
    }
        
        private fun createCameraManager(
            device: DeviceResponse,
            videoQuality: Constant.VideoQuality
        ) {
            // updateCameraManager wires the new manager's collectors before the view and device
            // are bound.
            updateCameraManager(
                if (device.isTuyaCamera()) {
                    TuyaCameraManager(
                        device.deviceEui ?: "",
                        context,
                        compositeDisposable = compositeDisposable,
                        schedulerProvider = schedulerProvider,
                        cameraRepository = vnptCameraRepository,
                        settingCameraRepository = settingVnptCamRepository,
                        settingCameraRepo = settingCameraRepository,
                        roomRepository = roomRepository,
                        playbackCloudRepository = playbackCloudRepository
                    )
                } else {
                    RefactorVNPTCameraManager(
                        context,
                        compositeDisposable = compositeDisposable,
                        schedulerProvider = schedulerProvider,
                        audioTrack = audioTrack,
                        audioManager = audioManager,
                        repository = vnptCameraRepository,
                        settingVnptCamRepository = settingVnptCamRepository,
                        settingCameraRepository = settingCameraRepository,
                        playbackCloudRepository = playbackCloudRepository,
                        roomRepository = roomRepository
                    )
                }
            )
    
            // The view and callback stored by setLiveVideoView are bound before the device.
            getCameraManager()?.setLiveView(videoView, onReady)
            // Audio starts with the first-load flag only for devices for which isVnptCamera()
            // holds; all others start with audio off.
            setAudio(if (device.isVnptCamera()) isFirstLoad else false)
            (getCameraManager() as? TuyaCameraManager)?.apply {
                // For TuyaCameraManager, an existing SDK session for the device EUI lends its raw
                // P2P handle. Any other manager type is bound with bindDevice instead.
                val cameraSession =
                    OHCameraManager.sharedInstance.existingSession(device.deviceEui ?: "")
                val device1 = device
                val isFirstLoad1 = isFirstLoad
                // The unchecked cast gives null when there is no session or the handle has another
                // type.
                val p2pHandle = cameraSession?.rawExternalSession() as? IThingSmartCameraP2P<Any>
                initWithExternalP2P(device1, isFirstLoad1, p2pHandle)
            } ?: run {
                getCameraManager()?.bindDevice(device, isFirstLoad)
            }
            // Keeps the quality of the manager this one replaces, or FHD.
            getCameraManager()?.applyVideoQuality(videoQuality)
    
            // Sync StateFlow
            getCameraManager()?.cameraNameFlow?.update { device.name ?: "" }
            getCameraManager()?.cameraLocationFlow?.update { Pair(device.roomId, device.roomName) }
    
            // A manager already playing is only marked active. Otherwise connectCamera starts the
            // delayed connect.
            if (getCameraManager()?.isLivePlaying() == true) {
                getCameraManager()?.activeState?.update { CameraFeatureState(true) }
            } else {
                connectCamera()
            }
        }





    fun onStop() {
        // Removes the session and resets the manager, then stops its live view.
        disconnectCamera()
        stopLiveView()
    }

    fun onResume() {
        // Clears the pending connect set by startLiveView before anything reconnects.
        hasPendingConnect = false
        // The manager leaves countdown and playback mode and redraws its view.
        getCameraManager()?.apply {
            setVideoCountdown(false)
            isPlaying = false
            setPlaybackMode(false)
            refreshView()
        }
        // Reconnects only after the first load and while no firmware update holds connecting. Both
        // the delayed connect and connectCamera are started.
        if (!connecting && !isFirstLoad) {
            getCameraManager()?.startLiveView()
            reconnectCamera()
            scheduleDelayedConnect()
            connectCamera()
        }
    }

    fun takeScreenshot() {
        getCameraManager()?.device?.let {
            // The same name is stored in recordFileName.
            val fileName = TimeUtil.currentTimestampForFileName() + "_" + it.id
            recordFileName = fileName
            // A null upload result is skipped. The shown frame is saved as the picture (to the
            // gallery from API 29), and the returned url is sent on with the device uid, or an empty
            // uid if there is no device.
            vnptCameraRepository.getCameraScreenShot(
                recordFileName
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { screenShot ->
                    screenShot?.let { url ->
                        takeScreenShot(url, false)
                        uploadScreenshot(cameraManager?.device?.uid.orEmpty(), url)
                    }
                }
                ?.let { disposable -> compositeDisposable.add(disposable) }
        }
    }
            

    fun initializeCameraManager(device: DeviceResponse) {
        // Keeps the previous manager's quality, or FHD.
        val videoQuality = getCameraManager()?.videoQuality ?: Constant.VideoQuality.FHD

        // Runs on the main thread: the camera manager it builds creates CountDownTimers, which need a Looper.
        liveViewJob = viewModelScope.launch(Dispatchers.Main) {
            // Presence is checked under the cameraUid field, while the manager is fetched under
            // device.uid. When that fetch gives null, a new manager is built.
            val isCamSessionExist = SessionCameraManager.hasCamera(cameraUid)
            OneHomeLogger.log("isCamSessionExist  " + isCamSessionExist)
            if (isCamSessionExist) {
                // A reused manager takes the new device and view and restarts its live view
                // instead of being rebuilt.
                SessionCameraManager.getCamera(device.uid?: "")?.let { manager ->
                    updateCameraManager(manager)

                    getCameraManager()?.applyVideoQuality(videoQuality)
                    getCameraManager()?.startLiveView()
                    getCameraManager()?.updateDevice(device)
                    getCameraManager()?.setLiveView(videoView, onReady)
                    getCameraManager()?.refreshView()
                    // A pending snapshot clears the manager's pending flag and request.
                    // isFirstFlag itself stays as it is.
                    if (isSnapshotPending()) {
                        getCameraManager()?.apply {
                            setPendingFlag(false)
                            clearPendingRequest()
                        }
                    }
                    if (liveViewJob == null) {
                        createCameraManager(device, videoQuality)
                    }
                } ?: run {
                    createCameraManager(device, videoQuality)
                }
            } else {
                createCameraManager(device, videoQuality)
            }
            // The timers start only if the manager reports isConnected at this point.
            startTimers()
            // Publishing here releases the coroutines in showAllCameraPopups that wait for the
            // first manager.
            _cameraManagerFlow.update { getCameraManager() }
            // A reused session that is not offline is marked connected. That runs the connect
            // handling in processCameraState again through the state flow.
            if (isCamSessionExist){
                val cameraState = getCameraManager()?.cameraStateFlow?.value
                if (cameraState != Constant.CameraState.CameraOffline)
                    updateCameraState(Constant.CameraState.CameraConnectSuccessful)
            }
           


        }
        liveViewJob?.start()

    }










    fun notifyFirmwareUpdate(isStartUpdateFirm: Boolean?) {
        // Without a manager device nothing is sent.
        getCameraManager()?.device?.let {
                OHAppUIBundleManager.getInstance().sendDeviceFirmwareState(
                    it,
                    isStartUpdateFirm
                )
            
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun firmwareUpdating(firmwareUpdatingEvent: FirmwareUpdatingEvent) {
            // Events for other devices, or with no id, are ignored.
            firmwareUpdatingEvent.device?.id?.toLong()?.let { id ->
                if (id == cachedCamera?.id) {
                    // Holds off reconnects in onResume and in the sleep check until
                    // newFirmAvailableEvent clears it.
                    connecting = true
                    updateCameraState(Constant.CameraState.CameraIsUpdatingFirmware)
                }
            }
    }

    fun uploadScreenshot(uid: String, screenshotPath: String) {
        // Both ends run on io, and no result or error is handled.
        compositeDisposable.add(
            vnptCameraRepository.saveSnapshotCamera(
                cameraUid = uid,
                screenshotFolderPath = screenshotPath
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe()
        )
    }

    @JvmField
    var liveViewJob: Job? = null

    fun setMicEnabled(enable: Boolean) {
        getCameraManager()?.setMicEnabled(enable)
    }

    fun isCameraOnline(): Boolean {
        return getCameraManager()?.cameraStateFlow?.value == Constant.CameraState.CameraOnline
    }


    fun onCameraChanged(camera: DeviceResponse) {
        applyCameraInfo(camera)
        checkSdCard()
        setCameraType(camera)
        loadCameraSettings()
        selectCamera(camera)
    }

    fun updateCameraManager(manager: AbsCameraManager?){
        // A null manager only clears the field; the existing subscriptions are left running.
        cameraManager = manager
        cameraManager.let { value ->
            if (value == null) return

            // Dispose all collectors before subscribing again
            disposables.clear()
            // disposables.clear() above runs first, so each of these subscriptions exists once per
            // manager.
            observeCameraEvents()
            subscribeCameraAudio()
            observeStatistics()
            loadDeviceInfo()
            observeSleepModeFlow()
            observeDeviceUpdates()
            observeVideoQuality()
        }
    }


    // Camera info of the current manager drives the device info, PTZ support and quick settings.
    private fun loadDeviceInfo() {
        // Runs under the ObserveCameraInfo key. Each non-null info state goes to updateCameraInfo.
        viewModelScope.launchSingle(CoroutineJobKey.ObserveCameraInfo) {
            getCameraManager()?.infoFlow?.collect { info -> info.state?.let(::updateCameraInfo) }
        }
    }

    private fun observeDeviceUpdates() {
        // The previous uid collector is cancelled, so only one is active at a time.
        job?.cancel()
        job = viewModelScope.launch {
            OHAppUIBundleManager.getInstance().getLiveViewUidFlow().mapNotNull { it.device?.uid }
                .collect(DeviceUpdateCollector(this@LiveViewCameraViewModel))
        }
    }

    fun restartLiveTimer() {
        // Cancelling first makes each recording count from zero.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    fun getNightModeList(): List<NightMode> {
        return getCameraManager()?.getNightModes() ?: emptyList()
    }

    var isLoadingDetail: Boolean = false

    /**
     * Holds the one-second refresh timer from startRefreshTimer; disposeStateSubscription disposes
     * it and sets it to null.
     */
    var commandDisposable: Disposable? = null

    /**
     * Read as isSnapshotPending and written by setSnapshotPending.
     */
    var isFirstFlag: Boolean = false

    private var isStorageActive: Boolean = false

    /**
     * Returns the current cameraRepository each time, so replacing that var changes every later
     * repository call.
     */
    val vnptCameraRepository: VNPTCameraRepository get() = cameraRepository

    lateinit var lazyDelegate: Lazy<*>

    lateinit var otherLazyDelegate: Lazy<*>

    lateinit var extraLazyDelegate: Lazy<*>

    /**
     * record265Path and record264Path are the paths uploadPendingFiles scans. They are separate
     * from recordVideoH265Path and recordVideoH264Path.
     */
    var record265Path: String = ""

    var record264Path: String = ""

    fun processCameraState(state: Constant.CameraState) {
        // Runs for every state on the manager flow, from the collector in subscribeCameraAudio.
        when (state) {
            Constant.CameraState.CameraConnectSuccessful -> {
                // Audio is requested on every connect, even when the connection is already marked.
                setAudio(true)
                // Only the first connect-success after a disconnect marks the connection and loads
                // the data package.
                if (!cameraConnected) {
                    cameraConnected = true
                    // Cloud data package is only loaded for Tuya cameras
                    if (getCameraManager()?.device?.isTuyaCamera() == true) {
                        loadDataPackage()
                    }
                }
                // Camera info is requested only while none has been received.
                if (deviceInfo == null) {
                    viewModelScope.launch {
                        getCameraManager()?.getCameraInfo()
                    }
                }
            }

            Constant.CameraState.CameraOnline -> {
                // Reaching online loads the cached functions and starts the one-second refresh,
                // which is what posts the online state.
                loadCameraFunctions()
                // startRefreshTimer makes a new timer only when none exists, so repeated online
                // states keep a single timer.
                startRefreshTimer()
                // A baby cam's temperature and humidity are read as it comes online
                if (hasTemperatureAndHumidity()) getTemperatureAndHumidity()

                // The manager flow is read again here, since it may have moved on since this state
                // was sent.
                if (isCameraOnline()) {
                    scheduleDelayedConnect()
                }

                // Skipped while the first-time flag set by setFirstTime holds.
                if (!isFirstTime) {
                    fetchUserDeviceData()
                }

                viewModelScope.launch {
                    getCameraManager()?.getCameraInfo()
                }
            }

            Constant.CameraState.CameraOffline -> {
                // Stops the one-second refresh so the offline state is not overwritten with later
                // flow values.
                disposeStateSubscription()
                cameraConnected = false
                isAutoStorageChanging = false

                // The manager is reset and its live view restarted in a coroutine, after this
                // branch has returned.
                viewModelScope.launch {
                    getCameraManager()?.reset()
                    getCameraManager()?.startLiveView()
                }

                // Removed under the cameraUid field.
                SessionCameraManager.removeCameraSession(cameraUid)
            }

            Constant.CameraState.CameraLossConnection -> {
                isAutoStorageChanging = false
                // Stops the three-minute limit, then stops any recording with conversion.
                countDownTimer.cancel()
                disposeStateSubscription()
                // Returns at once when no recording is flagged.
                stopRecordVideo(true)
                if (cameraManager?.talkStateFlow?.value == true) {
                    stopVideoTalk()
                }
            }

            else -> {}
        }
    }

    fun startVideoTalk(talkMode: TalkMode) {
        // Two-way talk hides any loading indicator before the start checks run.
        if (talkMode == TalkMode.TWO_WAY) setLoading(false)

        viewModelScope.launchSingle(CoroutineJobKey.StartStopTalking) {
            // Launched under the StartStopTalking key shared with stopVideoTalk. An offline camera
            // reports device_busy without trying.
            if (!isCameraOnline()) {
                setErrorStringId(R.string.device_busy)
                return@launchSingle
            }
            // A start while another is still being processed is dropped silently.
            if (isTalkProcessing) return@launchSingle

            isTalkProcessing = true
            if (talkMode == TalkMode.TWO_WAY) setLoading(true)
            val result = getCameraManager()?.startVideoTalk(talkMode) ?: false
            setLoading(false)

            // isTalkProcessing is cleared here only on failure. After a successful start it stays
            // true until stopVideoTalk has stopped the talk.
            if (!result) {
                isTalkProcessing = false
                setErrorStringId(R.string.device_busy)
            } else {
                getCameraManager()?.startTalk()
            }
        }
    }

    fun isRecording(): Boolean {
        return isRecording.value == true
    }

    fun getNightModes(): List<NightMode> {
        return getCameraManager()?.getNightModeItems() ?: emptyList()
    }

    fun isTuyaDevice(): Boolean {
        val device = getCameraManager()?.device
        return device?.isTuyaCamera() == true
    }

    fun handleCommand(command: Constants.Command?, status: Int?) {
        // Handles the commands that observeCameraEvents forwards; all other commands are ignored.
        when (command) {
            Constants.Command.SDK_SET_PASSWORD_COMMAND -> {
                // Status 0 clears isFirstLoad. Any other status, null included, sets it.
                isFirstLoad = status != 0
            }

            Constants.Command.SDK_SET_VIDEO_STORAGE_MODE_COMMAND -> {
                // The storage-mode command's status decides whether the storage config is re-sent.
                onStorageStatusChanged(status)
            }

            Constants.Command.SDK_RES_NOTIFY_PTZ_STATUS_COMMAND -> {
                onResetPtzResult(status)
            }

            Constants.Command.SDK_RESET_PTZ_COMMAND -> {
                onResetPtzFailed(status)
            }

            else -> {}
        }
    }

    fun setCameraType(cameraType: DeviceResponse?) {
        // Null clears the published device.
        getDeviceResponseLiveData().value = cameraType
    }

    fun pauseAudio() {
        OHAudioManager.sharedInstance.pauseAudioTrack()
    }

    /**
     * Loads the cloud data package of the current device, or publishes an empty one when the
     * device has no service payment id.
     */
    fun loadDataPackage() {
        val servicePaymentId = cachedCamera?.servicePaymentId

        // This field is the schedule-record subscription, so every package load also ends it.
        dataPackageDisposable?.dispose()

        // Without a payment id an empty package is published, and the storage mode is checked
        // right away with an inactive package.
        if (servicePaymentId == null) {
            dataPackageLiveData.value = MyDataPackageResponse()
            checkStorageMode()
            return
        }

        // A fetched package replaces the published one and checks the storage mode again. A
        // failure only logs.
        cachedCamera?.servicePaymentId?.let { paymentId ->
            compositeDisposable.add(
                vnptCameraRepository.getInfoPackage(paymentId)
                    .toObservable()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(::onDataPackageLoaded, ::onDataPackageError)
            )
        }
    }

    fun getStorageActive(): Boolean = isStorageActive

    /**
     * Stops the ongoing recording; otherwise checks free storage and prepares the record file paths.
     */
    fun saveSnapshotFiles() {
        // A second call while recording stops the recording and converts it.
        if (stateLiveData.value == true) {
            stopRecordVideo(true)
            return
        }

        // Between 1 and 200 MB free blocks the recording; 0 MB or anything above 200 lets it go
        // on. For example, 150 MB shows error_not_enough_storage.
        val availableMB = MemoryStorageSpaceUtil.getAvailableSpaceMb()
        if (availableMB in 1..200) {
            setErrorStringId(R.string.error_not_enough_storage)
            return
        }

        // Without a cached camera nothing happens.
        val response = cachedCamera ?: return
        // The camera id must be non-null, or the bang throws. The name is stored only when none is
        // stored yet.
        if (dataManager.getCameraName(response.id!!) == "") {
            dataManager.saveCameraName(response.id!!, response.name)
        }

        val userId = dataManager.getUserId()
        // For example, user 7 and camera 12 at 1000 ms give "7_12_1000". The three record paths
        // are derived from it.
        val rawFilePrefix = "${userId}_${response.id!!}_${System.currentTimeMillis()}"

        val recordVideoH264Path = vnptCameraRepository.getCameraRecordVideo(rawFilePrefix)
        val recordSnapShotPath = vnptCameraRepository.getScreenShotVideoImage(rawFilePrefix)
        val recordVideoH265Path = vnptCameraRepository.getCameraRecordH265Video(rawFilePrefix)

        // All three paths must resolve. A snapshot is then taken before recording starts, and a
        // path error only logs.
        compositeDisposable.add(
            Single.zip(
                recordVideoH264Path, recordSnapShotPath, recordVideoH265Path,
                ::createQualities
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess(::takeRecordSnapShot)
                .subscribe(::startRecordVideo, ::onRecordPathError)
        )
    }

    fun setStorageActive(isActive: Boolean) {
        isStorageActive = isActive
    }

    fun disposeStateSubscription() {
        // Setting it to null lets the next startRefreshTimer create a new timer.
        commandDisposable?.dispose()
        commandDisposable = null
    }

    fun isSnapshotPending(): Boolean = isFirstFlag

    fun applyCloudStorage(cloudStorageType: Int?) {
        // Turns the cached "storage" config on even when no request follows.
        cachedCamera?.configs?.set("storage", "on")
        // Quality 1 for the SD resolution string, else 0.
        val recordQuality = sdVideoQualityIndex(dataPackageLiveData.value?.resolution)
        // With a cloud type, it is sent as the storage mode with record type 2. A null type sends
        // nothing.
        cloudStorageType?.let { setStorageModeAndRecordQuality(it, recordQuality, 2) }
    }

    fun isAudioEnabled(): Boolean = audioEnabledLiveData.value == true

    fun setSnapshotPending(value: Boolean) {
        isFirstFlag = value
    }

    fun stopRecordingIfNeeded() {
        // Acts only while online with video and audio enabled. It pauses the track, mutes the
        // stream and turns camera audio off; the recording itself is not stopped here.
        if (isCameraOnline()) {
            if (getCameraManager()?.isVideoAudioEnable() == true) {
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

        // org.json's getString throws JSONException when the key is missing, and that propagates
        // per the @Throws declaration.
        val data = message?.getString("data")
        // Messages for other cameras are ignored.
        if (data == cachedCamera?.uid) {
            val messageType = message?.getString("messageType")
            if (messageType == Constant.CameraSettings.MqttSleepMode.value) {
                val value = message?.getString("message")
                putConfig("sleep_mode", value)
                // The text "0" gives true, which observeSleepModeFlow turns into the sleep state.
                // Every other value gives false.
                val state = value == "0"
                getCameraManager()?.featureSleepModeFlow?.update { CameraFeatureState(state) }
            } else if (messageType == Constant.TuyaConstant.TuyaCommand.DeleteDevice.command) {
                // A deletion marks the camera deleted and asks device lists to refresh through
                // EventBus.
                getCameraManager()?.cameraStateFlow?.update { Constant.CameraState.CameraDeleted }
                EventBus.getDefault().post(RefreshListDeviceEvent())
            }
        }
    }

    fun uploadPendingFiles() {
        // Both fields start as "" and are scanned as given.
        fileManager.scanMediaFile(record264Path)
        fileManager.scanMediaFile(record265Path)
    }

    fun isCameraReady(): Boolean = getCameraManager()?.isConnected == true

    fun putConfig(key: String, value: String?) {
        cachedCamera?.configs?.apply {
            // A null value leaves the key untouched, and so does a missing configs map.
            if (value != null) {
                set(key, value)
            }
        }
    }

    /**
     * cameraSessionLazy is read once, at the first use of cachedCamera.
     */
    private val cameraSession by lazy { cameraSessionLazy.value }

    /**
     * Fixed after its first read, even if setCameraBundle later gives a new bundle.
     */
    val cachedCamera: DeviceResponse? by lazy {
        cameraSession.device
    }

    private var quickSettingsJob: Job? = null

    var stopPending = false

    fun stopRecordVideo(isHavePermission: Boolean) {
        // A null flag counts as not recording.
        val isRecording = stateLiveData.value ?: false
        if (!isRecording) return  // Not recording - nothing to do
        // Marks a stream switch in progress, which resetRecordVideo clears after conversion.
        isSwitchingStream.set(true)
        stateLiveData.value = false
        // Observers see StartConvert before the record is stopped. Success or Failed follows only
        // when stopRecord returns a result.
        getConvertStateEvent().value = Constant.FFMpegConvertState.StartConvert
        viewModelScope.launch {
            // A missing manager or record manager gives null, so nothing follows the StartConvert
            // event.
            val result = cameraManager?.recordManager?.stopRecord()
            if (result != null) {
                if (isHavePermission) {
                    // The conversion starts 100 ms after the stop.
                    runAfterDelay(100L) {
                        convertH265ToH264(recordVideoH265Path, recordVideoH264Path)
                    }
                } else {
                    // Without permission no conversion runs; Failed is published and the H265 file
                    // is deleted.
                    onFFMpegConvertFailed()
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newFirmAvailableEvent(newFirmwareAvailable: NewFirmwareAvailable) {
        // Events for other devices are ignored.
        if (newFirmwareAvailable.device.id != cachedCamera?.id) return
        // Clears the hold set by firmwareUpdating, so reconnects may run again.
        connecting = false

        // The manager takes the updated device before the camera is reloaded from the backend.
        cameraManager?.updateDevice(newFirmwareAvailable.device)
        refreshCamera()

    }

    fun releaseSessionManager() {
        // A null uid is passed when there is no manager device.
        SessionCameraManager.stopCamera(cameraManager?.device?.uid)
    }

    fun isDownloadingPlayback(): Boolean {
        // Only the confirm and progress download states count.
        return playbackActionState.value is Constant.PlaybackActionState.ConfirmDownloadPlayback ||
                playbackActionState.value is Constant.PlaybackActionState.UpdateProgressDownloadingPlayback
    }

    fun setPendingStop(pending: Boolean) {
        stopPending = pending
    }

    override fun onCleared() {
        // The popup queue is cleared before the subscriptions are disposed and the base class is
        // cleared.
        popupQueue.clear()

        commandDisposable?.dispose()
        pendingDisposable?.dispose()
        dataPackageDisposable?.dispose()
        // dispose, unlike clear, also disposes anything added later.
        disposables.dispose()
        super.onCleared()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onNotificationRefreshWithType(type: RefreshNotificationByType) {
        // Only these notification types raise the count.
        when (type.type) {
            1, 29, 41, 65, 99, 100, 101 -> {
                if (type.uidDevice != null && type.uidDevice == cameraManager?.device?.uid) {
                    // Runs on an EventBus background thread, so postValue is used. A null count
                    // stays null, since null.plus(1) gives null.
                    notificationCount.postValue(notificationCount.value?.plus(1))
                }
            }
        }
    }

    fun releaseResources() {
        // The session is stopped only while online. Audio is paused and silenced in every case.
        if (isOnline()) {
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
            // Without a detection flow or state nothing is sent.
            val humanoidFeature = cameraManager?.getDetectionFlow() ?: return@launch
            val currentState = humanoidFeature.value?.state ?: return@launch

            setLoading(true)
            // Sends setSoundAlarm with the inverted detection state. On success it calls
            // checkSdCard on the manager.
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
        // Shares the StartStopTalking key with startVideoTalk.
        viewModelScope.launchSingle(CoroutineJobKey.StartStopTalking) {
            cameraManager?.stopTalk()
            // Talk mode is read after stopTalk; two-way talk only clears its flag, any other mode
            // resets the stream session. Either way talk may start again then.
            if (cameraManager?.featureTalkModeFlow?.value?.state == TalkMode.TWO_WAY) {
                isTalking.value = false
            } else {
                cameraManager?.releaseTalkSession()
            }
            isTalkProcessing = false
        }

    }

    fun disconnectCamera() {
        // Stops the one-second refresh first, so no stale state is posted after the disconnect.
        disposeStateSubscription()
        cameraConnected = false
        isStreaming = false
        // The reset and live-view restart run later in a coroutine, while the session is removed
        // at once below.
        viewModelScope.launch {
            cameraManager?.reset()
            cameraManager?.startLiveView()
        }
        // Removed under the cameraUid field, like the CameraOffline branch.
        SessionCameraManager.removeCameraSession(cameraUid)
    }

    fun getQuickSettingListLiveData(): LiveData<List<QuickSettingItem>> {
        return quickSettingItems
    }


    fun isTalkEnabled(): Boolean {
        return booleanLiveData.value == true
    }

    fun setFirstTime(firstTime: Boolean) {
        // One value drives isFirstTime, isFirstLoad and the observable firstFlag together.
        isFirstTime = firstTime
        isFirstLoad = firstTime
        firstFlag.value = firstTime
    }

    fun flipCamera() {
        viewModelScope.launch {
            // Without a flip flow or state nothing is sent.
            val flipFeature = cameraManager?.featureFlipFlow ?: return@launch
            val currentState = flipFeature.value?.state ?: return@launch

            setLoading(true)
            // On success it calls toggleLight on the manager.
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
        // Set on the manager's device, then the data package is loaded again from cachedCamera.
        cameraManager?.device?.servicePaymentId = servicePaymentId
        loadDataPackage()
    }

    fun loadQuickSettingList(): Job {
        return viewModelScope.launch {
            // Without a manager nothing is loaded.
            val manager = cameraManager ?: return@launch
            val quickSettings = manager.getQuickSettings()
            // A null or empty list leaves the published items as they were and skips the feature
            // load.
            if (quickSettings?.isNotEmpty() == true) {
                quickSettingItems.value = quickSettings
                // Loads the feature values for the items just published and keeps the job.
                quickSettingsJob = getCameraFeaturesValue()
            }
        }
    }

    private var liveViewActive = false

    private var _audioEnabledLiveData = MutableLiveData(false)

    fun setLiveVideoView(
        liveView: View?,
        onClick: (() -> Unit)?,
    ) {
        OneHomeLogger.log(
            "CameraViewTrace",
            "VM setLiveVideoView view=${liveView.describeView()} " +
                "old=${videoView.describeView()} manager=${getCameraManager()?.javaClass?.simpleName}",
        )
        // Only stored here; the view is bound on the next setLiveView call.
        videoView = liveView
        onReady = onClick
    }

    fun switchMotionDetection() {
        viewModelScope.launch {
            // Without a motion-detection flow or state nothing is sent.
            val state = getCameraManager()?.featureMotionDetectionFlow?.value
                ?: return@launch
            val isEnabled = state.state ?: return@launch
            setLoading(true)
            val command = isEnabled.not()
            // Sends setAutoNightVision with the inverted state.
            val result = getCameraManager()?.setAutoNightVision(command) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.stopVideoRecord()
                // On success it calls stopVideoRecord and writes the inverted state straight into
                // the flow, without waiting for a read-back.
                getCameraManager()?.featureMotionDetectionFlow?.value = CameraFeatureState(!isEnabled)
            }
            setLoading(false)
        }
    }

    fun switchMotionTracking() {
        viewModelScope.launch {
            val state = getCameraManager()?.featureMotionTrackingFlow?.value
                ?: return@launch
            val isEnabled = state.state ?: return@launch
            setLoading(true)
            val command = isEnabled.not()
            // Sends setMotionTracking with the inverted state. On success it calls
            // toggleSpotlight.
            val result = getCameraManager()?.setMotionTracking(command) ?: false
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
            // Sends setDisplayMode with the value, then reads getLullabyCommand again on success.
            val result = getCameraManager()?.setDisplayMode(value) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.getLullabyCommand()
            }
            setLoading(false)
        }
    }

    fun isLiveViewActive(): Boolean = liveViewActive

    fun updateCameraInfo(cameraInfoModel: CameraInfoModel) {
        val newDeviceInfo = cameraInfoModel.deviceInfo
        // An unchanged device info needs no refresh unless isCameraOnline() holds
        if (!isCameraOnline()) {
            val currentDeviceInfo = deviceInfo
            // The same device info is skipped only while the camera is not online; online, every
            // report is processed again.
            if (currentDeviceInfo != null && currentDeviceInfo.isSameDeviceInfo(newDeviceInfo)) return
        }
        // Stored before the PTZ and SD checks below, so later connects see a device info and do
        // not request it again.
        deviceInfo = newDeviceInfo
        updatePtzSupport(newDeviceInfo)
        // A Calverex camera's info (its SD card's status, read on each connect) holds no device information
        if (newDeviceInfo != null) reconnect()
        // Each new info loads the quick settings and the battery again and adds another
        // video-quality subscription.
        loadQuickSettingList()
        observeVideoQuality()
        getBatteryCapacity()
        // A missing SD card total counts as 0, so no card.
        getCameraManager()?.setHasSdCard((newDeviceInfo?.sdCardInfo?.total ?: 0) > 0)
        // When the camera's notification flag differs from the stored "alarm_to_phone" config, the
        // stored value is sent back to the camera. No stored value sends nothing.
        newDeviceInfo?.notificationMD?.let {
            val soundState = if (it) "on" else "off"
            val oldSoundState = cachedCamera?.configs?.get("alarm_to_phone")
            // For example, the camera reports true ("on") and the config is "off", so
            // setSoundState("off") sends alarm state 0.
            if (soundState != oldSoundState && oldSoundState != null) {
                setSoundState(oldSoundState)
            }
        }
        // The device info is cached as camera functions, and PTZ direction reports start if it
        // supports PTZ.
        syncCameraFunctions(newDeviceInfo)
        newDeviceInfo?.sdCardInfo?.total?.let {
            hasSdCard = it > 0
        }

        cachedCamera?.let { device ->
            val update = UpdateDeviceResponse(device.id)
            val firmwareVersion = newDeviceInfo?.version
            if (firmwareVersion != null) {
                // The version is stored locally only when none is stored. The backend update
                // always carries the camera's version when there is one.
                if (device.firmwareVersion.isNullOrEmpty()) {
                    device.firmwareVersion = firmwareVersion
                    putConfig("version_firmware", firmwareVersion)
                }
                // Without a camera version, the stored version is sent unchanged.
                update.firmwareVersion = firmwareVersion
            } else {
                update.firmwareVersion = device.firmwareVersion
            }
            // Missing SD card info is written as the text "null" in both the local configs and the
            // update.
            putConfig("sdcard_total", "${newDeviceInfo?.sdCardInfo?.total}")
            putConfig("sdcard_free", "${newDeviceInfo?.sdCardInfo?.free}")
            putConfig("mac", newDeviceInfo?.mac)
            putConfig("ip", newDeviceInfo?.ip)
            update.configs["sdcard_total"] = "${newDeviceInfo?.sdCardInfo?.total}"
            update.configs["sdcard_free"] = "${newDeviceInfo?.sdCardInfo?.free}"
            update.configs["mac"] = newDeviceInfo?.mac ?: ""
            update.configs["ip"] = newDeviceInfo?.ip ?: ""
            update.macAddress = newDeviceInfo?.mac
            // Sent after the delay in updateDevice, and not at all while a connect is pending.
            updateDevice(update)
        }
    }

    fun getResetPtzLiveData(): LiveData<Constant.ResetPTZState> = resetPtzState

    fun stopPreview() {
        // Stops the preview, silences audio, and ends the refresh timer, recording and talk.
        getCameraManager()?.stopPreviewIfActive()
        stopRecordingIfNeeded()
        disposeStateSubscription()
        if (isRecording()) {
            stopRecordVideo(true)
        }
        if (isStreaming()) {
            stopVideoTalk()
        }
    }

    internal fun addTutorialPopup(show: suspend () -> OHCameraPopupQueue.Resume) {
        // Tutorial popups share the queue with the PIN popup.
        popupQueue.enqueue(OHCameraPopupQueue.Request.Tutorial(show))
    }

    /**
     * Compared with the localized sd_video_quality string. Only an exact match gives 1, and null
     * gives 0.
     */
    fun sdVideoQualityIndex(resolution: String?): Int = if (resolution == resourcesService.getString(R.string.sd_video_quality)) {
        1
    } else {
        0
    }

    fun moveCameraPtz(direction: Constant.CameraDirection) {
        // Ignored while the storage mode is changing.
        if (isAutoStorageChanging) {
            return
        }
        getCameraManager()?.moveCamera(direction)
        // One second after the move, a failure status in the last direction report shows
        // ptz_maximum.
        runAfterDelay(1000) {
            onPtzDirection(direction)
        }
    }

    val cameraFeatureLiveData by lazy {
        // Follows the current manager through cameraManagerFlow.
        CameraFeatureFlagLiveData(
            cameraManager = cameraManagerFlow,
        )
    }

    val boolLiveData by lazy {
        CameraBooleanStateLiveData(
            cameraManager = cameraManagerFlow
        )
    }

    private var isCameraActive = false

    fun setLullabyControl(value: String) {
        viewModelScope.launch {
            setLoading(true)
            // Sends setLanguage with the value, then calls startVideoRecord on success.
            val result = getCameraManager()?.setLanguage(value) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                //refresh
                getCameraManager()?.startVideoRecord()
            }
            setLoading(false)
        }
    }

    fun switchSirenMode() {
        viewModelScope.launch {
            // Without a siren flow or state nothing is sent. Otherwise the inverted state goes to
            // updateSirenMode, and getFirmwareVersion is called on success.
            val currentWatermarkEnable = getCameraManager()?.featureSirenFlow?.value?.state ?: return@launch

            setLoading(true)
            val result = getCameraManager()?.updateSirenMode(!currentWatermarkEnable) ==  true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                //refresh
                getCameraManager()?.getFirmwareVersion()
            }
            setLoading(false)
        }
    }

    fun observeBoolEvent(): LiveData<Boolean> {
        return getBoolEvent()
    }

    fun observeState(): LiveData<Boolean> {
        return stateLiveData
    }

    fun setLullabyIndex(value: String) {
        viewModelScope.launch {
            setLoading(true)
            // Sends setPresetIndex with the value, then reads getLullabyIndex on success.
            val result = getCameraManager()?.setPresetIndex(value) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                //refresh
                getCameraManager()?.getLullabyIndex()
            }
            setLoading(false)
        }
    }

    /**
     * Returns the job. Without a sleep-mode state nothing is sent; otherwise the inverted state is
     * sent and read back on success.
     */
    fun switchSleepMode() = viewModelScope.launch {
        val currentSleepModeEnable = getCameraManager()?.featureSleepModeFlow?.value?.state  ?: return@launch
        OneHomeLogger.log("switchSleepMode - currentSleepModeEnable = $currentSleepModeEnable")
        setLoading(true)
        val result = getCameraManager()?.setSleepMode(!currentSleepModeEnable) ==  true
        OneHomeLogger.log("setSleepMode result= $result")
        if (!result) {
            setErrorStringId(R.string.setting_fail)
        } else {
            //refresh
            getCameraManager()?.getSleepMode()
        }
        setLoading(false)
    }

    fun getMicEnabledState(): LiveData<Boolean> {
        return micEnabledState
    }

    fun setCameraActive(active: Boolean) {
        // Turning on plays the track and unmutes; turning off pauses and mutes. The camera audio
        // follows in both cases.
        if (active) {
            playAudioTrack()
            unmuteMusicStream()
        } else {
            pauseAudioTrack()
            muteStreamVolume()
        }
        // While sleeping, setAudio leaves the camera audio as it was.
        setAudio(active)
    }

    fun setLullabyMode(mode: String) {
        viewModelScope.launch {
            setLoading(true)
            // Sends setPowerMode with the mode, then calls toggleSiren on success.
            val result = getCameraManager()?.setPowerMode(mode) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                //refresh
                getCameraManager()?.toggleSiren()
            }
            setLoading(false)
        }
    }

    fun switchWdr() {
        viewModelScope.launch {
            // Without a WDR state nothing is sent. Otherwise the inverted state goes to setWdr,
            // and resetPtzPosition is called on success.
            val currentWdrMode = getCameraManager()?.featureWdrFlow?.value?.state ?: return@launch
            setLoading(true)
            val result = getCameraManager()?.setWdr(!currentWdrMode) ==  true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                //refresh
                getCameraManager()?.resetPtzPosition()
            }
            setLoading(false)
        }
    }

    val settingVnptCamRepository: SettingVNPTCamRepository get() = settingVNPTCamRepository

    val fileManager: RxFileManager get() = rxFileManager

    /**
     * Built from bundleLiveData's value at first access, which may be null if no bundle was set by
     * then.
     */
    val cameraSessionLazy: Lazy<CameraSession> = lazy { CameraSession(bundleLiveData.value) }

    val extras: LiveData<Bundle>
        get() = bundleLiveData

    fun getStreamStateLiveData(): LiveData<Boolean> = speakerEnabledState

    fun setAudio(enable: Boolean) {
        // While sleeping no request is sent.
        if (!isSleepMode()) {
            viewModelScope.launch { cameraManager?.setAudioEnabled(enable) }
        }
    }

    /**
     * hasLocalNetwork means Wi-Fi or Ethernet from isNetworkAvailable; hasSession means
     * SessionCameraManager holds the uid.
     */
    data class NetworkState(
        val hasInternet: Boolean,
        val hasLocalNetwork: Boolean,
        val hasSession: Boolean
    )

    fun setNightMode(mode: NightMode) {
        viewModelScope.launch {
            setLoading(true)
            // Sends setNightModeSchedule with the mode. On success it calls
            // restoreFactorySettings, and a missing manager counts as failure.
            val result = cameraManager?.setNightModeSchedule(mode) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                cameraManager?.restoreFactorySettings()
            }
            setLoading(false)
        }
    }

    /**
     * Loads the camera with the given id and applies it.
     */
    fun loadCamera(cameraId: Long?) {
        // A null id goes straight to the failure callback, which only logs; the live view keeps
        // its current data.
        fetchCameraById(cameraId, {
            onLatestCameraLoaded(it)
        }, {
            onLatestCameraSyncFailed()
        })
    }

    /**
     * Return path of captured screen-shot.
     */
    fun getCachedFilePath(): String? {
        // Null when no screenshot file exists for this user and camera.
        return fileManager.buildScreenShotPath(
            dataManager.getUserId(),
            cameraUid
        ).takeIf { File(it).exists() }
    }

    /**
     * Indicates this device has temperature & humidity sensor.
     */

    fun hasTemperatureAndHumidity(): Boolean {
        // Both the temperature and the humidity sensor functions must be supported; without a
        // manager it answers false.
        return cameraManager?.isFunctionSupported(Constant.TuyaConstant.DpCode.SensorTemperature.feature) == true && cameraManager?.isFunctionSupported(
            Constant.TuyaConstant.DpCode.SensorHumidity.feature
        ) == true
    }

    /**
     * Resets the camera state and checks the network again before reconnecting.
     */
    fun resumeCamera(onResume: Boolean) {
        // Leaving countdown mode comes before the state reset.
        cameraManager?.setVideoCountdown(false)
        if (isSleepMode()) {
            updateCameraState(Constant.CameraState.CameraSleep)
        } else {
            updateCameraState(Constant.CameraState.Init)
            cameraConnected = false
        }

        // The reconnect decision is made once connectivity is known, in onNetworkStateChanged.
        checkNetworkState { onNetworkStateChanged(onResume, it) }
    }

    fun setNightModeAdvance(mode: NightMode) {
        viewModelScope.launch {
            setLoading(true)
            // Sends setNightMode with the mode, then calls disableNightMode on success.
            val result = cameraManager?.setNightMode(mode) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                cameraManager?.disableNightMode()
            }
            setLoading(false)
        }
    }

    fun getBatteryCapacity() {
        viewModelScope.launch {
            cameraManager?.apply {
                // Both requests run in order, with no result checked.
                checkBattery()
                togglePrivacyMode()
            }
        }
    }

    /**
     * Starts the periodic refresh timer.
     */
    fun startRefreshTimer() {
        // Only one refresh timer exists until disposeStateSubscription clears the field.
        if (null == commandDisposable) {
            // timer().repeat() subscribes again after each one-second timer, so the ticks come
            // about once a second.
            commandDisposable =
                Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .repeat()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                        // Copies the manager flow's state, including CameraOnline, into
                        // cameraStatusLiveData on the ui thread.
                        getCameraManager()?.cameraStateFlow?.value?.let { state -> cameraStatusLiveData.value = state }
                    }
        }

        // delete then add keeps a single entry for the timer in compositeDisposable.
        commandDisposable?.let {
            compositeDisposable.delete(it)
            compositeDisposable.add(it)
        }
    }

    /**
     * Indicates this camera is streaming data.
     */
    fun isStreaming() = isDualMode

    /**
     * Only "on" gives alarm state 1. Null or any other text gives 0.
     */
    fun setSoundState(state: String?) {
        val flag = state == "on"
        // Without a manager nothing is sent.
        cameraManager?.setAlarmState(if (flag) 1 else 0)
    }

    fun selectCamera(camera: DeviceResponse?) {
        // On the first view the manager is built at once; otherwise the network is checked first
        // and onNetworkStateChecked decides. A null camera does nothing.
        if (isFirstTime) camera?.let(::initializeCameraManager) else checkNetworkState { state -> camera?.let { onNetworkStateChecked(it, this, state) } }
    }

    fun moveCamera(direction: Constant.CameraDirection) {
        // PTZ cameras go through the storage guard and the delayed failure check. Others move
        // directly.
        if (isPtzSupported) {
            moveCameraPtz(direction)
            return
        }

        cameraManager?.moveCamera(direction)
    }

    fun putNotificationExtras(timestamp: Long, notificationFrom: String?) {
        // Puts the keys into the existing bundle in place. Observers are not notified, since the
        // LiveData value is not set again, and without a bundle nothing happens.
        bundleLiveData.value?.apply {
            putLong(Constant.KeyBundle.TimeStamp.key, timestamp)
            putString(Constant.KeyBundle.NotificationFrom.key, notificationFrom)
        }
    }

    /**
     * Take a screenshot when video playing.
     */
    fun takeScreenShot(screenShotPath: String?, isSnapShotRecordVideo: Boolean): Job =
        viewModelScope.launch {
            // A null path loads no bitmap and saves nothing.
            val bitmap: Bitmap? = screenShotPath?.let { cameraManager?.loadSnapshotBitmap(it) }
            OneHomeLogger.log("snapshot bitmap: $bitmap")
            // A record snapshot goes to a file through saveSnapshot; a plain screenshot goes
            // through saveBitmap and reports on boolEvent.
            if (isSnapShotRecordVideo) {
                screenShotPath?.let { saveSnapshot(it, bitmap) }
            } else {
                screenShotPath?.let { saveBitmap(it, bitmap) }
            }
        }

    // members the playback screen calls

    // Set while a permission prompt or a screen opened for a result covers the camera screen
    private var waitingResult = false

    /**
     * isWaitingResult reports this value.
     */
    fun setBusy(busy: Boolean) {
        waitingResult = busy
    }

    fun isWaitingResult(): Boolean = waitingResult

    // The camera screen was opened right after the camera was added
    val isPairingCameraMode: Boolean
        get() = bundleLiveData.value?.getBoolean("key_view_first_time_after_add_success", false) == true

    // Leaving playback hands the camera back to live view
    fun onExitPlayback() {
        // Playback is stopped before the manager leaves playback mode.
        getCameraManager()?.stopPlayback()
        getCameraManager()?.setPlaybackMode(false)
    }
}
