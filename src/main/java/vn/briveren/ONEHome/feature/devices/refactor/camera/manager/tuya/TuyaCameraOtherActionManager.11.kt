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
 * Getters store each fetched data point in its state flow, and setters publish by data point id.
 * All of them run on Dispatchers.IO.
 */
class TuyaCameraOtherActionManager : ICameraOtherActionManager {

    private val deviceId: String
    private val cameraP2P: IThingSmartCameraP2P<Any>
    private val statisticSubject: PublishSubject<StatisticInfo>
    private val flipState: MutableStateFlow<CameraFeatureState<Boolean>>
    private val basicIndicatorState: MutableStateFlow<CameraFeatureState<Boolean>>
    private val motionDetectionState: MutableStateFlow<CameraFeatureState<Boolean>>
    private val nightModeState: MutableStateFlow<CameraFeatureState<NightMode>>
    private val antiFlickerState: MutableStateFlow<CameraFeatureState<AntiFlicker>>
    private val statusTextState: MutableStateFlow<CameraFeatureState<String>>
    private val thingDevice: IThingDevice?
    private val dpIdMapState: MutableStateFlow<CameraFeatureState<Map<String, Int>>>
    private val chimeRingTuneState2: MutableStateFlow<CameraFeatureState<String>>
    private val extraTextState: MutableStateFlow<CameraFeatureState<String>>

    override suspend fun getBasicIndicator(): Boolean = withContext(Dispatchers.IO) {
        val response = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId,
            Constant.TuyaConstant.DpCode.BasicIndicator.feature
        ) as Boolean?
        response?.let { indicator ->
            basicIndicatorState.update { CameraFeatureState(indicator) }
        }
        // This returns whether a value was read, not the indicator value. A null read leaves
        // basicIndicatorState unchanged.
        response != null
    }

    override suspend fun getDoorBellBattery(): Boolean = withContext(Dispatchers.IO) {
        val response = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId,
            Constant.TuyaConstant.DpCode.DoorBellBattery.feature
        ) as Int?
        response?.let { battery ->
            doorBellBatteryState.update { CameraFeatureState(battery) }
        }
        // This reports that a battery level was read, not the level itself. A null read keeps the
        // previous state.
        response != null
    }

    override suspend fun setSharpness(value: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // If the device lacks sharpness, this returns false without publishing anything.
            if (!isFunctionSupported(Constant.TuyaConstant.DpCode.IpcSharp.feature)) {
                return@withContext false
            }
            TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.IpcSharp.feature),
                value
            ) as Boolean
        }
    }

    override suspend fun setHumiditySwitch(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // Both switch writes always run before the results are combined, so a failed max write
        // does not stop the min write. The call is true only if both writes report success.
        val max = TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.HumMaxSwitch.feature),
            enable
        ) as Boolean
        val min = TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.HumMinSwitch.feature),
            enable
        ) as Boolean
        return@withContext max && min
    }

    override suspend fun getHumiditySwitch(): Boolean = withContext(Dispatchers.IO) {
        val max = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId,
            Constant.TuyaConstant.DpCode.HumMaxSwitch.feature
        ) as Boolean?
        val min = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId,
            Constant.TuyaConstant.DpCode.HumMinSwitch.feature
        ) as Boolean?
        if (max != null && min != null) {
            // The shared state is on only when both the max and min switches are on. If either
            // read returns null, the state keeps its previous value.
            humiditySwitchState.update { CameraFeatureState(max && min) }
        }
        // This reports that both reads succeeded, not whether the humidity switch is on.
        return@withContext max != null && min != null
    }

    override suspend fun setContrast(value: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // If the device lacks contrast, this returns false without publishing anything.
            if (!isFunctionSupported(Constant.TuyaConstant.DpCode.IpcContrast.feature)) {
                return@withContext false
            }
            TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.IpcContrast.feature),
                value
            ) as Boolean
        }
    }
}
