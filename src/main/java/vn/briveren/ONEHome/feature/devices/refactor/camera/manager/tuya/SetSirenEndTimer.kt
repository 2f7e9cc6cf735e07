/*
 * Adds the end-of-window timer for one schedule, passing false with the end hour and minute and a
 * tag such as "2_end" for index 2.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import vn.briveren.ONEHome.data.model.RecordSchedule

internal suspend fun TuyaCameraAlarmManager.setSirenEndTimer(
    schedule: RecordSchedule.Schedule,
    loops: String,
    index: Int,
): Boolean {
    return addRecordTimer(
        false,
        schedule.endHour,
        schedule.endMinute,
        loops,
        "${index}_end"
    )
}
