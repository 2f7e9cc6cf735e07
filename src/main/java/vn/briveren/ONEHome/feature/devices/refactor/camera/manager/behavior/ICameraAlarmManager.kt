/*
 * Declares a camera's alarm, detection, siren and schedule controls, mostly as pairs whose default
 * bodies call each other. One side of each pair returns Boolean? and the other returns Boolean.
 * When the Boolean side calls the nullable side it applies == true, so a null result becomes
 * false, while the nullable side passes a Boolean through unchanged. resetAlarmState and
 * setAlarmState pair with getCameraOfflineNotification and updateAlarmState in the same way, but
 * they return nothing. setAlarmPushEnabled, releaseAlarmResources and the two level-list getters
 * have no default, so every implementer must supply them.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.RecordSchedule

/**
 * Alarm and detection controls. Most calls return Boolean?, so a null result stays distinct from
 * an explicit false.
 */
// Several features stand under two names here: the one the Tuya managers implement and the one the
// VNPT managers implement. Each of the pair defaults to the other, so a manager implements one.
interface ICameraAlarmManager {
    // Person control
    suspend fun setPersonSensitivity(level: DetectionSensitivityLevel): Boolean? = setSensitivityMotionDetection(level)
    suspend fun isHumanDetectEnabled(): Boolean? = getSensitivitySensor()

    // Pet control
    suspend fun setPetDetectEnabled(enable: Boolean): Boolean? = setOnOffHumanDetect(enable)
    /**
     * Defaults to getChildCryDetection, which defaults back here, so overriding either name serves
     * callers of both.
     */
    suspend fun isPetDetectEnabled(): Boolean? = getChildCryDetection()

    // Sound detection
    suspend fun setAlarmSensitivity(level: DetectionSensitivityLevel): Boolean? = setSensitivitySensor(level)
    suspend fun setSoundDetectEnabled(isEnable: Boolean): Boolean? = setAbnormalSoundDetection(isEnable)
    suspend fun isSoundDetectEnabled(): Boolean? = getListScheduleNotiMD()
    suspend fun isAlarmEnabled(): Boolean? = getEventSiren()

    // Alarm push notification control
    fun setAlarmPushEnabled(isEnable: Boolean)
    /**
     * Reading push state defaults to getHumanDetect, while setAlarmPushEnabled has no default and
     * no paired name.
     */
    suspend fun isAlarmPushEnabled(): Boolean? = getHumanDetect()
    suspend fun isMotionDetectEnabled(): Boolean? = getAbnormalSoundDetection()
    suspend fun setDetectionSensitivity(level: DetectionSensitivityLevel): Boolean? = setSoundSensitivityDetection(level)
    /**
     * Defaults to setMDZone, so a failure reported by setMDZone reaches this caller as false,
     * never as null.
     */
    suspend fun setMotionDetectArea(area: MotionDetectAreaModel): Boolean? = setMDZone(area)
    suspend fun setMotionDetectEnabled(isEnable: Boolean): Boolean? = setChildCryDetection(isEnable)

    /**
     * Pairs with getCameraOfflineNotification; neither returns a value, so a reset reports no
     * result to its caller.
     */
    fun resetAlarmState() { getCameraOfflineNotification() }
    /**
     * The state code goes unchanged to updateAlarmState, which by default calls back here.
     */
    fun setAlarmState(state: Int) { updateAlarmState(state) }
    suspend fun setAlarmSoundEnabled(enable: Boolean): Boolean? = setEventSiren(enable)
    suspend fun refreshAlarmSettings(): Boolean? = getSoundSensitivityDetection()
    suspend fun checkAlarmSchedule(): Boolean? = getSensitivityMotionDetection()
    suspend fun setAlarmSchedule(recordSchedule: RecordSchedule): Boolean? = setSirenSchedule(recordSchedule)

    /**
     * Has no default and no paired name, so each implementer must provide it.
     */
    fun releaseAlarmResources()

    /**
     * Like getDetectionLevels, it has no default body, so each implementer returns its own list.
     */
    fun getSensitivityLevels(): List<DetectionSensitivityLevel>

    fun getDetectionLevels(): List<DetectionSensitivityLevel>

    /**
     * For example, if isMotionDetectEnabled returns null this returns false, and true stays true.
     */
    suspend fun getAbnormalSoundDetection(): Boolean = isMotionDetectEnabled() == true
    fun getCameraOfflineNotification() { resetAlarmState() }
    suspend fun getChildCryDetection(): Boolean = isPetDetectEnabled() == true
    suspend fun getEventSiren(): Boolean = isAlarmEnabled() == true
    suspend fun getHumanDetect(): Boolean = isAlarmPushEnabled() == true
    suspend fun getListScheduleNotiMD(): Boolean = isSoundDetectEnabled() == true
    /**
     * getMDZone and getMotionDetectArea both return Boolean and default only to each other, with
     * no nullable side between them.
     */
    suspend fun getMDZone(): Boolean = getMotionDetectArea() == true
    suspend fun getMotionDetectArea(): Boolean = getMDZone() == true
    suspend fun getSensitivityMotionDetection(): Boolean = checkAlarmSchedule() == true
    suspend fun getSensitivitySensor(): Boolean = isHumanDetectEnabled() == true
    suspend fun getSoundSensitivityDetection(): Boolean = refreshAlarmSettings() == true
    suspend fun setAbnormalSoundDetection(isEnable: Boolean): Boolean = setSoundDetectEnabled(isEnable) == true
    suspend fun setChildCryDetection(isEnable: Boolean): Boolean = setMotionDetectEnabled(isEnable) == true
    suspend fun setEventSiren(enable: Boolean): Boolean = setAlarmSoundEnabled(enable) == true
    suspend fun setMDZone(area: MotionDetectAreaModel): Boolean = setMotionDetectArea(area) == true
    suspend fun setOnOffHumanDetect(enable: Boolean): Boolean = setPetDetectEnabled(enable) == true
    suspend fun setSensitivityMotionDetection(level: DetectionSensitivityLevel): Boolean = setPersonSensitivity(level) == true
    suspend fun setSensitivitySensor(level: DetectionSensitivityLevel): Boolean = setAlarmSensitivity(level) == true
    suspend fun setSirenSchedule(recordSchedule: RecordSchedule): Boolean = setAlarmSchedule(recordSchedule) == true
    suspend fun setSoundSensitivityDetection(level: DetectionSensitivityLevel): Boolean = setDetectionSensitivity(level) == true
    /**
     * Passes the same code to setAlarmState, whose default calls this method again.
     */
    fun updateAlarmState(state: Int) { setAlarmState(state) }
}
