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
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

// This file is one excerpt of the TuyaCameraOtherActionManager class. This part reads the
// MAC address, lullaby command, bell pairing state, siren mode and advanced night mode of a
// Tuya camera into their state flows, and sets its sleep mode and basic indicator.
// Members of the class declared in other parts that this part uses:
//   _macAddressFlow: MutableStateFlow<CameraFeatureState<String>>
//   _lullabyCommandFlow: MutableStateFlow<CameraFeatureState<String>>
//   _bellPairingFlow: MutableStateFlow<CameraFeatureState<String>>
//   _sirenFlow: MutableStateFlow<CameraFeatureState<Boolean>>
//   _nightModeAdvanceFlow: MutableStateFlow<CameraFeatureState<NightMode>>
//   _ipcDpHelper: IThingIPCDpHelper
//   deviceResponseProvider: () -> DeviceResponse?
//   fun isFunctionSupported(funcCode: String): Boolean
// The properties below without an initializer are assigned in the init code of other parts.
class TuyaCameraOtherActionManager(
    private val deviceId: String,
    private val cameraP2P: IThingSmartCameraP2P<Any>,
    private val statisticSubject: PublishSubject<StatisticInfo>
) : ICameraOtherActionManager {

    // MARK: - Feature State Flows
    private val _switchStateFlow: MutableStateFlow<CameraFeatureState<Boolean>>

    private val _toggleStateFlow: MutableStateFlow<CameraFeatureState<Boolean>>

    private val _nightModeFlow: MutableStateFlow<CameraFeatureState<NightMode>>

    private val _antiFlickerFlow: MutableStateFlow<CameraFeatureState<AntiFlicker>>

    private val _thingDevice: IThingDevice?

    private val _levelStateFlow: MutableStateFlow<CameraFeatureState<Int>>

    private val _valueMapFlow: MutableStateFlow<CameraFeatureState<Map<String, Int>>>

    private val _textStateFlow: MutableStateFlow<CameraFeatureState<String>>

    private val _valueStateFlow: MutableStateFlow<CameraFeatureState<Int>>

    private val _countStateFlow: MutableStateFlow<CameraFeatureState<Int>>

    private val _enabledStateFlow: MutableStateFlow<CameraFeatureState<Boolean>>

    private val _deviceBean: DeviceBean?

    override suspend fun getMacAddress(): Boolean = withContext(Dispatchers.IO) {
        // A non-null DP value that is not a String makes this cast throw ClassCastException
        // instead of returning false.
        val currentMac =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                cameraId = deviceId,
                dpCode = Constant.TuyaConstant.DpCode.IpcShowMAC.feature
            ) as String?

        val deviceResponse = deviceResponseProvider()
        // Falls back to the first non-blank MAC among the device configs
        val configMac = deviceResponse?.configs.let { configs ->
            listOf(
                configs?.get("mac"),
                configs?.get("mac_wifi"),
                configs?.get("mac_ethernet"),
                configs?.get("wifi_mac")
            ).firstOrNull { !it.isNullOrBlank() }
        }

        // The DP value wins whenever it is non-null, even if blank; a blank DP string hides the
        // config MAC, and the check below then returns false.
        val finalMac = currentMac ?: configMac

        // Both null and blank (for example "" or "  ") count as no MAC; the flow keeps its
        // previous state and the caller gets false.
        if (!finalMac.isNullOrBlank()) {
            _macAddressFlow.update { CameraFeatureState(finalMac) }

            return@withContext true
        }

        return@withContext false
    }

    override suspend fun getLullabyCommand(): Boolean = withContext(Dispatchers.IO) {
        // Only null counts as missing here; an empty string is still stored and returns true,
        // unlike the MAC read.
        val currentBlind =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                cameraId = deviceId,
                dpCode = Constant.TuyaConstant.DpCode.IpcLullabyCommand.feature
            ) as String?
        currentBlind?.let { value ->
            _lullabyCommandFlow.update { CameraFeatureState(value) }

            return@withContext true
        }

        return@withContext false
    }

    override suspend fun getStateBellPairing(): Boolean = withContext(Dispatchers.IO) {
        val currentDpValue =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                cameraId = deviceId,
                dpCode = Constant.TuyaConstant.DpCode.DoorBellRingExist.feature
            )
                as String?
        currentDpValue?.let {
            _bellPairingFlow.update { CameraFeatureState(it) }

            return@withContext true
        }

        return@withContext false
    }

    override suspend fun getSirenMode(): Boolean = withContext(Dispatchers.IO) {
        // A false DP value is a real reading: it is stored and the method returns true; only null
        // returns false.
        val currentValue =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                cameraId = deviceId,
                dpCode = Constant.TuyaConstant.DpCode.Siren.feature
            )
                as Boolean?
        currentValue?.let {
            _sirenFlow.update { CameraFeatureState(it) }

            return@withContext true
        }

        return@withContext false
    }

    override suspend fun getNightModeAdvance(): Boolean = withContext(Dispatchers.IO) {
        // Not read when the device supports the NightVision DP
        if (isFunctionSupported(Constant.TuyaConstant.DpCode.NightVision.feature)) {
            // Devices with the NightVision DP skip this read entirely, so this flow keeps its
            // previous state and false is returned.
            return@withContext false
        }
        val currentNightMode =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                cameraId = deviceId,
                dpCode = Constant.TuyaConstant.DpCode.NightModeAdvance.feature
            )
                as String?
        currentNightMode?.let {
            // The raw DP string is mapped through NightMode before it is stored, so the flow never
            // holds the raw text.
            _nightModeAdvanceFlow.update { CameraFeatureState(NightMode.getNightModeAdvance(it)) }

            return@withContext true
        }

        return@withContext false
    }

    override suspend fun setSleepMode(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // Unsupported devices return false without any DP being published.
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.SleepMode.feature)) {
            return@withContext false
        }
        val id = deviceId
        // The publish call takes the numeric DP id, not the code, so the code is looked up through
        // the DP helper first.
        val dpId: String =
            _ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.SleepMode.feature)
        // The result is whatever the publish call reports; no state flow is updated here.
        return@withContext TuyaDeviceUtils.publishDpWithTimeout(id, dpId, enable)
    }

    override fun getNightModeItems(): List<NightMode> {
        // The order AUTO, ON, OFF is fixed, and a new list is built on every call.
        return listOf(NightMode.AUTO, NightMode.ON, NightMode.OFF)
    }

    override suspend fun setBasicIndicator(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.BasicIndicator.feature)) {
            return@withContext false
        }
        val id = deviceId
        val dpId: String =
            _ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.BasicIndicator.feature)
        // As with sleep mode, the outcome comes only from the publish result.
        return@withContext TuyaDeviceUtils.publishDpWithTimeout(id, dpId, enable)
    }

}
