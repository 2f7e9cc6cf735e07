package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.utils.Constant

/**
 * Members without suspend (saveSettings, isFunctionSupported, the mode lists,
 * isMultiSetPasswordType) can be called outside a coroutine. All the others must be called from
 * one.
 */
interface ICameraOtherActionManager {
    fun saveSettings()
    suspend fun getStorageInfo(): Boolean
    suspend fun formatStorage(): Boolean
    suspend fun clearStorage(): Boolean
    suspend fun startCalibration(): Boolean
    suspend fun syncTime(): Boolean
    suspend fun resetPtzPosition(): Boolean
    suspend fun enableAutoTracking(): Boolean
    /**
     * The index and the string settings below are plain Strings, so the type does not limit which
     * values are accepted.
     */
    suspend fun setPresetIndex(index: String): Boolean
    suspend fun setPowerMode(mode: String): Boolean
    suspend fun refreshDeviceStatus (): Boolean
    suspend fun toggleAudioRecording(): Boolean
    suspend fun getAntiFlickerStatus(): Boolean
    suspend fun setAntiFlickerAuto(enable: Boolean): Boolean
    suspend fun getLocalRecordingStatus(): Boolean
    suspend fun getStorageStats(): Boolean
    suspend fun switchStorage(): Boolean
    suspend fun setBellPairingState(state: Constant.StateBellPairing): Boolean
    suspend fun setDoorBellLowBatteryThreshold(value: Constant.DoorBellLowBatteryWarningThreshold): Boolean
    suspend fun checkBattery(): Boolean

    suspend fun setDisplayMode(value: String): Boolean
    suspend fun setDetectionSensitivity(value: String): Boolean
    suspend fun setAlarmSound(value: String): Boolean
    suspend fun setTemperatureUnit(unit: String): Boolean
    suspend fun setMeasurementUnit(unit: String): Boolean
    /**
     * Both bounds and their unit go in one call. min and max are read in that unit.
     */
    suspend fun setTemperatureThreshold(temperatureMin: Int, temperatureMax: Int, unit: String): Boolean
    /**
     * Humidity takes no unit, unlike the temperature thresholds.
     */
    suspend fun setHumidityThreshold(humidityMin: Int, humidityMax: Int): Boolean
    fun isFunctionSupported(funcCode: String): Boolean
    suspend fun getQuickSettings(): List<QuickSettingItem>
    fun getNightModeItems(): List<NightMode>
    fun getAntiFlickerModes(): List<AntiFlicker>
    suspend fun getAudioEnabled(): Boolean
    suspend fun setAudioRecording(enable: Boolean): Boolean
    suspend fun toggleLight(): Boolean
    suspend fun setNightMode(mode: NightMode): Boolean
    suspend fun setSleepMode(enable: Boolean): Boolean
    /**
     * device defaults to null, so callers may leave it out.
     */
    suspend fun getSleepMode(device: DeviceResponse? = null): Boolean
    suspend fun getFlip(): Boolean
    suspend fun setFlip(isFlip: Boolean): Boolean
    suspend fun startSiren(): Boolean
    suspend fun stopSiren(): Boolean
    suspend fun setAudioMute(enable: Boolean): Boolean
    suspend fun setBrightness(value: Int): Boolean
    fun getNightModes(): List<NightMode>
    suspend fun setNightModeSchedule(mode: NightMode): Boolean
    suspend fun disableNightMode(): Boolean
    suspend fun setAntiFlicker(mode: AntiFlicker): Boolean
    suspend fun isMotionDetected(): Boolean
    suspend fun startMotionDetection(): Boolean
    suspend fun clearMotionHistory(): Boolean
    suspend fun getWatchdogTime(): Boolean
    suspend fun setWatchdogTime(value: Int): Boolean
    suspend fun restoreFactorySettings(): Boolean
    suspend fun toggleSpotlight(): Boolean
    suspend fun setAutoNightVision(enable: Boolean): Boolean
    suspend fun setSpeakerVolume(volume: Int): Boolean
    suspend fun setVolume(volume: Int): Boolean
    suspend fun setPrivacyMode(enable: Boolean): Boolean
    suspend fun checkOsdTimeEnabled(): Boolean
    suspend fun checkOsdTitleEnabled(): Boolean
    suspend fun getCameraInfo(): Boolean
    suspend fun setSirenVolume(value: Int): Boolean
    suspend fun getCapabilityParams(): Boolean
    suspend fun startVideoRecord(): Boolean
    suspend fun stopVideoRecord(): Boolean
    suspend fun checkSdCard(): Boolean
    suspend fun capturePhoto(): Boolean
    suspend fun getDefaultMuteStatus(): Boolean
    suspend fun setDefaultMuteStatus(enable: Boolean): Boolean
    suspend fun setHumanDetection(enable: Boolean): Boolean
    suspend fun getHumanDetectionStatus(): Boolean

    suspend fun getLightStatusEnabled(): Boolean
    suspend fun setStatusLightEnabled(enable: Boolean): Boolean
    suspend fun checkDoorbellStatus(): Boolean
    suspend fun setTimeFormat(value: Int): Boolean
    /**
     * text is nullable, so the overlay can be switched with a null text.
     */
    suspend fun setCustomOverlay(isEnable: Boolean, text: String?): Boolean

    suspend fun setMirrorEnabled(enable: Boolean): Boolean

    /**
     * This is a plain check, with no suspend, unlike the setting calls around it.
     */
    fun isMultiSetPasswordType(): Boolean

    suspend fun getPrivacyMode(): Boolean
}
