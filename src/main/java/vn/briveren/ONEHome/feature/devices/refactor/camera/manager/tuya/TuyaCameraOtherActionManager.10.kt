package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.sdk.api.IThingDevice
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

/**
 * Runs the camera's extra actions by reading and publishing Tuya data points for deviceId;
 * thingDevice may be null.
 */
class TuyaCameraOtherActionManager(
    private val deviceId: String,
    private val cameraP2P: IThingSmartCameraP2P<Any>,
    private val deviceResponseProvider: () -> DeviceResponse?,
    private val thingDevice: IThingDevice?,
) : ICameraOtherActionManager {

    private val statisticInfoSubject = PublishSubject.create<StatisticInfo>()

    /**
     * Each feature state stays null until a value has been read for it.
     */
    private val statusLightState = MutableStateFlow<CameraFeatureState<Boolean>?>(null)

    private val motionTrackingState = MutableStateFlow<CameraFeatureState<Boolean>?>(null)

    private val temperatureSwitchFlow = MutableStateFlow<CameraFeatureState<Boolean>?>(null)

    private val nightModeState = MutableStateFlow<CameraFeatureState<NightMode>?>(null)

    private val antiFlickerState = MutableStateFlow<CameraFeatureState<AntiFlicker>?>(null)

    private val chimeVolumeLevelState = MutableStateFlow<CameraFeatureState<Map<String, Int>>?>(null)

    private val chimeRingTuneState = MutableStateFlow<CameraFeatureState<String>?>(null)

    /**
     * Publishes the value unchanged, without first checking whether the feature is supported.
     */
    override suspend fun setLullabyCommand(value: String): Boolean = withContext(Dispatchers.IO) {
        TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.IpcLullabyCommand.feature),
            value
        )
    }

    override suspend fun setMotionTracking(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // Returns false without publishing when the device does not list this feature.
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.MotionTracking.feature)) return@withContext false

        return@withContext TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.MotionTracking.feature),
            enable
        )
    }

    override suspend fun getDeviceInfo(): Boolean = withContext(Dispatchers.IO) {
        // A missing or timed-out value is treated as false.
        val sdStatus = TuyaDeviceUtils.getDpAsyncWithTimeout(
            thingDevice,
            ipcDpHelper.getDPIdByCode(
                Constant.TuyaConstant.DpCode.SdStatus.feature
            )
        ) as Boolean? ?: false

        val formattedState = TuyaDeviceUtils.getDpAsyncWithTimeout(
            thingDevice,
            ipcDpHelper.getDPIdByCode(
                Constant.TuyaConstant.DpCode.FormattedState.feature
            )
        ) as Boolean? ?: false

        val isSuccess = listOf(
            async { // Check Sd card status
                sdStatus
            },
            async { // Check Sd formatted state
                formattedState
            },
        ).awaitAll()

        isSuccess.all { it }

        // Reads the same two codes again by code name, this time as Int, to fill the model.
        val isSdCardAttached = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId, Constant.TuyaConstant.DpCode.SdStatus.feature
        ) as Int?

        val isFormattedPending = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId, Constant.TuyaConstant.DpCode.FormattedState.feature
        ) as Int?

        val result = CameraInfoModel(
            sdStatusDetected = isSdCardAttached,
            formattedStateIdle = isFormattedPending,
            refreshAtByServerTimeCurrentMls = System.currentTimeMillis(),
        )
        // The refresh time comes from the phone's clock, not the device's.
        sdCardInformationFlow.update { CameraFeatureState(data = result) }

        isSuccess.all { it }

        return@withContext true
    }


    /* -------------------- OTHER CAMERA FUNCTIONS -------------------- */


    override suspend fun restartCamera(): Boolean = withContext(Dispatchers.IO) {
        // Returns false without sending when restart is not supported; otherwise it sends true to
        // trigger it.
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.RestartCamera.feature)) return@withContext false

        TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.RestartCamera.feature),
            true
        )
    }

    override suspend fun getTemperatureSwitch(): Boolean = withContext(Dispatchers.IO) {
        val max = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId,
            Constant.TuyaConstant.DpCode.TempMaxSwitch.feature
        ) as Boolean?

        val min = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId,
            Constant.TuyaConstant.DpCode.TempMinSwitch.feature
        ) as Boolean?

        if (max != null && min != null) {
            // The switch counts as on only if both are on: max true and min false gives false.
            temperatureSwitchFlow.update { CameraFeatureState(data = (max && min)) }
        }

        // Reports whether both reads returned a value, not whether the switch is on.
        return@withContext max != null && min != null
    }
}
