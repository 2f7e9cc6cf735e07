package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.sdk.api.IThingDevice
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.DpCode
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.LullabyControl
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

/**
 * Handles Tuya camera actions outside live view. Each state flow caches the last value read from
 * the device and starts as false, OFF or empty until a getter succeeds.
 */
class TuyaCameraOtherActionManager(
    private val deviceId: String,
    private val cameraP2P: IThingSmartCameraP2P<Any>,
    private val thingDevice: IThingDevice?,
    private val dpHelper: IThingIPCDpHelper
) : ICameraOtherActionManager {

    /**
     * PublishSubject replays nothing, so only subscribers already attached see a saveSettings
     * emission.
     */
    private val statisticSubject: PublishSubject<StatisticInfo> = PublishSubject.create()

    private val _flipState = MutableStateFlow(CameraFeatureState(false))
    private val _wdrModeState = MutableStateFlow(CameraFeatureState(false))
    private val _sleepModeState = MutableStateFlow(CameraFeatureState(false))
    private val _motionDetectionState = MutableStateFlow(CameraFeatureState(false))
    private val _motionTrackingState = MutableStateFlow(CameraFeatureState(false))
    private val _sirenState = MutableStateFlow(CameraFeatureState(false))
    private val _nightModeState = MutableStateFlow(CameraFeatureState(NightMode.OFF))
    private val _antiFlickerState = MutableStateFlow(CameraFeatureState(AntiFlicker.OFF))
    private val _humanoidFocusState = MutableStateFlow(CameraFeatureState(false))
    private val _temperatureAlarmState = MutableStateFlow(CameraFeatureState(false))
    private val _dpIdMapState = MutableStateFlow(CameraFeatureState(emptyMap<String, Int>()))
    private val _humidityAlarmState = MutableStateFlow(CameraFeatureState(false))
    private val _temperatureUnitState = MutableStateFlow(CameraFeatureState(""))
    private val _lullabyState = MutableStateFlow(CameraFeatureState(""))

    /**
     * Returns true whenever a value arrived, even an unrecognised one, and false when nothing came
     * back before the timeout. It never returns null.
     */
    override suspend fun getAntiFlicker(): Boolean? = withContext(Dispatchers.IO) {
        val isSet = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
            deviceId,
            DpCode.AntiFlicker.feature
        )
            ?.let {
                // Only "1" and "2" map to a frequency. Any other string is cached as OFF rather
                // than rejected.
                val antiFlickerMode = when (it) {
                    "1" -> AntiFlicker.HZ_50
                    "2" -> AntiFlicker.HZ_60
                    else -> AntiFlicker.OFF
                }
                // The cache is touched only when a value was read, so a timeout keeps the previous
                // mode.
                _antiFlickerState.update { CameraFeatureState(antiFlickerMode) }
                true
            }

        isSet != null
    }

    /**
     * Builds the list from cached state only and does not query the device. Values stay at their
     * defaults until the matching getters have run. The list is empty when no feature is
     * supported, and items keep the order of the checks below.
     */
    override suspend fun getQuickSettings(): List<QuickSettingItem> {
        val quickSettings = mutableListOf<QuickSettingItem>()

        if (isFunctionSupported(DpCode.WdrMode.feature)) {
            // Compares with true so that any other state value counts as inactive.
            val isActive = _wdrModeState.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.AntiBacklight,
                    labelResId = R.string.anti_backlight,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.NightVision.feature)) {
            // AUTO and ON both count as active. Only OFF, or any other value, shows as inactive.
            val isActive =
                arrayListOf(NightMode.AUTO.toString(), NightMode.ON.toString())
                    .contains(_nightModeState.value.state.toString())
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.NightMode,
                    labelResId = R.string.night_mode,
                    isSupport = true,
                    isActive = isActive
                )
            )
        } else if (isFunctionSupported(DpCode.NightModeAdvance.feature)) {
            // No cached state exists for this mode, so it is always listed as inactive.
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.NightModeAdvance,
                    labelResId = R.string.night_mode,
                    isSupport = true,
                    isActive = false
                )
            )
        }

        if (isFunctionSupported(DpCode.FlipScreen.feature)) {
            val isActive = _flipState.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.FlipCameraImage,
                    labelResId = R.string.flip_camera_image,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.HumanoidFocus.feature)) {
            val isActive = _humanoidFocusState.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.HumanoidFocus,
                    labelResId = R.string.humanoid_focus,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.MotionDetection.feature)) {
            val isActive = _motionDetectionState.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.MotionDetection,
                    labelResId = R.string.motion_detection,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.MotionTracking.feature)) {
            val isActive = _motionTrackingState.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.MotionTracking,
                    labelResId = R.string.motion_tracking,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.CameraVolume.feature)) {
            // Volume has no on/off state and is always shown as inactive.
            val isActive = false
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.CameraVolume,
                    labelResId = R.string.camera_volume,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.Siren.feature)) {
            val isActive = _sirenState.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.Siren,
                    labelResId = R.string.siren,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.SleepMode.feature)) {
            val isActive = _sleepModeState.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.SleepMode,
                    labelResId = R.string.sleep_mode,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.SensorHumidity.feature)) {
            val isActive = _humidityAlarmState.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.Humidity,
                    labelResId = R.string.humidity_warning,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.SensorTemperature.feature)) {
            val isActive = _temperatureAlarmState.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.Temperature,
                    labelResId = R.string.temperature_warning,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        if (isFunctionSupported(DpCode.IpcLullaby.feature)) {
            // Active only when the cached string equals the Play control value exactly. The
            // initial empty string is inactive.
            val isActive = _lullabyState.value.state == LullabyControl.Play.value
            quickSettings.add(
                QuickSettingItem(
                    type = QuickSetting.Lullaby,
                    labelResId = R.string.lullaby_mode,
                    isSupport = true,
                    isActive = isActive
                )
            )
        }

        return quickSettings
    }

    override suspend fun setHumanoidFocus(enable: Boolean): Boolean? =
        withContext(Dispatchers.IO) {
            // Unsupported features return false without publishing anything. Otherwise the result
            // of the timed publish is returned as is.
            if (!isFunctionSupported(DpCode.HumanoidFocus.feature)) return@withContext false
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                devId = deviceId,
                dpId = dpHelper.getDPIdByCode(DpCode.HumanoidFocus.feature),
                value = enable
            )
        }

    /**
     * Kept in the same order as the "1"/"2" mapping in getAntiFlicker, with OFF first.
     */
    override fun getAntiFlickerModes(): List<AntiFlicker> =
        listOf(AntiFlicker.OFF, AntiFlicker.HZ_50, AntiFlicker.HZ_60)

    override suspend fun getSleepMode(device: DeviceResponse?): Boolean? {
        return withContext(Dispatchers.IO) {
            // Returns true only when a value was read. Any read value replaces the cached sleep
            // state, and a timeout leaves it unchanged.
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(
                deviceId,
                DpCode.SleepMode.feature
            )?.also {
                _sleepModeState.update { _ -> CameraFeatureState(it) }
            } != null
        }
    }

    override suspend fun setWatermark(isEnable: Boolean, text: String?): Boolean? =
        withContext(Dispatchers.IO) {
            if (!isFunctionSupported(DpCode.WaterMark.feature)) return@withContext false
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                devId = deviceId,
                dpId = dpHelper.getDPIdByCode(DpCode.WaterMark.feature),
                value = isEnable
            )
        }

    override suspend fun setCameraVolume(volume: Int): Boolean? {
        return withContext(Dispatchers.IO) {
            // The volume is sent unchanged, with no range check here.
            if (!isFunctionSupported(DpCode.CameraVolume.feature)) return@withContext false
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                devId = deviceId,
                dpId = dpHelper.getDPIdByCode(DpCode.CameraVolume.feature),
                value = volume
            )
        }
    }

    // Publishes the current video bitrate (Kbps converted to bits of 1024)
    override fun saveSettings() {
        // Example: 512 Kbps times 0x400 gives 524288. Widening to Long before multiplying keeps
        // large rates from overflowing Int.
        statisticSubject.onNext(
            StatisticInfo(videoBitrate = cameraP2P.videoBitRateKbps.toLong().times(0x400))
        )
    }

    override suspend fun getTemperatureUnit(): Boolean? {
        return withContext(Dispatchers.IO) {
            // The unit string is cached as read, with no validation. The return value only says
            // whether anything arrived before the timeout.
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(
                deviceId,
                DpCode.TempUnitSelect.feature
            )?.also {
                _temperatureUnitState.update { _ -> CameraFeatureState(it) }
            } != null
        }
    }
}
