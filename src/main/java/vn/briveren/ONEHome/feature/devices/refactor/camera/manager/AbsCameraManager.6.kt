package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager

// Camera manager base: each feature call is forwarded to the sub-manager that handles it
// and yields false when that sub-manager is not available.
@StabilityInferred(parameters = 0)
abstract class AbsCameraManager :
    ICameraManager,
    ICameraPTZManager,
    ICameraTalkManager,
    ICameraAlarmManager,
    ICameraNetworkManager,
    ICameraOtherActionManager,
    ICameraCommonManager,
    ICameraFirmwareManager {

    /**
     * This Job has no parent, so cancelling it stops only coroutines started with it, not a
     * caller's scope.
     */
    val job: CompletableJob = Job()

    /**
     * Each flow is created on first access and starts from a default CameraFeatureState.
     */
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

    /**
     * A PublishSubject delivers only to current subscribers, so items sent before subscribing are
     * lost.
     */
    val pubLishSubject by lazy {
        PublishSubject.create<Any>()
    }

    /**
     * No replay and no buffer: emit suspends until every current collector takes the value, and
     * with no collector the value is dropped.
     */
    val eventFlow by lazy {
        MutableSharedFlow<Any?>()
    }

    private val countDownTimerDestroy = object {}

    /**
     * A null sub-manager gives false, so false can mean either that no handler is available or
     * that the call failed.
     */
    override suspend fun getCameraName(device: DeviceResponse?): Boolean =
        commonManager?.getCameraName(device) ?: false

    override suspend fun getCameraLocation(device: DeviceResponse?): Boolean =
        commonManager?.getCameraLocation(device) ?: false

    open suspend fun setEventNotification(enable: Boolean): Boolean =
        commonManager?.setAudioEnabled(enable) ?: false

    open suspend fun getListChimeRingTune(): Boolean = otherActionManager?.isMotionDetected() ?: false

    open suspend fun setEventSiren(enable: Boolean): Boolean = alarmManager?.setAlarmSoundEnabled(enable) ?: false

    open suspend fun setWdr(enable: Boolean): Boolean = otherActionManager?.setLedIndicator(enable) ?: false

    open suspend fun setFlip(isFlip: Boolean): Boolean = otherActionManager?.setImageFlip(isFlip) ?: false

    open suspend fun setHumanoidFocus(enable: Boolean): Boolean = otherActionManager?.setSoundAlarm(enable) ?: false

    /**
     * The bounds are passed through unchecked; min <= max is not enforced here.
     */
    open suspend fun setHumidityMinMax(humidityMin: Int, humidityMax: Int): Boolean =
        otherActionManager?.setHumidityRange(humidityMin, humidityMax) ?: false

    open suspend fun getListScheduleNotiMD(): Boolean = alarmManager?.isSoundDetectEnabled() ?: false

    open suspend fun setWatermark(
        isEnable: Boolean,
        text: String?
    ): Boolean = otherActionManager?.setCustomOverlay(isEnable, text) ?: false

    /**
     * Credentials and the manual flag are forwarded unchanged to the network manager.
     */
    open suspend fun setWifiChange(ssid: String, password: String, manual: Int): Boolean =
        networkManager?.configureWifi(ssid, password, manual) ?: false

    open suspend fun getLanIp(): Boolean = otherActionManager?.startMotionDetection() ?: false
}
