/*
 * Writes a recording schedule to the device as timers under the given dp. Both branches first
 * clear the existing timers, and a failed clear returns false. A full-time, disabled or empty
 * schedule then just publishes true to dp. Otherwise each time range becomes a start timer and an
 * end timer, and all of them are added concurrently.
 */
package vn.briveren.camera.ohtuyacamerasdk

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.model.OHScheduleModel

internal suspend fun OHTuyaCameraDevice.`setScheduleSuspendBody`(scheduleModel: OHScheduleModel, dp: String): Boolean {
    return coroutineScope {
        // isFullTime is nullable, and only an explicit true counts, so null falls through to the
        // enable and empty checks.
        if (scheduleModel.isFullTime == true || !scheduleModel.enable || scheduleModel.schedules.isEmpty()) {
            if (!clearRecordTimerSuspend(dp)) {
                false
            } else {
                publishDpSuspend(dp, true)
            }
        } else {
            if (!clearRecordTimerSuspend(dp)) {
                return@coroutineScope false
            }
            // Builds a seven-character mask with one digit per index 0 to 6; for example,
            // dayOfWeek {1, 3} gives "0101000".
            val dayValue = (0..6).map {
                if (scheduleModel.dayOfWeek.contains(it)) "1" else "0"
            }.joinToString("")
            // Each range yields two deferred adds tagged index_start and index_end, so two ranges
            // make four tags; flatten lets awaitAll wait on every add at once.
            val results = scheduleModel.schedules.mapIndexed { index, schedule ->
                listOf(
                    async {
                        addRecordTimerSuspend(
                            true,
                            schedule.startHour,
                            schedule.startMinute,
                            dayValue,
                            dp,
                            "${index}_start"
                        )
                    },
                    async {
                        addRecordTimerSuspend(
                            false,
                            schedule.endHour,
                            schedule.endMinute,
                            dayValue,
                            dp,
                            "${index}_end"
                        )
                    }
                )
            }.flatten().awaitAll()
            // Partial schedules are not kept: one false result wipes every timer for dp, and the
            // result of that clear is ignored.
            if (results.any { !it }) {
                clearRecordTimerSuspend(dp)
                false
            } else {
                // The published value says whether now lies inside the schedule, so the dp state
                // matches the present moment.
                val containsCurrent = scheduleModel.containsCurrentTime()
                val publishResult = publishDpSuspend(dp, containsCurrent)
                // Outside the scheduled time: switch siren mode off
                if (publishResult && !containsCurrent) {
                    publishDpSuspend(OHCameraFeature.SIREN_MODE.dpCode(), false)
                }
                // The result of the siren publish is not checked; only the dp publish decides the
                // return value.
                publishResult
            }
        }
    }
}
