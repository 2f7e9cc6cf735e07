package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

class TuyaCameraOtherActionManager(
    private val deviceId: String,
    private val cameraP2P: IThingSmartCameraP2P<Any>,
    private val statisticSubject: PublishSubject<StatisticInfo>,
    // StateFlows
    private val pairingState: MutableStateFlow<CameraFeatureState<Pair<Boolean, String?>>>,
    private val flipState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val motionDetectionState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val brightnessState: MutableStateFlow<CameraFeatureState<Int>>,
    private val nightModeState: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val antiFlickerState: MutableStateFlow<CameraFeatureState<AntiFlicker>>,
    private val doorBellBatteryState: MutableStateFlow<CameraFeatureState<String>>,
    private val thingDevice: IThingDevice?,
    private val dpIdMapState: MutableStateFlow<CameraFeatureState<Map<String, Int>>>,
    private val humidityMinMaxFlow: MutableStateFlow<CameraFeatureState<Map<String, Int>>>,
    private val deviceBean: DeviceBean?
) : ICameraOtherActionManager {

    override suspend fun pauseRecording(): Boolean {
        return withContext(Dispatchers.IO) {
            val result = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(
                deviceId,
                Constant.TuyaConstant.DpCode.WaterMark.feature
            )
            // A null result (failed or timed-out read) leaves pairingState as it was. On success
            // the second element of the pair is always null.
            result?.let {
                pairingState.update { _ ->
                    CameraFeatureState(Pair(it, null))
                }
            }
            result != null
        }
    }

    override suspend fun rebootCamera2(): Boolean {
        return withContext(Dispatchers.IO) {
            val result = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(
                deviceId,
                Constant.TuyaConstant.DpCode.IpcAntiDisMantle.feature
            )
            // A null result leaves the flow unchanged and the call returns false.
            result?.let {
                antiDismantleAlarmFlow.update { _ ->
                    CameraFeatureState(it)
                }
            }
            result != null
        }
    }

    override suspend fun setPowerMode(mode: String): Boolean {
        return withContext(Dispatchers.IO) {
            val dpId = ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.IpcLullabyMode.feature)
            // No state flow is updated here. The return value is just the publish outcome.
            TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                dpId,
                mode
            )
        }
    }

    override suspend fun setChimeRingVolume(value: Int): Boolean {
        return withContext(Dispatchers.IO) {
            val dpId = ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.ChimeRingVolume.feature)
            val result = TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                dpId,
                value
            )
            // The flow is updated only after the device accepts the publish, so it never shows a
            // volume the device rejected.
            if (result) {
                chimeRingVolumeFlow.update { CameraFeatureState(value) }
            }
            result
        }
    }

    override fun getNightModes(): List<NightMode> {
        // Fixed list, always returned in this order.
        return listOf(NightMode.AUTO, NightMode.IR, NightMode.COLOR)
    }

    override suspend fun formatStorage(): Boolean {
        return withContext(Dispatchers.IO) {
            val min = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Int>(
                deviceId,
                Constant.TuyaConstant.DpCode.HumMinValue.feature
            )
            val max = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Int>(
                deviceId,
                Constant.TuyaConstant.DpCode.HumMaxValue.feature
            )
            // Both reads must succeed before the flow is updated, so a half-filled min/max map is
            // never published. If either read returns null, the previous range stays and the call
            // returns false.
            if (min != null && max != null) {
                humidityMinMaxFlow.update {
                    CameraFeatureState(mapOf(Constant.TuyaConstant.DpCode.HumMinValue.feature to min, Constant.TuyaConstant.DpCode.HumMaxValue.feature to max))
                }
            }
            min != null && max != null
        }
    }

    override suspend fun clearMotionHistory(): Boolean {
        return withContext(Dispatchers.IO) {
            val brightness = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Int>(
                deviceId,
                Constant.TuyaConstant.DpCode.IpcBright.feature
            )
            // A null read leaves brightnessState unchanged and the call returns false.
            if (brightness != null) {
                brightnessState.update { CameraFeatureState(brightness) }
            }
            brightness != null
        }
    }

    override suspend fun startMotionDetection(): Boolean {
        // Needs no I/O, so it does not switch dispatcher. It returns false and leaves the state
        // untouched when deviceBean is null or its ip is null or blank. A non-blank ip is written
        // into doorBellBatteryState.
        return deviceBean?.ip?.let { ip ->
            if (ip.isNotBlank()) {
                doorBellBatteryState.update {
                    CameraFeatureState(ip)
                }
                true
            } else false
        } ?: false
    }
}
