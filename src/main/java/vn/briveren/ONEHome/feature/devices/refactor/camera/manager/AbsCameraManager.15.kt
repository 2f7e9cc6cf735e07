package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import android.os.CountDownTimer
import android.util.LongSparseArray
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.PlaybackFileModel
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
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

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

    /**
     * A plain Job, not a SupervisorJob: one failing child cancels cameraJob, and every later
     * launch in this scope is then cancelled at once.
     */
    private val cameraJob: CompletableJob = Job()
    /**
     * Only logs uncaught exceptions from launch in the scope. It does not stop the scope from
     * being cancelled, and async failures still surface at await.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val logger = OneHomeLogger
        logger.log(throwable.toString())
    }
    private val scope = CoroutineScope(
        cameraJob + exceptionHandler
    )

    lateinit var playbackStorage: Constant.PlaybackStorage

    /**
     * Each flow is created on first access and starts in Loading until a result is set.
     */
    private val lazyNightModeState = lazy {
        MutableStateFlow<CameraFeatureState<String>>(CameraFeatureState.Loading)
    }
    private val lazyNightModeSetting = lazy {
        MutableStateFlow<CameraFeatureState<String>>(CameraFeatureState.Loading)
    }
    val currentSettingValue: MutableStateFlow<CameraFeatureState<String>>
        get() = lazyNightModeSetting.value

    private val flip = lazy {
        MutableStateFlow<CameraFeatureState<String>>(CameraFeatureState.Loading)
    }
    val currentPasswordValue: MutableStateFlow<CameraFeatureState<String>>
        get() = flip.value

    private val flagSubject = lazy {
        PublishSubject.create<Boolean>()
    }

    val flagSubjectState: PublishSubject<Boolean>
        get() = flagSubject.value

    private val playbackFilesFlow = lazy {
        // replay = 1 gives late collectors the last playback map. There is no initial value, so
        // collectors wait until the first emit.
        MutableSharedFlow<LongSparseArray<ArrayList<PlaybackFileModel>>>(replay = 1)
    }

    fun getPlaybackFilesFlow(): MutableSharedFlow<LongSparseArray<ArrayList<PlaybackFileModel>>> {
        return playbackFilesFlow.value
    }

    /**
     * No default value, so subscribers get nothing until the first onNext, then always the latest
     * state.
     */
    private val stateSubject =
        lazy { BehaviorSubject.create<CameraFeatureState<Boolean>>() }

    val stateSubjectState: BehaviorSubject<CameraFeatureState<Boolean>>
        get() = stateSubject.value

    private val fileListFlow = lazy {
        MutableStateFlow<CameraFeatureState<List<String>>>(CameraFeatureState.Loading)
    }

    val fileListState: MutableStateFlow<CameraFeatureState<List<String>>>
        get() = fileListFlow.value

    private var lastFlag: Boolean? = null
    private var connected3 = false
    private var pendingCheck: Deferred<Boolean>? = null
    private var lastResult: Boolean? = null
    /**
     * PublishProcessor does not buffer. Audio sent before subscription is lost, and a subscriber
     * that cannot keep up gets MissingBackpressureException.
     */
    private val audioProcessor = lazy {
        PublishProcessor.create<ByteArray>()
    }

    val audioDataProcessor: PublishProcessor<ByteArray>
        get() = audioProcessor.value

    /**
     * lateinit, so cancelling before assignment throws UninitializedPropertyAccessException rather
     * than doing nothing.
     */
    private lateinit var countDownTimerDestroy: CountDownTimer
    private lateinit var cameraConnectTimeoutTimer: CountDownTimer

    open fun setHasSdCard(isHasSDCard: Boolean) {
        lastFlag = isHasSDCard
    }

    fun checkPlaybackFile(path: String, isReceiveAudio: Boolean): Single<Boolean> {
        return getRecordManager().startRecord(path, isReceiveAudio)
    }

    override fun getZoomLevel(): Single<Int> {
        getPtzManager()?.let {
            return it.getZoomLevel()
        }
        // Cameras without a PTZ manager still get a Single, completed through emitDisabledSuccess.
        return Single.create { e -> emitDisabledSuccess(e) }
    }

    override suspend fun refreshCameraInfo(): Boolean {
        return getEventNotificationState(this)
    }

    override suspend fun getCameraLocation(device: DeviceResponse?): Boolean {
        return getCameraLocationImpl(this, device)
    }

    /**
     * Runs in sequence: resetAlarmState finishes before isSoundDetectEnabled starts.
     */
    suspend fun reset() {
        resetAlarmState()
        isSoundDetectEnabled()
    }

    fun setPendingFlag(result: Boolean?) {
        lastResult = result
    }

    override suspend fun togglePrivacyMode(): Boolean {
        return getDoorBellPowerMode(this)
    }

    override suspend fun setAntiFlicker(mode: AntiFlicker): Boolean {
        return setAntiFlickerImpl(this, mode)
    }

    override suspend fun changeCameraPassword(
        oldPassword: String,
        newPassword: String
    ): Boolean {
        return changeCameraPasswordImpl(this, oldPassword, newPassword)
    }

    override suspend fun setPersonSensitivity(level: DetectionSensitivityLevel): Boolean? {
        return setSensitivityMotionDetection(this, level)
    }

    /**
     * The suspend calls run one after another in list order. The list is not returned, so the
     * result is Unit.
     */
    suspend fun getSettingsNotifications() = withContext(Dispatchers.b()) {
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
        return setWifiChange(this, ssid, password, manual)
    }

    suspend fun getSupportedPlaySpeeds(): List<Constant.PlaybackSpeed> =
        withContext(Dispatchers.b()) {
            // Wait for the pending camera check before asking the playback manager
            val p = pendingCheck
            if (p != null) {
                p.await()
            }
            val speeds = getPlaybackManager()?.getPlaybackSpeeds()
            // With no playback manager, or a null speed list, callers always get at least SPEED_1X
            // and never an empty result.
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
        return setTemperatureMinMax(this, temperatureMin, temperatureMax, unit)
    }

    override suspend fun setPresetIndex(index: String): Boolean {
        return setLullabyIndex(this, index)
    }

    suspend fun refreshAbnormalSoundSettings() = withContext(Dispatchers.b()) {
        val list = listOf(
            isSoundDetectEnabled(),
            isAlarmEnabled(),
            isNetworkConfigured()
        )
    }

    fun cancelConnectTimeout() {
        // Throws if no connect timeout timer was ever assigned.
        cameraConnectTimeoutTimer.cancel()
    }

    override suspend fun checkBattery(): Boolean {
        return getContrast(this)
    }

    override suspend fun setNightModeSchedule(mode: NightMode): Boolean {
        return setNightMode(this, mode)
    }

    override suspend fun setAudioEnabled(enable: Boolean): Boolean? {
        return setEventNotification(this, enable)
    }

    val valueFlow: MutableStateFlow<CameraFeatureState<String>>
        get() = lazyNightModeState.value

    suspend fun refreshCameraBellSettings() = withContext(Dispatchers.b()) {
        val list = listOf(
            isAlarmEnabled(),
            isSoundDetectEnabled(),
            isNetworkConfigured(),
            isFirmwareUpToDate()
        )
    }

    open fun stopDestroyCountdown() {
        val logger = OneHomeLogger
        // device may be null here; the template then prints "null".
        logger.log("STOP countdown timer to destroy camera: ${getCameraName()} name ${device?.name}")
        // Throws if countDownTimerDestroy was never assigned. setVideoCountdown(false) runs only
        // after a successful cancel.
        countDownTimerDestroy.cancel()
        setVideoCountdown(false)
    }

    override suspend fun isNetworkConfigured(): Boolean {
        return isOnvifSettingFirst(this)
    }

    override suspend fun checkAlarmSchedule(): Boolean {
        return getSensitivityMotionDetection(this)
    }
}
