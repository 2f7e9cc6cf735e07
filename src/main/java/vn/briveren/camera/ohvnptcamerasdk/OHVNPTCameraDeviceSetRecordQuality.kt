/*
 * Sets the recording quality. The quality is converted with toValue into a storage-quality
 * request, serialized to JSON, sent with setVideoRecordQuality, and the command reply is awaited.
 * Unlike the record mode call, the reply status goes straight to the callback as a Boolean rather
 * than through validateValue. Thrown exceptions are logged with their message and reported as
 * errors.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.RecordQuality
import vn.briveren.camera.ohcameracore.model.RecordQuality.Companion.toValue
import vn.briveren.camera.ohcameracore.model.SetRecordStorageQualityTypeRequest

internal suspend fun setRecordQualityCommand(
    device: OHVNPTCameraDevice,
    quality: RecordQuality,
    callback: OHCameraCallback<Boolean>?
) {
    try {
        val request = SetRecordStorageQualityTypeRequest(
            recordQuality = quality.toValue()
        )
        val json = device.gson.toJson(request)
        val result = device.camera.setVideoRecordQuality(json)

        // A nonzero send result is reported as an error, and no reply is awaited.
        if (result != 0) {
            OHCamSDKLogger.e(device.TAG, "setRecordQuality() failed")
            callback?.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                )
            )
            return
        }

        val setRes = device.commandCallBack.awaitCommandSetTimeOut(
            Constants.Command.SDK_SET_VIDEO_RECORD_QUALITY_COMMAND
        )

        val (_, status) = setRes
        OHCamSDKLogger.d(
            device.TAG,
            "setRecordQuality done | cmd=SDK_SET_VIDEO_RECORD_QUALITY_COMMAND status=$status"
        )

        // A nonzero status arrives as onSuccess(false), not as onError.
        callback?.onSuccess(status == 0)

    } catch (e: Exception) {
        OHCamSDKLogger.e(device.TAG, "setRecordQuality() failed ${e.message}")
        callback?.onError(OHError(message = e.message))
    }
}
