/*
 * Sends the intrusion-detection grid and zones to the camera and reports the outcome to an
 * optional callback. The model is serialized to JSON and passed to the native camera call, and
 * only when that call returns 0 does the code wait for the SDK_INTRUSION_DETECT_ZONES_COMMAND
 * response. The response status then goes to validateValue, which drives the callback.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraError.Companion.message
import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect

class SetIntrusionDetectZones(
    private val grid: OHIntrusionDetect,
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<Boolean>?
) {
    operator fun invoke() {
        try {
            // The JSON has exactly two keys, grid and zones, taken from the model's fields; a new
            // Gson is created here instead of using device.gson.
            val json = Gson().toJson(mapOf("grid" to grid.grid, "zones" to grid.zones))
            // A non-zero return means the request was not sent, so the method reports
            // TheAPIRequestFailed and returns without waiting for a response.
            if (device.camera.setIntrusionDetectZones(json) != 0) {
                OHCamSDKLogger.e(device.TAG, "setIntrusionDetectZones() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
                return
            }
            val status = (device.commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_INTRUSION_DETECT_ZONES_COMMAND
            ).component2() as Number).toInt()
            OHCamSDKLogger.d(device.TAG, "setIntrusionDetectZones done | cmd=SDK_INTRUSION_DETECT_ZONES_COMMAND status=$status")
            // The flag passed on is true only for status 0, so status 0 gives true and status 1
            // gives false.
            device.validateValue(status, status == 0, callback)
        } catch (e: Exception) {
            OHCamSDKLogger.e(device.TAG, "setIntrusionDetectZones() failed ${e.message}")
            callback?.onError(OHError(message = e.message))
        }
    }
}
