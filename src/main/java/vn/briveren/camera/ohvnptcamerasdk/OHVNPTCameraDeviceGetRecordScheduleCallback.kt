/*
 * Converts a record-schedule response into a schedule model made of an enable flag, a list of time
 * ranges and the days of the week.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.Schedule

class OHVNPTCameraDeviceGetRecordScheduleCallback(
    private val callback: OHCameraCallback<OHScheduleModel>?,
) : OHCameraCallback<ListScheduleRecordResponse> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(data: ListScheduleRecordResponse) {
        // Only record_mode 1 counts as enabled. Any other value, or null, gives false.
        val viewMode = data.record_mode == 1
        val listSchedule = data.schedules?.mapNotNull {
            // Each entry must hold exactly a start string and an end string in "H:M" form, so
            // ["08:30","17:00"] becomes Schedule(8, 30, 17, 0). Entries of any other size are
            // skipped, while a non-numeric part makes toInt throw.
            return@mapNotNull if (it.size == 2) {
                Schedule(
                    it[0].substringBefore(":").toInt(),
                    it[0].substringAfter(":").toInt(),
                    it[1].substringBefore(":").toInt(),
                    it[1].substringAfter(":").toInt(),
                )
            } else null
        } ?: listOf()
        // A null schedules or dayofweek field gives an empty list rather than a failure.
        val listDayof = data.dayofweek?.toList() ?: listOf()
        callback?.onSuccess(
            OHScheduleModel(
                enable = viewMode,
                schedules = listSchedule,
                dayOfWeek = listDayof,
            )
        )
    }

}
