/*
 * Forms the base every camera manager builds on: the subclass supplies per-feature sub-managers,
 * and nearly every interface method forwards to one of them, turning a missing one into false,
 * null, an empty list, -1 or a failed Result. Many lazily built flows and Rx subjects hold feature
 * state, so writers and screens share it through one manager. The base connect path takes the
 * CONNECTION key and starts a 30-second timeout. checkStatusCode then handles the SDK status: it
 * stops the timeout and publishes connected, offline or invalid-uid, or it reconnects. An
 * eight-second destroy countdown drops the session keys and cancels the coroutine job, and the
 * getSettings* loaders batch one screen's reads.
 */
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
import io.reactivex.Single
import vn.briveren.ONEHome.data.model.EventNotificationState
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.data.model.RecordSchedule
import kotlinx.coroutines.MainScope
import vn.briveren.ONEHome.data.model.TalkMode
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import io.reactivex.SingleEmitter
import io.reactivex.processors.PublishProcessor
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest
import android.graphics.Bitmap
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.camera.ohcameracore.model.WifiModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.data.model.CameraVolumeInfo
import vn.briveren.ONEHome.data.model.PtzDirectionModel
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import vn.briveren.ONEHome.data.model.CustomResult
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest
import vn.briveren.camera.ohcamerasdk.OHCameraManager
import vn.briveren.camera.ohcamerasdk.OHSessionKeyManager
import vn.briveren.ONEHome.data.network.model.response.GetListScheduleRecordResponse
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay
import android.util.LongSparseArray
import vn.briveren.camera.ohcamerasdk.KeyManager
import vn.briveren.ONEHome.data.model.NetworkInfo
import androidx.media3.ui.PlayerView
import vn.briveren.ONEHome.data.model.OvifIpTypeConfig
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraRecordManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraSettingRecordManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPlaybackManager

