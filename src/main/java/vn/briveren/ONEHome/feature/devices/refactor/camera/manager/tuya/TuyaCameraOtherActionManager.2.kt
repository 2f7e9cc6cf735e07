package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.extension.hasDpCode

class TuyaCameraOtherActionManager(
    private val deviceId: String,
    private val cameraP2P: IThingSmartCameraP2P<Any>,
    private val statisticSubject: PublishSubject<StatisticInfo>,
    private val pairingState: MutableStateFlow<CameraFeatureState<Pair<Boolean, String>>>,
    private val flipState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val motionDetectionState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val nightModeState: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val ledNightModeState: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val antiFlickerState: MutableStateFlow<CameraFeatureState<AntiFlicker>>,
    private val thingDevice: IThingDevice?,
    private val cameraInfoState: MutableStateFlow<CameraFeatureState<CameraInfoModel>>,
    private val dpIdMapState: MutableStateFlow<CameraFeatureState<Map<String, Int>>>,
    private val doorbellEnabledState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val chimeRingTuneState: MutableStateFlow<CameraFeatureState<String>>,
    private val chimeRingTuneState2: MutableStateFlow<CameraFeatureState<String>>,
    private val antiDismantleAlarmFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val deviceBean: DeviceBean?
) : ICameraOtherActionManager {

    override suspend fun setStateBellPairing(state: Constant.StateBellPairing): Boolean =
        withContext(Dispatchers.IO) {
            val result = TuyaDeviceUtils.publishDpWithTimeout(
                devId = deviceId,
                dpId = ipcDpHelper
                    .getDPIdByCode(Constant.TuyaConstant.DpCode.DoorBellRingExist.feature),
                value = state.value
            )
            // The flow changes only after the publish reports success, so observers never see a
            // value the device did not accept; on failure it keeps the last confirmed state.
            if (result) {
                bellPairingFlow.update {
                    CameraFeatureState(state.value)
                }
            }
            result
        }

    override suspend fun setLowBatteryWarningThreshold(value: Constant.DoorBellLowBatteryWarningThreshold): Boolean =
        withContext(Dispatchers.IO) {
            val result = TuyaDeviceUtils.publishDpWithTimeout(
                devId = this@TuyaCameraOtherActionManager.deviceId,
                dpId = ipcDpHelper.getDPIdByCode(
                    Constant.TuyaConstant.DpCode.DoorBellLowPower.feature
                ),
                value = value.value
            )
            if (result) {
                doorBellLowPowerFlow.update {
                    CameraFeatureState(value.value)
                }
            }
            result
        }

    override suspend fun getChimeRingTune(): Boolean = withContext(Dispatchers.IO) {
        val result: String? = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            devId = this@TuyaCameraOtherActionManager.deviceId,
            dpCode = Constant.TuyaConstant.DpCode.ChimeRingTune.feature
        )
        // A null result means no value came back within the timeout; the flow is then left as it
        // was and false is returned.
        if (result != null) {
            chimeRingTuneFlow.update {
                CameraFeatureState(result)
            }
        }
        result != null
    }

    override suspend fun getLullabyMode(): Boolean = withContext(Dispatchers.IO) {
        val result: String? = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            devId = this@TuyaCameraOtherActionManager.deviceId,
            dpCode = Constant.TuyaConstant.DpCode.IpcLullabyMode.feature
        )
        // Same rule as the chime tune: only a received value updates the flow, and the return
        // value tells the caller whether it did.
        if (result != null) {
            lullabyModeFlow.update {
                CameraFeatureState(result)
            }
        }
        result != null
    }

    override suspend fun setAntiDismantleAlarm(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        val result = TuyaDeviceUtils.publishDpWithTimeout(
            devId = this@TuyaCameraOtherActionManager.deviceId,
            dpId = ipcDpHelper.getDPIdByCode(
                Constant.TuyaConstant.DpCode.IpcAntiDisMantle.feature
            ),
            value = enable
        )
        // The alarm flow mirrors the requested flag only once the device has confirmed it.
        if (result) {
            antiDismantleAlarmFlow.update {
                CameraFeatureState(enable)
            }
        }
        result
    }

    /**
     * Read the min/max temperature thresholds for the given unit (Celsius or Fahrenheit);
     * the device values are scaled down by 10 before being published.
     */
    override suspend fun getTemperatureMinMax(unit: String): Boolean =
        withContext(Dispatchers.IO) {

            val minResult: Int? = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                devId = this@TuyaCameraOtherActionManager.deviceId,
                dpCode = if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit)
                    Constant.TuyaConstant.DpCode.TempMinCvalue.feature
                else
                    Constant.TuyaConstant.DpCode.TempMinFvalue.feature
            )

            // Read only after the min read has finished, so the two requests run one after the
            // other.
            val maxResult: Int? = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                devId = this@TuyaCameraOtherActionManager.deviceId,
                dpCode = if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit)
                    Constant.TuyaConstant.DpCode.TempMaxCvalue.feature
                else
                    Constant.TuyaConstant.DpCode.TempMaxFvalue.feature
            )

            // Both thresholds must arrive; if either read returns null the flow keeps its previous
            // value and the method reports false, so a half-updated pair is never published.
            if (minResult != null && maxResult != null) {
                temperatureMinMaxFlow.update {
                    // Integer division truncates toward zero, e.g. a raw 255 becomes 25 and a raw
                    // -15 becomes -1; the map keys are the same dp codes that were read.
                    CameraFeatureState(
                        mapOf(
                            (if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit)
                                Constant.TuyaConstant.DpCode.TempMinCvalue.feature
                            else
                                Constant.TuyaConstant.DpCode.TempMinFvalue.feature) to minResult / 10,
                            (if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit)
                                Constant.TuyaConstant.DpCode.TempMaxCvalue.feature
                            else
                                Constant.TuyaConstant.DpCode.TempMaxFvalue.feature) to maxResult / 10
                        )
                    )
                }
            }

            minResult != null && maxResult != null
        }

    /**
     * Check if a specific function is supported
     */
    override fun isFunctionSupported(funcCode: String): Boolean {
        // Answers from the cached device bean, with no device request; the bean may be null.
        return hasDpCode(deviceBean, funcCode)
    }
}
