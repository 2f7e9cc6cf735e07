/*
 * Adds the start timer for one schedule, passing true with the start hour and minute and a tag
 * such as "0_start", which pairs with setSirenEndTimer's "0_end".
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import vn.briveren.ONEHome.data.model.RecordSchedule

internal suspend fun TuyaCameraAlarmManager.setSirenStartTimer(
    schedule: RecordSchedule.Schedule,
    loops: String,
    index: Int,
): Boolean {
    return addRecordTimer(
        true,
        schedule.startHour,
        schedule.startMinute,
        loops,
        "${index}_start"
    )
}
