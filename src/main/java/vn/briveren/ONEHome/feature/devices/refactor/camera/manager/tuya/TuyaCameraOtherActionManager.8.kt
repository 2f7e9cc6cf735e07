package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.sdk.api.IThingDevice
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

/**
 * Runs every device call on Dispatchers.IO and returns true or false for success instead of
 * throwing.
 */
class TuyaCameraOtherActionManager(
    private val deviceId: String,              // Device ID
    private val cameraP2P: IThingSmartCameraP2P<Any>,   // Device P2P Instance
    private val statisticSubject: PublishSubject<StatisticInfo>,
    private val flipState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val motionDetectionState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val nightModeState: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val antiFlickerState: MutableStateFlow<CameraFeatureState<AntiFlicker>>,
    private val contrastState: MutableStateFlow<CameraFeatureState<String>>,
    private val thingDevice: IThingDevice?,
    private val humidityState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val dpIdMapState: MutableStateFlow<CameraFeatureState<Map<String, Int>>>,
    private val chimeRingTuneState: MutableStateFlow<CameraFeatureState<String>>
) : ICameraOtherActionManager {

    override suspend fun getContrast(): Boolean = withContext(Dispatchers.IO) {
        // A missing value gives null and leaves the state untouched; a value that is not an Int
        // makes the cast throw.
        val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            getCameraId(),
            Constant.TuyaConstant.DpCode.IpcContrast.feature
        ) as Int?

        value?.let { contrastValueState.update { _ -> CameraFeatureState(it) } }
        // Reports whether a contrast value was read, not whether it changed.
        value != null
    }

    override suspend fun setNightMode(mode: NightMode): Boolean = withContext(Dispatchers.IO) {
        // Unsupported cameras get false and no write is attempted.
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.NightVision.feature)) return@withContext false

        TuyaDeviceUtils.publishDpWithTimeout(
            getCameraId(),
            getIpcDpHelper().getDPIdByCode(Constant.TuyaConstant.DpCode.NightVision.feature),
            NightMode.setNightMode(mode)
        )
    }

    /**
     * Unlike the other setters, there is no support check here before publishing.
     */
    override suspend fun setTemperatureSwitch(enable: Boolean): Boolean = withContext(Dispatchers.IO) {

        // Both writes are made before the results are combined, so the minimum switch is still
        // sent when the maximum one fails.
        val operationHorizontal = TuyaDeviceUtils.publishDpWithTimeout(
            getCameraId(),
            getIpcDpHelper().getDPIdByCode(Constant.TuyaConstant.DpCode.TempMaxSwitch.feature),
            enable
        )
        val operationVertical = TuyaDeviceUtils.publishDpWithTimeout(
            getCameraId(),
            getIpcDpHelper().getDPIdByCode(Constant.TuyaConstant.DpCode.TempMinSwitch.feature),
            enable
        )
        // True only when both temperature switches were accepted; a partial success still reports
        // false.
        operationHorizontal && operationVertical
    }

    override suspend fun setBrightness(value: Int): Boolean = withContext(Dispatchers.IO) {
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.IpcBright.feature)) return@withContext false

        TuyaDeviceUtils.publishDpWithTimeout(
            getCameraId(),
            getIpcDpHelper().getDPIdByCode(Constant.TuyaConstant.DpCode.IpcBright.feature),
            value
        )
    }

    /**
     * Returns false without writing anything when the camera lacks the motion detection DP.
     */
    override suspend fun setMotionDetection(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.MotionDetection.feature)) return@withContext false

        // Without a motion sensitivity DP, disabling detection turns the PIR sensor off instead
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.MotionSensitivity.feature) && !enable) {
            // This write goes to the PIR switch DP instead of the motion detection DP.
            TuyaDeviceUtils.publishDpWithTimeout(
                getCameraId(),
                getIpcDpHelper().getDPIdByCode(Constant.TuyaConstant.DpCode.PirSwitch.feature),
                DetectionSensitivityLevel.setDoorbellDetectSensitivity(DetectionSensitivityLevel.OFF)
            )
        } else {
            TuyaDeviceUtils.publishDpWithTimeout(
                getCameraId(),
                getIpcDpHelper().getDPIdByCode(Constant.TuyaConstant.DpCode.MotionDetection.feature),
                enable
            )
        }

    }

    /**
     * Like getContrast, a null reading returns false and keeps the previous humidity state.
     */
    override suspend fun getHumidity(): Boolean = withContext(Dispatchers.IO) {
        val humidity = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            getCameraId(),
            Constant.TuyaConstant.DpCode.SensorHumidity.feature
        ) as Int?

        humidity?.let { humidityValueState.update { _ -> CameraFeatureState(it) } }
        humidity != null
    }

}
