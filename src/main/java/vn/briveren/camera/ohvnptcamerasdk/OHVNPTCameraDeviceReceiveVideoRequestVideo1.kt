/*
 * Asks the camera to switch video on or off, then waits for the reply to the start-receive-video
 * command and reports success or failure to the callback. The work runs in a new coroutine scope
 * on Dispatchers.IO, so the function returns at once. Every callback call comes from that IO
 * thread.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

internal fun receiveVideoRequestVideo(
    device: OHVNPTCameraDevice,
    enable: Boolean,
    callback: OHCameraCallback<Any>?
) {
    CoroutineScope(Dispatchers.IO).launch {
        val status = device.camera.setVideo(enable)
        // Any nonzero status from setVideo ends the call with an error, without waiting for a
        // command reply.
        if (status != 0) {
            callback?.onError(
                error = OHError(
                    error = OHCameraError.TheAPIRequestFailed,
                    errorMessage = OHCameraError.message(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = "Api request failed"
                    )
                )
            )
            return@launch
        }
        // The second element of the reply pair is the status code, and only 0 counts as success.
        // Any other value is reported inside the error message, for example "status 1".
        val command = device.commandCallBack.awaitCommandSetWithTimeout(Constants.Command.SDK_START_RECV_VIDEO_COMMAND)
        val result = command.second.toInt()
        OHCamSDKLogger.d(device.TAG, "requestVideo done | cmd=SDK_START_RECV_VIDEO_COMMAND status=$result")
        if (result == 0) {
            callback?.onSuccess(true)
        } else {
            callback?.onError(
                error = OHError(
                    error = OHCameraError.TheAPIRequestFailed,
                    errorMessage = OHCameraError.message(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = "status $result"
                    )
                )
            )
        }
    }
}
