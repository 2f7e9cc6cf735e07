/*
 * Turns human detection on or off on the camera, then waits for the SDK_ONOFF_HUMAN_DETECT_COMMAND
 * response. Only serialization and the native call sit inside the try, so a failure there reports
 * an error and stops; the wait and the steps after it run outside it. A status of 0 updates the
 * cached humanDetect flag before validateValue reports to the callback.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraError.Companion.message
import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class SetOnOffHumanDetect(
    private val enable: Boolean,
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<Boolean>?
) {
    operator fun invoke() {
        val map = mapOf("human_detect" to enable)
        try {
            // Uses the device's shared Gson, so the JSON holds the single key human_detect set to
            // true or false.
            val json = device.gson.toJson(map)
            if (device.camera.setOnOffHumanDetection(json) != 0) {
                OHCamSDKLogger.e(device.TAG, "setOnOffHumanDetect() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
                return
            }
        } catch (e: Exception) {
            OHCamSDKLogger.e(device.TAG, "setOnOffHumanDetect() failed")
            callback?.onError(OHError(message = e.message))
            // Returning here means no response is awaited for a request that was never sent.
            return
        }
        val status = (device.commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_ONOFF_HUMAN_DETECT_COMMAND
        ).component2() as Number).toInt()
        OHCamSDKLogger.d(device.TAG, "setOnOffHumanDetect done | cmd=SDK_ONOFF_HUMAN_DETECT_COMMAND status=$status")
        // The cache changes only on status 0, so a rejected request leaves the previous
        // humanDetect value in place.
        if (status == 0) device.motionDetectCache.humanDetect = enable
        device.validateValue(status, enable, callback)
    }
}
