/*
 * Applies a recording schedule in two stages. When the schedule is enabled, each entry's start and
 * end times become a string pair, and the pairs are sent with the days of week through
 * updateListRecordSchedule. The command reply must then report status 0, and a failure in either
 * step ends the call with an error. Next the record mode is set to schedule when enabled or to
 * always when disabled, and the caller's final answer comes from that second step. A disabled
 * schedule skips the upload and only changes the mode.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.AddScheduleRecordRequest
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.RecordMode

internal suspend fun setRecordScheduleCommand(
    device: OHVNPTCameraDevice,
    recordSchedule: OHScheduleModel,
    callback: OHCameraCallback<Boolean>?
) {
    try {
        if (recordSchedule.enable) {
            // Ten is only the initial capacity; more entries simply grow the list.
            val list: MutableList<List<String>> = ArrayList(10)
            for (schedule in recordSchedule.schedules) {
                list.add(listOf(schedule.startTimeAsString(),schedule.endTimeAsString()))
            }
            val data = AddScheduleRecordRequest(
                list,
                recordSchedule.dayOfWeek
            )

            val json = device.gson.toJson(data)
            val result = device.camera.updateListRecordSchedule(json)

            if (result != 0) {
                OHCamSDKLogger.e(device.TAG, "setRecordSchedule() failed")
                callback?.onError(
                    OHError(OHCameraError.TheAPIRequestFailed, "Api request failed")
                )
                return
            }

            val setRes = device.commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_UPDATE_LIST_RECORD_SCHEDULE_COMMAND
            )

            val (_, status) = setRes
            OHCamSDKLogger.d(
                device.TAG,
                "setRecordSchedule done | cmd=SDK_UPDATE_LIST_RECORD_SCHEDULE_COMMAND status=$status"
            )

            // A nonzero reply status stops here, so the record mode is never changed after a
            // failed upload.
            if (status != 0) {
                OHCamSDKLogger.e(device.TAG, "setRecordSchedule() failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, "Command failed"))
                return
            }
        }

        val recordMode =
            if (recordSchedule.enable) RecordMode.TYPE_SCHEDULE
            else RecordMode.TYPE_ALWAYS
        OHCamSDKLogger.d(device.TAG, "setRecordSchedule() setting record mode=$recordMode")

        // The caller's callback is wrapped, so the outcome of this mode change is what the caller
        // finally receives.
        device.setRecordModeType(
            recordMode,
            OHVNPTCameraDeviceSetRecordScheduleCallback(callback, device)
        )

    } catch (e: Exception) {
        OHCamSDKLogger.e(device.TAG, "setRecordSchedule() failed ${e.message}")
        callback?.onError(OHError(message = e.message))
    }
}
