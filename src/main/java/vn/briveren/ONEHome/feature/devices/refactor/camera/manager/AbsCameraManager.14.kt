package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import android.os.CountDownTimer
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.GetListScheduleRecordResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay

abstract class AbsCameraManager(
    private val schedulerProvider: SchedulerProvider,
    private val settingRepository: SettingVNPTCamRepository
) : ICameraManager, ICameraPTZManager, ICameraTalkManager, ICameraAlarmManager, ICameraNetworkManager,
    ICameraOtherActionManager, ICameraCommonManager, ICameraFirmwareManager {

    //================================ Common objects of camera holding ========================================
    var device: DeviceResponse? = null
    /**
     * isCameraPlaying() reports this flag directly.
     */
    var busy = false
    var playbackStorage = Constant.PlaybackStorage.LOCAL

    /**
     * Each flow or subject below is created on first access, and every later call returns that
     * same instance. A PublishSubject gives late subscribers none of the earlier items.
     */
    private val scheduleRecordSubject = lazy { PublishSubject.create<GetListScheduleRecordResponse>() }
    /**
     * With no replay or buffer, values emitted while nobody collects are dropped, and emit
     * suspends until every collector has taken the value.
     */
    private val datePickerDays = lazy { MutableSharedFlow<ArrayList<DatePickerDay>>() }

    private val detectionFlow = lazy { MutableStateFlow<CameraFeatureState<Boolean>?>(null) }

    /**
     * Exposed as the Lazy itself; reading .value creates the flow. The same no-replay rule as
     * above applies.
     */
    val eventFlowLazy = lazy { MutableSharedFlow<Any?>() }

    private val integerFeatureState = lazy { MutableStateFlow<CameraFeatureState<Int>?>(null) }

    @JvmName("getIntegerFeatureState1")
    fun getIntegerFeatureState() = integerFeatureState.value


    private val boolFeatureState = lazy { MutableStateFlow<CameraFeatureState<Boolean>?>(null) }

    fun getBoolFeatureState() = boolFeatureState.value

    private val lazyVolumeRange = lazy { PublishSubject.create<CameraFeatureState<RecordSchedule>>() }

    fun getRecordScheduleState(): PublishSubject<CameraFeatureState<RecordSchedule>> = lazyVolumeRange.value

    private val mapFeatureStateFlow = lazy { MutableStateFlow<CameraFeatureState<Map<String, Int>>?>(null) }

    fun getMapFeatureState() = mapFeatureStateFlow.value


    private val stringStateFlow = lazy { MutableStateFlow("") }

    fun getStringStateFlow2() = stringStateFlow.value


    private val lazyNightModeState = lazy { MutableStateFlow<CameraFeatureState<NightMode>?>(null) }
    fun getScheduleRecordSubject(): PublishSubject<GetListScheduleRecordResponse> = scheduleRecordSubject.value
    fun getDatePickerDays() = datePickerDays.value

    private val humiditySwitchLazy = lazy { MutableStateFlow<Pair<Long, String>?>(null) }
    fun getTimeLabelPair(): MutableStateFlow<Pair<Long, String>?> = humiditySwitchLazy.value
    private val flipState = lazy { MutableStateFlow<CameraFeatureState<Boolean>?>(null) }
    fun getFlipState() = flipState.value
    private val humidityStateLazy = lazy { MutableStateFlow<CameraFeatureState<String>?>(null) }
    @JvmName("getStringFeatureStateB1")
    fun getStringFeatureStateB() = humidityStateLazy.value
    private val countDownStateX = lazy { MutableStateFlow(0) }
    private val countDownStateY = lazy { MutableStateFlow(0) }
    private val countDownStateZ = lazy { MutableStateFlow(0) }
    fun getBoolFeatureStateV() = detectionFlow.value
    private val brightnessStateFlow = lazy { MutableStateFlow<CameraFeatureState<Int>?>(null) }
    private val brightnessFlow2 = lazy { MutableStateFlow<CameraFeatureState<Int>?>(null) }
    private val abnormalSoundState = lazy { MutableStateFlow<CameraFeatureState<Boolean>?>(null) }
    private val integerStateFlow2 = lazy { MutableStateFlow<CameraFeatureState<Int>?>(null) }
    fun getIntegerStateFlow2() = integerStateFlow2.value

    /**
     * Starts in LoadingState rather than null, so collectors always get a non-null state.
     */
    private val flip = lazy { MutableStateFlow<CameraFeatureState<Boolean>>(CameraFeatureState.LoadingState) }

    //================================ SCOPE =========================================
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        val exceptionMessage = throwable.message
        OneHomeLogger.log("CoroutineExceptionHandler | Exception thrown in one of the children using a CoroutineExceptionHandler --> $exceptionMessage")
    }
    /**
     * Failures in coroutines launched on this scope are logged by the handler instead of crashing.
     * Work runs on Dispatchers.Default, not the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + exceptionHandler)
    @JvmName("getScope2")
    fun getScope() = scope
    //================================ SCOPE =========================================

    override fun resetAlarmState() {
        getAlarmManager()?.resetAlarmState()
    }

    override suspend fun fetchCloudStorageStatus(): Boolean? {
        return getLullabySize(this)
    }

    override suspend fun getFirmwareInformation(): CameraFirmwareInformation? {
        return fetchFirmwareInformation(this)
    }

    private val booleanStateFlow = lazy { MutableStateFlow<CameraFeatureState<Boolean>?>(null) }

    private var flipped = false

    private var pendingCheck: Deferred<Boolean>? = null

    fun isFlipped(): Boolean {
        return flipped
    }

    override suspend fun isMotionDetected(): Boolean? {
        return getListChimeRingTune(this)
    }

    override suspend fun setLanguage(value: String): Boolean? {
        return setLullabyControl(this, value)
    }

    override suspend fun setSpeedUnit(unit: String): Boolean? {
        return setTemperatureUnit(this, unit)
    }

    /**
     * Elapsed time is MILLIS_IN_FUTURE minus the remaining millis, truncated to whole seconds; 16
     * 500 ms elapsed gives 16, which passes the check below and ends talk early. If
     * MILLIS_IN_FUTURE is shorter, the timer's own onFinish ends it first. CountDownTimer delivers
     * callbacks through a Handler on the thread that built this manager, so that thread needs a
     * Looper.
     */
    private val countDownTimerStopVideo = object : CountDownTimer(Constant.MILLIS_IN_FUTURE, Constant.COUNT_DOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            OneHomeLogger.log("powerTalk on tick")
            val oriTimer = Constant.MILLIS_IN_FUTURE - millisUntilFinished

            val currentTimerSecond = (oriTimer / 1000).toInt()
            if (currentTimerSecond > 15) {
                onFinish()
            }
        }

        override fun onFinish() {
            // Cancelling first stops further ticks, so the framework does not call onFinish again
            // after a manual call from onTick.
            countDownTimerStopVideo.cancel()
            stopTalkAndRecord()
            // STOP_ALL is sent only for a device with a name and latest data. It is launched on
            // the scope so the Looper thread never waits on the device call.
            if (!device?.deviceName.isNullOrEmpty() && device?.getLatestDeviceData() != null) {
                scope.launch {
                    withContext(Dispatchers.Default) {
                        setVideoTalk(TalkMode.STOP_ALL)
                    }
                }
            }
        }
    }

    /**
     * Runs for up to an hour: it finishes once elapsed seconds exceed 3600, i.e. at 3601 s, unless
     * MILLIS_IN_FUTURE_DESTROY is shorter.
     */
    private val countDownTimerDestroy = object : CountDownTimer(Constant.MILLIS_IN_FUTURE_DESTROY, Constant.COUNT_DOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            OneHomeLogger.log("powerTalk on tick destroy ${getCameraName()} name ${device?.name}")

            val oriTimer = Constant.MILLIS_IN_FUTURE_DESTROY - millisUntilFinished

            val currentTimerSecond = (oriTimer / 1000).toInt()
            // tryEmit on a MutableStateFlow always succeeds and conflates, so slow collectors see
            // only the latest second.
            countDownStateX.value.tryEmit(currentTimerSecond)
            countDownStateZ.value.tryEmit(currentTimerSecond)
            // Every tick re-emits true for "setting_is_creating_camera"; onFinish below emits
            // false to close that state.
            getBoolFeatureState()?.tryEmit(CameraFeatureState.Success(Constant.DebugTag.DEVICES_FEATURE, "setting_is_creating_camera", true, data = true))

            if (currentTimerSecond > 3600) {
                onFinish()
            }
        }

        override fun onFinish() {
            countDownTimerStopVideo.cancel()
            getBoolFeatureState()?.tryEmit(CameraFeatureState.Success(Constant.DebugTag.DEVICES_FEATURE, "setting_is_creating_camera", true, data = false))
        }
    }

    open fun setVideoCountdown(isStart: Boolean) {
        // cancel() stops the timer without calling onFinish, so no STOP_ALL is sent on this path.
        if (isStart) countDownTimerStopVideo.start() else countDownTimerStopVideo.cancel()
    }

    open fun startDestroyCountdown() {

        OneHomeLogger.log("START countdown timer to destroy camera: ${getCameraName()} name ${device?.name}")
        countDownTimerDestroy.start()
    }

    override fun isAudioEnabled(): Boolean = getOtherActionManager()?.isAudioEnabled() ?: false
    suspend fun syncNotifications() = syncNotificationsInternal()

    //================================ IMPLEMENTATION & INHERITATE METHOD & OTHER FUNCTION ========================================
    fun isCameraPlaying(): Boolean = busy
    fun isVideoAudioActive(): Boolean = getVideoAudioManager()?.isRecording() ?: false
    fun stopRecordingManager() = getRecordManager().stop()

    override suspend fun setSpeakerVolume2(volume: Int): Boolean? {
        return setSirenVolume(this, volume)
    }

    override suspend fun setImageFlip(isFlip: Boolean): Boolean? {
        return setFlip(this, isFlip)
    }

    override suspend fun toggleLight(): Boolean? {
        return getFlip(this)
    }

    override suspend fun enableAutoTracking(): Boolean? {
        return getSharpness(this)
    }

    override suspend fun resetPtzPosition(): Boolean? {
        return getWdr(this)
    }

    override suspend fun setTalkMode2(talkMode: TalkMode): Boolean? {
        return startVideoTalk(this, talkMode)
    }

    override suspend fun isHumanDetectEnabled(): Boolean? {
        return getAbnormalSoundDetection(this)
    }

    override suspend fun setAlarmSensitivity(level: DetectionSensitivityLevel): Boolean? {
        return setSensitivitySensor(this, level)
    }

    override suspend fun setNightMode(mode: NightMode): Boolean? {
        return setNightModeAdvance(this, mode)
    }

    override suspend fun startSirenTest(): Boolean? {
        return getTemperature(this)
    }


    /**
     * The calls run one after another in a single coroutine; each finishes before the next starts,
     * and results are discarded.
     */
    suspend fun getSettingsBatteryManagement() {
        withContext(Dispatchers.Default) {
            listOf(
                ::getSettingsBatteryManagement1,
                ::getSettingsBatteryManagement2,
                ::getSettingsBatteryManagement3
            ).map { it() }
        }
    }

    suspend fun getSettingsGroupCommon(device: DeviceResponse?) {
        withContext(Dispatchers.Default) {
            listOf(
                ::getSettingsGroupCommon1,
                ::getSettingsGroupCommon2,
                ::getSettingsGroupCommon3,
                ::getSettingsGroupCommon4,
            ).map { it(device) }
        }
    }


    suspend fun getSettingsGroupCameraInformation2() {
        withContext(Dispatchers.Default) {
            listOf(
                ::getSettingsGroupCameraInformation1
            ).map { it() }
        }
    }


    /**
     * withContext still suspends until every launched child completes, so the fetches run
     * concurrently but this function returns after all of them. A failure in one child cancels the
     * others and is rethrown here, not passed to the scope's handler.
     */
    suspend fun getSettingsGroupRecordingAndCloud() {
        withContext(Dispatchers.Default) {
            val functions = listOf(
                getSettingRecordManager()::getSettingsGroupRecordingAndCloud1,
            )
            // Each fetch runs in its own child coroutine, not awaited here
            functions.forEach { function ->
                launch { function() }
            }
            // The list is only the block's result and is discarded by the caller.
            functions
        }
    }
}
