/*
 * Applies a record schedule to the camera. When the schedule is enabled, it sends the time ranges
 * and days as JSON and waits for the SDK result. It then sets the record type derived from the
 * enable flag and waits again, and finally saves record_mode locally and on the backend. Any
 * nonzero SDK code returns false before the later steps run.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import com.soldadex.ipcamera.Constants
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.network.model.request.AddScheduleRecordRequest
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal suspend fun VNPTCameraSettingRecordManager.setRecordScheduleInternal(
    recordSchedule: RecordSchedule, cameraDeviceResponse: DeviceResponse?
): Boolean {

    // A disabled schedule leaves the stored ranges untouched and only changes the record type.
    if (recordSchedule.enable) {
        val updateListRecordSchedule = camera.updateListRecordSchedule(getGson().toJson(AddScheduleRecordRequest(
            recordSchedule.schedules.map {
                // Each range becomes a two-item list of start and end strings.
                listOf(
                    it.startTimeAsString(), it.endTimeAsString()
                )
            },
            recordSchedule.dayOfWeek
        )))
        OneHomeLogger.log("setRecordSchedule start: $updateListRecordSchedule")
        if (updateListRecordSchedule != 0) return false

        val isSuccess =
            camera.awaitCommandSetWithTimeout(Constants.Command.SDK_UPDATE_LIST_RECORD_SCHEDULE_COMMAND) == 0
        OneHomeLogger.log("setRecordSchedule isSuccess: $isSuccess")
        if (!isSuccess) return false
    }


    val recordType = Constant.VNPTCameraRecordType.getRecordType(recordSchedule.enable)
    if (camera.setVideoRecordType(getGson().toJson(SetVideoRecordTypeRequest(recordType))) != 0) return false
    if (camera.awaitCommandSetWithTimeout(
            Constants.Command.SDK_SET_VIDEO_RECORD_TYPE_COMMAND
        ) != 0
    ) return false


    // The local device config is updated before the backend call, so it keeps the new mode even if
    // that call returns false.
    cameraDeviceResponse?.configs?.set("record_mode", recordType.toString())
    val result = updateCameraOnBEInternal(
        UpdateDeviceResponse(
            configs = hashMapOf("record_mode" to recordType.toString()),
        )
    )
    return result.data == true
}