/**
 * Declares the eight behavior interfaces itself and fulfils each by forwarding to the abstract
 * sub-manager of the same kind. A subclass therefore only supplies the managers (null for features
 * a camera lacks) and overrides the open hooks. The constructor's repositories, disposable and
 * scheduler are stored as public properties for subclasses and sub-managers. In this class only
 * settingVNPTCamRepository is read again, through settingRepository.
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
     * Supervisor job for scope: a child coroutine that fails does not cancel its siblings or the
     * scope. destroyOnCountdown cancels it. From then on, coroutines launched on scope are
     * cancelled before their body runs.
     */
    val job: CompletableJob = SupervisorJob()
    /**
     * Catches exceptions thrown by coroutines started with launch on scope and logs them through
     * Timber instead of passing them to the thread's uncaught handler. Failures inside async or
     * withContext blocks do not reach it; they surface at await or in the caller.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }
    /**
     * Main.immediate runs a launch body straight away, up to its first suspension, when the caller
     * is already on the main thread; from any other thread it is posted to the main looper.
     * checkStatusCode, setPlaybackMode, receiveVideo and reset all launch here.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + job + exceptionHandler)

    /**
     * Starts null; setPendingFlag overwrites it with whatever it is given, null included.
     */
    var lastResult: Boolean? = null

    private var connected: Boolean = false

    val gson = Gson()

    /**
     * The bound device; updateDevice replaces it. obtainSessionKeyManager, reconnect, publishUid,
     * loadSerialNumber and the log lines read it. While it is null, no session key manager is
     * found and reconnect only marks the camera offline.
     */
    var device: DeviceResponse? = null
    /**
     * isCameraPlaying reports this flag as it stands.
     */
    var busy = false
    /**
     * Holds the last value passed to setPlaybackMode, and isFlipped returns it.
     */
    var flipped = false

    /**
     * Starts at SDCARD; isCloudStorage compares it against CLOUD.
     */
    override var playbackStorage = Constant.PlaybackStorage.SDCARD

    var cloudEnabled = false
    var paused = false
    var muted = false
    var retryCount = 0

    var currentSerial: String = ""

    var lastSwitchState: Boolean? = null

    /**
     * Each by-lazy flow from here on is built on first access (a synchronized lazy by default) and
     * begins as an empty CameraFeatureState. It then stays the same instance for the manager's
     * life, so a writer and a collector that touch it at different times still share one flow.
     */
    val settingsFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }

    // The camera's connection state, read and updated by the screens
    val cameraStateFlow: MutableStateFlow<Constant.CameraState> = MutableStateFlow(Constant.CameraState.Init)

    val bingFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val storageStateFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }

    /**
     * Null here and open, so a subclass can supply one; a BehaviorSubject replays the latest
     * quality pair to each new subscriber.
     */
    open val qualitySubject: BehaviorSubject<out Pair<Constant.VideoQuality, Int?>>? = null

    val playbackFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val brightnessStateFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    /**
     * Nullable pair of a Long and a String, null until written; getTimeLabelPair hands out this
     * same instance.
     */
    val cameraLocationFlow: MutableStateFlow<Pair<Long?, String?>?> by lazy { MutableStateFlow(null) }
    val abnormalSoundState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val eventNotificationState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    // The camera's timezone as the common manager reads it
    val roomNameStateFlow: MutableStateFlow<CameraFeatureState<String?>?> by lazy { MutableStateFlow(null) }
    val motionStateFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    /**
     * PublishSubject, so subscribers receive only items emitted after they subscribe; nothing is
     * replayed.
     */
    val motionSubject by lazy { PublishSubject.create<Any>() }
    val ptzFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val doorBellTimeState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val doorBellBatteryFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val basicIndicatorFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val publicIpState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val rotateMessageFlow by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val cameraNameFlow: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }
    val humanoidFocusState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    /**
     * A different flow from connectionFlow further down, which connectionStateFlow returns;
     * writing one does not change the other.
     */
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
     * Created eagerly, unlike most of its neighbours. It carries an SDK command paired with an Int
     * and replays nothing to late subscribers.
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
    /**
     * fileListState returns this same flow.
     */
    val fileListFlow by lazy { MutableStateFlow(CameraFeatureState<List<String>>()) }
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
     * BehaviorSubject without a default, so a new subscriber gets the latest item at once, or
     * nothing until the first one arrives.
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

    // Feature states shared with the sub-managers, which update them from the camera's answers
    val statisticInfoSubject: PublishSubject<StatisticInfo> by lazy { PublishSubject.create() }
    /**
     * Typed feature flows: unlike the Any? ones above, each carries its value type, so collectors
     * read the state without casting.
     */
    val featureWatermarkFlow by lazy { MutableStateFlow(CameraFeatureState<Pair<Boolean, String>>()) }
    val featureFlipFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureWdrFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureSleepModeFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureMotionDetectionFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureMotionTrackingFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureSirenFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureVolumeCameraFlow by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val featureVolumeSirenFlow by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val featureNightModeFlow by lazy { MutableStateFlow(CameraFeatureState<NightMode>()) }
    val featureNightModeAdvanceFlow by lazy { MutableStateFlow(CameraFeatureState<NightMode>()) }
    val featureAntiFlickerFlow by lazy { MutableStateFlow(CameraFeatureState<AntiFlicker>()) }
    val featureMacAddressFlow by lazy { MutableStateFlow(CameraFeatureState<String>()) }
    val featureLanIpFlow by lazy { MutableStateFlow(CameraFeatureState<String>()) }
    /**
     * Getter alias, not a copy: it returns infoFlow, declared further down and built lazily, so
     * both names read and write the same state.
     */
    val sdCardInformation get() = infoFlow
    val featureTemperatureFlow by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val featureHumidityFlow by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val featureHumanoidFocusFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureTemperatureUnitFlow by lazy { MutableStateFlow(CameraFeatureState<String>()) }
    val featureTemperatureSwitchFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureTemperatureMinMaxFlow by lazy { MutableStateFlow(CameraFeatureState<Map<String, Int>?>()) }
    val featureHumiditySwitchFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureHumidityMinMaxFlow by lazy { MutableStateFlow(CameraFeatureState<Map<String, Int>?>()) }
    val featureLullabyModeFlow by lazy { MutableStateFlow(CameraFeatureState<String?>()) }
    val featureLullabyListFlow by lazy { MutableStateFlow(CameraFeatureState<String?>()) }
    val featureLullabyControlFlow by lazy { MutableStateFlow(CameraFeatureState<String?>()) }
    val featureLullabyCommandFlow by lazy { MutableStateFlow(CameraFeatureState<String?>()) }
    val featureDoorBellBatteryFlow by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val featureDoorBellPowerModeFlow by lazy { MutableStateFlow(CameraFeatureState<String>()) }
    val featureDoorBellLowPowerFlow by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val featureAntiDismantleAlarmFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureStateBellPairingFlow by lazy { MutableStateFlow(CameraFeatureState<String?>()) }
    val featureChimeRingVolumeFlow by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val featureChimeRingTuneFlow by lazy { MutableStateFlow(CameraFeatureState<String>()) }
    val featureListChimeRingTuneFlow by lazy { MutableStateFlow(CameraFeatureState<List<String>>()) }
    val featureBasicIndicatorFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureBrightnessFlow by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val featureContrastFlow by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val featureSharpnessFlow by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    /**
     * No default value, so new subscribers get nothing until the first state is pushed, and after
     * that always the latest one.
     */
    val cameraOfflineNotificationSubject: BehaviorSubject<CameraFeatureState<Boolean?>> by lazy { BehaviorSubject.create() }
    val listMDNotificationSubject: PublishSubject<CameraFeatureState<RecordSchedule?>> by lazy { PublishSubject.create() }
    val featureMotionDetectionSensitivityFlow by lazy { MutableStateFlow(CameraFeatureState<DetectionSensitivityLevel?>()) }
    val featureMotionSensorSensitivityFlow by lazy { MutableStateFlow(CameraFeatureState<DetectionSensitivityLevel?>()) }
    val featureMotionDetectionAreaFlow by lazy { MutableStateFlow(CameraFeatureState<MotionDetectAreaModel?>()) }
    val featureHumanDetectionFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean?>()) }
    val featureAbnormalSoundDetectionFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean?>()) }
    val featureChildCryDetectionFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean?>()) }
    val featureSoundSensitivityDetectionLevelFlow by lazy { MutableStateFlow(CameraFeatureState<DetectionSensitivityLevel?>()) }
    val featureEventSirenFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean?>()) }
    /**
     * Starts at EventNotificationOff rather than at an empty state.
     */
    val eventNotificationFlow: MutableStateFlow<EventNotificationState> by lazy { MutableStateFlow(EventNotificationState.EventNotificationOff) }
    val notificationScheduleFlow: MutableStateFlow<AddScheduleMotionDetectRequest> by lazy { MutableStateFlow(AddScheduleMotionDetectRequest()) }
    /**
     * Computed on each read, but it always yields talkModeLazy's single instance through
     * getTalkModeStateFlow.
     */
    val featureTalkModeFlow get() = getTalkModeStateFlow()
    val passwordViewFlow: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }
    val featureNetworkInfoFlow by lazy { MutableStateFlow(CameraFeatureState<NetworkInfo>()) }
    /**
     * Starts with a default WifiModel instead of an empty feature state, and it is separate from
     * the private wifiState declared further down.
     */
    val wifiModelFlow: MutableStateFlow<WifiModel> by lazy { MutableStateFlow(WifiModel()) }
    val featureOnvifFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureOnvifChangePwdFlow by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val featureOnvifIpConfigsFlow by lazy { MutableStateFlow(CameraFeatureState<OnvifConfigModel>()) }
    val featureOnvifIpTypeFlow by lazy { MutableStateFlow(CameraFeatureState<OvifIpTypeConfig>()) }
    /**
     * Seeded with a default CameraFirmwareInformation, so subscribers always receive a value at
     * once. It is a different object from firmwareInformationSubject and firmwareFlow, so pushing
     * to one does not update the others.
     */
    val firmwareInformation: BehaviorSubject<CameraFirmwareInformation> by lazy { BehaviorSubject.createDefault(CameraFirmwareInformation()) }
    /**
     * Plain Boolean starting at false, separate from talkState and from the talk mode flow.
     */
    val talkStateFlow: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    // Position of the playback stream and a tick for each played frame
    val playbackTimestampFlow: MutableStateFlow<Long> by lazy { MutableStateFlow(0L) }
    /**
     * A default MutableSharedFlow has no replay and no buffer. emit suspends until every current
     * subscriber has taken the value, and with no subscribers the value is dropped at once.
     */
    val playbackVideoStreamFlow: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow() }

    // Width and height of the last complete video frame
    val _resolutionStateFlow = MutableStateFlow(CameraFeatureState<Pair<Int, Int>>())

    /**
     * Exposes the same flow under the read-only StateFlow type, while writers keep using
     * _resolutionStateFlow.
     */
    fun getResolutionFlow(): StateFlow<CameraFeatureState<Pair<Int, Int>>> = _resolutionStateFlow

    val switchState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }
    val flagState by lazy { MutableStateFlow(CameraFeatureState<Any?>()) }

    // Called when the user taps the camera view
    var viewCallback: (() -> Unit)? = null

    var reconnecting = false

    /**
     * Last quality chosen through applyVideoQuality: FHD by default and again after a
     * default-config connect. pushVideoQuality sends it to the video/audio manager.
     */
    var videoQuality: Constant.VideoQuality = Constant.VideoQuality.FHD

    /**
     * Eight-second timer whose one-second ticks do nothing. If it runs out, isPlaying becomes
     * false. setVideoCountdown starts or cancels it, and stopDestroyCountdown cancels it as well.
     */
    val countDownTimerStopVideo = object : CountDownTimer(8000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            isPlaying = false
        }
    }

    /**
     * Same 8000 ms length and 1000 ms tick as the stop-video timer, written with TimeUnit. When it
     * finishes without being cancelled, destroyOnCountdown tears the camera session down.
     */
    val countDownTimerDestroy = object : CountDownTimer(TimeUnit.SECONDS.toMillis(8), TimeUnit.SECONDS.toMillis(1)) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            destroyOnCountdown()
        }
    }

    /**
     * Connection watchdog of 30 000 ms. connectToCameraWithVideo restarts it, and checkStatusCode
     * cancels it through cancelConnectTimeout as soon as any status arrives. It therefore only
     * fires when no status comes for the full 30 seconds; it then cancels pendingRequest and marks
     * the camera offline.
     */
    val cameraConnectTimeoutTimer = object : CountDownTimer(
        30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
        1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    ) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            pendingRequest?.cancel()
            setCameraOffline()
        }
    }

    /**
     * Must be assigned before applyVideoQuality, receiveAudio, stopAll, stopPreviewIfActive,
     * toggleAudioMute or isVideoAudioActive run, because reading an unassigned lateinit throws
     * UninitializedPropertyAccessException. Only isVideoAudioEnable checks isInitialized first. A
     * throw inside receiveVideo's coroutine is only logged by the exception handler.
     */
    lateinit var videoAudioManager: ICameraVideoAudioManager

    /**
     * Deferred result of a request in flight; setPlaybackSpeed and getSupportedPlaySpeeds wait on
     * it before calling the playback manager. The connect timeout cancels it, and awaiting a
     * cancelled Deferred throws CancellationException in the waiting caller. clearPendingRequest
     * drops the reference without cancelling it.
     */
    var pendingRequest: Deferred<Boolean>? = null

    // Lets the next connectToCamera start a fresh attempt instead of awaiting this one
    fun clearPendingRequest() {
        pendingRequest = null
    }

    // Delegates to the common manager; false when none is available
    override suspend fun deleteCamera(): Boolean = commonManager?.deleteCamera() ?: false

    /**
     * Follows the same forwarding rule as the overrides further down: false when there is no
     * other-action manager.
     */
    override suspend fun getTemperatureSwitch(): Boolean = otherActionManager?.getTemperatureSwitch() ?: false

    override suspend fun setAntiFlicker(mode: AntiFlicker): Boolean =
        otherActionManager?.setAntiFlicker(mode) ?: false

    val countDownTimer = object {
    }

    companion object {
        @JvmStatic
        fun createBrightnessFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createPublishSubject(): PublishSubject<Any> = PublishSubject.create()
        @JvmStatic
        fun createCameraLocationFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createBasicIndicatorFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createVolumeRangeFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createDeviceInfoFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createCameraNameFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createDoorBellBatteryFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createEventNotificationFlow() = MutableStateFlow(EventNotificationState.EventNotificationOff)
        @JvmStatic
        fun createTimeZoneFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createTemperatureUnitFlow() = MutableStateFlow(CameraFeatureState<Any>())

        /**
         * loadDeviceConfig, syncCameraConfig and the getDeviceInfo override all land here, so all
         * three reach the same other-action call and return false without that manager.
         */
        @JvmStatic
        suspend fun getDeviceInfo(cam: AbsCameraManager): Boolean {
            return cam.otherActionManager?.getDeviceInfo() ?: false
        }

        @JvmStatic
        suspend fun getDoorBellBattery(cam: AbsCameraManager): Boolean {
            return cam.otherActionManager?.getDoorBellBattery() ?: false
        }

        @JvmStatic
        suspend fun setBasicIndicator(cam: AbsCameraManager, enabled: Boolean): Boolean {
            return cam.otherActionManager?.setBasicIndicator(enabled) ?: false
        }

        @JvmStatic
        suspend fun getDoorBellPowerMode(cam: AbsCameraManager): Boolean {
            return cam.otherActionManager?.getDoorBellPowerMode() ?: false
        }

        @JvmStatic
        suspend fun setBrightness(cam: AbsCameraManager, value: Int): Boolean {
            return cam.otherActionManager?.setBrightness(value) ?: false
        }

        @JvmStatic
        suspend fun setCameraLocation(cam: AbsCameraManager, homeId: Long?, roomId: Long?, roomName: String?): Boolean {
            return cam.commonManager?.setCameraLocation(homeId, roomId, roomName) ?: false
        }

        @JvmStatic
        suspend fun getEventNotificationState(cam: AbsCameraManager): Boolean {
            return cam.commonManager?.getEventNotificationState() ?: false
        }

        /**
         * Calls the open instance method, so a subclass override of getVolumeRange is what runs;
         * the base version reads the camera volume.
         */
        @JvmStatic
        suspend fun getVolumeRange(cam: AbsCameraManager): Boolean {
            return cam.getVolumeRange()
        }

        @JvmStatic
        suspend fun getTemperatureUnit(cam: AbsCameraManager): Boolean {
            return cam.otherActionManager?.getTemperatureUnit() ?: false
        }

        @JvmStatic
        suspend fun getPublicIp(cam: AbsCameraManager): Boolean {
            return cam.otherActionManager?.getIpAddress() ?: false
        }

        @JvmStatic
        suspend fun setCameraName(cam: AbsCameraManager, name: String): Boolean {
            return cam.commonManager?.setCameraName(name) ?: false
        }

        /**
         * A frameRate of -1 is passed through unchanged when the caller gives none.
         */
        @JvmStatic
        fun setRecordVideoQuality(cam: AbsCameraManager, quality: Int, frameRate: Int = -1): Single<Int> {
            // recordManager is abstract and non-null, so this reaches it directly and returns
            // whatever Single the record manager gives for the quality and frame rate.
            return cam.queryVideoQuality(quality, frameRate)
        }

        /**
         * These private factories back individual lazy fields. createFeatureStateFlow2 backs
         * chimeRingTune, createFeatureStateFlow4 backs brightnessFlow2 and createFeatureStateFlow5
         * backs flagTalkBack2. Each init* function backs the private Lazy field with the matching
         * name.
         */
        private fun createFeatureStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        private fun createFeatureStateFlow2(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        private fun createFeatureStateFlow3(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        private fun createFeatureStateFlow4(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        private fun createFeatureStateFlow5(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        private fun initHumanoidFocusFlow(): MutableStateFlow<CameraFeatureState<Boolean>> {
            return MutableStateFlow(CameraFeatureState())
        }

        private fun initHumiditySwitchFlow(): MutableStateFlow<CameraFeatureState<Boolean>> {
            return MutableStateFlow(CameraFeatureState())
        }

        private fun initBrightnessFlow(): MutableStateFlow<CameraFeatureState<Boolean>> {
            return MutableStateFlow(CameraFeatureState())
        }

        /**
         * The only factory that seeds a value: the state starts at 0 instead of empty.
         */
        private fun initHumidityMinMaxFlow(): MutableStateFlow<CameraFeatureState<Int>> {
            return MutableStateFlow(CameraFeatureState(0))
        }

        private fun initOnvifSettingFirstFlow(): MutableStateFlow<CameraFeatureState<Boolean>> {
            return MutableStateFlow(CameraFeatureState())
        }

        /**
         * Completes the Single with -1; getZoomLevel uses it when there is no PTZ manager.
         */
        fun emitNotSet(it: SingleEmitter<Int>) {
            it.onSuccess(-1)
        }

        /**
         * Extension declared in the companion, so it resolves only where the companion's members
         * are in scope, such as inside this class. Because it sits inside the class body, it may
         * call the private loadSerialNumber.
         */
        suspend fun AbsCameraManager.resumeRefresh(): Boolean? {
            return loadSerialNumber()
        }

        /**
         * For calls on an AbsCameraManager, the member resetCameraState declared later wins over
         * this extension with the same signature. Such calls therefore release alarm resources
         * rather than set the camera offline.
         */
        fun AbsCameraManager.resetCameraState() {
            setCameraOffline()
        }

        /**
         * Each factory from here down returns a brand-new instance per call, so a caller that
         * needs a shared flow must keep the object it gets.
         */
        fun createEventProcessor(): PublishProcessor<Any> =
            PublishProcessor.create()

        fun createEventSubject(): PublishSubject<Any> =
            PublishSubject.create()

        fun createSharedEventFlow(): MutableSharedFlow<Any> =
            MutableSharedFlow()

        fun createTalkSubject(): PublishSubject<Any> =
            PublishSubject.create()

        fun createMotionSubject(): PublishSubject<Any> =
            PublishSubject.create()

        fun createVideoStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        fun createAudioStateFlow2(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        fun createAlarmStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        fun createStorageStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        fun createNetworkStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        fun createPtzStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        fun createPlaybackStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        fun createFirmwareStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        fun createSettingsStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        fun createCommonStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        fun createScheduleStateFlow(): MutableStateFlow<AddScheduleMotionDetectRequest> =
            MutableStateFlow(AddScheduleMotionDetectRequest())

        internal fun createTimestampStateFlow(): MutableStateFlow<Long> = MutableStateFlow(0L)

        internal fun createStatusStateFlow(): MutableStateFlow<CameraFeatureState<Boolean>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createLullabyStateFlow(): MutableStateFlow<CameraFeatureState<Any?>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createStringStateFlow(): MutableStateFlow<String> = MutableStateFlow("")

        internal fun createMacStateFlow(): MutableStateFlow<CameraFeatureState<String>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createLullabySizeStateFlow(): MutableStateFlow<CameraFeatureState<Any?>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createMdZoneStateFlow(): MutableStateFlow<CameraFeatureState<MotionDetectAreaModel>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createFlagStateFlow(): MutableStateFlow<Boolean> = MutableStateFlow(false)

        internal fun createByteStateFlow(): MutableStateFlow<ByteArray> = MutableStateFlow(byteArrayOf())

        internal fun createPairStateFlow(): MutableStateFlow<Pair<String?, String?>> =
            MutableStateFlow(null to null)

        internal fun createStatusSubject(): PublishSubject<MotionDetectAreaModel?> = PublishSubject.create()

        internal fun createMotionStateFlow(): MutableStateFlow<CameraFeatureState<Boolean>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createSettingStateFlow(): MutableStateFlow<CameraFeatureState<Boolean>> =
            MutableStateFlow(CameraFeatureState())

        /**
         * Companion forms of the sub-manager reads, each false when the manager is missing.
         * loadSirenMode reaches the siren read through here, and getSettingsTabImageMode reaches
         * the night mode read.
         */
        suspend fun getSirenMode(absCameraManager: AbsCameraManager): Boolean {
            return (absCameraManager.otherActionManager?.getSirenMode()) ?: false
        }

        /**
         * Passes the device on unchanged, null included; the getSleepMode(device) override calls
         * this with its own receiver.
         */
        suspend fun getSleepMode(absCameraManager: AbsCameraManager, device: DeviceResponse?): Boolean {
            return absCameraManager.otherActionManager?.getSleepMode(device) ?: false
        }

        suspend fun getMotionTracking(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.otherActionManager?.getMotionTracking() ?: false
        }

        suspend fun getChimeRingVolume(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.otherActionManager?.getChimeRingVolume() ?: false
        }

        suspend fun getSirenVolume(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.otherActionManager?.getSirenVolume() ?: false
        }

        suspend fun getChimeRingTune(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.otherActionManager?.getChimeRingTune() ?: false
        }

        suspend fun getNightMode(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.otherActionManager?.getNightMode() ?: false
        }

        suspend fun getNightModeAdvance(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.otherActionManager?.getNightModeAdvance() ?: false
        }

        suspend fun setNightModeAdvance(absCameraManager: AbsCameraManager, mode: NightMode): Boolean {
            return absCameraManager.otherActionManager?.setNightModeAdvance(mode) ?: false
        }

        suspend fun setNightMode(absCameraManager: AbsCameraManager, mode: NightMode): Boolean {
            return absCameraManager.otherActionManager?.setNightMode(mode) ?: false
        }

        suspend fun setNotificationFrequency(absCameraManager: AbsCameraManager, minute: Int): Boolean {
            return absCameraManager.commonManager?.setNotificationFrequency(minute) ?: false
        }

        /**
         * isPasswordDefault and getSettingsTabCameraSpecifications both reach the network
         * manager's getNetworkInfo through here.
         */
        suspend fun getNetworkInfo(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.networkManager?.getNetworkInfo() ?: false
        }

        suspend fun getChildCryDetection(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.alarmManager?.getChildCryDetection() ?: false
        }
    }

    /**
     * A Lazy object, not a delegated property: the PublishSubject is built when .value is first
     * read, which getRecordScheduleState does.
     */
    val lazyVolumeRange = lazy { PublishSubject.create<CameraFeatureState<RecordSchedule>>() }

    val lazyPublicIp = lazy { }

    val lazyEventNotification = lazy { }

    var isStarted = false

    var isReleased = false

    /**
     * Protected Lazy holders; subclasses read .value to create and share each flow or subject on
     * demand.
     */
    protected val motionSensitivityState = lazy { MutableStateFlow(CameraFeatureState<DetectionSensitivityLevel>()) }

    protected val audioState = lazy { MutableStateFlow(CameraFeatureState<Int>()) }

    protected val watermarkState = lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }

    protected val firmwareFlow = lazy { BehaviorSubject.createDefault(CameraFirmwareInformation()) }

    /**
     * Written by updateChangePass.
     */
    private var isProcessing = false

    // Each feature call is forwarded to the matching sub-manager; a missing sub-manager yields a default value.
    override suspend fun startTalk() { talkManager?.startTalk() }
    override suspend fun stopTalk(): Boolean = talkManager?.stopTalk() ?: false
    /**
     * getTalkMode checks this list and skips the common-manager query when it is empty, which
     * includes the case where there is no talk manager.
     */
    override fun getTalkModes(): List<TalkMode> = talkManager?.getTalkModes() ?: emptyList()
    override suspend fun pushAudioToCamera() { talkManager?.pushAudioToCamera() }
    /**
     * The Boolean? overrides return null without an alarm manager, so only these forms let a
     * caller tell a missing sub-manager apart from a false answer.
     */
    override suspend fun isPetDetectEnabled(): Boolean? = alarmManager?.isPetDetectEnabled()
    override suspend fun setSoundDetectEnabled(isEnable: Boolean): Boolean? = alarmManager?.setSoundDetectEnabled(isEnable)
    override suspend fun isSoundDetectEnabled(): Boolean? = alarmManager?.isSoundDetectEnabled()
    override suspend fun isAlarmEnabled(): Boolean? = alarmManager?.isAlarmEnabled()
    override fun setAlarmPushEnabled(isEnable: Boolean) { alarmManager?.setAlarmPushEnabled(isEnable) }
    override suspend fun isAlarmPushEnabled(): Boolean? = alarmManager?.isAlarmPushEnabled()
    override suspend fun isMotionDetectEnabled(): Boolean? = alarmManager?.isMotionDetectEnabled()
    override suspend fun setDetectionSensitivity(level: DetectionSensitivityLevel): Boolean? = alarmManager?.setDetectionSensitivity(level)
    /**
     * This String overload goes to the other-action manager, while the DetectionSensitivityLevel
     * overload above goes to the alarm manager; the argument type alone decides which one runs.
     */
    override suspend fun setDetectionSensitivity(value: String): Boolean = otherActionManager?.setDetectionSensitivity(value) ?: false
    override suspend fun setMotionDetectArea(area: MotionDetectAreaModel): Boolean? = alarmManager?.setMotionDetectArea(area)
    override suspend fun setMotionDetectEnabled(isEnable: Boolean): Boolean? = alarmManager?.setMotionDetectEnabled(isEnable)
    override suspend fun setAlarmSoundEnabled(enable: Boolean): Boolean? = alarmManager?.setAlarmSoundEnabled(enable)
    override suspend fun refreshAlarmSettings(): Boolean? = alarmManager?.refreshAlarmSettings()
    override suspend fun setAlarmSchedule(recordSchedule: RecordSchedule): Boolean? = alarmManager?.setAlarmSchedule(recordSchedule)
    override fun releaseAlarmResources() { alarmManager?.releaseAlarmResources() }
    override fun getSensitivityLevels(): List<DetectionSensitivityLevel> = alarmManager?.getSensitivityLevels() ?: emptyList()
    override fun getDetectionLevels(): List<DetectionSensitivityLevel> = alarmManager?.getDetectionLevels() ?: emptyList()
    override fun getCameraOfflineNotification() { alarmManager?.getCameraOfflineNotification() }
    override suspend fun getChildCryDetection(): Boolean = alarmManager?.getChildCryDetection() ?: false
    override suspend fun getMotionDetectArea(): Boolean = alarmManager?.getMotionDetectArea() ?: false
    override fun updateAlarmState(state: Int) { alarmManager?.updateAlarmState(state) }
    override suspend fun restartNetwork(): Boolean = networkManager?.restartNetwork() ?: false
    override suspend fun checkWifiConnection(): Boolean = networkManager?.checkWifiConnection() ?: false
    /**
     * Empty string, not null, without a network manager; networkName returns the same value.
     */
    override fun getCurrentSsid(): String = networkManager?.getCurrentSsid() ?: ""
    override suspend fun setIpMode(ipMode: OnvifConfigModel): Boolean = networkManager?.setIpMode(ipMode) ?: false
    override suspend fun getNetworkInfo(): Boolean = networkManager?.getNetworkInfo() ?: false
    override suspend fun clearStorage(): Boolean = otherActionManager?.clearStorage() ?: false
    override suspend fun startCalibration(): Boolean = otherActionManager?.startCalibration() ?: false
    override suspend fun toggleAudioRecording(): Boolean = otherActionManager?.toggleAudioRecording() ?: false
    override suspend fun setDisplayMode(value: String): Boolean = otherActionManager?.setDisplayMode(value) ?: false
    override fun getNightModeItems(): List<NightMode> = otherActionManager?.getNightModeItems() ?: emptyList()
    override fun getAntiFlickerModes(): List<AntiFlicker> = otherActionManager?.getAntiFlickerModes() ?: emptyList()
    override suspend fun setAudioRecording(enable: Boolean): Boolean = otherActionManager?.setAudioRecording(enable) ?: false
    override suspend fun setBrightness(value: Int): Boolean = otherActionManager?.setBrightness(value) ?: false
    override suspend fun disableNightMode(): Boolean = otherActionManager?.disableNightMode() ?: false
    override suspend fun restoreFactorySettings(): Boolean = otherActionManager?.restoreFactorySettings() ?: false
    override suspend fun toggleSpotlight(): Boolean = otherActionManager?.toggleSpotlight() ?: false
    override suspend fun setAutoNightVision(enable: Boolean): Boolean = otherActionManager?.setAutoNightVision(enable) ?: false
    override suspend fun setSpeakerVolume(volume: Int): Boolean = otherActionManager?.setSpeakerVolume(volume) ?: false
    override suspend fun getCameraInfo(): Boolean = otherActionManager?.getCameraInfo() ?: false
    override suspend fun capturePhoto(): Boolean = otherActionManager?.capturePhoto() ?: false
    override suspend fun setHumanDetection(enable: Boolean): Boolean = otherActionManager?.setHumanDetection(enable) ?: false
    override suspend fun checkDoorbellStatus(): Boolean = otherActionManager?.checkDoorbellStatus() ?: false
    override suspend fun captureSnapshot(): Boolean = otherActionManager?.captureSnapshot() ?: false
    override suspend fun enableAlarm(): Boolean = otherActionManager?.enableAlarm() ?: false
    override suspend fun enableSmartDetection(): Boolean = otherActionManager?.enableSmartDetection() ?: false
    override suspend fun getChimeRingTune(): Boolean = otherActionManager?.getChimeRingTune() ?: false
    override suspend fun getChimeRingVolume(): Boolean = otherActionManager?.getChimeRingVolume() ?: false
    override suspend fun getDoorBellPowerMode(): Boolean = otherActionManager?.getDoorBellPowerMode() ?: false
    override suspend fun getFirmwareVersion(): Boolean = otherActionManager?.getFirmwareVersion() ?: false
    override suspend fun getIpAddress(): Boolean = otherActionManager?.getIpAddress() ?: false
    override suspend fun getNightMode(): Boolean = otherActionManager?.getNightMode() ?: false
    override suspend fun getNightModeAdvance(): Boolean = otherActionManager?.getNightModeAdvance() ?: false
    override suspend fun getSirenMode(): Boolean = otherActionManager?.getSirenMode() ?: false
    override suspend fun getSirenVolume(): Boolean = otherActionManager?.getSirenVolume() ?: false
    /**
     * The companion getTemperatureUnit turns null into false, but this override keeps null when
     * there is no other-action manager.
     */
    override suspend fun getTemperatureUnit(): Boolean? = otherActionManager?.getTemperatureUnit()
    override fun isRebootSupported(): Boolean = otherActionManager?.isRebootSupported() ?: false
    override suspend fun pauseRecording(): Boolean = otherActionManager?.pauseRecording() ?: false
    override suspend fun rebootCamera2(): Boolean = otherActionManager?.rebootCamera2() ?: false
    override fun saveStatisticToSdCard() { otherActionManager?.saveStatisticToSdCard() }
    override suspend fun setAutoFlip(enable: Boolean): Boolean = otherActionManager?.setAutoFlip(enable) ?: false
    override suspend fun setBasicIndicator(enable: Boolean): Boolean = otherActionManager?.setBasicIndicator(enable) ?: false
    override suspend fun setHumidityRange(humidityMin: Int, humidityMax: Int): Boolean = otherActionManager?.setHumidityRange(humidityMin, humidityMax) ?: false
    override suspend fun setNightModeAdvance(mode: NightMode): Boolean = otherActionManager?.setNightModeAdvance(mode) ?: false
    override suspend fun setRecordingQuality(value: String): Boolean = otherActionManager?.setRecordingQuality(value) ?: false
    override suspend fun setSaturation(value: Int): Boolean = otherActionManager?.setSaturation(value) ?: false
    override suspend fun setSensitivity(value: Int): Boolean = otherActionManager?.setSensitivity(value) ?: false
    override suspend fun setTamperAlarm(enable: Boolean): Boolean = otherActionManager?.setTamperAlarm(enable) ?: false
    override suspend fun toggleMute(): Boolean = otherActionManager?.toggleMute() ?: false
    override suspend fun toggleStatusLight(): Boolean = otherActionManager?.toggleStatusLight() ?: false
    override suspend fun checkCameraState(): Boolean = commonManager?.checkCameraState() ?: false
    override suspend fun updateCameraRoom(homeId: Long?, roomId: Long?, roomName: String?): Boolean = commonManager?.updateCameraRoom(homeId, roomId, roomName) ?: false
    override suspend fun setAutoOffMinutes(minutes: Int): Boolean = commonManager?.setAutoOffMinutes(minutes) ?: false
    override suspend fun getEventNotificationState(): Boolean = commonManager?.getEventNotificationState() ?: false
    override suspend fun setCameraLocation(homeId: Long?, roomId: Long?, roomName: String?): Boolean = commonManager?.setCameraLocation(homeId, roomId, roomName) ?: false
    /**
     * Fire and forget: nothing is returned, and without a firmware manager the setting is dropped.
     * setFirmwareEnabled makes the same call.
     */
    override fun setAutoUpdateEnabled(isEnable: Boolean) { firmwareManager?.setAutoUpdateEnabled(isEnable) }


    override suspend fun getEventSiren(): Boolean =
        alarmManager?.getEventSiren() ?: false

    override suspend fun getQuickSettingList(): List<QuickSettingItem> =
        otherActionManager?.getQuickSettingList() ?: emptyList()

    open suspend fun getWatermark(): Boolean =
        otherActionManager?.pauseRecording() ?: false

    override suspend fun setCameraPassword(
        passwordView: String?,
        changePass: Boolean?
    ): Boolean =
        commonManager?.setCameraPassword(passwordView, changePass)
            ?: false

    override suspend fun setSensitivityMotionDetection(
        level: DetectionSensitivityLevel
    ): Boolean =
        alarmManager?.setSensitivityMotionDetection(level) ?: false

    override suspend fun getWdr(): Boolean =
        otherActionManager?.getWdr() ?: false

    override suspend fun setSensitivitySensor(
        level: DetectionSensitivityLevel
    ): Boolean =
        alarmManager?.setSensitivitySensor(level) ?: false

    /**
     * Without a network manager the Result is a failure holding an Exception with no message, so
     * callers must check isFailure rather than read a message.
     */
    override suspend fun getWifiList(): Result<Unit> =
        networkManager?.getWifiList()
            ?: Result.failure(Exception())

    override suspend fun setSharpness(value: Int): Boolean =
        otherActionManager?.setSharpness(value) ?: false

    override suspend fun setCameraVolume(volume: Int): Boolean =
        otherActionManager?.setCameraVolume(volume) ?: false

    override suspend fun setSirenMode(
        enable: Boolean
    ): Boolean =
        otherActionManager?.setSirenMode(enable) ?: false

    override suspend fun getAbnormalSoundDetection(): Boolean =
        alarmManager?.getAbnormalSoundDetection() ?: false

    override suspend fun setChildCryDetection(
        isEnable: Boolean
    ): Boolean =
        alarmManager?.setChildCryDetection(isEnable) ?: false

    /**
     * BehaviorSubject with no seed. getScheduleRecordSubject returns it, and subscribers receive
     * the latest schedule list once one has been pushed.
     */
    private val scheduleRecordSubject =
        BehaviorSubject.create<List<RecordSchedule>>()

    // Cache subject cho antiFlicker
    protected val antiFlicker by lazy { BehaviorSubject.create<Boolean>() }

    // Cache subject cho flip
    protected val flip by lazy {
        BehaviorSubject.create<Boolean>()
    }

    // StateFlow cho chimeRingTune
    protected val chimeRingTune by lazy { createFeatureStateFlow2() }

    // Cache subject cho antiDismantling
    protected val antiDismantling by lazy { BehaviorSubject.create<Boolean>() }

    // StateFlow cho light2
    protected val brightnessFlow2 by lazy { createFeatureStateFlow4() }

    // StateFlow cho stateRecording2
    protected val flagTalkBack2 by lazy { createFeatureStateFlow5() }

    /**
     * Comparing with true maps both a false answer and a missing alarm manager (null) to false,
     * the same outcome as ?: false in the neighbouring methods.
     */
    override suspend fun setSirenSchedule(recodSchedule: RecordSchedule): Boolean {
        return alarmManager?.setSirenSchedule(recodSchedule) == true
    }

    open suspend fun getAntiDismantlingAlarm(): Boolean {
        return otherActionManager?.rebootCamera2() == true
    }

    /**
     * Gives -1 when the record manager's status is null. loadRecordCount returns this, while
     * getRecordingDuration makes the same call without being open.
     */
    open suspend fun getRecordCount(): Int {
        // Unlike the other calls, the record manager is not null-checked.
        return recordManager.getRecordStatus() ?: -1
    }

    override suspend fun setChimeRingTune(value: String): Boolean {
        return otherActionManager?.setChimeRingTune(value) == true
    }

    override suspend fun setSirenVolume(volume: Int): Boolean {
        return otherActionManager?.setSirenVolume(volume) == true
    }

    override suspend fun getAntiFlicker(): Boolean {
        return otherActionManager?.getAntiFlicker() == true
    }

    /**
     * Null without a firmware manager. getSettingsGroupCameraInformation and
     * refreshFirmwareInformation call it only for its effects and drop the value.
     */
    override suspend fun getFirmwareInformation(): CameraFirmwareInformation? {
        return firmwareManager?.getFirmwareInformation()
    }

    override suspend fun setChimeRingVolume(value: Int): Boolean {
        return otherActionManager?.setChimeRingVolume(value) == true
    }

    override suspend fun setSleepMode(enable: Boolean): Boolean {
        return otherActionManager?.setSleepMode(enable) == true
    }

    override suspend fun getBasicIndicator(): Boolean {
        return otherActionManager?.getBasicIndicator() == true
    }

    override suspend fun getFlip(): Boolean {
        return otherActionManager?.getFlip() == true
    }

    override suspend fun setSoundSensitivityDetection(level: DetectionSensitivityLevel): Boolean {
        return alarmManager?.setSoundSensitivityDetection(level) == true
    }

    override suspend fun getSensitivityMotionDetection(): Boolean {
        return alarmManager?.getSensitivityMotionDetection() == true
    }

    override suspend fun setStateBellPairing(state: Constant.StateBellPairing): Boolean {
        return otherActionManager?.setStateBellPairing(state) == true
    }

    private val humanoidFocusFlow: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>> = lazy {
        initHumanoidFocusFlow()
    }

    /**
     * Exposed through humanDetectStateFlow.
     */
    private val humanDetectFlow: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>> = lazy {
        MutableStateFlow(CameraFeatureState())
    }

    private val humiditySwitchFlow: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>> = lazy {
        initHumiditySwitchFlow()
    }

    private val brightnessFlow: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>> = lazy {
        initBrightnessFlow()
    }

    private val humidityMinMaxFlow: Lazy<MutableStateFlow<CameraFeatureState<Int>>> = lazy {
        initHumidityMinMaxFlow()
    }

    private val onvifSettingFirstFlow: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>> = lazy {
        initOnvifSettingFirstFlow()
    }

    open suspend fun getBrightness(): Boolean {
        return otherActionManager?.clearMotionHistory() ?: false
    }

    override suspend fun getHumanDetect(): Boolean {
        return alarmManager?.getHumanDetect() ?: false
    }

    override suspend fun getSensitivitySensor(): Boolean {
        return alarmManager?.getSensitivitySensor() ?: false
    }

    override suspend fun setContrast(value: Int): Boolean {
        return otherActionManager?.setContrast(value) ?: false
    }

    override suspend fun getHumanoidFocus(): Boolean {
        return otherActionManager?.getHumanoidFocus() ?: false
    }

    override suspend fun setTalkMode(mode: TalkMode): Boolean {
        return commonManager?.setTalkMode(mode) ?: false
    }

    override suspend fun getHumidity(): Boolean {
        return otherActionManager?.getHumidity() ?: false
    }

    open suspend fun getHumidityMinMax(): Boolean {
        val otherActionManager = this.otherActionManager
        return otherActionManager?.formatStorage() ?: false
    }

    override suspend fun setTemperatureMinMax(
        temperatureMin: Int,
        temperatureMax: Int,
        unit: String,
    ): Boolean {
        return otherActionManager?.setTemperatureMinMax(
            temperatureMin = temperatureMin,
            temperatureMax = temperatureMax,
            unit = unit
        ) ?: false
    }

    override suspend fun setTemperatureSwitch(enable: Boolean): Boolean {
        return otherActionManager?.setTemperatureSwitch(enable) ?: false
    }

    override suspend fun getHumiditySwitch(): Boolean {
        return otherActionManager?.getHumiditySwitch() ?: false
    }

    override suspend fun isOnvifSettingFirst(): Boolean {
        return networkManager?.isOnvifSettingFirst() ?: false
    }

    override suspend fun setTemperatureUnit(unit: String): Boolean {
        return otherActionManager?.setTemperatureUnit(unit) ?: false
    }

    val humidityStateFlow by lazy {
        MutableStateFlow(CameraFeatureState<String?>())
    }

    private val wdrStateFlow by lazy {
        MutableStateFlow(CameraFeatureState<Boolean>())
    }

    private val flipStateFlow by lazy {
        MutableStateFlow(CameraFeatureState<Boolean>())
    }

    private val humanoidFocusStateFlow by lazy {
        MutableStateFlow(CameraFeatureState<Boolean>())
    }

    private val watermarkStateFlow by lazy {
        MutableStateFlow(CameraFeatureState<String?>())
    }

    private val lanIpStateFlow by lazy {
        MutableStateFlow(CameraFeatureState<String?>())
    }

    val pubLishSubject by lazy {
        PublishSubject.create<Any>()
    }

    /**
     * No replay and no buffer: emit waits for collectors, and values emitted while there are none
     * are lost.
     */
    val eventFlow by lazy {
        MutableSharedFlow<Any?>()
    }

    override suspend fun getCameraName(device: DeviceResponse?): Boolean =
        commonManager?.getCameraName(device) ?: false

    override suspend fun getCameraLocation(device: DeviceResponse?): Boolean =
        commonManager?.getCameraLocation(device) ?: false

    override suspend fun setEventNotification(enable: Boolean): Boolean =
        commonManager?.setEventNotification(enable) ?: false

    override suspend fun getListChimeRingTune(): Boolean = otherActionManager?.getListChimeRingTune() ?: false

    override suspend fun setEventSiren(enable: Boolean): Boolean = alarmManager?.setEventSiren(enable) ?: false

    override suspend fun setWdr(enable: Boolean): Boolean = otherActionManager?.setWdr(enable) ?: false

    override suspend fun setFlip(isFlip: Boolean): Boolean = otherActionManager?.setFlip(isFlip) ?: false

    override suspend fun setHumanoidFocus(enable: Boolean): Boolean = otherActionManager?.setHumanoidFocus(enable) ?: false

    override suspend fun setHumidityMinMax(humidityMin: Int, humidityMax: Int): Boolean =
        otherActionManager?.setHumidityMinMax(humidityMin, humidityMax) ?: false

    override suspend fun getListScheduleNotiMD(): Boolean = alarmManager?.getListScheduleNotiMD() ?: false

    override suspend fun setWatermark(
        isEnable: Boolean,
        text: String?
    ): Boolean = otherActionManager?.setWatermark(isEnable, text) ?: false

    override suspend fun setWifiChange(ssid: String, password: String, manual: Int): Boolean =
        networkManager?.setWifiChange(ssid, password, manual) ?: false

    override suspend fun getLanIp(): Boolean = otherActionManager?.getLanIp() ?: false

    override suspend fun setHumiditySwitch(enable: Boolean): Boolean {
        return otherActionManager?.setHumiditySwitch(enable) == true
    }

    override suspend fun getCameraPassword(): Boolean {
        return commonManager?.getCameraPassword() == true
    }

    override suspend fun startVideoTalk(talkMode: TalkMode): Boolean {
        return talkManager?.startVideoTalk(talkMode) == true
    }

    /**
     * withContext returns the block's value, so the caller receives the playback manager's answer
     * after the IO work and resumes on its own dispatcher.
     */
    open suspend fun startPlayback(
        playbackFile: PlaybackFileModel,
        fromSecond: Int
    ): Boolean {
        // Runs on the IO dispatcher; false when there is no playback manager.
        return withContext(Dispatchers.IO) {
            playbackManager?.startPlayback(playbackFile, fromSecond) == true
        }
    }

    override suspend fun setLullabyCommand(value: String): Boolean {
        return otherActionManager?.setLullabyCommand(value) == true
    }

    override suspend fun setLullabyIndex(index: String): Boolean {
        return otherActionManager?.setLullabyIndex(index) == true
    }

    override suspend fun getLullabyControl(): Boolean {
        return otherActionManager?.getLullabyControl() == true
    }

    override suspend fun setLullabyControl(value: String): Boolean {
        return otherActionManager?.setLullabyControl(value) == true
    }

    open suspend fun setLullabyMode(mode: String): Boolean {
        return otherActionManager?.setPowerMode(mode) == true
    }

    override suspend fun getLullabyCommand(): Boolean {
        return otherActionManager?.getLullabyCommand() == true
    }

    override suspend fun setLowBatteryWarningThreshold(value: Constant.DoorBellLowBatteryWarningThreshold): Boolean {
        return otherActionManager?.setLowBatteryWarningThreshold(value) == true
    }

    override suspend fun getLowBatteryWarningThreshold(): Boolean {
        return otherActionManager?.getLowBatteryWarningThreshold() == true
    }

    private val alarmStateLazy = lazy { createAlarmStateFlow() }

    private val humiditySwitchLazy = lazy { createCommonStateFlow() }

    private val antiFlickerState = lazy { createCommonStateFlow() }

    private val doorBellThresholdLazy = lazy { createCommonStateFlow() }

    private val networkFlow = lazy { createNetworkStateFlow() }

    private val countDownStateY = lazy { createCommonStateFlow() }

    private val countDownStateZ = lazy { createCommonStateFlow() }

    /**
     * Public Lazy holders: each flow exists only after someone reads .value.
     */
    val booleanStateLazy: Lazy<MutableStateFlow<Boolean>> = lazy { MutableStateFlow(false) }

    val flagStateLazy: Lazy<MutableStateFlow<Boolean>> = lazy { MutableStateFlow(false) }

    /**
     * Backs getSnapshotBytesFlow, and starts null rather than as an empty array.
     */
    private val lullabySizeFlow: Lazy<MutableStateFlow<ByteArray?>> = lazy { MutableStateFlow(null) }

    private val cameraStringLazy: Lazy<MutableStateFlow<CameraFeatureState<String>>> =
        lazy { MutableStateFlow(CameraFeatureState()) }

    /**
     * Only cameras with a lullaby list override this; the others report no list.
     */
    open suspend fun getLullabySize(): Boolean = false

    // Cameras that report a volume range override this; the others read the camera volume.
    open suspend fun getVolumeRange(): Boolean = getCameraVolume()

    override suspend fun getLullabyMode(): Boolean {
        return otherActionManager?.getLullabyMode() ?: false
    }

    override suspend fun getLullabyIndex(): Boolean {
        return otherActionManager?.getLullabyIndex() ?: false
    }

    /**
     * recordManager is called without a null check, so this getter needs a record manager to
     * always be present.
     */
    open suspend fun getRecordedVideoThumb(videoThumbID: String): Bitmap? =
        recordManager.takeScreenShot(videoThumbID)

    // ========== Default Behavior Delegation Methods ==========

    override suspend fun setMotionTracking(enable: Boolean): Boolean =
        otherActionManager?.setMotionTracking(enable) ?: false

    override suspend fun getMotionDetection(): Boolean =
        otherActionManager?.getMotionDetection() ?: false

    override suspend fun setMotionDetection(enable: Boolean): Boolean =
        otherActionManager?.setMotionDetection(enable) ?: false

    override suspend fun getSharpness(): Boolean =
        otherActionManager?.getSharpness() ?: false

    override suspend fun getCameraVolume(): Boolean =
        otherActionManager?.getCameraVolume() ?: false

    override suspend fun getMDZone(): Boolean =
        alarmManager?.getMDZone() ?: false

    override suspend fun setMDZone(area: MotionDetectAreaModel): Boolean =
        alarmManager?.setMDZone(area) ?: false

    override suspend fun getMacAddress(): Boolean =
        otherActionManager?.getMacAddress() ?: false

    override suspend fun stopVideoTalk(): Boolean =
        talkManager?.stopVideoTalk() ?: false

    /**
     * Discards stopTalk's result; releaseTalkSession calls this.
     */
    open suspend fun releaseTalk() {
        talkManager?.stopTalk()
    }

    // --- Lazy Initialization ---

    private val featureStateSubject by lazy {
        BehaviorSubject.createDefault(CameraFeatureState<Any>())
    }

    private val emptyFeatureSubject by lazy {
        BehaviorSubject.createDefault(CameraFeatureState<Any>(null))
    }

    private val featureState: MutableStateFlow<CameraFeatureState<Any>> by lazy {
        MutableStateFlow(CameraFeatureState<Any>())
    }

    private val otherFeatureState: MutableStateFlow<CameraFeatureState<Any>> by lazy {
        MutableStateFlow(CameraFeatureState<Any>())
    }

    private val extraFeatureState: MutableStateFlow<CameraFeatureState<Any>> by lazy {
        MutableStateFlow(CameraFeatureState<Any>())
    }

    private val emptyStateFlow: MutableStateFlow<Boolean?> by lazy {
        MutableStateFlow(null)
    }

    /**
     * Protected and separate from cameraStateFlow. Both start at Init, but writing one leaves the
     * other unchanged.
     */
    protected val commonState: MutableStateFlow<Constant.CameraState> by lazy {
        MutableStateFlow(Constant.CameraState.Init)
    }

    private val wifiState: MutableStateFlow<WifiModel> by lazy {
        MutableStateFlow(WifiModel())
    }

    private val pairFeatureState by lazy { MutableStateFlow(CameraFeatureState<Pair<Int, Int>>()) }

    private val intFeatureState by lazy { MutableStateFlow(CameraFeatureState<Int>()) }

    val eventSubject by lazy { PublishSubject.create<Int>() }

    val resultSubject by lazy { PublishSubject.create<Int>() }

    override suspend fun setNotificationSchedule(jsonRequest: String): Boolean =
        commonManager?.setNotificationSchedule(jsonRequest) ?: false

    override suspend fun getNotificationSchedule(): Boolean =
        commonManager?.getNotificationSchedule() ?: false

    override suspend fun getSoundSensitivityDetection(): Boolean =
        alarmManager?.getSoundSensitivityDetection() ?: false

    override suspend fun changeOnvifPassword(oldPassword: String, newPassword: String): Boolean =
        networkManager?.changeOnvifPassword(oldPassword, newPassword) ?: false

    override suspend fun getStateBellPairing(): Boolean =
        otherActionManager?.getStateBellPairing() ?: false

    override suspend fun setOnOffHumanDetect(enable: Boolean): Boolean =
        alarmManager?.setOnOffHumanDetect(enable) ?: false

    override suspend fun getOnvif(): Boolean =
        networkManager?.getOnvif() ?: false

    override suspend fun getTalkMode(device: DeviceResponse?): Boolean {
        // Without any supported talk mode there is nothing to query
        if (getTalkModes().isEmpty()) {
            return false
        }
        // Reached only when there is at least one talk mode. The device is passed on as given, and
        // getSettingsTabSound passes null.
        return commonManager?.getTalkMode(device) ?: false
    }

    override suspend fun setOnvif(enable: Boolean): Boolean =
        networkManager?.setOnvif(enable) ?: false

    override suspend fun getOnvifIpConfigs(): Boolean =
        networkManager?.getOnvifIpConfigs() ?: false

    override suspend fun restartCamera(): Boolean =
        otherActionManager?.restartCamera() ?: false

    override suspend fun setOnvifIpTypeConfig(ipMode: OnvifConfigModel): Boolean =
        networkManager?.setOnvifIpTypeConfig(ipMode) ?: false

    private val talkModeLazy: Lazy<MutableStateFlow<CameraFeatureState<TalkMode>>> =
        lazy { MutableStateFlow<CameraFeatureState<TalkMode>>(CameraFeatureState()) }

    private val eventFlowLazy: Lazy<MutableStateFlow<CameraFeatureState<Map<String, Int>>>> =
        lazy { MutableStateFlow(CameraFeatureState()) }

    /**
     * Starts at -1 rather than 0, unlike playbackTimestampFlow; getTimestampFlow returns it.
     */
    private val timestampLazy: Lazy<MutableStateFlow<Long>> = lazy { MutableStateFlow(-1L) }

    private val playbackEventSubject: Lazy<PublishSubject<Boolean>> =
        lazy { PublishSubject.create<Boolean>() }

    private var password: String = ""

    /**
     * setPlaybackMode(true) clears it from a coroutine on scope.
     */
    var isPlaybackInProgress: Boolean = false

    override suspend fun getOnvifIpType(): Boolean =
        networkManager?.getOnvifIpType() ?: false

    override suspend fun getTemperature(): Boolean =
        otherActionManager?.getTemperature() ?: false

    override suspend fun setAbnormalSoundDetection(isEnable: Boolean): Boolean =
        alarmManager?.setAbnormalSoundDetection(isEnable) ?: false

    override suspend fun getContrast(): Boolean =
        otherActionManager?.getContrast() ?: false

    /**
     * Answers with the common manager's password read: true only when that read reports true, and
     * false otherwise or when there is no common manager.
     */
    override suspend fun isSessionActive(): Boolean {
        return getCameraPassword()
    }

    fun getPlaybackEventSubject(): PublishSubject<Boolean> {
        return playbackEventSubject.value
    }

    /**
     * Alias of setStateBellPairing, so it goes to the other-action manager.
     */
    override suspend fun setBellPairingState(state: Constant.StateBellPairing): Boolean =
        setStateBellPairing(state)

    override suspend fun setDoorBellLowBatteryThreshold(value: Constant.DoorBellLowBatteryWarningThreshold): Boolean =
        setLowBatteryWarningThreshold(value)

    override suspend fun toggleSleepMode(): Boolean =
        otherActionManager?.toggleSleepMode() ?: false

    fun getTalkModeStateFlow(): MutableStateFlow<CameraFeatureState<TalkMode>> {
        return talkModeLazy.value
    }

    fun getCameraStringStateFlow(): MutableStateFlow<CameraFeatureState<String>> {
        return cameraStringLazy.value
    }

    fun getSettingsMapStateFlow(): MutableStateFlow<CameraFeatureState<Map<String, Int>>> {
        return eventFlowLazy.value
    }

    fun getTimestampFlow(): MutableStateFlow<Long> {
       return timestampLazy.value
    }

    fun getSnapshotBytesFlow(): MutableStateFlow<ByteArray?> {
       return lullabySizeFlow.value
    }

    fun updatePassword(newPass: String) {
        password = newPass
    }

    override suspend fun sendJsonRequest(jsonRequest: String): Boolean =
        commonManager?.sendJsonRequest(jsonRequest) ?: false

    /**
     * An unknown function code and a missing other-action manager both read as unsupported.
     */
    override fun isFunctionSupported(funcCode: String): Boolean {
        return otherActionManager?.isFunctionSupported(funcCode) ?: false
    }

    /**
     * Only enabling clears isPlaybackInProgress. It runs asynchronously after this returns.
     */
    open fun setPlaybackMode(enable: Boolean) {
        flipped = enable
        if (enable) {
            scope.launch {
                isPlaybackInProgress = false
            }
        }
    }

    /**
     * Not suspending: the range is handed to the playback manager and nothing is returned. Without
     * a playback manager the seek is dropped.
     */
    fun seekPlayback(startTime: Long, endTime: Long) {
        playbackManager?.setPlaybackRange(startTime, endTime)
    }

    override fun stopPlayback() {
        playbackManager?.stopPlaybackUpdates()
    }

    /**
     * Sets the playback speed through the playback manager.
     *
     * @param speedValue The playback speed value
     * @return the playback manager's result, or false when there is no playback manager
     */
    suspend fun setPlaybackSpeedSilently(speedValue: Int): Boolean {
        // Unlike setPlaybackSpeed, this does not wait for pendingRequest before calling the
        // playback manager.
        return withContext(Dispatchers.IO) {
            playbackManager?.setPlaybackSpeed(speedValue) ?: false
        }
    }

    override suspend fun toggleNightVision(): Boolean = getChimeRingTune()

    override suspend fun toggleSiren(): Boolean = getLullabyMode()

    override suspend fun setAntiDismantleAlarm(value: Boolean): Boolean =
        otherActionManager?.setAntiDismantleAlarm(value) ?: false

    override suspend fun getTemperatureMinMax(unit: String): Boolean =
        otherActionManager?.getTemperatureMinMax(unit) ?: false

    open var qualityStream: BehaviorSubject<Pair<Constant.VideoQuality, Int>>? = null

    /**
     * Set to false when the stop-video timer runs out; it is open so subclasses can attach
     * behavior to it.
     */
    open var isPlaying = false

    /**
     * Download playback states; as a PublishSubject it shows only the states emitted after
     * subscribing.
     */
    val downloadPlaybackStateSubject: PublishSubject<Constant.DownloadPlaybackState> by lazy { PublishSubject.create<Constant.DownloadPlaybackState>() }

    val toggleState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }

    /**
     * extraBufferCapacity 10 lets up to ten values queue for slow collectors before emit suspends,
     * and tryEmit succeeds until then. With no collectors, emitted values are simply dropped.
     */
    val booleanEvents: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow<Boolean>(extraBufferCapacity = 10) }

    /**
     * loadSerialNumber puts the device serial number here.
     */
    val textState: MutableStateFlow<CameraFeatureState<String>> by lazy { MutableStateFlow(CameraFeatureState<String>()) }

    val ptzDirectionSubject: PublishSubject<PtzDirectionModel> by lazy { PublishSubject.create<PtzDirectionModel>() }

    /**
     * Starts with a default CameraVolumeInfo rather than an empty feature state.
     */
    val cameraVolumeInfoState: MutableStateFlow<CameraVolumeInfo> by lazy { MutableStateFlow(CameraVolumeInfo()) }

    /**
     * currentPasswordValue returns this same flow.
     */
    val labelState: MutableStateFlow<CameraFeatureState<String>> by lazy { MutableStateFlow(CameraFeatureState<String>()) }

    /**
     * publishUid puts the device uid here.
     */
    val uidState: MutableStateFlow<CameraFeatureState<String>> by lazy { MutableStateFlow(CameraFeatureState<String>()) }

    val levelState: MutableStateFlow<CameraFeatureState<Int>> by lazy { MutableStateFlow(CameraFeatureState<Int>()) }

    val enabledState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }

    val modeState: MutableStateFlow<CameraFeatureState<Int>> by lazy { MutableStateFlow(CameraFeatureState<Int>()) }

    val statusMessageState: MutableStateFlow<CameraFeatureState<Pair<Boolean, String>>> by lazy { MutableStateFlow(CameraFeatureState<Pair<Boolean, String>>()) }

    /**
     * isPowerOn reads its current value.
     */
    val activeState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }

    val optionState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }

    val rangeState: MutableStateFlow<CameraFeatureState<Pair<Int, Int>>> by lazy { MutableStateFlow(CameraFeatureState<Pair<Int, Int>>()) }

    val valueState: MutableStateFlow<CameraFeatureState<Int>> by lazy { MutableStateFlow(CameraFeatureState<Int>()) }

    /**
     * No seed value, unlike firmwareInformation, so subscribers wait for the first push.
     */
    val firmwareInformationSubject: BehaviorSubject<CameraFirmwareInformation> by lazy { BehaviorSubject.create<CameraFirmwareInformation>() }

    // Publishes the device uid when it is present and not blank
    suspend fun publishUid(): Boolean {
        val uid = device?.uid
        // Example: a uid of "  " is blank, so nothing is published and the method returns false. A
        // uid of "A1" replaces uidState and the method returns true.
        if (uid != null && !uid.isBlank()) {
            uidState.update { CameraFeatureState(uid) }
            return true
        }
        return false
    }

    open suspend fun updateMotionDetectArea(area: MotionDetectAreaModel): Boolean =
        setMDZone(area)

    open suspend fun updateHumidityMinMax(humidityMin: Int, humidityMax: Int): Boolean =
        setHumidityMinMax(humidityMin, humidityMax)

    open suspend fun loadMotionDetectArea(): Boolean = getMDZone()

    open suspend fun loadSensitivitySensor(): Boolean = getSensitivitySensor()

    open suspend fun updateWdr(enable: Boolean): Boolean = setWdr(enable)

    /**
     * Called by the companion setRecordVideoQuality. The record manager is used directly because
     * it is non-null.
     */
    fun queryVideoQuality(
        quality: Int,
        frameRate: Int
    ): Single<Int> = recordManager.setQualityAndFrameRate(quality, frameRate)

    open suspend fun updateSirenMode(enable: Boolean): Boolean = setSirenMode(enable)

    /**
     * Goes through the companion setCameraLocation, which reaches the same common-manager call as
     * the setCameraLocation override.
     */
    open suspend fun updateCameraLocation(homeId: Long?, roomId: Long?, roomName: String?): Boolean =
        setCameraLocation(this, homeId, roomId, roomName)

    open fun setFirmwareEnabled(isEnable: Boolean) {
        firmwareManager?.setAutoUpdateEnabled(isEnable)
    }

    open suspend fun updateChimeRingTune(value: String): Boolean = setChimeRingTune(value)

    open suspend fun loadDeviceConfig(): Boolean = getDeviceInfo(this)

    open suspend fun updateSoundSensitivityDetection(level: DetectionSensitivityLevel): Boolean =
        setSoundSensitivityDetection(level)

    /**
     * Awaits pendingRequest first. If the connect timeout cancelled it, await throws
     * CancellationException and the speed is never sent.
     */
    suspend fun setPlaybackSpeed(speedValue: Int): Boolean = withContext(Dispatchers.IO) {
        // Let the pending check finish before changing the speed
        pendingRequest?.await()
        playbackManager?.setPlaybackSpeed(speedValue) ?: false
    }

    open suspend fun updateAbnormalSoundDetection(isEnable: Boolean): Boolean =
        setAbnormalSoundDetection(isEnable)

    // Loads every quick setting one after another
    suspend fun getQuickSettingsData() {
        withContext(Dispatchers.IO) {
            // The fourteen bound references dispatch virtually, so subclass overrides of the open
            // loaders run. map calls them in list order, each suspending until it finishes. The
            // results are collected and then discarded, and an exception in one stops the rest and
            // propagates to the caller.
            listOf(
                ::loadSirenMode,
                ::loadMotionDetectArea,
                ::loadSensitivitySensor,
                ::loadDeviceConfig,
                ::loadLullabyIndex,
                ::loadCameraInfo,
                ::loadWatermark,
                ::loadCameraSettings,
                ::loadAntiDismantlingAlarm,
                ::loadCameraStatus,
                ::loadCameraOptions,
                ::publishUid,
                ::checkCameraStatus,
                ::isRecordingAvailable
            ).map { it() }
        }
    }

    /**
     * Forwards to recordManager.queryStorage and returns its Single as it is.
     */
    fun setStorageMode(storageMode: Int): Single<Int> = recordManager.queryStorage(storageMode)

    open suspend fun loadLullabyIndex(): Boolean = getLullabyIndex()

    open suspend fun loadCameraInfo(): Boolean = otherActionManager?.getCameraInfo() ?: false

    open suspend fun loadWatermark(): Boolean = getWatermark()

    /**
     * Called directly on settingRecordManager, which is non-null; it is the last loader in
     * getQuickSettingsData.
     */
    suspend fun isRecordingAvailable(): Boolean = settingRecordManager.checkRecordSupported()

    /**
     * A null device gives false without binding. Any non-null device is bound with false as the
     * second argument, and the result is true unless bindDevice throws.
     */
    open suspend fun initDevice(device: DeviceResponse?): Boolean =
        device?.let { bindDevice(it, false); true } ?: false

    open suspend fun updateSirenSchedule(recodSchedule: RecordSchedule): Boolean =
        setSirenSchedule(recodSchedule)

    open suspend fun loadRecordCount(): Int = getRecordCount()

    open suspend fun loadCameraSettings(): Boolean = settingRecordManager.refreshSettings()

    open suspend fun loadAntiDismantlingAlarm(): Boolean = getAntiDismantlingAlarm()

    open suspend fun releaseTalkSession() {
        releaseTalk()
    }

    /**
     * Every result is logged with the uid, along with whether it matched. Only the SessionNotExist
     * code reconnects; any other value is ignored.
     */
    fun handleInvalidSession(result: Int) {
        val code = Constant.VNPTCameraStatusCode.SessionNotExist
        OneHomeLogger.log("${device?.uid} handleInvalidSession: ${result == code.value} ")
        if (result == code.value) {
            reconnect()
        }
    }

    open suspend fun loadCameraStatus(): Boolean = commonManager?.checkCameraState() ?: false

    /**
     * True when the other-action manager returns at least one quick setting; an empty list or a
     * missing manager gives false.
     */
    open suspend fun loadCameraOptions(): Boolean = getQuickSettings().isNotEmpty()

    /**
     * Same call as getRecordCount but not open, so a subclass override of getRecordCount does not
     * change it.
     */
    suspend fun getRecordingDuration(): Int = recordManager.getRecordStatus() ?: -1

    fun isVideoAudioEnable(): Boolean {
        // Returns false when no video/audio manager is set. Otherwise it returns that manager's
        // isAudioMuted value.
        return ::videoAudioManager.isInitialized && videoAudioManager.isAudioMuted()
    }

    /**
     * A second CompositeDisposable owned by the manager, distinct from the constructor's
     * compositeDisposable; disposing one does not dispose the other.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    var recording = false

    var lastFlag: Boolean? = null

    fun isCloudStorage(): Boolean = playbackStorage == Constant.PlaybackStorage.CLOUD

    val liveViewFlow: MutableStateFlow<CameraFeatureState<Boolean>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    /**
     * connectionStateFlow returns this instance.
     */
    val connectionFlow: MutableStateFlow<CameraFeatureState<Boolean>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val volumeFlow: MutableStateFlow<CameraFeatureState<Int>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val zoomFlow: MutableStateFlow<CameraFeatureState<Int>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val nameFlow: MutableStateFlow<CameraFeatureState<String>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    /**
     * Reads the current activeState value. Only a state of exactly true counts, so an empty (null)
     * or false state reads as off.
     */
    open fun isPowerOn(): Boolean = activeState.value.state == true

    val streamFlow: MutableStateFlow<CameraFeatureState<String>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val sensitivityFlow: MutableStateFlow<CameraFeatureState<Int>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    /**
     * Yields an empty name when the network sub-manager is null. Callers never get null.
     */
    open val networkName: String
        get() = networkManager?.getCurrentSsid() ?: ""

    /**
     * sdCardInformation returns this same flow.
     */
    val infoFlow: MutableStateFlow<CameraFeatureState<CameraInfoModel>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    /**
     * The callback receives a success flag and an optional message. Without a firmware manager it
     * is never registered.
     */
    override fun setFirmwareUpdateListener(updateFirmwareCallback: (Boolean, String?) -> Unit) {
        firmwareManager?.setFirmwareUpdateListener(updateFirmwareCallback)
    }

    override suspend fun startMotionDetection(): Boolean = otherActionManager?.startMotionDetection() ?: false

    open suspend fun setRingVolume(value: Int): Boolean = setChimeRingVolume(value)

    override suspend fun clearMotionHistory(): Boolean = otherActionManager?.clearMotionHistory() ?: false

    override suspend fun isPasswordDefault(): Boolean = getNetworkInfo(this)

    /**
     * Resolves to the two-argument companion function, not to itself, because the extra parameter
     * makes it a different overload.
     */
    override suspend fun getSleepMode(device: DeviceResponse?): Boolean = getSleepMode(this, device)

    override suspend fun setPowerMode(mode: String): Boolean = otherActionManager?.setPowerMode(mode) ?: false

    open suspend fun setSoundAlarm(enable: Boolean): Boolean = setHumanoidFocus(enable)

    /**
     * The when is used as an expression, so it must cover every ViewMode, and a new mode will not
     * compile until it is mapped here. Gallery uses SD and live view uses FHD, both applied
     * through applyVideoQuality.
     */
    open fun applyViewMode(viewMode: Constant.ViewMode) {
        val quality = when (viewMode) {
            Constant.ViewMode.GALLERY -> Constant.VideoQuality.SD
            Constant.ViewMode.LIVEVIEW -> Constant.VideoQuality.FHD
        }
        applyVideoQuality(quality)
    }

    override suspend fun setCustomOverlay(
        isEnable: Boolean,
        text: String?
    ): Boolean = setWatermark(isEnable, text)

    override fun changePassword(oldPassword: String, newPassword: String) {
        networkManager?.changePassword(oldPassword, newPassword)
    }

    override suspend fun setVolume(volume: Int): Boolean {
        return otherActionManager?.setVolume(volume) ?: false
    }

    override suspend fun formatStorage(): Boolean = otherActionManager?.formatStorage() ?: false

    override fun saveSettings() {
        otherActionManager?.saveSettings()
    }

    override suspend fun getQuickSettings(): List<QuickSettingItem> = otherActionManager?.getQuickSettings() ?: emptyList()

    override suspend fun syncNetworkConfig(): Result<Unit> = networkManager?.syncNetworkConfig()
        ?: Result.failure(Exception())

    override suspend fun syncTime(): Boolean = getTemperatureUnit(this)

    open suspend fun isNightVision(): Boolean = getAntiFlicker()

    override fun moveCamera(direction: Constant.CameraDirection) {
        ptzManager?.moveCamera(direction)
    }

    /**
     * Stores the quality before pushing it, so videoQuality already holds the new value even if
     * the push throws.
     */
    fun applyVideoQuality(quality: Constant.VideoQuality) {
        videoQuality = quality
        pushVideoQuality()
    }

    private fun pushVideoQuality() {
        videoAudioManager?.setVideoQuality(videoQuality)
    }

    /**
     * The four record calls here go straight to the non-null record manager and return its answers
     * unchanged.
     */
    suspend fun updateRecordSettings(storageMode: Int, recordQuality: Int?, recordType: Int?): Boolean
      = recordManager.setRecordConfig(storageMode, recordQuality, recordType)

    suspend fun updateRecordType(request: SetVideoRecordTypeRequest): Boolean
      = recordManager.setVideoRecordMode(request)

    suspend fun configureStream(cloud: Int, mode: Int, quality: Int): Boolean
      = recordManager.setRecordSettings(cloud, mode, quality)

    suspend fun fetchStorageInfo(): String?
      = recordManager.getRecordPath()

    // Publishes the device serial number; false when the device has none.
    private suspend fun loadSerialNumber(): Boolean {
        val serialNumber = device?.serialNumber
        // A whitespace-only serial is treated like a missing one, and textState is left
        // unchanged.
        if (!serialNumber.isNullOrBlank()) {
            // Both resumeRefresh and getSettingTabConnection use this; only a serial containing
            // some non-blank text replaces textState.
            textState.update { CameraFeatureState(serialNumber) }
            return true
        }
        return false
    }

    // Falls back to the device uid when no device EUI is set.
    private fun obtainSessionKeyManager(): OHSessionKeyManager? {
        // Only a null deviceEui falls back to uid. A deviceEui that is present but empty makes the
        // method return null even when uid is set.
        val deviceEui = device?.deviceEui ?: device?.uid
        if (!deviceEui.isNullOrEmpty()) {
            // Looked up from the SDK's shared OHCameraManager on every call, and setCurrentKey
            // runs on every lookup. destroyOnCountdown and receiveAudio call this several times in
            // a row, repeating both steps each time.
            val manager = OHCameraManager.sharedInstance.sessionKeyManager(deviceEui)
            manager.setCurrentKey("native")
            return manager
        }
        return null
    }

    // Runs the connection loaders in parallel; true only if all of them succeed.
    suspend fun getSettingTabConnection(): Boolean = withContext(Dispatchers.IO) {
        // The three run concurrently as async children on IO. If one throws, awaitAll fails with
        // that exception and withContext cancels the rest. Otherwise all gives true only if every
        // result is true; for example, true, false, true gives false.
        listOf(::loadSerialNumber, ::startMotionDetection, ::isPasswordDefault)
            .map { function -> async { function() } }
            .awaitAll()
            .all { it }
    }

    // Starts the recording setting loaders without waiting for their results.
    suspend fun getSettingTabRecording() {
        withContext(Dispatchers.IO) {
            // withContext returns only after all seven launched children finish, so the caller
            // still suspends until every read is done; only the results are ignored. The reads run
            // concurrently on IO, and a failure in any one cancels the others and propagates.
            listOf(
                settingRecordManager::getOnOffRecord,
                settingRecordManager::getRecordStoragePlace,
                settingRecordManager::getRecordQuality,
                settingRecordManager::getRecordMode,
                settingRecordManager::getRecordSchedule,
                settingRecordManager::getSDCardStatusForRecording,
                settingRecordManager::getCloudStatusForRecording
            ).onEach { function ->
                launch { function() }
            }
        }
    }

    fun getPlaybackRecords(
        startTime: Long,
        endTime: Long
    ): Single<CustomResult<Any>> {
        // Without a playback manager the Single still succeeds, with CustomResult(false), so
        // subscribers get a result instead of an error.
        return playbackManager?.downloadPlaybackFiles(startTime, endTime)
            ?: Single.create<CustomResult<Any>> { emitter ->
                emitter.onSuccess(CustomResult(false))
            }
    }

    /**
     * Private Lazy holders exposed through the plain getters below. The nullable ones start at
     * null, so a collector's first value can be null.
     */
    private val datePickerDays = lazy { MutableSharedFlow<ArrayList<DatePickerDay>>() }

    private val detectionFlow = lazy { MutableStateFlow<CameraFeatureState<Boolean>?>(null) }

    private val integerFeatureState = lazy { MutableStateFlow<CameraFeatureState<Int>?>(null) }

    @JvmName("getIntegerFeatureState1")
    fun getIntegerFeatureState() = integerFeatureState.value


    private val boolFeatureState = lazy { MutableStateFlow<CameraFeatureState<Boolean>?>(null) }

    fun getBoolFeatureState() = boolFeatureState.value

    fun getRecordScheduleState(): PublishSubject<CameraFeatureState<RecordSchedule>> = lazyVolumeRange.value

    private val mapFeatureStateFlow = lazy { MutableStateFlow<CameraFeatureState<Map<String, Int>>?>(null) }

    fun getMapFeatureState() = mapFeatureStateFlow.value


    private val stringStateFlow = lazy { MutableStateFlow("") }

    fun getStringStateFlow2() = stringStateFlow.value


    private val lazyNightModeState = lazy { MutableStateFlow<CameraFeatureState<NightMode>?>(null) }

    fun getScheduleRecordSubject(): BehaviorSubject<List<RecordSchedule>> = scheduleRecordSubject

    fun getDatePickerDays() = datePickerDays.value

    /**
     * Returns cameraLocationFlow itself.
     */
    fun getTimeLabelPair(): MutableStateFlow<Pair<Long?, String?>?> = cameraLocationFlow

    private val flipState = lazy { MutableStateFlow<CameraFeatureState<Boolean>?>(null) }

    fun getFlipState() = flipState.value

    private val humidityStateLazy = lazy { MutableStateFlow<CameraFeatureState<String>?>(null) }

    @JvmName("getStringFeatureStateB1")
    fun getStringFeatureStateB() = humidityStateLazy.value

    private val countDownStateX = lazy { MutableStateFlow(0) }

    fun getDetectionFlow() = detectionFlow.value

    private val lullabyCountFlow = lazy { MutableStateFlow<CameraFeatureState<Int>?>(null) }

    fun getLullabyCountFlow() = lullabyCountFlow.value

    /**
     * The val named scope already compiles to a JVM method getScope, so this function needs
     * another JVM name to avoid a signature clash. In Kotlin both names return the same scope.
     */
    @JvmName("getScope2")
    fun getScope() = scope

    //================================ SCOPE =========================================

    override fun resetAlarmState() {
        alarmManager?.resetAlarmState()
    }

    override suspend fun fetchCloudStorageStatus(): Boolean {
        return getLullabySize()
    }

    private val booleanStateFlow = lazy { MutableStateFlow<CameraFeatureState<Boolean>?>(null) }

    fun isFlipped(): Boolean {
        return flipped
    }

    override suspend fun isMotionDetected(): Boolean {
        return otherActionManager?.isMotionDetected() ?: false
    }

    override suspend fun setLanguage(value: String): Boolean {
        return otherActionManager?.setLanguage(value) ?: false
    }

    override suspend fun setSpeedUnit(unit: String): Boolean {
        return otherActionManager?.setSpeedUnit(unit) ?: false
    }

    /**
     * Starting the timer begins eight seconds toward isPlaying = false, and cancelling stops that.
     */
    open fun setVideoCountdown(isStart: Boolean) {
        if (isStart) countDownTimerStopVideo.start() else countDownTimerStopVideo.cancel()
    }

    /**
     * Logs, then starts the eight-second destroy timer. stopDestroyCountdown cancels it; otherwise
     * destroyOnCountdown runs when it finishes.
     */
    open fun startDestroyCountdown() {

        OneHomeLogger.log("START countdown timer to destroy camera: ${getCameraName()} name ${device?.name}")
        countDownTimerDestroy.start()
    }

    override fun isAudioEnabled(): Boolean = otherActionManager?.isAudioEnabled() ?: false

    /**
     * && short-circuits: when the event notification read returns false, the schedule is not
     * fetched and the result is false.
     */
    suspend fun syncNotifications() = getEventNotificationState(this) && getNotificationSchedule()

    //================================ IMPLEMENTATION & INHERITATE METHOD & OTHER FUNCTION ========================================
    fun isCameraPlaying(): Boolean = busy

    /**
     * Asks the video/audio manager whether it is recording, which requires that lateinit to be
     * assigned.
     */
    fun isVideoAudioActive(): Boolean = videoAudioManager?.isRecording() ?: false

    fun stopRecordingManager() = recordManager.release()

    open suspend fun setSpeakerVolume2(volume: Int): Boolean? {
        return setSirenVolume(volume)
    }

    /**
     * Forwards to setFlip; the Boolean? type never carries null here, because setFlip returns a
     * plain Boolean.
     */
    open suspend fun setImageFlip(isFlip: Boolean): Boolean? {
        return setFlip(isFlip)
    }

    override suspend fun toggleLight(): Boolean {
        return otherActionManager?.toggleLight() ?: false
    }

    override suspend fun enableAutoTracking(): Boolean {
        return otherActionManager?.enableAutoTracking() ?: false
    }

    override suspend fun resetPtzPosition(): Boolean {
        return otherActionManager?.resetPtzPosition() ?: false
    }

    open suspend fun setTalkMode2(talkMode: TalkMode): Boolean? {
        return startVideoTalk(talkMode)
    }

    override suspend fun isHumanDetectEnabled(): Boolean? {
        return alarmManager?.isHumanDetectEnabled()
    }

    override suspend fun setAlarmSensitivity(level: DetectionSensitivityLevel): Boolean? {
        return alarmManager?.setAlarmSensitivity(level)
    }

    /**
     * Same companion call as setNightModeSchedule, so both reach the other-action manager's
     * setNightMode.
     */
    override suspend fun setNightMode(mode: NightMode): Boolean {
        return setNightMode(this, mode)
    }

    override suspend fun startSirenTest(): Boolean {
        return otherActionManager?.startSirenTest() ?: false
    }


    /**
     * Three reads run one after another on the Default dispatcher. The results are dropped, and an
     * exception in one skips the later ones.
     */
    suspend fun getSettingsBatteryManagement() {
        withContext(Dispatchers.Default) {
            getDoorBellBattery()
            getDoorBellPowerMode(this@AbsCameraManager)
            getLowBatteryWarningThreshold()
        }
    }

    /**
     * Four reads run in order on Default, each given the same device; the results are dropped.
     */
    suspend fun getSettingsGroupCommon(device: DeviceResponse?) {
        withContext(Dispatchers.Default) {
            getCameraName(device)
            getCameraLocation(device)
            getTalkMode(device)
            getSleepMode(device)
        }
    }


    suspend fun getSettingsGroupCameraInformation() {
        withContext(Dispatchers.Default) {
            getFirmwareInformation()
        }
    }


    /**
     * Launches the single cloud-status read as a child and waits for it, because withContext does
     * not return before its children. The list the block ends with is discarded, since the
     * function returns Unit.
     */
    suspend fun getSettingsGroupRecordingAndCloud() {
        withContext(Dispatchers.Default) {
            val functions = listOf(
                settingRecordManager::getCloudStatusForRecording,
            )
            // Each fetch runs in its own child coroutine, not awaited here
            functions.forEach { function ->
                launch { function() }
            }
            functions
        }
    }

    private val cameraJob: CompletableJob = Job()

    private val lazyNightModeSetting = lazy {
        MutableStateFlow<CameraFeatureState<String>>(CameraFeatureState())
    }

    val currentSettingValue: MutableStateFlow<CameraFeatureState<String>>
        get() = lazyNightModeSetting.value

    /**
     * Not a separate flow: it returns labelState, so writes through either name show in both.
     */
    val currentPasswordValue: MutableStateFlow<CameraFeatureState<String>>
        get() = labelState

    private val flagSubject = lazy {
        PublishSubject.create<Boolean>()
    }

    val flagSubjectState: PublishSubject<Boolean>
        get() = flagSubject.value

    private val playbackFilesFlow = lazy {
        // replay = 1, so a new collector immediately receives the latest map of playback files,
        // keyed by Long in a LongSparseArray.
        MutableSharedFlow<LongSparseArray<ArrayList<PlaybackFileModel>>>(replay = 1)
    }

    fun getPlaybackFilesFlow(): MutableSharedFlow<LongSparseArray<ArrayList<PlaybackFileModel>>> {
        return playbackFilesFlow.value
    }

    private val stateSubject =
        lazy { BehaviorSubject.create<CameraFeatureState<Boolean>>() }

    val stateSubjectState: BehaviorSubject<CameraFeatureState<Boolean>>
        get() = stateSubject.value

    val fileListState: MutableStateFlow<CameraFeatureState<List<String>>>
        get() = fileListFlow

    private var connected3 = false

    private val audioProcessor = lazy {
        PublishProcessor.create<ByteArray>()
    }

    /**
     * A PublishProcessor does not buffer: a subscriber that has not requested items gets a
     * MissingBackpressureException instead of the data.
     */
    val audioDataProcessor: PublishProcessor<ByteArray>
        get() = audioProcessor.value

    /**
     * Stores the SD-card flag in lastFlag.
     */
    open fun setHasSdCard(isHasSDCard: Boolean) {
        lastFlag = isHasSDCard
    }

    /**
     * Forwards the path and the audio flag to recordManager.startRecord and returns its Single.
     */
    fun checkPlaybackFile(path: String, isReceiveAudio: Boolean): Single<Boolean> {
        return recordManager.startRecord(path, isReceiveAudio)
    }

    /**
     * With a PTZ manager, its Single is returned as it is. The return inside let leaves the
     * method, so the fallback below runs only when there is no PTZ manager.
     */
    override fun getZoomLevel(): Single<Int> {
        ptzManager?.let {
            return it.getZoomLevel()
        }
        // Cameras without a PTZ manager still get a Single, completed through emitNotSet.
        return Single.create { e -> emitNotSet(e) }
    }

    override suspend fun refreshCameraInfo(): Boolean {
        return getEventNotificationState(this)
    }

    /**
     * Runs in sequence: resetAlarmState finishes before isSoundDetectEnabled starts, which runs on
     * scope. Managers that hold SDK objects release them here too.
     */
    open fun reset() {
        resetAlarmState()
        scope.launch { isSoundDetectEnabled() }
    }

    /**
     * Stores any value, null included, in lastResult.
     */
    fun setPendingFlag(result: Boolean?) {
        lastResult = result
    }

    override suspend fun togglePrivacyMode(): Boolean {
        return getDoorBellPowerMode(this)
    }

    override suspend fun changeCameraPassword(
        oldPassword: String,
        newPassword: String
    ): Boolean {
        return networkManager?.changeCameraPassword(oldPassword, newPassword) ?: false
    }

    override suspend fun setPersonSensitivity(level: DetectionSensitivityLevel): Boolean? {
        return alarmManager?.setPersonSensitivity(level)
    }

    /**
     * listOf evaluates its arguments left to right, so the four reads run one after another on IO.
     * The list is then dropped and the function returns Unit.
     */
    suspend fun getSettingsNotifications() = withContext(Dispatchers.IO) {
        val list = listOf(
            isAlarmEnabled(),
            isSoundDetectEnabled(),
            isNetworkConfigured(),
            isFirmwareUpToDate()
        )
    }

    override suspend fun configureWifi(
        ssid: String,
        password: String,
        manual: Int
    ): Boolean {
        return setWifiChange(ssid, password, manual)
    }

    suspend fun getSupportedPlaySpeeds(): List<Constant.PlaybackSpeed> =
        withContext(Dispatchers.IO) {
            // Wait for the pending camera check before asking the playback manager
            val p = pendingRequest
            if (p != null) {
                p.await()
            }
            val speeds = playbackManager?.getPlaybackSpeeds()
            // Only a null answer falls back to the single SPEED_1X entry; an empty list from the
            // manager is returned as it is.
            if (speeds == null) {
                listOf(Constant.PlaybackSpeed.SPEED_1X)
            } else {
                speeds
            }
        }

    override suspend fun setTemperatureRange(
        temperatureMin: Int,
        temperatureMax: Int,
        unit: String
    ): Boolean {
        return setTemperatureMinMax(temperatureMin, temperatureMax, unit)
    }

    override suspend fun setPresetIndex(index: String): Boolean {
        return otherActionManager?.setPresetIndex(index) ?: false
    }

    /**
     * Three reads in order (sound detection, alarm, network) on IO; the list is dropped.
     */
    suspend fun refreshAbnormalSoundSettings() = withContext(Dispatchers.IO) {
        val list = listOf(
            isSoundDetectEnabled(),
            isAlarmEnabled(),
            isNetworkConfigured()
        )
    }

    /**
     * Cancelling removes the timer's pending callback, so onFinish will not mark the camera
     * offline or cancel pendingRequest.
     */
    fun cancelConnectTimeout() {
        cameraConnectTimeoutTimer.cancel()
    }

    override suspend fun checkBattery(): Boolean {
        return otherActionManager?.checkBattery() ?: false
    }

    /**
     * Same companion call as setNightMode.
     */
    override suspend fun setNightModeSchedule(mode: NightMode): Boolean {
        return setNightMode(this, mode)
    }

    override suspend fun setAudioEnabled(enable: Boolean): Boolean {
        return commonManager?.setAudioEnabled(enable) ?: false
    }

    /**
     * Alias of featureLullabyListFlow, the same instance.
     */
    val valueFlow: MutableStateFlow<CameraFeatureState<String?>>
        get() = featureLullabyListFlow

    /**
     * Same four reads, in the same order, as getSettingsNotifications.
     */
    suspend fun refreshCameraBellSettings() = withContext(Dispatchers.IO) {
        val list = listOf(
            isAlarmEnabled(),
            isSoundDetectEnabled(),
            isNetworkConfigured(),
            isFirmwareUpToDate()
        )
    }

    /**
     * Cancels both countdowns: the destroy timer directly, and the stop-video timer through
     * setVideoCountdown(false).
     */
    open fun stopDestroyCountdown() {
        val logger = OneHomeLogger
        logger.log("STOP countdown timer to destroy camera: ${getCameraName()} name ${device?.name}")
        countDownTimerDestroy.cancel()
        setVideoCountdown(false)
    }

    /**
     * onvifPasswordState calls this for every value it collects from featureOnvifChangePwdFlow.
     */
    override suspend fun isNetworkConfigured(): Boolean {
        return networkManager?.isNetworkConfigured() ?: false
    }

    override suspend fun checkAlarmSchedule(): Boolean {
        return alarmManager?.checkAlarmSchedule() ?: false
    }

    protected val settingRepository: SettingVNPTCamRepository
        get() = settingVNPTCamRepository

    /**
     * A plain String flow that starts empty; it is not the same as textState, which
     * loadSerialNumber fills.
     */
    val textStateFlow: MutableStateFlow<String> by lazy { MutableStateFlow("") }

    val primaryTextFeatureState: MutableStateFlow<CameraFeatureState<String>> by lazy {
        MutableStateFlow(CameraFeatureState<String>())
    }

    val secondaryTextFeatureState: MutableStateFlow<CameraFeatureState<String>> by lazy {
        MutableStateFlow(CameraFeatureState<String>())
    }

    val motionDetectAreaState: MutableStateFlow<CameraFeatureState<MotionDetectAreaModel>> by lazy {
        MutableStateFlow(CameraFeatureState<MotionDetectAreaModel>())
    }

    val switchFeatureState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy {
        MutableStateFlow(CameraFeatureState<Boolean>())
    }

    val detectionSensitivityState: MutableStateFlow<CameraFeatureState<DetectionSensitivityLevel>> by lazy {
        MutableStateFlow(CameraFeatureState<DetectionSensitivityLevel>())
    }


    /**
     * Same call as stopAll; open so subclasses can replace it.
     */
    open fun stopPreviewIfActive() {
        videoAudioManager?.stopPreview()
    }

    override suspend fun startVideoRecord(): Boolean {
        return otherActionManager?.startVideoRecord() ?: false
    }

    // The motion-detection read the screens refresh with after a switch (the Calverex name), not a recording's stop
    override suspend fun stopVideoRecord(): Boolean {
        return otherActionManager?.stopVideoRecord() ?: false
    }

    open suspend fun toggleAudioMute(): Boolean? {
        return videoAudioManager.let {
            // Muted turns the sound on and sound turns it off; true when the state changed.
            val muted = it.isAudioMuted()
            it.setAudioOutput(muted)
            // Example: muted is true, so setAudioOutput(true) runs. If the manager then reports
            // unmuted, false != true gives true; if the output did not change, the result is
            // false.
            it.isAudioMuted() != muted
        }
    }

    /**
     * Null when there is no other-action manager, so unlike updateBasicIndicator a missing manager
     * is not reported as false.
     */
    open suspend fun setLightSwitch(enable: Boolean): Boolean? {
        return withContext(Dispatchers.IO) {
            otherActionManager?.setBasicIndicator(enable)
        }
    }

    override suspend fun setMirrorEnabled(enable: Boolean): Boolean {
        return setTemperatureSwitch(enable)
    }

    open suspend fun toggleIrCut(): Boolean? {
        return getChimeRingVolume(this)
    }

    override suspend fun setWifiEnabled(enable: Boolean): Boolean {
        return networkManager?.setWifiEnabled(enable) ?: false
    }

    override suspend fun setPetDetectEnabled(enable: Boolean): Boolean? {
        return alarmManager?.setPetDetectEnabled(enable)
    }

    open suspend fun getDeviceCapabilities(): Boolean? {
        return getHumanoidFocus()
    }

    /**
     * Null without an other-action manager.
     */
    open suspend fun getDeviceTime(): Boolean? {
        return otherActionManager?.syncTime()
    }

    override suspend fun refreshDeviceStatus(): Boolean {
        return otherActionManager?.refreshDeviceStatus() ?: false
    }

    override suspend fun refreshNetworkInfo(): Boolean {
        return networkManager?.refreshNetworkInfo() ?: false
    }

    override suspend fun isFirmwareUpToDate(): Boolean {
        return commonManager?.isFirmwareUpToDate() ?: false
    }

    override suspend fun getStorageInfo(): Boolean {
        return otherActionManager?.getStorageInfo() ?: false
    }


    override suspend fun checkSdCard(): Boolean {
        return otherActionManager?.checkSdCard() ?: false
    }


    open suspend fun loadSnapshotBitmap(path: String): Bitmap? {
        return recordManager.takeScreenShot(path)
    }

    override suspend fun verifyCameraConnection(): Boolean {
        return getVolumeRange()
    }

    // Runs every camera specification request one after another on the IO dispatcher.
    suspend fun getSettingsTabCameraSpecifications() {
        withContext(Dispatchers.IO) {
            getDeviceInfo()
            // Asked of the other-action manager directly, so a missing manager just skips this
            // read.
            otherActionManager?.getFirmwareVersion()
            getStorageInfo()
            // Inside withContext the plain this is the CoroutineScope, so the qualified
            // this@AbsCameraManager selects the manager for the companion getNetworkInfo.
            getNetworkInfo(this@AbsCameraManager)
        }
    }

    // Runs every image setting request one after another on the IO dispatcher.
    suspend fun getSettingsTabImageMode() {
        withContext(Dispatchers.IO) {
            getFlip()
            getNightMode(this@AbsCameraManager)
            getBrightness()
            getContrast()
            getSharpness()
            getWdr()
            getAntiFlicker()
        }
    }

    // Runs every motion detection request one after another on the IO dispatcher.
    suspend fun getSettingsTabMotionDetect() {
        withContext(Dispatchers.IO) {
            getMotionDetection()
            getSensitivityMotionDetection()
            getMDZone()
            getHumanDetect()
            getEventSiren()
        }
    }

    // Launches each sleep mode request in its own coroutine without waiting for it.
    suspend fun getSettingsTabSleepMode() {
        withContext(Dispatchers.IO) {
            // withContext returns only after its child coroutines complete, so the caller still
            // suspends until getSleepMode finishes. A failure in it cancels the block.
            launch { getSleepMode(device) }
        }
    }

    /**
     * Runs later, when the destroy countdown ends, not inside startDestroyCountdown.
     */
    fun destroyOnCountdown() {
        // Each obtainSessionKeyManager call looks the manager up again. All three keys are removed
        // first, and the rest runs only if CONNECTION now reads as cleared.
        obtainSessionKeyManager()?.removeKey(setOf(KeyManager.CONNECTION, KeyManager.VIDEO, KeyManager.AUDIO))
        // != false is true both when CONNECTION is cleared and when there is no key manager at all
        // (null), so a camera with neither deviceEui nor uid is always torn down. Only an explicit
        // false keeps the session.
        if (obtainSessionKeyManager()?.isCleared(KeyManager.CONNECTION) != false) {
            obtainSessionKeyManager()?.clear()
            // Cancels every coroutine still running on scope before the reset and the session
            // removal.
            job.cancel()
            reset()
            isConnected = false
            OneHomeLogger.log("Destroy camera by countdown: ${getCameraName()} success ${device?.name}")
            // The session is removed by getCameraName() here, while reconnect removes it by device
            // uid.
            SessionCameraManager.removeCameraSession(getCameraName())
        }
    }

    /**
     * Releases alarm resources only and leaves the camera state as it is.
     */
    fun resetCameraState() {
        releaseAlarmResources()
    }

    /**
     * Cleared by reconnect.
     */
    var isStreaming = false

    lateinit var cameraVideoAudioManager: ICameraVideoAudioManager

    private var pendingDeferred: Deferred<Boolean>? = null

    private var connected2 = false

    private val lazyPrimary = lazy { MutableStateFlow(CameraFeatureState<DetectionSensitivityLevel>()) }

    val playbackStateFlow: MutableStateFlow<CameraFeatureState<DetectionSensitivityLevel>>
        get() = lazyPrimary.value

    private val lazyQuaternary = lazy { PublishSubject.create<Boolean>() }

    val publishSubject: PublishSubject<Boolean>
        get() = lazyQuaternary.value

    val humiditySwitchStateFlow: MutableStateFlow<CameraFeatureState<Any>>
        get() = humiditySwitchLazy.value

    val humanDetectStateFlow: MutableStateFlow<CameraFeatureState<Boolean>>
        get() = humanDetectFlow.value

    private val networkStateLazy = lazy { MutableStateFlow(CameraFeatureState<NetworkInfo>()) }

    val networkStateFlow: MutableStateFlow<CameraFeatureState<NetworkInfo>>
        get() = networkStateLazy.value

    /**
     * Same instance as chimeRingTune.
     */
    val chimeRingTuneStateFlow: MutableStateFlow<CameraFeatureState<Any>>
        get() = chimeRingTune

    private val onvifConfigStateLazy = lazy { MutableStateFlow(CameraFeatureState<OnvifConfigModel>()) }

    val onvifConfigStateFlow: MutableStateFlow<CameraFeatureState<OnvifConfigModel>>
        get() = onvifConfigStateLazy.value

    /**
     * Same instance as connectionFlow.
     */
    val connectionStateFlow: MutableStateFlow<CameraFeatureState<Boolean>>
        get() = connectionFlow

    /**
     * Asks the common manager for the camera state; false without one.
     */
    open suspend fun checkCameraStatus() = commonManager?.checkCameraState() ?: false

    // Loads each sound setting in turn, then the talk mode.
    suspend fun getSettingsTabSound() {
        withContext(Dispatchers.IO) {
            getCameraVolume()
            getSirenVolume(this@AbsCameraManager)
            getSoundSensitivityDetection()
            // Passes a null device, which getTalkMode forwards unchanged to the common manager.
            getTalkMode(null)
        }
    }

    override fun onFirmwareUpdateResult(isSuccess: Boolean) {
        firmwareManager?.onFirmwareUpdateResult(isSuccess)
    }

    /**
     * Returns the playback manager's day list for the range, or null when there is no playback
     * manager.
     */
    suspend fun getListDayHasPlayback(startTime: Long, endTime: Long) = withContext(Dispatchers.IO) {
        pendingDeferred?.await()
        playbackManager?.getListDayHasPlayback(startTime, endTime)
    }

    suspend fun refreshFirmwareInformation() {
        getFirmwareInformation()
    }

    fun updateChangePass(isChangePass: Boolean) {
        this.isProcessing = isChangePass
    }

    override fun connectToCamera(instanceId: Long?) {
        // Plain connect is the video-less variant, with receiveVideo set to false.
        connectToCamera(instanceId, false)
    }

    // The part of a connect every manager shares; the managers add their SDK connect around it.
    override fun connectToCamera(instanceId: Long?, receiveVideo: Boolean) = connectToCameraWithVideo(instanceId, receiveVideo)

    suspend fun getListVideoPlayback(startDay: Long) = withContext(Dispatchers.IO) {
        pendingDeferred?.await()
        playbackManager?.getListVideoPlayback(startDay)
    }

    /**
     * The expression body picks the companion overload, whose extra parameter keeps it from
     * calling itself.
     */
    override suspend fun getDeviceInfo() = getDeviceInfo(this)

    fun updateConnected(isConnect: Boolean) {
        this.isConnected = isConnect
    }

    /**
     * Only replaces the reference. The session key manager, logs and reconnect pick up the new
     * device on their next call; an open connection is not touched here.
     */
    open fun updateDevice(deviceResponse: DeviceResponse) {
        device = deviceResponse
    }

    override suspend fun setCameraName(name: String) = setCameraName(this, name)

    open fun connectToCameraWithVideo(instanceId: Long?, withVideo: Boolean) {
        // Taking the CONNECTION key is what destroyOnCountdown later checks before tearing the
        // camera down.
        obtainSessionKeyManager()?.addKey(setOf(KeyManager.CONNECTION))
        // Cancelling before starting makes the 30-second window count from this call and leaves no
        // message pending from an earlier start. instanceId and withVideo are left to the managers
        // that override this.
        cameraConnectTimeoutTimer.cancel()
        cameraConnectTimeoutTimer.start()
    }

    // Audio is only turned off once no other session still holds the audio key.
    fun receiveAudio(enable: Boolean, isCloudPlayback: Boolean?): Int {
        // Enabling always adds the AUDIO key and forwards. Disabling removes the AUDIO key and, if
        // the key manager still reports AUDIO as held, returns -1 without touching the stream.
        // With no key manager it forwards straight away.
        if (enable) {
            obtainSessionKeyManager()?.addKey(setOf(KeyManager.AUDIO))
        } else {
            obtainSessionKeyManager()?.removeKey(setOf(KeyManager.AUDIO))
            val keyManager = obtainSessionKeyManager()
            if (keyManager != null && !keyManager.isCleared(KeyManager.AUDIO)) {
                return -1
            }
        }
        return videoAudioManager?.receiveAudio(enable, isCloudPlayback) ?: -1
    }

    /**
     * Without a playback manager the Single succeeds with -1 rather than failing.
     */
    fun getPlaybackState(): Single<Int> {
        return playbackManager?.getPlaybackProgress()
            ?: Single.create { it.onSuccess(-1) }
    }

    open fun stopAlarm() {
        alarmManager?.resetAlarmState()
    }

    // Reads the device information after a connect; false without an other-action manager.
    open suspend fun syncCameraConfig() = getDeviceInfo(this)

    override suspend fun getDoorBellBattery() = getDoorBellBattery(this)

    open fun receiveVideo(enable: Boolean) {
        // Returns immediately. The request runs later on scope, and nothing happens if
        // the video/audio manager is not set.
        scope.launch {
            videoAudioManager?.receiveVideo(enable)
        }
    }

    /**
     * Makes the same network call as setIpMode, under an open name so subclasses can override it.
     */
    open suspend fun setOnvifIpMode(ipMode: OnvifConfigModel) = networkManager?.setIpMode(ipMode) ?: false

    // Marks the camera offline, drops its session and connects again.
    open fun reconnect() {
        isStreaming = false
        cameraStateFlow.update { Constant.CameraState.CameraOffline }
        // The rest runs only with a device. The session is removed only if the uid is non-null,
        // and then disconnectCamera and connectToCamera run. checkStatusCode calls this on loss of
        // connection, on a missing session and on the first password rejection;
        // handleInvalidSession calls it too.
        device?.let { device ->
            device.uid?.let { SessionCameraManager.removeCameraSession(it) }
            disconnectCamera()
            connectToCamera()
        }
    }

    /**
     * Every received frame, audio or video, goes straight to the non-null record manager.
     */
    fun recordFrame(byteArray: ByteArray, isAudio: Boolean) {
        recordManager.onFrameReceived(byteArray, isAudio)
    }

    override suspend fun getMotionTracking() = getMotionTracking(this)

    override suspend fun setNotificationFrequency(minutes: Int) = setNotificationFrequency(this, minutes)

    fun releasePlayback() {
        playbackManager?.releasePlayer()
    }

    fun updateConnected2(isConnect: Boolean) {
        this.connected2 = isConnect
    }

    private var isMuted: Boolean = false

    /**
     * Cleared by checkStatusCode whenever any status arrives.
     */
    var isConnecting: Boolean = false

    /**
     * checkStatusCode sets it false first, then true only on ConnectSuccessful (except the
     * password-change case) and on SessionAlreadyConnected. destroyOnCountdown and updateConnected
     * also write it.
     */
    var isConnected: Boolean = false

    /**
     * Set after the first ClientPasswordInvalid. The next ConnectSuccessful then calls
     * changePassword with newPassword and returns without marking the camera connected.
     */
    var needChangePass: Boolean = false

    /**
     * When set, the next ConnectSuccessful clears it, marks the camera connected and applies FHD
     * video.
     */
    var needSetDefaultConfig: Boolean = false

    /**
     * Counts ClientPasswordInvalid statuses. A count of 1 triggers a reconnect with a password
     * change; a count of 2 resets it to 0 and marks the camera offline, so a third rejection
     * starts the cycle again at 1.
     */
    var passwordRetryCount: Int = 0

    var newPassword: String = ""

    var actionCallback: (() -> Unit)? = null

    /**
     * Returned by startConnect after connectToCamera() runs; clearConnectDeferred sets it back to
     * null.
     */
    var connectDeferred: Deferred<Boolean>? = null

    var videoQualitySubject: BehaviorSubject<Pair<Constant.VideoQuality, Int>>? = null

    val commandSubject: PublishSubject<Pair<Constants.Command, Int>> = PublishSubject.create()

    // endregion

    // region Feature flows
    val tripleCommandSubject: PublishSubject<Triple<Constants.Command, Int, String>> by lazy {
        PublishSubject.create()
    }

    val statisticSubject: PublishSubject<StatisticInfo> by lazy {
        PublishSubject.create()
    }

    /**
     * Separate from featureOnvifIpTypeFlow, although both hold OvifIpTypeConfig states.
     */
    val ovifConfigFlow: MutableStateFlow<CameraFeatureState<OvifIpTypeConfig>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    /**
     * Another AddScheduleMotionDetectRequest flow, separate from notificationScheduleFlow; both
     * start from a default request.
     */
    val motionScheduleFlow: MutableStateFlow<AddScheduleMotionDetectRequest> by lazy {
        MutableStateFlow(AddScheduleMotionDetectRequest())
    }

    val stringFlow: MutableStateFlow<CameraFeatureState<String>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val intFlow: MutableStateFlow<CameraFeatureState<Int>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val booleanFlow: MutableStateFlow<CameraFeatureState<Boolean>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val toggleStateFlow: MutableStateFlow<CameraFeatureState<Boolean>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val detectionSensitivityFlow: MutableStateFlow<CameraFeatureState<DetectionSensitivityLevel>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    // endregion

    open fun setAlarmEnabled(isEnable: Boolean) {
        alarmManager?.setAlarmPushEnabled(isEnable)
    }

    open suspend fun loadHumiditySwitch(): Boolean? = getHumiditySwitch()

    /**
     * Same list as getDetectionLevels, under an open name.
     */
    open fun getDetectionSensitivityLevels(): List<DetectionSensitivityLevel> =
        alarmManager?.getDetectionLevels() ?: emptyList()

    open suspend fun updateContrast(value: Int): Boolean? = setContrast(value)

    /**
     * Returns whatever connectDeferred holds once connectToCamera() returns. clearConnectDeferred
     * sets it back to null.
     */
    fun startConnect(): Deferred<Boolean>? {
        connectToCamera()
        return connectDeferred
    }

    open suspend fun loadMacAddress(): Boolean? = getMacAddress()

    open suspend fun loadLullabyCommand(): Boolean? = getLullabyCommand()

    open suspend fun requestClearMotionZones(): Boolean? = clearMotionHistory()

    open suspend fun loadSirenMode(): Boolean? = getSirenMode(this)

    fun stopAll() {
        videoAudioManager?.stopPreview()
    }

    fun clearConnectDeferred() {
        connectDeferred = null
    }

    open suspend fun updateCameraPassword(passwordView: String?, changePass: Boolean?): Boolean? =
        setCameraPassword(passwordView, changePass)

    /**
     * Handles one SDK connect status. The timeout is cancelled and both connection flags are
     * cleared before any branch, so any status stops the 30-second watchdog. ConnectSuccessful
     * with neither flag set connects, then publishes CameraConnectSuccessful after
     * syncCameraConfig. LossConnection and SessionNotExist reconnect, UidNotLicenced publishes
     * CameraInvalidUid, and unlisted codes publish CameraOffline.
     */
    fun checkStatusCode(status: Int) {
        OneHomeLogger.debug("checkStatusCode: status=$status needChangePass $needChangePass needSetDefaultConfig $needSetDefaultConfig")
        cancelConnectTimeout()
        isConnecting = false
        isConnected = false
        if (status == Constant.VNPTCameraStatusCode.ConnectSuccessful.value) {
            if (needChangePass) {
                OneHomeLogger.info("Start change password")
                // Returns here with isConnected false and cameraStateFlow unchanged; the password
                // change is the only step taken for this status.
                changePassword("DEFAULT_CAMERA_PASSWORD", newPassword)
                return
            }
            if (needSetDefaultConfig) {
                // Cleared before the launch, so a later success takes the plain path.
                needSetDefaultConfig = false
                isConnected = true
                // CameraConnectSuccessful is published only after syncCameraConfig returns, so
                // observers never see "connected" before the config sync.
                scope.launch {
                    syncCameraConfig()
                    cameraStateFlow.update { Constant.CameraState.CameraConnectSuccessful }
                }
                // The default configuration is FHD video; set without waiting for the coroutine.
                applyVideoQuality(Constant.VideoQuality.FHD)
                return
            }
            isConnected = true
            scope.launch {
                syncCameraConfig()
                cameraStateFlow.update { Constant.CameraState.CameraConnectSuccessful }
            }
            return
        }
        if (status == Constant.VNPTCameraStatusCode.LossConnection.value) {
            reconnect()
            return
        }
        // Treated like a plain success: there are no password-change or default-config checks,
        // just connected, then published after syncCameraConfig.
        if (status == Constant.VNPTCameraStatusCode.SessionAlreadyConnected.value) {
            OneHomeLogger.log("CameraViewTrace", "${device?.uid} -128 -> CameraConnectSuccessful")
            isConnected = true
            scope.launch {
                syncCameraConfig()
                cameraStateFlow.update { Constant.CameraState.CameraConnectSuccessful }
            }
            return
        }
        if (status == Constant.VNPTCameraStatusCode.SessionNotExist.value) {
            reconnect()
            return
        }
        if (status == Constant.VNPTCameraStatusCode.UidNotLicenced.value) {
            cameraStateFlow.update { Constant.CameraState.CameraInvalidUid }
        } else if (status == Constant.VNPTCameraStatusCode.ClientPasswordInvalid.value) {
            val count = passwordRetryCount + 1
            passwordRetryCount = count
            // First rejection: reconnect and change the password once connected; second one: give up
            if (count == 1) {
                needChangePass = true
                reconnect()
                return
            }
            if (count == 2) {
                passwordRetryCount = 0
                cameraStateFlow.update { Constant.CameraState.CameraOffline }
            }
        } else {
            // Every status not matched above, including codes this class does not name, ends as
            // CameraOffline.
            cameraStateFlow.update { Constant.CameraState.CameraOffline }
        }
    }

    override fun setAlarmState(state: Int) {
        alarmManager?.setAlarmState(state)
    }

    open suspend fun loadNightModeAdvance(): Boolean? = getNightModeAdvance(this)

    open suspend fun updateEventSiren(enable: Boolean): Boolean? = setEventSiren(enable)

    open suspend fun loadCameraName(device: DeviceResponse?): Boolean? = getCameraName(device)

    open suspend fun updateSleepMode(enable: Boolean): Boolean? = setSleepMode(enable)

    /**
     * Separate from getNightModeItems, although both ask the other-action manager.
     */
    override fun getNightModes(): List<NightMode> =
        otherActionManager?.getNightModes() ?: emptyList()

    open suspend fun updateBasicIndicator(enable: Boolean): Boolean? = setBasicIndicator(this, enable)

    /**
     * Used by the connect timeout and by the companion resetCameraState extension.
     */
    fun setCameraOffline() {
        cameraStateFlow.update { Constant.CameraState.CameraOffline }
    }

    fun getPlayerView(): PlayerView? = playbackManager?.getPlayerView()

    // region Manager accessors supplied by the concrete managers
    abstract fun prepareStream(): Any

    /**
     * Sub-managers supplied by the concrete class. A null one means the feature is absent, and
     * every forwarding method above falls back to its default. recordManager and
     * settingRecordManager are non-null and called without checks.
     */
    abstract val alarmManager: ICameraAlarmManager?

    abstract val commonManager: ICameraCommonManager?

    abstract val lastTimestamp: Long?

    abstract val firmwareManager: ICameraFirmwareManager?

    abstract fun isLivePlaying(): Boolean

    // Starts (or restarts) the live stream of the camera
    abstract fun startStreaming()

    abstract fun setMicEnabled(enable: Boolean)

    abstract val cameraManager: ICameraManager?

    abstract val networkManager: ICameraNetworkManager?

    abstract val otherActionManager: ICameraOtherActionManager?

    abstract val ptzManager: ICameraPTZManager?

    abstract val playbackManager: ICameraPlaybackManager?

    abstract val recordManager: CameraRecordManager

    abstract val settingRecordManager: CameraSettingRecordManager

    abstract val talkManager: ICameraTalkManager?
    // endregion

    // members the settings screens call

    // Whether the ONVIF password is still the factory one (the check setOnvif makes before enabling):
    // null first, then read from the camera and read again after each password change
    val onvifPasswordState: Flow<Boolean?>
        get() = kotlinx.coroutines.flow.flow {
            // A cold flow, so each collector starts its own run. It emits null, then collects
            // featureOnvifChangePwdFlow, which as a StateFlow emits its current value at once, so
            // the first real answer follows immediately and another follows each new value.
            // isNetworkConfigured runs once per value, and changes made while it runs are
            // conflated to the latest. The flow never completes on its own.
            emit(null)
            featureOnvifChangePwdFlow.collect { emit(isNetworkConfigured()) }
        }
}
