/*
 * Waits for the device's PTZ status notification after a PTZ reset, logs it and returns the status
 * code as an Int.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class ResetPtzResult(private val device: OHVNPTCameraDevice) {
    operator fun invoke(): Int {
        // This is not a suspend call, so the calling thread waits here; a second component that is
        // not a Number makes the cast throw to the caller.
        val status = (device.commandCallBack.awaitCommandSetTimeOut(
            Constants.Command.SDK_RES_NOTIFY_PTZ_STATUS_COMMAND
        ).component2() as Number).toInt()
        OHCamSDKLogger.d(device.TAG, "resetPtz done | cmd=SDK_RES_NOTIFY_PTZ_STATUS_COMMAND status=$status")
        return status
    }
}
