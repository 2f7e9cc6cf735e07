package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.utils.Constant

abstract class AbsCameraManager(
    val schedulerProvider: SchedulerProvider,
    val settingRepository: SettingVNPTCamRepository,
) :
    ICameraManager,
    ICameraPTZManager,
    ICameraTalkManager,
    ICameraAlarmManager,
    ICameraNetworkManager,
    ICameraOtherActionManager,
    ICameraCommonManager,
    ICameraFirmwareManager {

    /**
     * Swallows every uncaught exception from coroutines launched in scope, so a failing job
     * neither crashes the app nor reports anything.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    /**
     * All launched work runs on the IO dispatcher. The scope gets a plain Job, so one failed child
     * cancels the scope and later launches here do not run.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)

    /**
     * Each flow is built on its first getter call. Lazy is synchronized by default, so concurrent
     * first calls share one instance.
     */
    private val talkModeLazy: Lazy<MutableStateFlow<CameraFeatureState<TalkMode>>> =
        lazy { MutableStateFlow<CameraFeatureState<TalkMode>>(CameraFeatureState()) }
    private val cameraStringLazy: Lazy<MutableStateFlow<CameraFeatureState<String>>> =
        lazy { MutableStateFlow(CameraFeatureState()) }
    private val eventFlowLazy: Lazy<MutableStateFlow<CameraFeatureState<Map<String, Int>>>> =
        lazy { MutableStateFlow(CameraFeatureState()) }
    /**
     * Holds -1 until a timestamp is written.
     */
    private val timestampLazy: Lazy<MutableStateFlow<Long>> = lazy { MutableStateFlow(-1L) }
    private val antiFlicker: Lazy<MutableStateFlow<CameraFeatureState<Int>>> =
        lazy { MutableStateFlow(CameraFeatureState()) }
    /**
     * Holds null until bytes are set.
     */
    private val lullabySizeFlow: Lazy<MutableStateFlow<ByteArray?>> = lazy { MutableStateFlow(null) }
    /**
     * Subscribers only receive events emitted after they subscribe; nothing is replayed.
     */
    private val playbackEventSubject: Lazy<PublishSubject<Boolean>> =
        lazy { PublishSubject.create<Boolean>() }

    private var videoQuality: Constant.VideoQuality = Constant.VideoQuality.LOW
    private var playbackStorage: Constant.PlaybackStorage = Constant.PlaybackStorage.SDCARD
    private var flipped: Boolean = false
    private var password: String = ""
    var isPlaybackInProgress: Boolean = false

    /**
     * Without the matching sub-manager, each delegating call returns false instead of throwing.
     */
    override suspend fun getOnvifIpType(): Boolean =
        getNetworkManager()?.getOnvifIpType() ?: false

    override suspend fun getTemperature(): Boolean =
        getOtherActionManager()?.getTemperature() ?: false

    override suspend fun setAbnormalSoundDetection(isEnable: Boolean): Boolean =
        getAlarmManager()?.setAbnormalSoundDetection(isEnable) ?: false

    override suspend fun getContrast(): Boolean =
        getOtherActionManager()?.getContrast() ?: false

    override suspend fun isSessionActive(): Boolean {
        return getCameraPassword()
    }

    fun getPlaybackEventSubject(): PublishSubject<Boolean> {
        return playbackEventSubject.value
    }

    override suspend fun setBellPairingState(state: Constant.StateBellPairing): Boolean =
        setStateBellPairing(state)

    override suspend fun setDoorBellLowBatteryThreshold(value: Constant.DoorBellLowBatteryWarningThreshold): Boolean =
        setLowBatteryWarningThreshold(value)
    override suspend fun toggleSleepMode(): Boolean =
        getPublicIp()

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

    fun getBrightnessStateFlow(): MutableStateFlow<CameraFeatureState<Int>> {
       return antiFlicker.value
    }

    fun getSnapshotBytesFlow(): MutableStateFlow<ByteArray?> {
       return lullabySizeFlow.value
    }

    fun getVideoQuality(): Constant.VideoQuality {
        return videoQuality
    }

    fun getPlaybackStorage(): Constant.PlaybackStorage {
        return playbackStorage
    }

    fun updatePassword(newPass: String) {
        password = newPass
    }

    override suspend fun sendJsonRequest(jsonRequest: String): Boolean =
        sendJsonRequestFor(jsonRequest)

    override fun isFunctionSupported(funcCode: String): Boolean {
        return getOtherActionManager()?.isFunctionSupported(funcCode) ?: false
    }

    /**
     * Only enabling schedules resetPlaybackFlag(false). It runs asynchronously after this returns,
     * and its exceptions are swallowed by exceptionHandler.
     */
    open fun setPlaybackMode(enable: Boolean) {
        flipped = enable
        if (enable) {
            scope.launch {
                resetPlaybackFlag(false)
            }
        }
    }

    /**
     * Does nothing when there is no playback manager.
     */
    fun seekPlayback(startTime: Long, endTime: Long) {
        getPlaybackManager()?.setPlaybackRange(startTime, endTime)
    }

    /**
     * Waits for a pending playback request, then stops playback through the playback manager.
     */
    suspend fun stopPlayback(): Boolean {
        // Awaits the pending playbackDeferred first, so the manager call runs only after that
        // request completes. It proceeds at once when none is pending.
        return withContext(Dispatchers.IO) {
            playbackDeferred?.await()
            // Cleared even when there is no playback manager and false is returned.
            isPlaybackInProgress = false
            getPlaybackManager()?.seekToNextFile() ?: false
        }
    }

    /**
     * Sets the playback speed through the playback manager.
     *
     * @param speedValue The playback speed value
     * @return the playback manager's result, or false when there is no playback manager
     */
    suspend fun setPlaybackSpeedSilently(speedValue: Int): Boolean {
        // Switches to IO whatever dispatcher the caller is on.
        return withContext(Dispatchers.IO) {
            getPlaybackManager()?.setPlaybackSpeed(speedValue) ?: false
        }
    }

    override suspend fun toggleNightVision(): Boolean = getChimeRingTune()

    override suspend fun toggleSiren(): Boolean = getLullabyMode()

    override suspend fun setAntiDismantleAlarm(value: Boolean): Boolean =
        getOtherActionManager()?.setAntiDismantleAlarm(value) ?: false

    override suspend fun getTemperatureMinMax(unit: String): Boolean =
        getOtherActionManager()?.getTemperatureMinMax(unit) ?: false
}
