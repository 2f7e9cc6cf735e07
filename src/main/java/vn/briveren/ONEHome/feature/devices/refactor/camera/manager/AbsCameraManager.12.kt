package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.CameraVolumeInfo
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.EventNotificationState
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.PtzDirectionModel
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.WifiModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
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
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Base for camera managers. Most overrides pass this manager to a helper function together with
 * their arguments, and results are exposed through the flows and subjects declared below.
 */
abstract class AbsCameraManager(
    val schedulerProvider: SchedulerProvider,
    val roomRepository: RoomRepository
) : ICameraManager,
    ICameraPTZManager,
    ICameraTalkManager,
    ICameraAlarmManager,
    ICameraNetworkManager,
    ICameraOtherActionManager,
    ICameraCommonManager,
    ICameraFirmwareManager {

    var device: DeviceResponse? = null
    open var qualityStream: BehaviorSubject<Pair<Constant.VideoQuality, Int>>? = null
    /**
     * Reading this before a value is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var playbackStorage: Constant.PlaybackStorage
    private var pendingCheck: Deferred<Boolean>? = null
    open var isPlaying = false

    /**
     * Every stream below is built on first access. The default lazy is synchronized, so threads
     * that touch it at the same moment get the same instance. PublishSubjects replay nothing, so
     * subscribers only see values emitted after they subscribe.
     */
    val downloadPlaybackStateSubject: PublishSubject<Constant.DownloadPlaybackState> by lazy { PublishSubject.create<Constant.DownloadPlaybackState>() }
    val toggleState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    /**
     * No replay, so late collectors miss earlier events. Up to 10 undelivered values are buffered
     * for slow collectors; past that, tryEmit returns false and emit suspends.
     */
    val booleanEvents: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow<Boolean>(extraBufferCapacity = 10) }
    val eventNotificationState: MutableStateFlow<EventNotificationState> by lazy { MutableStateFlow(EventNotificationState()) }
    val textState: MutableStateFlow<CameraFeatureState<String>> by lazy { MutableStateFlow(CameraFeatureState<String>()) }
    val ptzDirectionSubject: PublishSubject<PtzDirectionModel> by lazy { PublishSubject.create<PtzDirectionModel>() }
    val cameraVolumeInfoState: MutableStateFlow<CameraVolumeInfo> by lazy { MutableStateFlow(CameraVolumeInfo()) }
    val labelState: MutableStateFlow<CameraFeatureState<String>> by lazy { MutableStateFlow(CameraFeatureState<String>()) }
    val uidState: MutableStateFlow<CameraFeatureState<String>> by lazy { MutableStateFlow(CameraFeatureState<String>()) }
    val switchState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val levelState: MutableStateFlow<CameraFeatureState<Int>> by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val enabledState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val modeState: MutableStateFlow<CameraFeatureState<Int>> by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    val antiFlickerState: MutableStateFlow<CameraFeatureState<AntiFlicker>> by lazy { MutableStateFlow(CameraFeatureState<AntiFlicker>()) }
    val statusMessageState: MutableStateFlow<CameraFeatureState<Pair<Boolean, String>>> by lazy { MutableStateFlow(CameraFeatureState<Pair<Boolean, String>>()) }
    val wifiState: MutableStateFlow<WifiModel> by lazy { MutableStateFlow(WifiModel()) }
    val activeState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val optionState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val rangeState: MutableStateFlow<CameraFeatureState<Pair<Int, Int>>> by lazy { MutableStateFlow(CameraFeatureState<Pair<Int, Int>>()) }
    val valueState: MutableStateFlow<CameraFeatureState<Int>> by lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    /**
     * A BehaviorSubject hands the latest firmware information to each new subscriber. Until the
     * first value, subscribers receive nothing.
     */
    val firmwareInformationSubject: BehaviorSubject<CameraFirmwareInformation> by lazy { BehaviorSubject.create<CameraFirmwareInformation>() }
    val flagState: MutableStateFlow<CameraFeatureState<Boolean>> by lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }

    // Publishes the device uid when it is present and not blank
    suspend fun publishUid(): Boolean {
        val uid = device?.uid
        // A null, empty or whitespace-only uid returns false and leaves the previous uidState
        // value untouched.
        if (uid != null && !uid.isBlank()) {
            uidState.update { CameraFeatureState(uid) }
            return true
        }
        return false
    }

    override suspend fun updateMotionDetectArea(area: MotionDetectAreaModel): Boolean =
        setMDZone(this, area)

    override suspend fun updateHumidityMinMax(humidityMin: Int, humidityMax: Int): Boolean =
        setHumidityMinMax(this, humidityMin, humidityMax)

    override suspend fun loadMotionDetectArea(): Boolean = getMDZone(this)

    override suspend fun loadSensitivitySensor(): Boolean = getSensitivitySensor(this)

    override suspend fun updateWdr(enable: Boolean): Boolean = setWdr(this, enable)

    fun queryVideoQuality(
        quality: Int,
        frameRate: Int
    ): Single<Int> = getRecordManager().queryVideoQuality(quality, frameRate)

    override suspend fun updateSirenMode(enable: Boolean): Boolean = setSirenMode(this, enable)

    override suspend fun updateCameraLocation(homeId: Long?, roomId: Long?, roomName: String?): Boolean =
        setCameraLocation(this, homeId, roomId, roomName)

    override fun setFirmwareEnabled(isEnable: Boolean) {
        // Does nothing when there is no firmware manager.
        getFirmwareManager()?.setFirmwareEnabled(isEnable)
    }

    override suspend fun updateChimeRingTune(value: String): Boolean = setChimeRingTune(this, value)

    override suspend fun loadDeviceConfig(): Boolean = loadDeviceConfigImpl(this)

    override suspend fun updateSoundSensitivityDetection(level: DetectionSensitivityLevel): Boolean =
        setSoundSensitivityDetection(this, level)

    /**
     * Runs on the IO dispatcher. With no check pending, it goes straight to the speed change. If
     * the pending Deferred failed, await rethrows and the speed is not changed.
     */
    suspend fun setPlaybackSpeed(speedValue: Int): Boolean = withContext(Dispatchers.IO) {
        // Let the pending check finish before changing the speed
        pendingCheck?.await()
        // Returns false when there is no playback manager.
        getPlaybackManager()?.setPlaybackSpeed(speedValue) ?: false
    }

    override suspend fun updateAbnormalSoundDetection(isEnable: Boolean): Boolean =
        setAbnormalSoundDetection(this, isEnable)

    // Loads every quick setting one after another
    suspend fun getQuickSettingsData() {
        withContext(Dispatchers.IO) {
            // Each loader runs to completion before the next starts, in list order. A false result
            // does not stop the rest, and the Boolean results are discarded. An exception from one
            // loader ends the whole call, and the later loaders are skipped.
            listOf(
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
                ::refreshCameraState,
                ::isRecordingAvailable
            ).map { it() }
        }
    }

    fun setStorageMode(storageMode: Int): Single<Int> = getRecordManager().setStorageMode(storageMode)

    override suspend fun loadLullabyIndex(): Boolean = getLullabyIndex(this)

    override suspend fun loadCameraInfo(): Boolean = loadCameraInfoImpl(this)

    override suspend fun loadWatermark(): Boolean = getWatermark(this)

    suspend fun isRecordingAvailable(): Boolean = getRecordManager().isRecordingAvailable()

    override suspend fun initDevice(device: DeviceResponse?): Boolean = initDeviceImpl(this, device)

    override suspend fun updateSirenSchedule(recodSchedule: RecordSchedule): Boolean =
        setSirenSchedule(this, recodSchedule)

    open suspend fun loadRecordCount(): Int = getRecordCount(this)

    override suspend fun loadCameraSettings(): Boolean = loadCameraSettingsImpl(this)

    override suspend fun loadAntiDismantlingAlarm(): Boolean = getAntiDismantlingAlarm(this)

    override suspend fun releaseTalkSession() {
        releaseTalk(this)
    }

    /**
     * Every result is logged with the uid, along with whether it matched. onSessionNotExist runs
     * only for the SessionNotExist code; any other value is ignored.
     */
    fun handleInvalidSession(result: Int) {
        val code = Constant.VNPTCameraStatusCode.SessionNotExist
        OneHomeLogger.t("${device?.uid} handleInvalidSession: ${result == code.value} ")
        if (result == code.value) {
            onSessionNotExist()
        }
    }

    override suspend fun loadCameraStatus(): Boolean = loadCameraStatusImpl(this)

    override suspend fun loadCameraOptions(): Boolean = loadCameraOptionsImpl(this)

    suspend fun getRecordingDuration(): Int = getRecordManager().getRecordingDuration()

    // ========== Video Audio ==========

    lateinit var videoAudioManager: ICameraVideoAudioManager

    fun isVideoAudioEnable(): Boolean {
        // Returns false when no video/audio manager is found. Otherwise it returns that manager's
        // isAudioMuted value.
        return findVideoAudioManager()?.isAudioMuted() ?: false
    }
}
