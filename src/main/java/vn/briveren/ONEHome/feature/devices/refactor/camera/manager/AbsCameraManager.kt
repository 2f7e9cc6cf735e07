package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import android.os.CountDownTimer
import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import timber.log.Timber
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraVideoAudioManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant

/**
 * Base for the camera managers. It holds the shared connection state, the per-feature state flows
 * and the timers, and it forwards some interface calls to optional sub-managers.
 */
abstract class AbsCameraManager(
    val compositeDisposable: CompositeDisposable,
    val schedulerProvider: SchedulerProvider,
    val cameraRepository: VNPTCameraRepository,
    val settingVNPTCamRepository: SettingVNPTCamRepository,
    val roomRepository: RoomRepository
) : ICameraManager,
    ICameraPTZManager,
    ICameraTalkManager,
    ICameraAlarmManager,
    ICameraNetworkManager,
    ICameraOtherActionManager,
    ICameraCommonManager,
    ICameraFirmwareManager {

    /**
     * A SupervisorJob keeps a failed child coroutine from cancelling its siblings. Cancelling this
     * job stops every coroutine in scope, including the featureStateFlow sharing.
     */
    val job: CompletableJob = SupervisorJob()
    /**
     * Only logs uncaught failures from coroutines launched in scope. The failed coroutine still
     * ends.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }
    /**
     * Main.immediate runs the work at once when the caller is already on the main thread. This has
     * to stay above featureStateFlow, because property initializers run in declaration order and
     * that flow uses scope.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + job + exceptionHandler)

    /**
     * Three states: null means no result has been recorded yet.
     */
    var lastResult: Boolean? = null

    var connected: Boolean = false

    val gson = Gson()

    var device: DeviceResponse? = null
    var busy = false
    var flipped = false

    var playbackStorage = Constant.PlaybackStorage.SDCARD

    var cloudEnabled = false
    var paused = false
    var muted = false
    var retryCount = 0

    var currentSerial: String = ""

    /**
     * Null until a switch state has been recorded.
     */
    var lastSwitchState: Boolean? = null

    /**
     * Each feature flow is built on first access and starts from a default CameraFeatureState, so
     * a collector always gets a value right away.
     */
    val settingsFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }

    // Emits true while the camera reports a connected state
    val cameraStateFlow: Flow<Boolean> =
        cameraStatusFlow.map { it == Constant.CameraState.CONNECTED }.distinctUntilChanged()

    val bingFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val storageStateFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }

    /**
     * Null until a quality stream is assigned, so callers must null-check it.
     */
    var qualitySubject: BehaviorSubject<Pair<Constant.VideoQuality, Int>>? = null

    val playbackFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val brightnessStateFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val cameraLocationFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val abnormalSoundState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val eventNotificationState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val roomNameStateFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val motionStateFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    /**
     * A PublishSubject has no replay. Subscribers only see values emitted after they subscribe.
     */
    val motionSubject by lazy { PublishSubject.create<Any>() }
    val ptzFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val doorBellTimeState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val doorBellBatteryFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val basicIndicatorFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val publicIpState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val rotateMessageFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val cameraNameFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val humanoidFocusState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val connectionState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val screenFlipState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val nightModeState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val autoNightVisionFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val storageCapacityFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val cameraStatusState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val timeZoneFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val deleteCameraFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val sdCardInfoFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val sdCardStorageFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val alarmSoundFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val ringCustomState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val detectHumanoidState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val wifiDetectState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val wifiListFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val temperatureFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val timeSettingState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val indicatorFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }

    /**
     * Built eagerly, unlike the lazy flows. PTZ command events sent before anyone subscribes are
     * lost.
     */
    val ptzStatusSubject: PublishSubject<Pair<Constants.Command, Int>> = PublishSubject.create()

    val deviceInfoFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val shutterSwitchFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val watermarkConfigFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val privacyModeState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val mobileSupportState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val sirenState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val ringVolumeFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val reportIpState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val dormantModeState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val passwordFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val countdownFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val abnormalSoundFileFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val timeFormatFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val locationTypeFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val remainTimeFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val doorStatusFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val fileListFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val motionAlarmFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val lullabyFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val alertFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val countDownState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val recordPathFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val cloudRecordState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val clipState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val clearStorageState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val sdCardInfoState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val wifiStateFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val scheduleRecordState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val downloadState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val talkState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val alarmState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val cryingBabyState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val audioAlarmState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val mqttState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val bingResultState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    /**
     * A BehaviorSubject replays the latest MQTT value to each new subscriber.
     */
    val mqttSubject by lazy { BehaviorSubject.create<Any>() }
    val cameraSettingState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val eventClipsState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val startAlarmState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val volumeRangeState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val childCryState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val onvifConfigState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val chimeState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val networkState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val batteryState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val detectionState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val soundSensitivityState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }

    // Resolution state shared on the IO dispatcher while it has subscribers
    val featureStateFlow: StateFlow<CameraFeatureState<Pair<Int, Int>>> = resolutionStateFlow
        .map { it }
        .stateIn(scope + Dispatchers.IO, SharingStarted.WhileSubscribed(), CameraFeatureState())

    val switchState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val flagState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }

    var completionCallback: (() -> Unit)? = null

    var reconnecting = false

    var videoQuality: Constant.VideoQuality = Constant.VideoQuality.FHD

    /**
     * Fires once after 8000 ms and marks playback as stopped. The 1000 ms ticks do nothing.
     * Android's CountDownTimer binds its handler to the looper of the thread that builds it, so
     * this class has to be constructed on a thread with a Looper, and onFinish runs on that
     * thread.
     */
    val countDownTimerStopVideo = object : CountDownTimer(8000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            updatePlayingState(false)
        }
    }

    /**
     * Same 8 s total and 1 s tick as the stop-video timer, written with TimeUnit. When it finishes
     * it calls destroyOnCountdown.
     */
    val countDownTimerDestroy = object : CountDownTimer(TimeUnit.SECONDS.toMillis(8), TimeUnit.SECONDS.toMillis(1)) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            destroyOnCountdown()
        }
    }

    /**
     * Connect timeout of 30 s (30000 ms), ticking every 1000 ms with no tick work. It only acts
     * once start() has been called on it.
     */
    val cameraConnectTimeoutTimer = object : CountDownTimer(
        30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
        1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    ) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            // The pending request is cancelled before onConnectTimeout runs. When there is no
            // pending request, only onConnectTimeout is called.
            getPendingRequest()?.cancel()
            onConnectTimeout()
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var videoAudioManager: ICameraVideoAudioManager

    /**
     * Null when no check is in flight.
     */
    var pendingCheck: Deferred<Boolean>? = null

    // Delegates to the common manager; false when none is available
    override suspend fun deleteCamera(): Boolean = commonManager?.deleteCamera() ?: false

    /**
     * Returns false when there is no otherActionManager, so a missing manager looks the same as a
     * switch that is off.
     */
    override suspend fun getTemperatureSwitch(): Boolean = otherActionManager?.getTemperatureSwitch() ?: false

    /**
     * Returns false when there is no otherActionManager, the same as a failed set.
     */
    override suspend fun setAntiFlicker(mode: AntiFlicker): Boolean =
        otherActionManager?.setAntiFlicker(mode) ?: false
}
