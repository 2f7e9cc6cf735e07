package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import android.os.CountDownTimer
import io.reactivex.SingleEmitter
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest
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
import vn.briveren.ONEHome.utils.Constant

/**
 * Forwards many interface calls to sub-managers, reporting false when a sub-manager is absent.
 */
abstract class AbsCameraManager(
    private val schedulerProvider: SchedulerProvider
) : ICameraManager, ICameraPTZManager, ICameraTalkManager, ICameraAlarmManager,
    ICameraNetworkManager, ICameraOtherActionManager, ICameraCommonManager, ICameraFirmwareManager {

    protected companion object {
        fun emitNotSet(it: SingleEmitter<Int>) {
            // -1 tells subscribers the value is not set.
            it.onSuccess(-1)
        }

        suspend fun AbsCameraManager.resumeRefresh(): Boolean? {
            return publishSerialNumber()
        }

        fun AbsCameraManager.resetCameraState() {
            resetToOffline()
        }

        /**
         * Publish processors and subjects do not replay, so a subscriber misses events sent before
         * it subscribed.
         */
        fun createEventProcessor(): PublishProcessor<Any> =
            PublishProcessor.create()

        fun createEventSubject(): PublishSubject<Any> =
            PublishSubject.create()

        /**
         * With no replay and no buffer, emit suspends until every current collector takes the
         * value, and values emitted with no collectors are lost.
         */
        fun createSharedEventFlow(): MutableSharedFlow<Any> =
            MutableSharedFlow()

        fun createTalkSubject(): PublishSubject<Any> =
            PublishSubject.create()

        fun createMotionSubject(): PublishSubject<Any> =
            PublishSubject.create()

        /**
         * Starts from a default CameraFeatureState, so collectors always get a value immediately.
         */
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
    }

    override suspend fun setHumiditySwitch(enable: Boolean): Boolean {
        // Yields false both when no other-action manager is available and when the call fails; `==
        // true` turns the nullable result into a plain Boolean.
        return getOtherActionManager()?.setHumiditySwitch(enable) == true
    }

    override suspend fun getCameraPassword(): Boolean {
        return getCommonManager()?.getCameraPassword() == true
    }

    override suspend fun startVideoTalk(talkMode: TalkMode): Boolean {
        return getTalkManager()?.startVideoTalk(talkMode) == true
    }

    open suspend fun startPlayback(
        playbackFile: PlaybackFileModel,
        fromSecond: Int
    ): Boolean {
        // Runs on the IO dispatcher. Throws UninitializedPropertyAccessException if
        // videoAudioManager has not been assigned yet.
        return withContext(Dispatchers.IO) {
            videoAudioManager.startPlayback(playbackFile, fromSecond)
        }
    }

    override suspend fun setLullabyCommand(value: String): Boolean {
        return getOtherActionManager()?.setLullabyCommand(value) == true
    }

    override suspend fun setLullabyIndex(index: String): Boolean {
        return getOtherActionManager()?.setLullabyIndex(index) == true
    }

    override suspend fun getLullabyControl(): Boolean {
        return getOtherActionManager()?.getLullabyControl() == true
    }

    override suspend fun setLullabyControl(value: String): Boolean {
        return getOtherActionManager()?.setLullabyControl(value) == true
    }

    override suspend fun setLullabyMode(mode: String): Boolean {
        return getOtherActionManager()?.setLullabyMode(mode) == true
    }

    override suspend fun getLullabyCommand(): Boolean {
        return getOtherActionManager()?.getLullabyCommand() == true
    }

    override suspend fun setLowBatteryWarningThreshold(value: Constant.DoorBellLowBatteryWarningThreshold): Boolean {
        return getOtherActionManager()?.setLowBatteryWarningThreshold(value) == true
    }

    override suspend fun getLowBatteryWarningThreshold(): Boolean {
        return getOtherActionManager()?.getLowBatteryWarningThreshold() == true
    }

    /**
     * Must be assigned before startPlayback or any other access, or the access throws.
     */
    lateinit var videoAudioManager: ICameraVideoAudioManager
    /**
     * Any uncaught exception in a coroutine using this handler is dropped without logging or
     * rethrowing, so the failure only shows as missing results.
     */
    protected val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, _ -> }

    /**
     * Each flow is built on first access only. Every factory call returns a new instance, so the
     * flows below sharing createCommonStateFlow are still separate.
     */
    private val alarmStateLazy = lazy { createAlarmStateFlow() }
    private val humiditySwitchLazy = lazy { createCommonStateFlow() }
    private val antiFlickerState = lazy { createCommonStateFlow() }
    private val doorBellThresholdLazy = lazy { createCommonStateFlow() }
    private val networkFlow = lazy { createNetworkStateFlow() }
    private val countDownStateY = lazy { createCommonStateFlow() }
    private val countDownStateZ = lazy { createCommonStateFlow() }

    /**
     * Fires once after 20 seconds (ticks every 1000 ms, ignored) and then calls resetToOffline();
     * nothing happens unless start() is called on it.
     */
    private val countDownTimerDestroy = object : CountDownTimer(20 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            resetToOffline()
        }
    }
}
