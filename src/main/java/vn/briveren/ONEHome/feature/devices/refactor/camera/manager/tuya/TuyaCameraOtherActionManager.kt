/*
 * Connects the camera setting screens to the device's data points (DPs). Each getter reads one or
 * two DP values through TuyaDeviceUtils on Dispatchers.IO. When a value arrives, the getter writes
 * it into one of the MutableStateFlow objects passed to the constructor and returns whether the
 * read succeeded. Each setter resolves a DP id from a DpCode through ipcDpHelper and publishes a
 * value, and most setters first check isFunctionSupported against the device bean cached at
 * construction. A failed or timed-out read leaves the previous flow state in place. The one-line
 * overrides at the end route the interface's other method names to these getters and setters.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.extension.hasDpCode
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.DpCode
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.LullabyControl
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.interior.api.IAppDpParserPlugin
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The constructor-supplied flows are owned and observed by the caller, and this class only writes
 * into them. getCameraDeviceResponse is a function rather than a value, so getMacAddress reads
 * whatever response exists at call time. mIThingDevice may be null. It is used only through
 * thingDevice in getDeviceInfo.
 */
class TuyaCameraOtherActionManager(
    internal val deviceId: String,
    private val mCameraP2P: IThingSmartCameraP2P<Any>,
    private val statisticInfoSubject: PublishSubject<StatisticInfo>,
    private val featureWatermarkFlow: MutableStateFlow<CameraFeatureState<Pair<Boolean, String>>>,
    private val featureFlipFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureWdrFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureSleepModeFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureMotionDetectionFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureMotionTrackingFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureSirenFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureVolumeCameraFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureVolumeSirenFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureNightModeFlow: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val featureNightModeAdvanceFlow: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val featureAntiFlickerFlow: MutableStateFlow<CameraFeatureState<AntiFlicker>>,
    private val featureMacAddressFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val featureLanIpFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val getCameraDeviceResponse: () -> DeviceResponse?,
    private val mIThingDevice: IThingDevice?,
    private val sdCardInformation: MutableStateFlow<CameraFeatureState<CameraInfoModel>>,
    private val featureTemperatureFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureHumidityFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureHumanoidFocusFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureTemperatureUnitFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val featureTemperatureSwitchFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureTemperatureMinMaxFlow: MutableStateFlow<CameraFeatureState<Map<String, Int>?>>,
    private val featureHumiditySwitchFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureHumidityMinMaxFlow: MutableStateFlow<CameraFeatureState<Map<String, Int>?>>,
    private val featureLullabyModeFlow: MutableStateFlow<CameraFeatureState<String?>>,
    private val featureLullabyListFlow: MutableStateFlow<CameraFeatureState<String?>>,
    private val featureLullabyControlFlow: MutableStateFlow<CameraFeatureState<String?>>,
    private val featureLullabyCommandFlow: MutableStateFlow<CameraFeatureState<String?>>,
    private val featureDoorBellBatteryFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureDoorBellPowerModeFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val featureDoorBellLowPowerFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureAntiDismantleAlarmFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureStateBellPairingFlow: MutableStateFlow<CameraFeatureState<String?>>,
    private val featureChimeRingVolumeFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureChimeRingTuneFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val featureListChimeRingTuneFlow: MutableStateFlow<CameraFeatureState<List<String>>>,
    private val featureBasicIndicatorFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureBrightnessFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureContrastFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureSharpnessFlow: MutableStateFlow<CameraFeatureState<Int>>,
) : ICameraOtherActionManager {

    // Looked up once, when the manager is built. isFunctionSupported, isAudioEnabled,
    // startMotionDetection and getListChimeRingTune all read this field. startMotionDetection and
    // getListChimeRingTune return false when it is null.
    private val mDeviceBean: DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId)

    // Turns DpCode feature strings into the DP ids that publishDpWithTimeout needs. Most reads
    // pass the code string straight to getDpCodeAsyncWithTimeout instead. getDeviceInfo is the
    // exception: it also resolves ids here for its getDpAsyncWithTimeout reads.
    internal val ipcDpHelper: IThingIPCDpHelper = ThingIPCSdk.createIPCDpHelper(deviceId)

    // There is no isFunctionSupported gate, so the publish call alone decides the result. The flow
    // is written only after the publish reports success, which means it holds the last confirmed
    // write or the last value read by getStateBellPairing. setBellPairingState routes here.
    override suspend fun setStateBellPairing(state: Constant.StateBellPairing): Boolean =
        withContext(Dispatchers.IO) {
            val result = TuyaDeviceUtils.publishDpWithTimeout(
                devId = deviceId,
                dpId = ipcDpHelper
                    .getDPIdByCode(Constant.TuyaConstant.DpCode.DoorBellRingExist.feature),
                value = state.value
            )
            if (result) {
                featureStateBellPairingFlow.update {
                    CameraFeatureState(state.value)
                }
            }
            result
        }

    // Works the same way as setStateBellPairing. The enum's value is published to DoorBellLowPower
    // and cached in featureDoorBellLowPowerFlow only on success. getLowBatteryWarningThreshold
    // reads the same DP back into the same flow.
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
                featureDoorBellLowPowerFlow.update {
                    CameraFeatureState(value.value)
                }
            }
            result
        }

    // Reads ChimeRingTune as a String. The return value says only whether a value arrived. A null
    // from a timeout or failed read leaves featureChimeRingTuneFlow as it was. toggleNightVision
    // delegates here.
    override suspend fun getChimeRingTune(): Boolean = withContext(Dispatchers.IO) {
        val result: String? = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            devId = this@TuyaCameraOtherActionManager.deviceId,
            dpCode = Constant.TuyaConstant.DpCode.ChimeRingTune.feature
        )
        if (result != null) {
            featureChimeRingTuneFlow.update {
                CameraFeatureState(result)
            }
        }
        result != null
    }

    // Reads IpcLullabyMode as a String into featureLullabyModeFlow. setPowerMode publishes to this
    // same DP. toggleSiren delegates here.
    override suspend fun getLullabyMode(): Boolean = withContext(Dispatchers.IO) {
        val result: String? = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            devId = this@TuyaCameraOtherActionManager.deviceId,
            dpCode = Constant.TuyaConstant.DpCode.IpcLullabyMode.feature
        )
        if (result != null) {
            featureLullabyModeFlow.update {
                CameraFeatureState(result)
            }
        }
        result != null
    }

    // Publishes the Boolean without a support check and caches it on success. rebootCamera2 reads
    // the same DP back into featureAntiDismantleAlarmFlow. setAutoFlip routes here.
    override suspend fun setAntiDismantleAlarm(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        val result = TuyaDeviceUtils.publishDpWithTimeout(
            devId = this@TuyaCameraOtherActionManager.deviceId,
            dpId = ipcDpHelper.getDPIdByCode(
                Constant.TuyaConstant.DpCode.IpcAntiDisMantle.feature
            ),
            value = enable
        )
        if (result) {
            featureAntiDismantleAlarmFlow.update {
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

            // Any unit string other than the Celsius constant selects the Fahrenheit codes,
            // including an empty or unknown unit. The two reads run one after the other, so the
            // worst case is two timeouts.
            val minResult: Int? = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                devId = this@TuyaCameraOtherActionManager.deviceId,
                dpCode = if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit)
                    Constant.TuyaConstant.DpCode.TempMinCvalue.feature
                else
                    Constant.TuyaConstant.DpCode.TempMinFvalue.feature
            )

            val maxResult: Int? = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                devId = this@TuyaCameraOtherActionManager.deviceId,
                dpCode = if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit)
                    Constant.TuyaConstant.DpCode.TempMaxCvalue.feature
                else
                    Constant.TuyaConstant.DpCode.TempMaxFvalue.feature
            )

            // The map is keyed by the same DP code strings that were read, so consumers must look
            // up with the code that matches the unit. Integer division truncates toward zero. For
            // example, raw 255 gives 25 and raw -55 gives -5. Nothing is written unless both reads
            // returned a value.
            if (minResult != null && maxResult != null) {
                featureTemperatureMinMaxFlow.update {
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
        // Every gated setter and every entry in getQuickSettings goes through this check. The
        // answer comes from the bean captured at construction, not from a fresh device query.
        return mDeviceBean.hasDpCode(funcCode)
    }

    // Returns getIpAddress, which runs startMotionDetection. The effect is to publish the LAN IP
    // from the cached bean and return whether a non-blank one exists. No sleep mode DP is read or
    // written.
    override suspend fun toggleSleepMode(): Boolean {
        return getIpAddress()
    }

    // Nothing is cached here. featureHumidityMinMaxFlow is refreshed only by formatStorage, which
    // reads both humidity DPs back. There is no support check, so unsupported devices depend on
    // the publish result. setHumidityRange routes here.
    override suspend fun setHumidityMinMax(humidityMin: Int, humidityMax: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // Both values are always written; the result is true only if both writes succeed.
            val minSuccess = TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                ipcDpHelper.getDPIdByCode(DpCode.HumMinValue.feature),
                humidityMin
            )
            val maxSuccess = TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                ipcDpHelper.getDPIdByCode(DpCode.HumMaxValue.feature),
                humidityMax
            )
            minSuccess && maxSuccess
        }
    }

    // An unsupported device gets false without any I/O. featureWdrFlow is not updated here; getWdr
    // reads the DP back.
    override suspend fun setWdr(enable: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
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

    // Gated on the Siren DP. featureSirenFlow is refreshed only by getSirenMode. enableAlarm calls
    // this with true.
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

    // There is no support check. The assignment to value replaces the whole state only after a
    // successful publish. setRecordingQuality routes here.
    override suspend fun setChimeRingTune(value: String): Boolean {
        return withContext(Dispatchers.IO) {
            val result = TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                ipcDpHelper.getDPIdByCode(DpCode.ChimeRingTune.feature),
                value
            )
            if (result) {
                featureChimeRingTuneFlow.value = CameraFeatureState(value)
            }
            result
        }
    }

    // The raw string is converted by NightMode.getNightMode before caching. getQuickSettings later
    // compares this cached state's toString with AUTO and ON. restoreFactorySettings delegates
    // here.
    override suspend fun getNightMode(): Boolean {
        return withContext(Dispatchers.IO) {
            val nightVision = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
                deviceId,
                DpCode.NightVision.feature
            )
            if (nightVision != null) {
                featureNightModeFlow.value = CameraFeatureState(NightMode.getNightMode(nightVision))
            }
            nightVision != null
        }
    }

    // Reads IpcLullabyList as a String into featureLullabyListFlow. setLullabyIndex publishes to
    // the same DP.
    override suspend fun getLullabyIndex(): Boolean {
        return withContext(Dispatchers.IO) {
            val alarm = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
                deviceId,
                DpCode.IpcLullabyList.feature
            )
            if (alarm != null) {
                featureLullabyListFlow.value = CameraFeatureState(alarm)
            }
            alarm != null
        }
    }

    // Reads CameraVolume as an Int. getQuickSettings does not use this value; it always shows the
    // CameraVolume status as off. startCalibration delegates here.
    override suspend fun getCameraVolume(): Boolean {
        return withContext(Dispatchers.IO) {
            val volume = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Int>(
                deviceId,
                DpCode.CameraVolume.feature
            )
            if (volume != null) {
                featureVolumeCameraFlow.value = CameraFeatureState(volume)
            }
            volume != null
        }
    }

    // Reads the WaterMark DP as a Boolean and stores it as the first element of the watermark
    // pair. setWatermark publishes to this DP but leaves the flow alone, so this read is how the
    // flow learns the device value.
    override suspend fun pauseRecording(): Boolean {
        return withContext(Dispatchers.IO) {
            val result = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(
                deviceId,
                Constant.TuyaConstant.DpCode.WaterMark.feature
            )
            // A null result (failed or timed-out read) leaves featureWatermarkFlow as it was. On success
            // the watermark text already held is kept.
            result?.let {
                featureWatermarkFlow.update { old ->
                    CameraFeatureState(Pair(it, old.state?.second.orEmpty()))
                }
            }
            result != null
        }
    }

    // Reads IpcAntiDisMantle as a Boolean into featureAntiDismantleAlarmFlow. No command is sent
    // to the device.
    override suspend fun rebootCamera2(): Boolean {
        return withContext(Dispatchers.IO) {
            val result = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(
                deviceId,
                Constant.TuyaConstant.DpCode.IpcAntiDisMantle.feature
            )
            result?.let {
                featureAntiDismantleAlarmFlow.update { _ ->
                    CameraFeatureState(it)
                }
            }
            result != null
        }
    }

    // Resolves the IpcLullabyMode DP id and publishes mode there. There is no support check and no
    // flow update. getLullabyMode reads the same DP.
    override suspend fun setPowerMode(mode: String): Boolean {
        return withContext(Dispatchers.IO) {
            val dpId = ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.IpcLullabyMode.feature)
            TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                dpId,
                mode
            )
        }
    }

    // Publishes without a support check and caches the volume only on success. getChimeRingVolume
    // reads the DP back into the same flow.
    override suspend fun setChimeRingVolume(value: Int): Boolean {
        return withContext(Dispatchers.IO) {
            val dpId = ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.ChimeRingVolume.feature)
            val result = TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                dpId,
                value
            )
            if (result) {
                featureChimeRingVolumeFlow.update { CameraFeatureState(value) }
            }
            result
        }
    }

    // A fixed list, independent of the device: AUTO, IR, COLOR. getNightModeItems returns a
    // different fixed list (AUTO, ON, OFF).
    override fun getNightModes(): List<NightMode> {
        return listOf(NightMode.AUTO, NightMode.IR, NightMode.COLOR)
    }

    // Reads HumMinValue and HumMaxValue into featureHumidityMinMaxFlow. The map is keyed by those
    // DP codes, and the values are stored raw, with none of the division by 10 that
    // getTemperatureMinMax applies. The flow is written only when both reads succeed.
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
            if (min != null && max != null) {
                featureHumidityMinMaxFlow.update {
                    CameraFeatureState(mapOf(Constant.TuyaConstant.DpCode.HumMinValue.feature to min, Constant.TuyaConstant.DpCode.HumMaxValue.feature to max))
                }
            }
            min != null && max != null
        }
    }

    // Reads IpcBright as an Int into featureBrightnessFlow. setBrightness publishes to the same
    // DP.
    override suspend fun clearMotionHistory(): Boolean {
        return withContext(Dispatchers.IO) {
            val brightness = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Int>(
                deviceId,
                Constant.TuyaConstant.DpCode.IpcBright.feature
            )
            // A null read leaves featureBrightnessFlow unchanged and the call returns false.
            if (brightness != null) {
                featureBrightnessFlow.update { CameraFeatureState(brightness) }
            }
            brightness != null
        }
    }

    // getLanIp, getIpAddress and toggleSleepMode all end up here. The IP comes from the bean
    // cached at construction, not from a DP read.
    override suspend fun startMotionDetection(): Boolean {
        // Needs no I/O, so it does not switch dispatcher. It returns false and leaves the state
        // untouched when mDeviceBean is null or its ip is null or blank. A non-blank ip is written
        // into featureLanIpFlow.
        return mDeviceBean?.ip?.let { ip ->
            if (ip.isNotBlank()) {
                featureLanIpFlow.update {
                    CameraFeatureState(ip)
                }
                true
            } else false
        } ?: false
    }


    private val _sirenState = MutableStateFlow(CameraFeatureState(false))

    private val _dpIdMapState = MutableStateFlow(CameraFeatureState(emptyMap<String, Int>()))

    // Mapping: "1" gives HZ_50, "2" gives HZ_60, and any other string, such as "0" or an
    // unexpected value, gives OFF. The declared return type is nullable, but the result is the
    // comparison isSet != null, so it is true or false.
    override suspend fun getAntiFlicker(): Boolean? = withContext(Dispatchers.IO) {
        val isSet = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
            deviceId,
            DpCode.AntiFlicker.feature
        )
            ?.let {
                val antiFlickerMode = when (it) {
                    "1" -> AntiFlicker.HZ_50
                    "2" -> AntiFlicker.HZ_60
                    else -> AntiFlicker.OFF
                }
                // The flow is touched only when a value was read, so a timeout keeps the previous
                // mode.
                featureAntiFlickerFlow.update { CameraFeatureState(antiFlickerMode) }
                true
            }

        isSet != null
    }

    // Builds the list from the cached flow states only, with no device I/O. Statuses therefore
    // reflect whatever the getters last stored. Entries appear in this fixed order and only for
    // DPs the cached bean reports. Each Boolean status uses == true, so an unset (null) state
    // shows as off.
    override suspend fun getQuickSettings(): List<QuickSettingItem> {
        val quickSettings = mutableListOf<QuickSettingItem>()

        if (isFunctionSupported(DpCode.WdrMode.feature)) {
            val isActive = featureWdrFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.AntiBacklight,
                    titleResId = R.string.anti_backlight,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        // The toString comparison means a null state yields "null" and shows as off. The
        // NightModeAdvance entry is added only when NightVision is absent, and its status is
        // always false.
        if (isFunctionSupported(DpCode.NightVision.feature)) {
            val isActive =
                arrayListOf(NightMode.AUTO.toString(), NightMode.ON.toString())
                    .contains(featureNightModeFlow.value.state.toString())
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.NightMode,
                    titleResId = R.string.night_mode,
                    isEnable = true,
                    status = isActive
                )
            )
        } else if (isFunctionSupported(DpCode.NightModeAdvance.feature)) {
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.NightModeAdvance,
                    titleResId = R.string.night_mode,
                    isEnable = true,
                    status = false
                )
            )
        }

        if (isFunctionSupported(DpCode.FlipScreen.feature)) {
            val isActive = featureFlipFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.FlipCameraImage,
                    titleResId = R.string.flip_camera_image,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.HumanoidFocus.feature)) {
            val isActive = featureHumanoidFocusFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.HumanoidFocus,
                    titleResId = R.string.humanoid_focus,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.MotionDetection.feature)) {
            val isActive = featureMotionDetectionFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.MotionDetection,
                    titleResId = R.string.motion_detection,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.MotionTracking.feature)) {
            val isActive = featureMotionTrackingFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.MotionTracking,
                    titleResId = R.string.motion_tracking,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        // The CameraVolume entry's status is always false, whatever featureVolumeCameraFlow holds.
        if (isFunctionSupported(DpCode.CameraVolume.feature)) {
            val isActive = false
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.CameraVolume,
                    titleResId = R.string.camera_volume,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.Siren.feature)) {
            val isActive = featureSirenFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.Siren,
                    titleResId = R.string.siren,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.SleepMode.feature)) {
            val isActive = featureSleepModeFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.SleepMode,
                    titleResId = R.string.sleep_mode,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.SensorHumidity.feature)) {
            val isActive = featureHumiditySwitchFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.Humidity,
                    titleResId = R.string.humidity_warning,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.SensorTemperature.feature)) {
            val isActive = featureTemperatureSwitchFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.Temperature,
                    titleResId = R.string.temperature_warning,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.IpcLullaby.feature)) {
            // Active only when the cached string equals the Play control value exactly. An
            // unset value is inactive.
            val isActive = featureLullabyControlFlow.value.state == LullabyControl.Play.value
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.Lullaby,
                    titleResId = R.string.lullaby_mode,
                    isEnable = true,
                    status = isActive
                )
            )
        }

        return quickSettings
    }

    // Converts the Boolean into the HumanoidFocusState On or Off value that the DP expects.
    // getHumanoidFocus maps those values back. Returns false without I/O when the DP is
    // unsupported. featureHumanoidFocusFlow is not updated here.
    override suspend fun setHumanoidFocus(enable: Boolean): Boolean? =
        withContext(Dispatchers.IO) {
            if (!isFunctionSupported(DpCode.HumanoidFocus.feature)) return@withContext false
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                devId = deviceId,
                dpId = ipcDpHelper.getDPIdByCode(DpCode.HumanoidFocus.feature),
                value = if (enable) Constant.TuyaConstant.HumanoidFocusState.On.value
                else Constant.TuyaConstant.HumanoidFocusState.Off.value
            )
        }

    // The order is OFF, 50 Hz, 60 Hz. These are the three values getAntiFlicker can store.
    override fun getAntiFlickerModes(): List<AntiFlicker> =
        listOf(AntiFlicker.OFF, AntiFlicker.HZ_50, AntiFlicker.HZ_60)

    // The also block caches the value as a side effect. The comparison with null becomes the
    // result, so the method returns whether a value was read, not the sleep state.
    override suspend fun getSleepMode(device: DeviceResponse?): Boolean {
        return withContext(Dispatchers.IO) {
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(
                deviceId,
                DpCode.SleepMode.feature
            )?.also {
                featureSleepModeFlow.update { _ -> CameraFeatureState(it) }
            } != null
        }
    }

    // Publishes isEnable to the WaterMark DP when supported. The cached watermark pair is
    // refreshed only by pauseRecording. setCustomOverlay turns the nullable result into a plain
    // Boolean with == true.
    override suspend fun setWatermark(isEnable: Boolean, text: String?): Boolean? =
        withContext(Dispatchers.IO) {
            if (!isFunctionSupported(DpCode.WaterMark.feature)) return@withContext false
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                devId = deviceId,
                dpId = ipcDpHelper.getDPIdByCode(DpCode.WaterMark.feature),
                value = isEnable
            )
        }

    // setVolume and setSpeakerVolume both route here. They compare the result with true, so a
    // false or null result reaches them as false.
    override suspend fun setCameraVolume(volume: Int): Boolean? {
        return withContext(Dispatchers.IO) {
            if (!isFunctionSupported(DpCode.CameraVolume.feature)) return@withContext false
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                devId = deviceId,
                dpId = ipcDpHelper.getDPIdByCode(DpCode.CameraVolume.feature),
                value = volume
            )
        }
    }

    // Publishes the current video bitrate (Kbps converted to bits of 1024)
    override fun saveSettings() {
        // The bit rate is sampled from the P2P object at the moment of the call and pushed once to
        // the subject. For example, videoBitRateKbps 2000 gives totalBytePs 2000 × 1024 =
        // 2,048,000. saveStatisticToSdCard calls this.
        statisticInfoSubject.onNext(
            StatisticInfo(totalBytePs = mCameraP2P.videoBitRateKbps.toLong().times(0x400))
        )
    }

    // The expression ends in a comparison with null, so the nullable return is always true or
    // false. syncTime compares it with true.
    override suspend fun getTemperatureUnit(): Boolean? {
        return withContext(Dispatchers.IO) {
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
                deviceId,
                DpCode.TempUnitSelect.feature
            )?.also {
                featureTemperatureUnitFlow.update { _ -> CameraFeatureState(it) }
            } != null
        }
    }

    // Gated on FlipScreen. featureFlipFlow is refreshed by getFlip, which toggleLight also
    // reaches.
    override suspend fun setFlip(isFlip: Boolean): Boolean = withContext(Dispatchers.IO) {
        if (!isFunctionSupported(DpCode.FlipScreen.feature)) {
            return@withContext false
        }
        val dpId = ipcDpHelper.getDPIdByCode(DpCode.FlipScreen.feature)
        TuyaDeviceUtils.publishDpWithTimeout(deviceId, dpId, isFlip)
    }

    // Reads the selectable ring tunes from the "range" of the chime DP schema.
    override suspend fun getListChimeRingTune(): Boolean =
        withContext(Dispatchers.IO) {
            // The DP parser plugin supplies the device's DP schemas. It is given the cached bean
            // before the parser for that device id is looked up.
            val helper = PluginManager.service(IAppDpParserPlugin::class.java)
            // Without a cached bean there is no devId to look up, so the call returns false and
            // leaves the flow unchanged.
            val devInfoBean = mDeviceBean ?: return@withContext false
            helper?.update(devInfoBean)

            val devId = devInfoBean.devId
            val dpId = ipcDpHelper?.getDPIdByCode(DpCode.ChimeRingTune.feature)
            // The schema property string is taken from the parsed DP whose id matches the
            // ChimeRingTune id. If no DP matches, property is null and the result is false.
            val property = helper.getParser(devId)?.allDp
                ?.find { it.dpId == dpId }?.schema?.property

            var rangeList = emptyList<String>()
            if (property != null) {
                try {
                    // The property is parsed as a JSON object and its "range" array is converted
                    // to strings. For example, {"range":["tuneA","tuneB"]} becomes
                    // ["tuneA","tuneB"].
                    val json = Gson().fromJson(property, JsonObject::class.java)
                    rangeList = json.getAsJsonArray("range").map { it.asString }
                    Log.e("TuyaCameraOtherActionManager", "getListChimeRingTune: rangeList " + rangeList)
                    featureListChimeRingTuneFlow.update { CameraFeatureState(rangeList) }
                } catch (e: JsonSyntaxException) {
                    // On malformed JSON the flow is not touched and rangeList stays empty, so the
                    // method returns false.
                    Log.e("TuyaCameraOtherActionManager", "getListChimeRingTune Invalid JSON: $property")
                }
            }
            // An empty range array still updates the flow to an empty list, but the method returns
            // false. isMotionDetected delegates here.
            rangeList.isNotEmpty()
        }


    // Publishes the control string without a support check or a flow update. getLullabyControl
    // reads it back into featureLullabyControlFlow, which drives the Lullaby quick-setting status.
    // setLanguage routes here.
    override suspend fun setLullabyControl(value: String): Boolean = withContext(Dispatchers.IO) {
        val result = TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(DpCode.IpcLullabyControl.feature),
            value
        )
        result
    }

    // Ungated, with no cache update. featureTemperatureUnitFlow is refreshed by
    // getTemperatureUnit.
    override suspend fun setTemperatureUnit(unit: String): Boolean = withContext(Dispatchers.IO) {
        val dpId = ipcDpHelper.getDPIdByCode(DpCode.TempUnitSelect.feature)
        TuyaDeviceUtils.publishDpWithTimeout(deviceId, dpId, unit)
    }

    // The cast to Boolean? only fits the value to the flow's type parameter. resetPtzPosition
    // delegates here.
    override suspend fun getWdr(): Boolean = withContext(Dispatchers.IO) {
        val result = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(deviceId, DpCode.WdrMode.feature)
        if (result != null) {
            featureWdrFlow.update {
                CameraFeatureState(result as Boolean?)
            }
        }
        result != null
    }

    // Checks for the RestartCamera DP, the same check isRebootSupported makes.
    override fun isAudioEnabled(): Boolean {
        return mDeviceBean.hasDpCode(DpCode.RestartCamera.feature)
    }

    // The else branch publishes the volume only when SirenVolume is supported.
    // featureVolumeSirenFlow is refreshed by getSirenVolume.
    override suspend fun setSirenVolume(volume: Int): Boolean = withContext(Dispatchers.IO) {
        if (!isFunctionSupported(DpCode.SirenVolume.feature)) {
            return@withContext false
        }
        else TuyaDeviceUtils.publishDpWithTimeout(deviceId,
            ipcDpHelper.getDPIdByCode(DpCode.SirenVolume.feature), volume)
    }

    /**
     * Set night mode advance
     */
    override suspend fun setNightModeAdvance(mode: NightMode): Boolean = withContext(Dispatchers.IO) {
        // Gated on NightModeAdvance. NightMode.setNightModeAdvance converts the enum into the
        // value sent to the DP. getNightModeAdvance reads it back.
        val nightModeAdvanceDpCode = Constant.TuyaConstant.DpCode.NightModeAdvance
        
        if (!isFunctionSupported(nightModeAdvanceDpCode.feature)) {
            return@withContext false
        }
        
        val dpId = ipcDpHelper.getDPIdByCode(nightModeAdvanceDpCode.feature)
        val dpValue = NightMode.setNightModeAdvance(mode)
        TuyaDeviceUtils.publishDpWithTimeout(deviceId, dpId, dpValue)
    }

    // Stores the raw Int from SensorTemperature, without the division by 10 applied in
    // getTemperatureMinMax. startSirenTest delegates here.
    override suspend fun getTemperature(): Boolean = withContext(Dispatchers.IO) {
        val temperature = TuyaDeviceUtils
            .getDpCodeAsyncWithTimeout<Int>(deviceId, Constant.TuyaConstant.DpCode.SensorTemperature.feature)
        temperature?.let { featureTemperatureFlow.update { _ -> CameraFeatureState(it) } }
        temperature != null
    }

    // Reads FlipScreen as a Boolean into featureFlipFlow, which feeds the FlipCameraImage
    // quick-setting status.
    override suspend fun getFlip(): Boolean = withContext(Dispatchers.IO) {
        val value = TuyaDeviceUtils
            .getDpCodeAsyncWithTimeout<Boolean>(deviceId, Constant.TuyaConstant.DpCode.FlipScreen.feature)
        value?.let { featureFlipFlow.update { _ -> CameraFeatureState(it) } }
        value != null
    }

    // Reads IpcSharp as an Int. enableAutoTracking delegates here, and setSharpness publishes to
    // the same DP.
    override suspend fun getSharpness(): Boolean = withContext(Dispatchers.IO) {
        val value = TuyaDeviceUtils
            .getDpCodeAsyncWithTimeout<Int>(deviceId, Constant.TuyaConstant.DpCode.IpcSharp.feature)
        value?.let { featureSharpnessFlow.update { _ -> CameraFeatureState(it) } }
        value != null
    }

    // Reads DoorBellPowerMode as a String into featureDoorBellPowerModeFlow. togglePrivacyMode
    // delegates here.
    override suspend fun getDoorBellPowerMode(): Boolean = withContext(Dispatchers.IO) {
        val dbValue = TuyaDeviceUtils
            .getDpCodeAsyncWithTimeout<String>(deviceId, Constant.TuyaConstant.DpCode.DoorBellPowerMode.feature)
        dbValue?.let { featureDoorBellPowerModeFlow.update { _ -> CameraFeatureState(it) } }
        dbValue != null
    }

    // Runs setAntiFlickerAction on Dispatchers.IO, passing this manager, and returns its result
    // unchanged.
    override suspend fun setAntiFlicker(mode: vn.briveren.ONEHome.data.model.AntiFlicker): Boolean = withContext(Dispatchers.IO) {
        setAntiFlickerAction(mode, this@TuyaCameraOtherActionManager)
    }

    override suspend fun setTemperatureMinMax(temperatureMin: Int, temperatureMax: Int, unit: String): Boolean = withContext(Dispatchers.IO) {
        // The unit picks the Celsius or Fahrenheit DPs, using the same rule as
        // getTemperatureMinMax. Values are published exactly as passed, with no scaling here. The
        // max write happens even if the min write failed, and the result is true only if both
        // succeed.
        val minSuccess = TuyaDeviceUtils.publishDpWithTimeout(
            deviceId, 
            if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit) ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.TempMinCvalue.feature)
            else ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.TempMinFvalue.feature), 
            temperatureMin
        )
        val maxSuccess = TuyaDeviceUtils.publishDpWithTimeout(
            deviceId, 
            if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit) ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.TempMaxCvalue.feature)
            else ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.TempMaxFvalue.feature), 
            temperatureMax
        )
        minSuccess && maxSuccess
    }

    // Publishes index to IpcLullabyList without a support check. setPresetIndex routes here.
    override suspend fun setLullabyIndex(index: String): Boolean = withContext(Dispatchers.IO) {
        TuyaDeviceUtils.publishDpWithTimeout(
            deviceId, 
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.IpcLullabyList.feature),
            index
        )
    }

    // Reads IpcContrast as an Int into featureContrastFlow. checkBattery delegates here.
    override suspend fun getContrast(): Boolean = withContext(Dispatchers.IO) {
        val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId,
            Constant.TuyaConstant.DpCode.IpcContrast.feature
        ) as Int?

        value?.let { featureContrastFlow.update { _ -> CameraFeatureState(it) } }
        value != null
    }

    override suspend fun setNightMode(mode: NightMode): Boolean = withContext(Dispatchers.IO) {
        // Gated on NightVision. NightMode.setNightMode converts the enum into the DP value.
        // setNightModeSchedule routes here.
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.NightVision.feature)) return@withContext false

        TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.NightVision.feature),
            NightMode.setNightMode(mode)
        )
    }

    override suspend fun setTemperatureSwitch(enable: Boolean): Boolean = withContext(Dispatchers.IO) {

        // The same enable value is written to TempMaxSwitch and then TempMinSwitch. Both writes
        // are attempted, and the result is true only if both succeed. getTemperatureSwitch reads
        // the pair back. setMirrorEnabled routes here.
        val operationHorizontal = TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.TempMaxSwitch.feature),
            enable
        )
        val operationVertical = TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.TempMinSwitch.feature),
            enable
        )
        operationHorizontal && operationVertical
    }

    override suspend fun setBrightness(value: Int): Boolean = withContext(Dispatchers.IO) {
        // Gated on IpcBright. featureBrightnessFlow is refreshed by clearMotionHistory.
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.IpcBright.feature)) return@withContext false

        TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.IpcBright.feature),
            value
        )
    }

    override suspend fun setMotionDetection(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.MotionDetection.feature)) return@withContext false

        // Without a motion sensitivity DP, disabling detection turns the PIR sensor off instead
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.MotionSensitivity.feature) && !enable) {
            // The doorbell sensitivity OFF level is published to the PIR DP in place of false on
            // MotionDetection.
            TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.PirSwitch.feature),
                DetectionSensitivityLevel.setDoorbellDetectSensitivity(DetectionSensitivityLevel.OFF)
            )
        } else {
            // Reached when the sensitivity DP exists or enable is true. No flow is updated on
            // either path; getMotionDetection reads the state back. setAutoNightVision routes
            // here.
            TuyaDeviceUtils.publishDpWithTimeout(
                deviceId,
                ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.MotionDetection.feature),
                enable
            )
        }

    }

    // Reads SensorHumidity as an Int into featureHumidityFlow. getStorageInfo delegates here.
    override suspend fun getHumidity(): Boolean = withContext(Dispatchers.IO) {
        val humidity = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId,
            Constant.TuyaConstant.DpCode.SensorHumidity.feature
        ) as Int?

        humidity?.let { featureHumidityFlow.update { _ -> CameraFeatureState(it) } }
        humidity != null
    }






    private val nightModeState = MutableStateFlow<CameraFeatureState<NightMode>?>(null)

    private val antiFlickerState = MutableStateFlow<CameraFeatureState<AntiFlicker>?>(null)

    // Used only by getDeviceInfo, whose getDpAsyncWithTimeout reads take this device object and a
    // DP id rather than deviceId and a code.
    private val thingDevice get() = mIThingDevice

    // Each getter reads one DP from the device and, when a value arrives, publishes it to its state flow.
    override suspend fun getSirenVolume(): Boolean {
        return withContext(Dispatchers.IO) {
            // refreshDeviceStatus delegates here. setSirenVolume publishes to the same DP.
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.SirenVolume.feature) as Int?
            value?.let { volume -> featureVolumeSirenFlow.update { CameraFeatureState(volume) } }
            value != null
        }
    }



    override suspend fun getHumanoidFocus(): Boolean {
        return withContext(Dispatchers.IO) {
            // Any non-null string updates the flow. A value equal to the On constant becomes true,
            // and anything else becomes false, including unexpected strings. checkSdCard delegates
            // here.
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.HumanoidFocus.feature) as String?
            val boolean = when (value) {
                Constant.TuyaConstant.HumanoidFocusState.On.value -> true
                Constant.TuyaConstant.HumanoidFocusState.Off.value -> false
                else -> false
            }
            value?.let { featureHumanoidFocusFlow.update { CameraFeatureState(boolean) } }
            value != null
        }
    }


    override suspend fun getChimeRingVolume(): Boolean {
        return withContext(Dispatchers.IO) {
            // Reads ChimeRingVolume as an Int into featureChimeRingVolumeFlow, the same flow
            // setChimeRingVolume writes after a successful publish.
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.ChimeRingVolume.feature) as Int?
            value?.let { volume -> featureChimeRingVolumeFlow.update { CameraFeatureState(volume) } }
            value != null
        }
    }


    override suspend fun getLowBatteryWarningThreshold(): Boolean {
        return withContext(Dispatchers.IO) {
            // Reads DoorBellLowPower as an Int into featureDoorBellLowPowerFlow. capturePhoto
            // delegates here.
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.DoorBellLowPower.feature) as Int?
            value?.let { threshold -> featureDoorBellLowPowerFlow.update { CameraFeatureState(threshold) } }
            value != null
        }
    }


    override suspend fun getLullabyControl(): Boolean {
        return withContext(Dispatchers.IO) {
            // The cached string is compared with LullabyControl.Play.value in getQuickSettings.
            // startVideoRecord delegates here.
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.IpcLullabyControl.feature) as String?
            value?.let { control -> featureLullabyControlFlow.update { CameraFeatureState(control) } }
            value != null
        }
    }


    override suspend fun getMotionDetection(): Boolean {
        return withContext(Dispatchers.IO) {
            // Feeds the MotionDetection quick-setting status. stopVideoRecord delegates here.
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.MotionDetection.feature) as Boolean?
            value?.let { enabled -> featureMotionDetectionFlow.update { CameraFeatureState(enabled) } }
            value != null
        }
    }

    override suspend fun getMotionTracking(): Boolean {
        return withContext(Dispatchers.IO) {
            // Feeds the MotionTracking quick-setting status. toggleSpotlight delegates here.
            val value = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(deviceId, Constant.TuyaConstant.DpCode.MotionTracking.feature) as Boolean?
            value?.let { enabled -> featureMotionTrackingFlow.update { CameraFeatureState(enabled) } }
            value != null
        }
    }

    private val statusLightState = MutableStateFlow<CameraFeatureState<Boolean>?>(null)

    private val motionTrackingState = MutableStateFlow<CameraFeatureState<Boolean>?>(null)

    private val chimeVolumeLevelState = MutableStateFlow<CameraFeatureState<Map<String, Int>>?>(null)

    private val chimeRingTuneState = MutableStateFlow<CameraFeatureState<String>?>(null)

    override suspend fun setLullabyCommand(value: String): Boolean = withContext(Dispatchers.IO) {
        // Publishes to IpcLullabyCommand without a support check. getLullabyCommand reads it back.
        // setDisplayMode routes here.
        TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.IpcLullabyCommand.feature),
            value
        )
    }

    override suspend fun setMotionTracking(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // Gated on MotionTracking. featureMotionTrackingFlow is refreshed by getMotionTracking.
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.MotionTracking.feature)) return@withContext false

        return@withContext TuyaDeviceUtils.publishDpWithTimeout(
            deviceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.MotionTracking.feature),
            enable
        )
    }

    override suspend fun getDeviceInfo(): Boolean = withContext(Dispatchers.IO) {
        // The first two reads take resolved DP ids and the device object, and a null result
        // becomes false. Both reads finish before the async blocks start, so those blocks only
        // hand back values already read.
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

        // The success list holds the two Booleans read above. The final result is true only when
        // SdStatus and FormattedState both read as true.
        val isSuccess = listOf(
            async { // Check Sd card status
                sdStatus
            },
            async { // Check Sd formatted state
                formattedState
            },
        ).awaitAll()

        isSuccess.all { it }

        // The same two DPs are read again, this time by code and as Int?, and these second reads
        // are what get stored in the model.
        val isSdCardAttached = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId, Constant.TuyaConstant.DpCode.SdStatus.feature
        ) as Int?

        val isFormattedPending = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId, Constant.TuyaConstant.DpCode.FormattedState.feature
        ) as Int?

        val result = CameraInfoModel(
            sdStatus = isSdCardAttached,
            sdFormattedState = isFormattedPending,
            timeStamp = System.currentTimeMillis(),
        )
        // sdCardInformation is updated on every call, even when both Int reads are null. timeStamp
        // carries the time of this call. getCameraInfo delegates here.
        sdCardInformation.update { CameraFeatureState(state = result) }

        isSuccess.all { it }

        return@withContext isSuccess.all { it }
    }


    /* -------------------- OTHER CAMERA FUNCTIONS -------------------- */


    override suspend fun restartCamera(): Boolean = withContext(Dispatchers.IO) {
        // Publishes true to RestartCamera when supported. toggleStatusLight routes here, and
        // isRebootSupported checks the same DP.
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
            // The flow holds the AND of both switches. For example, max true and min false stores
            // false. If either read is null, nothing is stored and the method returns false.
            // clearStorage delegates here.
            featureTemperatureSwitchFlow.update { CameraFeatureState(state = (max && min)) }
        }

        return@withContext max != null && min != null
    }







    // enableSmartDetection delegates here. setBasicIndicator and setTamperAlarm publish to the
    // same DP.
    override suspend fun getBasicIndicator(): Boolean = withContext(Dispatchers.IO) {
        val response = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId,
            Constant.TuyaConstant.DpCode.BasicIndicator.feature
        ) as Boolean?
        response?.let { indicator ->
            featureBasicIndicatorFlow.update { CameraFeatureState(indicator) }
        }
        // This returns whether a value was read, not the indicator value. A null read leaves
        // featureBasicIndicatorFlow unchanged.
        response != null
    }

    // Reads DoorBellBattery as an Int into featureDoorBellBatteryFlow. toggleAudioRecording
    // delegates here.
    override suspend fun getDoorBellBattery(): Boolean = withContext(Dispatchers.IO) {
        val response = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
            deviceId,
            Constant.TuyaConstant.DpCode.DoorBellBattery.feature
        ) as Int?
        response?.let { battery ->
            featureDoorBellBatteryFlow.update { CameraFeatureState(battery) }
        }
        response != null
    }

    override suspend fun setSharpness(value: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // Gated on IpcSharp. featureSharpnessFlow is refreshed by getSharpness.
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
        // Writes enable to HumMaxSwitch and then HumMinSwitch. Both writes are attempted, and the
        // result is true only if both succeed. setHumanDetection routes here.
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
            // As with the temperature switches, the flow holds max AND min and is written only
            // when both reads returned a value. checkDoorbellStatus delegates here.
            featureHumiditySwitchFlow.update { CameraFeatureState(max && min) }
        }
        return@withContext max != null && min != null
    }

    override suspend fun setContrast(value: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // Gated on IpcContrast. setSensitivity routes here.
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

    // MARK: - Feature State Flows












    override suspend fun getMacAddress(): Boolean = withContext(Dispatchers.IO) {
        // The DP value wins whenever it is non-null, even when it is blank. For example, a DP
        // value of "" makes finalMac blank, so the method returns false even if the configs hold a
        // MAC.
        val currentMac =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                devId = deviceId,
                dpCode = Constant.TuyaConstant.DpCode.IpcShowMAC.feature
            ) as String?

        val deviceResponse = getCameraDeviceResponse()
        // Falls back to the first non-blank MAC among the device configs
        val configMac = deviceResponse?.configs.let { configs ->
            listOf(
                configs?.get("mac"),
                configs?.get("mac_wifi"),
                configs?.get("mac_ethernet"),
                configs?.get("wifi_mac")
            ).firstOrNull { !it.isNullOrBlank() }
        }

        val finalMac = currentMac ?: configMac

        // Only a non-blank MAC is stored. When nothing usable exists, the flow keeps its previous
        // value. toggleMute delegates here.
        if (!finalMac.isNullOrBlank()) {
            featureMacAddressFlow.update { CameraFeatureState(finalMac) }

            return@withContext true
        }

        return@withContext false
    }

    override suspend fun getLullabyCommand(): Boolean = withContext(Dispatchers.IO) {
        // Reads IpcLullabyCommand as a String into featureLullabyCommandFlow. It returns true only
        // when a value arrived.
        val currentBlind =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                devId = deviceId,
                dpCode = Constant.TuyaConstant.DpCode.IpcLullabyCommand.feature
            ) as String?
        currentBlind?.let { value ->
            featureLullabyCommandFlow.update { CameraFeatureState(value) }

            return@withContext true
        }

        return@withContext false
    }

    override suspend fun getStateBellPairing(): Boolean = withContext(Dispatchers.IO) {
        // Reads DoorBellRingExist as a String, the same DP that setStateBellPairing publishes.
        val currentDpValue =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                devId = deviceId,
                dpCode = Constant.TuyaConstant.DpCode.DoorBellRingExist.feature
            )
                as String?
        currentDpValue?.let {
            featureStateBellPairingFlow.update { CameraFeatureState(currentDpValue) }

            return@withContext true
        }

        return@withContext false
    }

    override suspend fun getSirenMode(): Boolean = withContext(Dispatchers.IO) {
        // Reads Siren as a Boolean into featureSirenFlow, which drives the Siren quick-setting
        // status. getFirmwareVersion delegates here.
        val currentValue =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                devId = deviceId,
                dpCode = Constant.TuyaConstant.DpCode.Siren.feature
            )
                as Boolean?
        currentValue?.let {
            featureSirenFlow.update { CameraFeatureState(currentValue) }

            return@withContext true
        }

        return@withContext false
    }

    override suspend fun getNightModeAdvance(): Boolean = withContext(Dispatchers.IO) {
        // Not read when the device supports the NightVision DP
        if (isFunctionSupported(Constant.TuyaConstant.DpCode.NightVision.feature)) {
            return@withContext false
        }
        val currentNightMode =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                devId = deviceId,
                dpCode = Constant.TuyaConstant.DpCode.NightModeAdvance.feature
            )
                as String?
        currentNightMode?.let {
            // The raw string is converted by NightMode.getNightModeAdvance before caching.
            featureNightModeAdvanceFlow.update { CameraFeatureState(NightMode.getNightModeAdvance(currentNightMode)) }

            return@withContext true
        }

        return@withContext false
    }

    override suspend fun setSleepMode(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // Gated on SleepMode. featureSleepModeFlow is refreshed by getSleepMode. setAudioRecording
        // routes here.
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.SleepMode.feature)) {
            return@withContext false
        }
        val id = deviceId
        val dpId: String =
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.SleepMode.feature)
        return@withContext TuyaDeviceUtils.publishDpWithTimeout(id, dpId, enable)
    }

    override fun getNightModeItems(): List<NightMode> {
        // A fixed list, AUTO, ON, OFF. Two of these, AUTO and ON, are the states getQuickSettings
        // treats as night mode active.
        return listOf(NightMode.AUTO, NightMode.ON, NightMode.OFF)
    }

    override suspend fun setBasicIndicator(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // Gated on BasicIndicator. setTamperAlarm routes here.
        if (!isFunctionSupported(Constant.TuyaConstant.DpCode.BasicIndicator.feature)) {
            return@withContext false
        }
        val id = deviceId
        val dpId: String =
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.BasicIndicator.feature)
        return@withContext TuyaDeviceUtils.publishDpWithTimeout(id, dpId, enable)
    }

    // The interface's other names for the calls above, as the live view and setting screens use them
    override suspend fun startSirenTest() = getTemperature()
    // Each alias returns whatever its target returns, including the target's support checks and
    // flow updates.
    override suspend fun getStorageInfo() = getHumidity()
    override suspend fun clearStorage() = getTemperatureSwitch()
    override suspend fun setMirrorEnabled(enable: Boolean) = setTemperatureSwitch(enable)
    override suspend fun setTemperatureRange(temperatureMin: Int, temperatureMax: Int, unit: String) =
        setTemperatureMinMax(temperatureMin, temperatureMax, unit)
    // Comparing with true turns the nullable result into a plain Boolean, so a null would become
    // false. setVolume, setSpeakerVolume and setCustomOverlay use the same conversion.
    override suspend fun syncTime() = getTemperatureUnit() == true
    override suspend fun setHumanDetection(enable: Boolean) = setHumiditySwitch(enable)
    override suspend fun checkDoorbellStatus() = getHumiditySwitch()
    override suspend fun setHumidityRange(humidityMin: Int, humidityMax: Int) = setHumidityMinMax(humidityMin, humidityMax)
    override suspend fun setVolume(volume: Int) = setCameraVolume(volume) == true
    override suspend fun setSpeakerVolume(volume: Int) = setCameraVolume(volume) == true
    override suspend fun startCalibration() = getCameraVolume()
    override suspend fun resetPtzPosition() = getWdr()
    override suspend fun enableAutoTracking() = getSharpness()
    override suspend fun setSensitivity(value: Int) = setContrast(value)
    override suspend fun checkBattery() = getContrast()
    override suspend fun refreshDeviceStatus() = getSirenVolume()
    override suspend fun setPresetIndex(index: String) = setLullabyIndex(index)
    override suspend fun setDisplayMode(value: String) = setLullabyCommand(value)
    override suspend fun startVideoRecord() = getLullabyControl()
    override suspend fun toggleSiren() = getLullabyMode()
    override suspend fun setAudioRecording(enable: Boolean) = setSleepMode(enable)
    override suspend fun toggleLight() = getFlip()
    override suspend fun setNightModeSchedule(mode: NightMode) = setNightMode(mode)
    override suspend fun restoreFactorySettings() = getNightMode()
    override suspend fun disableNightMode() = getNightModeAdvance()
    override suspend fun toggleSpotlight() = getMotionTracking()
    override suspend fun setAutoNightVision(enable: Boolean) = setMotionDetection(enable)
    override suspend fun stopVideoRecord() = getMotionDetection()
    override suspend fun checkSdCard() = getHumanoidFocus()
    override suspend fun getFirmwareVersion() = getSirenMode()
    override suspend fun enableAlarm() = setSirenMode(true)
    override suspend fun setTamperAlarm(enable: Boolean) = setBasicIndicator(enable)
    override suspend fun enableSmartDetection() = getBasicIndicator()
    override suspend fun setAutoFlip(enable: Boolean) = setAntiDismantleAlarm(enable)
    override suspend fun setRecordingQuality(value: String) = setChimeRingTune(value)
    override suspend fun setBellPairingState(state: Constant.StateBellPairing) = setStateBellPairing(state)
    override suspend fun setDoorBellLowBatteryThreshold(value: Constant.DoorBellLowBatteryWarningThreshold) =
        setLowBatteryWarningThreshold(value)
    override suspend fun toggleStatusLight() = restartCamera()
    // Uses the same RestartCamera check as isAudioEnabled and as restartCamera's gate.
    override fun isRebootSupported() = isFunctionSupported(DpCode.RestartCamera.feature)
    override suspend fun toggleMute() = getMacAddress()
    override suspend fun toggleNightVision() = getChimeRingTune()
    override suspend fun togglePrivacyMode() = getDoorBellPowerMode()
    override suspend fun isMotionDetected() = getListChimeRingTune()
    override suspend fun toggleAudioRecording() = getDoorBellBattery()
    override suspend fun capturePhoto() = getLowBatteryWarningThreshold()
    override suspend fun getCameraInfo() = getDeviceInfo()
    // getLanIp and getIpAddress share one target, so both publish the same cached bean IP.
    override suspend fun getLanIp() = startMotionDetection()
    override suspend fun getIpAddress() = startMotionDetection()
    override suspend fun getQuickSettingList() = getQuickSettings()
    override suspend fun setCustomOverlay(isEnable: Boolean, text: String?) = setWatermark(isEnable, text) == true
    override fun saveStatisticToSdCard() = saveSettings()
    // Gated on MotionSensitivity. The presence of this same DP decides whether setMotionDetection
    // disables detection through the PIR DP.
    override suspend fun setDetectionSensitivity(value: String): Boolean = withContext(Dispatchers.IO) {
        if (!isFunctionSupported(DpCode.MotionSensitivity.feature)) return@withContext false
        TuyaDeviceUtils.publishDpWithTimeout(deviceId, ipcDpHelper.getDPIdByCode(DpCode.MotionSensitivity.feature), value)
    }

    // This engine has no data point for these, so the camera cannot take them.
    override suspend fun captureSnapshot() = false
    override suspend fun setSaturation(value: Int) = false
    // Unlike its neighbours, this one publishes: it passes value to setLullabyControl, which
    // writes the IpcLullabyControl DP.
    override suspend fun setLanguage(value: String) = setLullabyControl(value)
    override suspend fun setSpeedUnit(unit: String) = false
}
