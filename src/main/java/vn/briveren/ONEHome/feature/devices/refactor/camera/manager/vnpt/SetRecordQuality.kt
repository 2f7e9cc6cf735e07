package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import com.soldadex.ipcamera.Constants
import vn.briveren.ONEHome.data.model.RecordQuality
import vn.briveren.ONEHome.data.network.model.request.SetRecordStorageQualityTypeRequest
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Unlike setRecordMode, nothing is saved locally or on the backend; only the camera is changed.
 */
internal suspend fun VNPTCameraSettingRecordManager.setRecordQualityInternal(quality: RecordQuality): Boolean {
    val request = SetRecordStorageQualityTypeRequest(
        recordQuality = when (quality) {
            RecordQuality.SD -> 1 // For VNPT, value 1 is SD quality
            RecordQuality.FHD -> 0 // For VNPT, value 0 is FHD quality
        }
    )

    var result =
        camera.setVideoRecordQuality(getGson().toJson(request))

    OneHomeLogger.log("setRecordQuality start: $result")

    // Execute if request successfully sent
    result = if (result == 0) {
        // Reached only when the send code was 0; the reply code then decides success, with 0
        // meaning applied.
        camera
            .awaitCommandSetWithTimeout(Constants.Command.SDK_SET_VIDEO_RECORD_QUALITY_COMMAND)
    }
    // Just set as failed when failure to send the command
    else return false

    val isSuccess = result == 0

    OneHomeLogger.log("setRecordQuality isSuccess: $isSuccess")

    return isSuccess
}
