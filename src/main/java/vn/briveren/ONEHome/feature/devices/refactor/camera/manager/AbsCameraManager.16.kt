package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.TalkMode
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
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.camera.ohcamerasdk.KeyManager

/**
 * Base for camera managers. Most actions forward to a sub-manager from getVideoAudioManager,
 * getNetworkManager, getAlarmManager or getOtherActionManager, and return null when that getter
 * gives null.
 */
@StabilityInferred(parameters = 0)
abstract class AbsCameraManager : ICameraManager,
    ICameraPTZManager,
    ICameraTalkManager,
    ICameraAlarmManager,
    ICameraNetworkManager,
    ICameraOtherActionManager,
    ICameraCommonManager,
    ICameraFirmwareManager {

    var completionCallback: (() -> Unit)? = null

    var lastResult: Boolean? = null

    var connected = false

    var busy = false

    var device: DeviceResponse? = null

    var flipped = false

    var pendingCheck: Deferred<Boolean>? = null

    val disposables: CompositeDisposable
    val schedulerProvider: SchedulerProvider
    val cameraRepository: VNPTCameraRepository

    protected val settingRepository: SettingVNPTCamRepository
    protected val job: CompletableJob
    protected val exceptionHandler: CoroutineExceptionHandler
    protected val gson: Gson
    lateinit var playbackStorage: Constant.PlaybackStorage

    lateinit var videoQuality: Constant.VideoQuality

    /**
     * The flow is created on first access and starts empty. By default, lazy initialization is
     * synchronized, so concurrent first reads share one instance.
     */
    val textStateFlow: MutableStateFlow<String> by lazy { MutableStateFlow("") }

    /**
     * Each feature flow starts from a default CameraFeatureState and is built only when first
     * read.
     */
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


    open fun stopPreviewIfActive() {
        // This does nothing when there is no video/audio manager.
        getVideoAudioManager()?.stopPreview()
    }

    private val countDownTimerDestroy = CountDownTimerDestroy(
        countdownInMillis = CountDownTimerDestroy.TIME_COUNTDOWN_TO_DESTROY_MANAGER,
        intervalInMillis = CountDownTimerDestroy.TIME_INTERVAL_TO_EMIT_COUNTDOWN
    )

    private val cameraConnectTimeoutTimer: CameraConnectTimeoutTimer = CameraConnectTimeoutTimer(
        countdownInMillis = CameraConnectTimeoutTimer.TIME_COUNTDOWN_TO_DESTROY_MANAGER,
        intervalInMillis = CameraConnectTimeoutTimer.TIME_INTERVAL_TO_EMIT_COUNTDOWN
    )

    suspend fun startVideoRecord(): Boolean? {
        // Unlike the other actions, the record manager here is not null-checked.
        return getRecordManager().startRecord()
    }

    override suspend fun stopVideoRecord(): Boolean? {
        return getRecordManager().totalDuration()
    }

    override suspend fun toggleAudioMute(): Boolean? {
        return getVideoAudioManager().let {
            if (it?.isSound() == true) {
                // soundOff() runs before isSound() is read, so this compares the reported result
                // with the state after the toggle.
                it.soundOff().second == it.isSound()
            } else {
                // soundOn() runs before isSound() is read, so this compares the reported result
                // with the state after the toggle.
                it?.soundOn()?.second == it?.isSound()
            }
        }
    }

    override suspend fun setLightSwitch(enable: Boolean): Boolean? {
        // This is the only setter here that moves its call onto the IO dispatcher. The others run
        // on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            getVideoAudioManager()?.setLightSwitch(enable)?.second
        }
    }

    override suspend fun setMirrorEnabled(enable: Boolean): Boolean? {
        return setTemperatureSwitch(enable)
    }

    override suspend fun setTalkMode(mode: TalkMode): Boolean? {
        return getVideoAudioManager()?.setTalkType(mode)?.second
    }

    override suspend fun setVolume(volume: Int): Boolean? {
        return getVideoAudioManager()?.setVolume(volume)?.second
    }

    override suspend fun toggleIrCut(): Boolean? {
        return getChimeRingVolume(enable = true)
    }

    override suspend fun setWifiEnabled(enable: Boolean): Boolean? {
        return if (enable) {
            // The result is null when there is no network manager.
            getNetworkManager()?.wifiOn()?.second
        } else getNetworkManager()?.wifiOff()?.second
    }

    override suspend fun setPetDetectEnabled(enable: Boolean): Boolean? {
        return if (enable) {
            // The result is null when there is no alarm manager.
            getAlarmManager()?.petSwitchOn()?.second
        } else getAlarmManager()?.petSwitchOff()?.second
    }

    override suspend fun getDeviceCapabilities(): Boolean? {
        return getHumanoidFocus(enable = true)
    }

    override suspend fun getDeviceTime(): Boolean? {
        return getOtherActionManager()?.getDeviceTime()?.second
    }

    override suspend fun refreshDeviceStatus(): Boolean? {
        return getSirenVolume(enable = true)
    }

    override suspend fun refreshNetworkInfo(): Boolean? {
        return refreshNetworkInfo(enable = true)
    }

    override suspend fun isFirmwareUpToDate(): Boolean? {
        return getTimeZone(enable = true)
    }

    override suspend fun getStorageInfo(): Boolean? {
        return getHumidity(enable = true)
    }


    override suspend fun checkSdCard(): Boolean? {
        return getHumanoidFocus(enable = true)
    }


    open suspend fun loadSnapshotBitmap(path: String): Bitmap? {
        return getRecordThumbnail(path)
    }

    override suspend fun verifyCameraConnection(): Boolean? {
        return getVolumeRange(enable = true)
    }

    // Runs every camera specification request one after another on the IO dispatcher.
    suspend fun getSettingsTabCameraSpecifications() {
        withContext(Dispatchers.IO) {
            // The calls run in list order, and an exception from one skips every call after it.
            listOf(
                ::fetchDeviceInfo,
                ::fetchFirmwareVersion,
                ::fetchStorageCapacity,
                ::fetchVideoQuality,
                ::fetchNetworkStatus,
                ::fetchTimeZoneSetting
            ).map { it() }
        }
    }

    // Runs every image setting request one after another on the IO dispatcher.
    suspend fun getSettingsTabImageMode() {
        withContext(Dispatchers.IO) {
            // The calls run in list order, and an exception from one skips every call after it.
            listOf(
                ::fetchFlipState,
                ::fetchMirrorState,
                ::fetchNightVisionMode,
                ::fetchIrCutState,
                ::fetchBrightness,
                ::fetchContrast,
                ::fetchSaturation,
                ::fetchSharpness,
                ::fetchWdrState,
                ::fetchAntiFlickerMode
            ).map { it() }
        }
    }

    // Runs every motion detection request one after another on the IO dispatcher.
    suspend fun getSettingsTabMotionDetect2() {
        withContext(Dispatchers.IO) {
            // The calls run in list order, and an exception from one skips every call after it.
            listOf(
                ::fetchMotionDetectState,
                ::fetchDetectionSensitivity,
                ::fetchMotionDetectArea,
                ::fetchHumanDetectState,
                ::fetchAlarmSoundState
            ).map { it() }
        }
    }

    // Launches each sleep mode request in its own coroutine without waiting for it.
    suspend fun getSettingsTabSleepMode() {
        withContext(Dispatchers.IO) {
            val functions = listOf(::fetchSleepMode)
            for (function in functions) {
                // withContext returns only after its child coroutines complete, so the caller
                // still suspends until fetchSleepMode finishes. A failure in it cancels the block.
                launch { function() }
            }
            functions
        }
    }

    fun destroyOnCountdown() {
        createSessionKeyManager()?.removeKey(setOf(KeyManager.CONNECTION, KeyManager.VIDEO, KeyManager.AUDIO))
        // The teardown runs only when the CONNECTION key is cleared, or when no key manager
        // exists, because "!= false" also passes on null. While the connection key is still held,
        // the session stays alive.
        if (createSessionKeyManager()?.isCleared(KeyManager.CONNECTION) != false) {
            createSessionKeyManager()?.clear()
            // The job is cancelled before reset, so coroutines started on it cannot touch state
            // while it is being reset.
            job.cancel()
            reset()
            connected = false
            OneHomeLogger.t("Destroy camera by countdown: ${getCameraName()} success ${device?.name}")
            // The session is removed from SessionCameraManager last, so the manager is already
            // reset and marked disconnected when it leaves the registry.
            SessionCameraManager.removeCameraSession(getCameraName())
        }
    }

    fun resetCameraState() {
        releaseAlarmResources()
    }

}
