/*
 * Sends one combined change of storage mode, record quality and record type to the camera, and
 * reports the outcome through an optional Boolean callback. invoke checks the request and
 * serializes it with the device's gson. It then hands the JSON to the camera and suspends until
 * the matching command reply arrives. Finally it lets validateValue turn the reply status into the
 * result.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHRecordStorageQualityType
import vn.briveren.camera.ohcameracore.model.SetRecordStorageQualityTypeRequest

internal class OHVNPTCameraDeviceSetStorageModeRecordQuality(
    private val request: OHRecordStorageQualityType,
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<Boolean>?
) {
    suspend fun invoke() {
        try {
            // All three fields must be set; if any one is null, the call ends with InvalidParams
            // before anything is sent.
            if (request.storageMode == null || request.recordQuality == null || request.recordType == null) {
                OHCamSDKLogger.e(device.TAG, "setStorageModeRecordQuality() failed")
                callback?.onError(OHError(OHCameraError.InvalidParams))
                return
            }
            val body = device.gson.toJson(
                SetRecordStorageQualityTypeRequest(
                    storageMode = request.storageMode!!.type,
                    recordQuality = request.recordQuality!!.value,
                    recordType = request.recordType!!.type
                )
            )
            // A nonzero return means the request did not go out, so the call fails here instead of
            // waiting for a reply.
            val vsTimeOut = device.camera.changeStorageModeAndRecordQuality(body)
            if (vsTimeOut != 0) {
                OHCamSDKLogger.e(device.TAG, "setStorageModeRecordQuality() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback?.onError(OHError(error, OHCameraError.message(error, "Api request failed")))
                return
            }

            // Suspends until the reply for this command id arrives; the second element of the pair
            // carries the status.
            val response = device.commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND)
            val state = response.second.toInt()


            OHCamSDKLogger.d(
                device.TAG,
                "setStorageModeRecordQuality done | cmd=SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND status=$state"
            )

            // Only status 0 counts as success; a status of 1 gives the flag false, and
            // validateValue decides what the callback receives.
            device.validateValue(state, state == 0, callback)

        } catch (exception: Exception) {
            // An exception from serializing, sending or waiting is reported with its message only
            // and no error code.
            OHCamSDKLogger.e(device.TAG, "setStorageModeRecordQuality() failed")
            callback?.onError(OHError(message = exception.message))
        }

    }
}
