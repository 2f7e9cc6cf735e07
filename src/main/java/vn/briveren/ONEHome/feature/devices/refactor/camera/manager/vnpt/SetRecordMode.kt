package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import com.soldadex.ipcamera.Constants
import vn.briveren.ONEHome.data.model.RecordMode
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * @param mode The record mode [RecordMode] to set
 * @param cameraDevice A camera represented by [DeviceResponse] to update
 *
 * The mode will be set for the VNPT camera and
 * there is no guarantee to update for cameraDevice
 */

internal suspend fun VNPTCameraSettingRecordManager.setRecordModeInternal(
    mode: RecordMode,
    cameraDevice: DeviceResponse?
): Boolean {
    // The same number sent to the camera is later stored as record_mode, both locally and on the
    // backend.
    val request = SetVideoRecordTypeRequest(
        when (mode) {
            RecordMode.EVENT_TRIGGERED -> 2 // For VNPT, event camera mean record on event triggered
            RecordMode.CONTINUOUS -> 0 // For VNPT, continuous camera mean record full time
        }
    )

    var result = camera.setVideoRecordType(getGson().toJson(request))

    OneHomeLogger.log("setRecordMode start: $result")

    // Execute if request successfully sent
    result = if (result == 0) {
        // Only after a send code of 0 is the camera's reply awaited; its result code, 0 meaning
        // success, replaces the send code.
        camera
            .awaitCommandSetWithTimeout(Constants.Command.SDK_SET_VIDEO_RECORD_TYPE_COMMAND)

    }
    // Just set as failed when failure to send the command
    else return false

    val isSuccess = result == 0

    OneHomeLogger.log("setRecordMode isSuccess: $isSuccess")

    // Execute if command is successfully executed
    if (isSuccess) {
        // update local
        cameraDevice?.configs?.put("record_mode", request.record.toString())
        // update on BE
        val configs = hashMapOf<String, String>(Pair("record_mode", request.record.toString()))
        val updateRequest = UpdateDeviceResponse(configs = configs)
        // The camera already holds the new mode here, so a false return can still leave it applied
        // on the device.
        return updateCameraOnBEInternal(updateRequest).data == true
    }
    // Not to execute if command not execute yet
    else {
        return false
    }


}
