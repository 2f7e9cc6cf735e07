/*
 * Declares camera setting and action calls, mostly suspend functions returning a Boolean, plus a
 * few plain getters for supported modes and flags. Many members default to a partner member, often
 * under an unrelated name, so an implementation overrides one member of each pair; if it overrides
 * neither, the two call each other until the stack overflows. A few defaults forward to a member
 * that has no default, and so they work without any override.
 */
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
// Several features stand under two names here: the one the Tuya managers implement and the one the
// VNPT managers implement. Each of the pair defaults to the other, so a manager implements one.
interface ICameraOtherActionManager {
    /**
     * saveSettings and saveStatisticToSdCard are the only non-suspend pair, and overriding either
     * one makes both work.
     */
    fun saveSettings() { saveStatisticToSdCard() }
    /**
     * Here getHumidity already returns Boolean, so == true changes nothing. In defaults whose
     * partner returns Boolean?, such as syncTime, the same comparison turns null into false.
     */
    suspend fun getStorageInfo(): Boolean = getHumidity() == true
    suspend fun formatStorage(): Boolean
    /**
     * clearStorage forwards to formatStorage, which has no default, so clearStorage needs no
     * override of its own.
     */
    suspend fun clearStorage(): Boolean = formatStorage()
    suspend fun startCalibration(): Boolean
    /**
     * syncTime and getTemperatureUnit are partners, and getTemperatureUnit may return null;
     * syncTime reports that as false, since null == true gives false.
     */
    suspend fun syncTime(): Boolean = getTemperatureUnit() == true
    suspend fun resetPtzPosition(): Boolean
    suspend fun enableAutoTracking(): Boolean
    suspend fun setPresetIndex(index: String): Boolean = setLullabyIndex(index) == true
    suspend fun setPowerMode(mode: String): Boolean
    /**
     * refreshDeviceStatus reuses getSirenVolume, which every implementation must provide, so it
     * returns exactly that result.
     */
    suspend fun refreshDeviceStatus (): Boolean = getSirenVolume()
    suspend fun toggleAudioRecording(): Boolean
    suspend fun setBellPairingState(state: Constant.StateBellPairing): Boolean = setStateBellPairing(state) == true
    suspend fun setDoorBellLowBatteryThreshold(value: Constant.DoorBellLowBatteryWarningThreshold): Boolean = setLowBatteryWarningThreshold(value) == true
    suspend fun checkBattery(): Boolean = getDoorBellBattery() == true

    suspend fun setDisplayMode(value: String): Boolean
    suspend fun setDetectionSensitivity(value: String): Boolean
    suspend fun setTemperatureUnit(unit: String): Boolean
    fun isFunctionSupported(funcCode: String): Boolean
    suspend fun getQuickSettings(): List<QuickSettingItem> = getQuickSettingList()
    fun getNightModeItems(): List<NightMode>
    fun getAntiFlickerModes(): List<AntiFlicker>
    suspend fun setAudioRecording(enable: Boolean): Boolean
    suspend fun toggleLight(): Boolean
    suspend fun setNightMode(mode: NightMode): Boolean
    suspend fun setSleepMode(enable: Boolean): Boolean
    /**
     * device defaults to null, so callers may call getSleepMode() without a device.
     */
    suspend fun getSleepMode(device: DeviceResponse? = null): Boolean
    suspend fun getFlip(): Boolean
    suspend fun setFlip(isFlip: Boolean): Boolean
    suspend fun setBrightness(value: Int): Boolean
    fun getNightModes(): List<NightMode>
    /**
     * setNightModeSchedule runs setNightMode with the same mode, so overriding setNightMode
     * changes both.
     */
    suspend fun setNightModeSchedule(mode: NightMode): Boolean = setNightMode(mode)
    suspend fun disableNightMode(): Boolean
    suspend fun setAntiFlicker(mode: AntiFlicker): Boolean
    suspend fun isMotionDetected(): Boolean
    /**
     * startMotionDetection and getLanIp form a pair under unrelated names; neither compares the
     * result, since both return a plain Boolean.
     */
    suspend fun startMotionDetection(): Boolean = getLanIp()
    suspend fun clearMotionHistory(): Boolean
    suspend fun restoreFactorySettings(): Boolean
    suspend fun toggleSpotlight(): Boolean
    suspend fun setAutoNightVision(enable: Boolean): Boolean
    /**
     * setSpeakerVolume and setVolume both send the same volume to setCameraVolume, which has no
     * default. A null result from it becomes false; for example, setVolume(50) returns false when
     * setCameraVolume(50) returns null.
     */
    suspend fun setSpeakerVolume(volume: Int): Boolean = setCameraVolume(volume) == true
    suspend fun setVolume(volume: Int): Boolean = setCameraVolume(volume) == true
    suspend fun getCameraInfo(): Boolean
    suspend fun setSirenVolume(value: Int): Boolean
    suspend fun startVideoRecord(): Boolean
    suspend fun stopVideoRecord(): Boolean
    suspend fun checkSdCard(): Boolean = getHumanoidFocus() == true
    suspend fun capturePhoto(): Boolean
    suspend fun setHumanDetection(enable: Boolean): Boolean = setHumanoidFocus(enable) == true

