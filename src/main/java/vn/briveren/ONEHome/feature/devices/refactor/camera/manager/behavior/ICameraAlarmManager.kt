package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.RecordSchedule

/**
 * Alarm and detection controls. Most calls return Boolean?, so a null result stays distinct from
 * an explicit false.
 */
interface ICameraAlarmManager {
    // Person control
    suspend fun setPersonSensitivity(level: DetectionSensitivityLevel): Boolean?
    suspend fun isHumanDetectEnabled(): Boolean?

    // Pet control
    suspend fun setPetDetectEnabled(enable: Boolean): Boolean?
    suspend fun isPetDetectEnabled(): Boolean?

    // Sound detection
    suspend fun setAlarmSensitivity(level: DetectionSensitivityLevel): Boolean?
    suspend fun setSoundDetectEnabled(isEnable: Boolean): Boolean?
    suspend fun isSoundDetectEnabled(): Boolean?
    suspend fun isAlarmEnabled(): Boolean?

    // Alarm push notification control
    fun setAlarmPushEnabled(isEnable: Boolean)
    /**
     * Unlike setAlarmPushEnabled, this read suspends and may return null.
     */
    suspend fun isAlarmPushEnabled(): Boolean?
    suspend fun isMotionDetectEnabled(): Boolean?
    suspend fun setDetectionSensitivity(level: DetectionSensitivityLevel): Boolean?
    suspend fun setMotionDetectArea(area: MotionDetectAreaModel): Boolean?
    suspend fun setMotionDetectEnabled(isEnable: Boolean): Boolean?

    fun resetAlarmState()
    /**
     * The state is passed as a raw Int.
     */
    fun setAlarmState(state: Int)
    suspend fun setAlarmSoundEnabled(enable: Boolean): Boolean?
    suspend fun refreshAlarmSettings(): Boolean?
    suspend fun checkAlarmSchedule(): Boolean?
    suspend fun setAlarmSchedule(recordSchedule: RecordSchedule): Boolean?

    fun releaseAlarmResources()

    /**
     * Sensitivity levels and detection levels come from two separate calls.
     */
    fun getSensitivityLevels(): List<DetectionSensitivityLevel>

    fun getDetectionLevels(): List<DetectionSensitivityLevel>

    suspend fun getAbnormalSoundDetection(): Boolean
    fun getCameraOfflineNotification()
    suspend fun getChildCryDetection(): Boolean
    suspend fun getEventSiren(): Boolean
    suspend fun getHumanDetect(): Boolean
    suspend fun getListScheduleNotiMD(): Boolean
    suspend fun getMDZone(): Boolean
    suspend fun getMotionDetectArea(): Boolean
    suspend fun getSensitivityMotionDetection(): Boolean
    suspend fun getSensitivitySensor(): Boolean
    suspend fun getSoundSensitivityDetection(): Boolean
    suspend fun setAbnormalSoundDetection(isEnable: Boolean): Boolean
    suspend fun setChildCryDetection(isEnable: Boolean): Boolean
    suspend fun setEventSiren(enable: Boolean): Boolean
    suspend fun setMDZone(area: MotionDetectAreaModel): Boolean
    suspend fun setOnOffHumanDetect(enable: Boolean): Boolean
    suspend fun setSensitivityMotionDetection(level: DetectionSensitivityLevel): Boolean
    suspend fun setSensitivitySensor(level: DetectionSensitivityLevel): Boolean
    suspend fun setSirenSchedule(recordSchedule: RecordSchedule): Boolean
    suspend fun setSoundSensitivityDetection(level: DetectionSensitivityLevel): Boolean
    fun updateAlarmState(state: Int)
}
