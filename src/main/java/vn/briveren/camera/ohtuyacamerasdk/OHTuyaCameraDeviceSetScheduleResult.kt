package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.model.Schedule

// Thêm timer bắt đầu ghi hình cho lịch thứ index, id dạng "<index>_start".
internal suspend fun setScheduleResult(
    device: OHTuyaCameraDevice,
    schedule: Schedule,
    loops: String,
    dpCode: String,
    index: Int
): Boolean {

    val hour = schedule.startHour

    val minute = schedule.startMinute

    // For example, index 2 gives "2_start"; ids are unique only if indexes are.
    val startId = "${index}_start"

    return device.addRecordTimerSuspend(
        true,
        hour,
        minute,
        loops,
        dpCode,
        startId
    )
}
