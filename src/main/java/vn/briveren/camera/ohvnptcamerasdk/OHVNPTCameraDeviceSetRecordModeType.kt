/*
 * Sends a record mode change to the camera and waits for its reply. The mode's type goes into a
 * one-entry "record" map, which is serialized to JSON and passed to setVideoRecordType. The
 * matching command reply is then awaited, and its status goes to validateValue. Exceptions from
 * any step are caught and reported through the callback.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.RecordMode

internal suspend fun setRecordModeTypeCommand(
    device: OHVNPTCameraDevice,
    mode: RecordMode,
    callback: OHCameraCallback<Boolean>?
) {
    try {
        val request = mapOf("record" to mode.type)
        val json = device.gson.toJson(request)
        val result = device.camera.setVideoRecordType(json)

        // A nonzero send result ends the call with an API-failure error, and no reply is awaited.
        if (result != 0) {
            OHCamSDKLogger.e(device.TAG, "setRecordModeType() failed")
            callback?.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                )
            )
            return
        }

        // Suspends until the reply for this command arrives or the wait times out; only its status
        // is used below.
        val setRes = device.commandCallBack.awaitCommandSetTimeOut(
            Constants.Command.SDK_SET_VIDEO_RECORD_TYPE_COMMAND
        )

        val (_, status) = setRes
        OHCamSDKLogger.d(
            device.TAG,
            "setRecordModeType done | cmd SDK_SET_VIDEO_RECORD_TYPE_COMMAND status=$status"
        )

        device.validateValue(status, status == 0, callback)

    } catch (e: Exception) {
        OHCamSDKLogger.e(device.TAG, "setRecordModeType() failed")
        callback?.onError(OHError(message = e.message))
    }
}
