/*
 * Sets motion detection sensitivity. The level is converted to a value and sent with
 * setSensiMotionDetection, and the command reply is awaited before status and level go to
 * validateValue. There is no try block here, so an exception thrown by these calls propagates to
 * the caller rather than reaching the callback.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel.Companion.toValue

internal suspend fun setSensitivityMotionDetectionCommand(
    device: OHVNPTCameraDevice,
    level: DetectionSensitivityLevel,
    callback: OHCameraCallback<DetectionSensitivityLevel>?
) {
    val value = level.toValue()
    val result = device.camera.setSensiMotionDetection(value)
    if (result != 0) {
        OHCamSDKLogger.e(device.TAG, "setSensitivityMotionDetection() failed")
        callback?.onError(
            OHError(
                OHCameraError.TheAPIRequestFailed,
                OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
            )
        )
        return
    }

    val setRes = device.commandCallBack.awaitCommandSetTimeOut(
        Constants.Command.SDK_SET_SENSI_MOTION_DETECTION_COMMAND
    )

    val (_, status) = setRes
    OHCamSDKLogger.d(
        device.TAG,
        "setSensitivityMotionDetection done | cmd=SDK_SET_SENSI_MOTION_DETECTION_COMMAND status=$status"
    )

    if (status == 0) {
        // The cache is written only after the camera confirms, so a failed set keeps the previous
        // cached value.
        device.motionDetectCache.sensi = value
    }
    device.validateValue(status, level, callback)
}
