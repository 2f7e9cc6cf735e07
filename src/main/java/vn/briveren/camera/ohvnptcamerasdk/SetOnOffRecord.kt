/*
 * Turns video recording on or off. Turning it off sends the off record type at once, while turning
 * it on first asks the device for its storage place, and SetOnOffRecordCallback picks the record
 * type from that answer and calls back into setRecordModeOnOff. The shared helper sends the type
 * as JSON, waits for the SDK_SET_VIDEO_RECORD_TYPE_COMMAND response and reports through
 * validateValue.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraError.Companion.message
import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.RecordMode

class SetOnOffRecord(
    private val enable: Boolean,
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<Boolean>?
) {
    operator fun invoke() {
        // Catches exceptions thrown on the off path or while starting the storage lookup; errors
        // the lookup reports through its callback reach SetOnOffRecordCallback.onError instead.
        try {
            if (!enable) {
                setRecordModeOnOff(device, callback, RecordMode.TYPE_OFF.type)
            } else {
                device.getRecordStoragePlace(SetOnOffRecordCallback(device, callback))
            }
        } catch (e: Exception) {
            OHCamSDKLogger.e(device.TAG, "setOnOffRecord() failed ${e.message}")
            callback?.onError(OHError(message = e.message))
        }
    }

    companion object {
        /**
         * Used by both the off path and the storage callback; it has no try of its own, so any
         * exception rises to whichever of them called it.
         */
        internal fun setRecordModeOnOff(
            device: OHVNPTCameraDevice,
            callback: OHCameraCallback<Boolean>?,
            recordType: Int
        ) {
            val json = device.gson.toJson(mapOf("record" to recordType))
            // A non-zero return means the request was not sent, so the helper reports
            // TheAPIRequestFailed and skips waiting for a response.
            if (device.camera.setVideoRecordType(json) != 0) {
                OHCamSDKLogger.e(device.TAG, "setOnOffRecord() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
                return
            }
            val status = (device.commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_VIDEO_RECORD_TYPE_COMMAND
            ).component2() as Number).toInt()
            OHCamSDKLogger.d(device.TAG, "setOnOffRecord done | cmd=SDK_SET_VIDEO_RECORD_TYPE_COMMAND status=$status")
            // Success is passed as true only when the response status is 0.
            device.validateValue(status, status == 0, callback)
        }
    }
}
