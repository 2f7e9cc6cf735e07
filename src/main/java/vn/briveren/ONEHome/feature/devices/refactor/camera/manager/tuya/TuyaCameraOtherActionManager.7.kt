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
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

/**
 * Tuya camera feature manager
 */
class TuyaCameraOtherActionManager(
    private val deviceId: String,
    private val cameraP2P: IThingSmartCameraP2P<Any>,
    private val statisticSubject: PublishSubject<StatisticInfo>,
    // Audio & Video states
    private val audioEnabled: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val flipState: MutableStateFlow<CameraFeatureState<Boolean>>,
    // Features state
    private val motionDetectionState: MutableStateFlow<CameraFeatureState<Boolean>>,
    // Camera settings states
    private val nightModeState: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val antiFlickerState: MutableStateFlow<CameraFeatureState<AntiFlicker>>,
    private val thingDevice: IThingDevice?,
    // Camera feature states
    private val temperature: MutableStateFlow<CameraFeatureState<Int>>,
    private val flip: MutableStateFlow<CameraFeatureState<Boolean>>,
    // DP map
    private val dpIdMapState: MutableStateFlow<CameraFeatureState<Map<String, Int>>>,
    private val chimeRingTuneState2: MutableStateFlow<CameraFeatureState<String>>,
    private val contrastFlow: MutableStateFlow<CameraFeatureState<Int>>,
) : ICameraOtherActionManager {

    /**
     * Set night mode advance
     */
    override suspend fun setNightModeAdvance(mode: NightMode): Boolean = withContext(Dispatchers.IO) {
        val nightModeAdvanceDpCode = Constant.TuyaConstant.DpCode.NightModeAdvance
        
        // Unsupported devices return false without publishing, the same result a failed publish
        // gives.
        if (!isFunctionSupported(nightModeAdvanceDpCode.feature)) {
            return@withContext false
        }
        
        val dpId = ipcDpHelper.getDPIdByCode(nightModeAdvanceDpCode.feature)
        val dpValue = NightMode.setNightModeAdvance(mode)
        TuyaDeviceUtils.publishDpWithTimeout(deviceId, dpId, dpValue)
    }

    /**
     * Runs on Dispatchers.IO so the read and its timeout wait stay off the caller's thread.
     */
    override suspend fun getTemperature(): Boolean = withContext(Dispatchers.IO) {
        val temperature = TuyaDeviceUtils
            .getDpCodeAsyncWithTimeout<Int>(deviceId, Constant.TuyaConstant.DpCode.SensorTemperature.feature)
        // The state is updated only when a value came back; null keeps the previous state and
        // makes the call return false.
        temperature?.let { temperatureState.update { _ -> CameraFeatureState(it) } }
        temperature != null
    }

    override suspend fun getFlip(): Boolean = withContext(Dispatchers.IO) {
        val value = TuyaDeviceUtils
            .getDpCodeAsyncWithTimeout<Boolean>(deviceId, Constant.TuyaConstant.DpCode.FlipScreen.feature)
        // Same rule as getTemperature: null leaves flip unchanged and returns false.
        value?.let { flip.update { _ -> CameraFeatureState(it) } }
        value != null
    }

    override suspend fun getSharpness(): Boolean = withContext(Dispatchers.IO) {
        val value = TuyaDeviceUtils
            .getDpCodeAsyncWithTimeout<Int>(deviceId, Constant.TuyaConstant.DpCode.IpcSharp.feature)
        value?.let { contrastFlow.update { _ -> CameraFeatureState(it) } }
        value != null
    }

    override suspend fun getDoorBellPowerMode(): Boolean = withContext(Dispatchers.IO) {
        val dbValue = TuyaDeviceUtils
            .getDpCodeAsyncWithTimeout<String>(deviceId, Constant.TuyaConstant.DpCode.DoorBellPowerMode.feature)
        // A null read leaves the power mode state untouched.
        dbValue?.let { doorBellPowerModeState.update { _ -> CameraFeatureState(it) } }
        dbValue != null
    }

    override suspend fun setAntiFlicker(mode: vn.briveren.ONEHome.data.model.AntiFlicker): Boolean = withContext(Dispatchers.IO) {
        setAntiFlickerInternal(mode)
    }

    override suspend fun setTemperatureMinMax(temperatureMin: Int, temperatureMax: Int, unit: String): Boolean = withContext(Dispatchers.IO) {
        // Only a unit equal to the Celsius constant selects the C data points; any other string,
        // including an empty or unknown one, selects the Fahrenheit ones.
        val minSuccess = TuyaDeviceUtils.publishDpWithTimeout(
            deviceId, 
            if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit) ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.TempMinCvalue.feature)
            else ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.TempMinFvalue.feature), 
            temperatureMin
        )
        // Max is published even if the min publish failed, and the result is true only when both
        // succeed, so a half-applied range still returns false.
        val maxSuccess = TuyaDeviceUtils.publishDpWithTimeout(
            deviceId, 
            if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit) ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.TempMaxCvalue.feature)
            else ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.TempMaxFvalue.feature), 
            temperatureMax
        )
        minSuccess && maxSuccess
    }

    override suspend fun setLullabyIndex(index: String): Boolean = withContext(Dispatchers.IO) {
        // The index is published as the given string, without conversion or range checks.
        TuyaDeviceUtils.publishDpWithTimeout(
            deviceId, 
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.IpcLullabyList.feature),
            index
        )
    }

}
