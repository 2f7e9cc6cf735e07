package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import android.os.CountDownTimer
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager

abstract class AbsCameraManager : ICameraManager,
    ICameraPTZManager,
    ICameraTalkManager,
    ICameraAlarmManager,
    ICameraNetworkManager,
    ICameraOtherActionManager,
    ICameraCommonManager,
    ICameraFirmwareManager {

    /**
     * Exposed only as a read-only Flow, so collectors cannot emit through it; as a StateFlow it
     * starts at false and replays the latest value to each new collector.
     */
    val cameraStateFlow: Flow<Boolean> = MutableStateFlow(false)
    /**
     * Each feature state is a Lazy holder, so the flow is only created when a subclass first reads
     * .value, and a camera that never uses the feature never allocates it.
     */
    protected val motionSensitivityState = lazy { MutableStateFlow(CameraFeatureState<DetectionSensitivityLevel>()) }
    protected val audioState = lazy { MutableStateFlow(CameraFeatureState<Int>()) }
    protected val sirenState = lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    protected val watermarkState = lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    protected val childCryState = lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    /**
     * createDefault gives every subscriber an empty CameraFirmwareInformation at once, before any
     * real firmware data is pushed.
     */
    protected val firmwareFlow = lazy { BehaviorSubject.createDefault(CameraFirmwareInformation()) }
    private var retryCount = 0
    private var isProcessing = false
    private var pendingCheck: Deferred<Boolean>? = null

    private val countDownTimerDestroy = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
        }
    }

    // Each feature call is forwarded to the matching sub-manager; a missing sub-manager yields a default value.

    override suspend fun getEventSiren(): Boolean =
        getAlarmManager()?.getEventSiren() ?: false

    /**
     * An empty list means there is no other-action manager, not that the camera has no quick
     * settings.
     */
    override suspend fun getQuickSettingList(): List<QuickSettingItem> =
        getOtherActionManager()?.getQuickSettingList() ?: emptyList()

    override suspend fun getWatermark(): Boolean =
        getOtherActionManager()?.getWatermark() ?: false

    /**
     * Both arguments are passed on unchanged, nulls included; false means either the call failed
     * or there is no common manager.
     */
    override suspend fun setCameraPassword(
        passwordView: String?,
        changePass: Boolean?
    ): Boolean =
        getCommonManager()?.setCameraPassword(passwordView, changePass)
            ?: false

    override suspend fun setSensitivityMotionDetection(
        level: DetectionSensitivityLevel
    ): Boolean =
        getAlarmManager()?.setSensitivityMotionDetection(level) ?: false

    override suspend fun getWdr(): Boolean =
        getOtherActionManager()?.getWdr() ?: false

    override suspend fun setSensitivitySensor(
        level: DetectionSensitivityLevel
    ): Boolean =
        getAlarmManager()?.setSensitivitySensor(level) ?: false

    /**
     * With no network manager this returns a failed Result rather than a default value, so callers
     * must handle the failure branch.
     */
    override suspend fun getWifiList(): Result<Unit> =
        getNetworkManager()?.getWifiList()
            ?: Result.failure(Exception())

    override suspend fun setSharpness(value: Int): Boolean =
        getOtherActionManager()?.setSharpness(value) ?: false

    override suspend fun setCameraVolume(volume: Int): Boolean =
        getOtherActionManager()?.setCameraVolume(volume) ?: false

    override suspend fun setSirenMode(
        enable: Boolean
    ): Boolean =
        getOtherActionManager()?.setSirenMode(enable) ?: false

    override suspend fun getAbnormalSoundDetection(): Boolean =
        getAlarmManager()?.getAbnormalSoundDetection() ?: false

    override suspend fun setChildCryDetection(
        isEnable: Boolean
    ): Boolean =
        getAlarmManager()?.setChildCryDetection(isEnable) ?: false
}
