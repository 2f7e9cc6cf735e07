package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.sdk.api.IThingDevice
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.DpCode
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

/**
 * Each setter publishes one DP on the IO dispatcher and returns whether it succeeded. Each getter
 * updates its flow only when the read returns a value.
 */
class TuyaCameraOtherActionManager(
    private val deviceId: String,
    private val cameraP2P: IThingSmartCameraP2P<Any>,
    private val statisticSubject: PublishSubject<StatisticInfo>,
    private val flipState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val motionDetectionState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val nightModeState: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val ledNightModeState: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val antiFlickerState: MutableStateFlow<CameraFeatureState<AntiFlicker>>,
    private val thingDevice: IThingDevice?,
    private val dpIdMapState: MutableStateFlow<CameraFeatureState<Map<String, Int>>>,
    private val chimeRingTuneState2: MutableStateFlow<CameraFeatureState<String>>,
    private val cameraVolumeState: MutableStateFlow<CameraFeatureState<Int>>,
    private val bellPairingFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val brightnessFlow: MutableStateFlow<CameraFeatureState<Int>>
) : ICameraOtherActionManager {

    override suspend fun toggleSleepMode(): Boolean {
        return version()
    }

    override suspend fun setHumidityMinMax(humidityMin: Int, humidityMax: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // Both values are always written; the result is true only if both writes succeed.
            val dpPub1Async = TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                ipcDpHelper.getDPIdByCode(DpCode.HumMinValue.feature),
                humidityMin
            )
            val dpPub2Async = TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                ipcDpHelper.getDPIdByCode(DpCode.HumMaxValue.feature),
                humidityMax
            )
            // The two writes are sent one after the other and neither is undone if the other
            // fails, so the device can end up with only one of the two limits changed.
            dpPub1Async && dpPub2Async
        }
    }

    override suspend fun setWdr(enable: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            // An unsupported feature returns false without publishing, so callers get the same
            // result as for a failed write.
            if (isFunctionSupported(DpCode.WdrMode.feature)) {
                TuyaDeviceUtils.publishDpWithTimeout(
                    deviceId,
                    ipcDpHelper.getDPIdByCode(DpCode.WdrMode.feature),
                    enable
                )
            } else {
                false
            }
        }
    }

    override suspend fun setSirenMode(enable: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            if (isFunctionSupported(DpCode.Siren.feature)) {
                TuyaDeviceUtils.publishDpWithTimeout(
                    deviceId,
                    ipcDpHelper.getDPIdByCode(DpCode.Siren.feature),
                    enable
                )
            } else {
                false
            }
        }
    }

    override suspend fun setChimeRingTune(value: String): Boolean {
        return withContext(Dispatchers.IO) {
            val result = TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                ipcDpHelper.getDPIdByCode(DpCode.ChimeRingTune.feature),
                value
            )
            // The flow changes only after a successful publish, so a failed write leaves the
            // previous tune showing.
            if (result) {
                chimeRingTuneFlow.value = CameraFeatureState(value)
            }
            result
        }
    }

    override suspend fun getNightMode(): Boolean {
        return withContext(Dispatchers.IO) {
            val nightVision = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
                deviceId,
                DpCode.NightVision.feature
            )
            // A null read, from a timeout or a missing DP, leaves the previous night mode in the
            // flow and reports false.
            if (nightVision != null) {
                nightModeFlow.value = CameraFeatureState(NightMode.getNightMode(nightVision))
            }
            nightVision != null
        }
    }

    override suspend fun getLullabyIndex(): Boolean {
        return withContext(Dispatchers.IO) {
            val alarm = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
                deviceId,
                DpCode.IpcLullabyList.feature
            )
            // As with the night mode read, a null list keeps the last known value.
            if (alarm != null) {
                lullabyListFlow.value = CameraFeatureState(alarm)
            }
            alarm != null
        }
    }

    override suspend fun getCameraVolume(): Boolean {
        return withContext(Dispatchers.IO) {
            val volume = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Int>(
                deviceId,
                DpCode.CameraVolume.feature
            )
            // A volume of zero is still a valid read and is stored; only null is treated as
            // failure.
            if (volume != null) {
                volumeCameraFlow.value = CameraFeatureState(volume)
            }
            volume != null
        }
    }

}