    suspend fun checkDoorbellStatus(): Boolean
    /**
     * setCustomOverlay passes isEnable and text unchanged to setWatermark, which has no default
     * and may return null; a null becomes false here.
     */
    suspend fun setCustomOverlay(isEnable: Boolean, text: String?): Boolean = setWatermark(isEnable, text) == true

    suspend fun setMirrorEnabled(enable: Boolean): Boolean = setTemperatureSwitch(enable) == true

    suspend fun captureSnapshot(): Boolean
    suspend fun enableAlarm(): Boolean
    suspend fun enableSmartDetection(): Boolean
    /**
     * getAntiFlicker returns Boolean?, so a caller can tell null apart from false.
     */
    suspend fun getAntiFlicker(): Boolean?
    suspend fun getBasicIndicator(): Boolean
    suspend fun getCameraVolume(): Boolean
    suspend fun getChimeRingTune(): Boolean = toggleNightVision() == true
    suspend fun getChimeRingVolume(): Boolean
    suspend fun getContrast(): Boolean
    suspend fun getDeviceInfo(): Boolean
    suspend fun getDoorBellBattery(): Boolean = checkBattery() == true
    suspend fun getDoorBellPowerMode(): Boolean = togglePrivacyMode() == true
    suspend fun getFirmwareVersion(): Boolean
    suspend fun getHumanoidFocus(): Boolean = checkSdCard() == true
    suspend fun getHumidity(): Boolean = getStorageInfo() == true
    suspend fun getHumiditySwitch(): Boolean
    suspend fun getIpAddress(): Boolean = toggleSleepMode() == true
    suspend fun getLanIp(): Boolean = startMotionDetection()
    suspend fun getListChimeRingTune(): Boolean
    suspend fun getLowBatteryWarningThreshold(): Boolean
    suspend fun getLullabyCommand(): Boolean
    suspend fun getLullabyControl(): Boolean
    suspend fun getLullabyIndex(): Boolean
    suspend fun getLullabyMode(): Boolean = toggleSiren() == true
    suspend fun getMacAddress(): Boolean
    suspend fun getMotionDetection(): Boolean
    suspend fun getMotionTracking(): Boolean
    suspend fun getNightMode(): Boolean
    suspend fun getNightModeAdvance(): Boolean
    /**
     * getQuickSettingList and getQuickSettings are the only pair that returns a list rather than a
     * Boolean.
     */
    suspend fun getQuickSettingList(): List<QuickSettingItem> = getQuickSettings()
    suspend fun getSharpness(): Boolean
    suspend fun getSirenMode(): Boolean
    suspend fun getSirenVolume(): Boolean
    suspend fun getStateBellPairing(): Boolean
    suspend fun getTemperature(): Boolean
    suspend fun getTemperatureMinMax(unit: String): Boolean
    suspend fun getTemperatureSwitch(): Boolean
    /**
     * This default can only yield a non-null value, since syncTime returns Boolean; null can come
     * only from an override.
     */
    suspend fun getTemperatureUnit(): Boolean? = syncTime()
    suspend fun getWdr(): Boolean
    fun isAudioEnabled(): Boolean
    fun isRebootSupported(): Boolean
    suspend fun pauseRecording(): Boolean
    suspend fun rebootCamera2(): Boolean
    suspend fun restartCamera(): Boolean
    fun saveStatisticToSdCard() { saveSettings() }
    suspend fun setAntiDismantleAlarm(enable: Boolean): Boolean = setTamperAlarm(enable) == true
    suspend fun setAutoFlip(enable: Boolean): Boolean
    suspend fun setBasicIndicator(enable: Boolean): Boolean
    suspend fun setCameraVolume(volume: Int): Boolean?
    suspend fun setChimeRingTune(value: String): Boolean
    suspend fun setChimeRingVolume(value: Int): Boolean
    suspend fun setContrast(value: Int): Boolean
    /**
     * setHumanoidFocus returns Boolean? while its partner setHumanDetection returns Boolean. This
     * default passes that Boolean through, and setHumanDetection turns a null from an override
     * into false.
     */
    suspend fun setHumanoidFocus(enable: Boolean): Boolean? = setHumanDetection(enable)
    /**
     * The humidity range pair passes min and then max in both directions, unchanged; for example,
     * 40 and 70 reach the overriding member as humidityMin 40 and humidityMax 70.
     */
    suspend fun setHumidityMinMax(humidityMin: Int, humidityMax: Int): Boolean = setHumidityRange(humidityMin, humidityMax) == true
    suspend fun setHumidityRange(humidityMin: Int, humidityMax: Int): Boolean = setHumidityMinMax(humidityMin, humidityMax) == true
    suspend fun setHumiditySwitch(enable: Boolean): Boolean
    suspend fun setLanguage(value: String): Boolean
    suspend fun setLowBatteryWarningThreshold(value: Constant.DoorBellLowBatteryWarningThreshold): Boolean = setDoorBellLowBatteryThreshold(value) == true
    suspend fun setLullabyCommand(value: String): Boolean
    suspend fun setLullabyControl(value: String): Boolean
    suspend fun setLullabyIndex(index: String): Boolean = setPresetIndex(index) == true
    suspend fun setMotionDetection(enable: Boolean): Boolean
    suspend fun setMotionTracking(enable: Boolean): Boolean
    suspend fun setNightModeAdvance(mode: NightMode): Boolean
    suspend fun setRecordingQuality(value: String): Boolean
    suspend fun setSaturation(value: Int): Boolean
    suspend fun setSensitivity(value: Int): Boolean
    suspend fun setSharpness(value: Int): Boolean
    suspend fun setSirenMode(enable: Boolean): Boolean
    suspend fun setSpeedUnit(unit: String): Boolean
    suspend fun setStateBellPairing(state: Constant.StateBellPairing): Boolean = setBellPairingState(state) == true
    suspend fun setTamperAlarm(enable: Boolean): Boolean = setAntiDismantleAlarm(enable) == true
    /**
     * The temperature range pair forwards min, max and unit in the same order, and the unit string
     * is passed as given.
     */
    suspend fun setTemperatureMinMax(temperatureMin: Int, temperatureMax: Int, unit: String): Boolean = setTemperatureRange(temperatureMin, temperatureMax, unit) == true
    suspend fun setTemperatureRange(temperatureMin: Int, temperatureMax: Int, unit: String): Boolean = setTemperatureMinMax(temperatureMin, temperatureMax, unit) == true
    suspend fun setTemperatureSwitch(enable: Boolean): Boolean = setMirrorEnabled(enable) == true
    suspend fun setWatermark(isEnable: Boolean, text: String?): Boolean?
    suspend fun setWdr(enable: Boolean): Boolean
    suspend fun startSirenTest(): Boolean
    suspend fun toggleMute(): Boolean
    /**
     * toggleNightVision, togglePrivacyMode, toggleSiren and toggleSleepMode each pair with a
     * getter under an unrelated name (getChimeRingTune, getDoorBellPowerMode, getLullabyMode,
     * getIpAddress), so overriding the getter also defines the toggle.
     */
    suspend fun toggleNightVision(): Boolean = getChimeRingTune() == true
    suspend fun togglePrivacyMode(): Boolean = getDoorBellPowerMode() == true
    suspend fun toggleSiren(): Boolean = getLullabyMode() == true
    suspend fun toggleSleepMode(): Boolean = getIpAddress() == true
    suspend fun toggleStatusLight(): Boolean
}
