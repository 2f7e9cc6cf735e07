package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.sdk.api.IThingDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

/**
 * In every getter, true means a value was read and published. False means the flow still holds
 * whatever it held before.
 */
class TuyaCameraOtherActionManager : ICameraOtherActionManager {

    /**
     * deviceId must be assigned before any getter runs, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceId: String
    private lateinit var cameraP2P: IThingSmartCameraP2P<Any>
    private lateinit var primaryToggleState: MutableStateFlow<CameraFeatureState<Boolean>>
    private lateinit var secondaryToggleState: MutableStateFlow<CameraFeatureState<Boolean>>
    private lateinit var tertiaryToggleState: MutableStateFlow<CameraFeatureState<Boolean>>
    private lateinit var levelState: MutableStateFlow<CameraFeatureState<Int>>
    private lateinit var nightModeState: MutableStateFlow<CameraFeatureState<NightMode>>
    private lateinit var antiFlickerState: MutableStateFlow<CameraFeatureState<AntiFlicker>>
    private var thingDevice: IThingDevice? = null

    // Each getter reads one DP from the device and, when a value arrives, publishes it to its state flow.
    override suspend fun getSirenVolume(): Boolean {
        // The timed DP read runs on the IO dispatcher so the caller's thread is not held while it
        // waits.
        return withContext(Dispatchers.IO) {
            // `as Int?` lets null through but throws ClassCastException if the DP holds another
            // type. A null read, for example after the timeout, returns false and leaves the flow
            // unchanged.
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.SirenVolume.feature) as Int?
            value?.let { volume -> volumeSirenFlow.update { CameraFeatureState(volume) } }
            value != null
        }
    }

    private lateinit var cameraInfoState: MutableStateFlow<CameraFeatureState<CameraInfoModel>>
    private lateinit var humanoidFocusState: MutableStateFlow<CameraFeatureState<String>>

    override suspend fun getHumanoidFocus(): Boolean {
        return withContext(Dispatchers.IO) {
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.HumanoidFocus.feature) as String?
            val boolean = when (value) {
                Constant.TuyaConstant.HumanoidFocusState.On.value -> true
                Constant.TuyaConstant.HumanoidFocusState.Off.value -> false
                else -> false
            }
            // Any non-null string is published, so an unrecognised value shows as off instead of
            // keeping the previous state. Only a null read skips the update and returns false.
            value?.let { humanoidFocusFlow.update { CameraFeatureState(boolean) } }
            value != null
        }
    }

    private lateinit var dpIdMapState: MutableStateFlow<CameraFeatureState<Map<String, Int>>>

    override suspend fun getChimeRingVolume(): Boolean {
        return withContext(Dispatchers.IO) {
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.ChimeRingVolume.feature) as Int?
            value?.let { volume -> chimeRingVolumeFlow.update { CameraFeatureState(volume) } }
            value != null
        }
    }

    private lateinit var doorBellPowerModeFlow: MutableStateFlow<CameraFeatureState<String>>

    override suspend fun getLowBatteryWarningThreshold(): Boolean {
        return withContext(Dispatchers.IO) {
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.DoorBellLowPower.feature) as Int?
            value?.let { threshold -> doorBellLowPowerFlow.update { CameraFeatureState(threshold) } }
            value != null
        }
    }

    private lateinit var chimeRingTuneFlow: MutableStateFlow<CameraFeatureState<String>>

    override suspend fun getLullabyControl(): Boolean {
        return withContext(Dispatchers.IO) {
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.IpcLullabyControl.feature) as String?
            value?.let { control -> lullabyControlFlow.update { CameraFeatureState(control) } }
            value != null
        }
    }

    private lateinit var chimeRingTuneListFlow: MutableStateFlow<CameraFeatureState<List<String>>>

    override suspend fun getMotionDetection(): Boolean {
        return withContext(Dispatchers.IO) {
            // A missing motion detection value is reported as false here, not as disabled. The
            // flow is left as it was.
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.MotionDetection.feature) as Boolean?
            value?.let { enabled -> motionDetectionFlow.update { CameraFeatureState(enabled) } }
            value != null
        }
    }

    override suspend fun getMotionTracking(): Boolean {
        return withContext(Dispatchers.IO) {
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.MotionTracking.feature) as Boolean?
            value?.let { enabled -> motionTrackingFlow.update { CameraFeatureState(enabled) } }
            value != null
        }
    }

}
