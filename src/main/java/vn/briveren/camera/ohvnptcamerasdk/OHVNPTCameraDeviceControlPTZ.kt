/*
 * Drives one pan-tilt step for a device. It sends a run command for the chosen direction, then
 * suspends until the SDK_SET_RUN_COMMAND response or its timeout arrives. The returned status is
 * then reported to the optional callback and the optional device delegate.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraPTZ
import vn.briveren.camera.ohcameracore.OHError

internal suspend fun OHVNPTCameraDevice.runControlPTZ(direction: OHCameraPTZ, callback: OHCameraCallback<OHCameraPTZ>?) {
    // Each direction puts 10 in its own argument slot of setRunPTZ and -1 in the other three: LEFT
    // uses the first slot, RIGHT the second, UP the third and DOWN the fourth. Other values send
    // no command.
    when (direction) {
        OHCameraPTZ.LEFT -> {
            camera.setRunPTZ(10, -1, -1, -1)
        }
        OHCameraPTZ.UP -> {
            camera.setRunPTZ(-1, -1, 10, -1)
        }
        OHCameraPTZ.RIGHT -> {
            camera.setRunPTZ(-1, 10, -1, -1)
        }
        OHCameraPTZ.DOWN -> {
            camera.setRunPTZ(-1, -1, -1, 10)
        }
        else -> {
            //do nothing
        }
    }


    // Only the status is read from the returned triple.
    val (status, _, _) = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_SET_RUN_COMMAND)

    when (status) {
        -140 -> {
            // Status -140 is reported as PtzMaximumAngle. Here the delegate hears MAXIMUM before
            // the callback fails, whereas on status 0 the callback succeeds before the delegate
            // hears the direction.
            delegate?.onCameraUpdated(deviceId, OHCameraFeature.PTZ_CONTROL, OHCameraPTZ.MAXIMUM)
            callback?.onError(
                OHError(OHCameraError.PtzMaximumAngle))
        }

        0 -> {
            callback?.onSuccess(direction)
            delegate?.onCameraUpdated(deviceId, OHCameraFeature.PTZ_CONTROL, direction)
        }

        else -> {
            // Any other status fails with TheAPIRequestFailed and puts the number in the message,
            // for example "status 5". The delegate is not told in this case.
            callback?.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed, OHCameraError.message(
                        OHCameraError.TheAPIRequestFailed, "status $status"
                    )
                )
            )
        }
    }
}
