package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import android.os.CountDownTimer
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel

// Base camera manager. Each feature call is forwarded to the matching sub-manager;
// when that sub-manager is missing the call yields false.
abstract class AbsCameraManager : 
    ICameraManager,
    ICameraPTZManager,
    ICameraTalkManager,
    ICameraAlarmManager,
    ICameraNetworkManager,
    ICameraOtherActionManager,
    ICameraCommonManager,
    ICameraFirmwareManager {

    var device: DeviceResponse? = null
    var connected: Boolean = false

    /**
     * Lazy, so each state flow is allocated only on first use and the same instance is returned
     * afterwards.
     */
    private val pairFeatureState by lazy { MutableStateFlow(CameraFeatureState<Pair<Int, Int>>()) }
    private val intFeatureState by lazy { MutableStateFlow(CameraFeatureState<Int>()) }

    /**
     * PublishSubject replays nothing, so a subscriber only sees values emitted after it
     * subscribes. Both subjects are created on first access.
     */
    val eventSubject by lazy { PublishSubject.create<Int>() }
    val resultSubject by lazy { PublishSubject.create<Int>() }

    val featureStateFlow: StateFlow<CameraFeatureState<Pair<Int, Int>>>

    val countDownTimerDestroy: CountDownTimer
    val cameraConnectTimeoutTimer: CountDownTimer

    /**
     * False means either that no common manager exists or that the call itself failed, and callers
     * cannot tell these apart. Every forwarding method below behaves the same way.
     */
    override suspend fun setNotificationSchedule(jsonRequest: String): Boolean =
        getCommonManager()?.setNotificationSchedule(jsonRequest) ?: false

    override suspend fun getNotificationSchedule(): Boolean =
        getCommonManager()?.getNotificationSchedule() ?: false

    override suspend fun getSoundSensitivityDetection(): Boolean =
        getAlarmManager()?.getSoundSensitivityDetection() ?: false

    override suspend fun changeOnvifPassword(oldPassword: String, newPassword: String): Boolean =
        getNetworkManager()?.changeOnvifPassword(oldPassword, newPassword) ?: false

    override suspend fun getStateBellPairing(): Boolean =
        getOtherActionManager()?.getStateBellPairing() ?: false

    override suspend fun setOnOffHumanDetect(enable: Boolean): Boolean =
        getAlarmManager()?.setOnOffHumanDetect(enable) ?: false

    override suspend fun getOnvif(): Boolean =
        getNetworkManager()?.getOnvif() ?: false

    override suspend fun getTalkMode(device: DeviceResponse?): Boolean {
        // Without any supported talk mode there is nothing to query
        if (getTalkModes().isEmpty()) {
            // Returns before the common manager is looked up.
            return false
        }
        // Passes the parameter, which shadows the device property, so a null argument is forwarded
        // even when the property is set.
        return getCommonManager()?.getTalkMode(device) ?: false
    }

    override suspend fun setOnvif(enable: Boolean): Boolean =
        getNetworkManager()?.setOnvif(enable) ?: false

    override suspend fun getOnvifIpConfigs(): Boolean =
        getNetworkManager()?.getOnvifIpConfigs() ?: false

    override suspend fun restartCamera(): Boolean =
        getOtherActionManager()?.restartCamera() ?: false

    override suspend fun setOnvifIpTypeConfig(ipMode: OnvifConfigModel): Boolean =
        getNetworkManager()?.setOnvifIpTypeConfig(ipMode) ?: false
}
