/*
 * Starts two-way talk by asking the camera to begin sending audio. It then waits for the device to
 * confirm the start-send-audio command and reports the outcome through the callback. Only after
 * that confirmation does it begin pushing audio.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

internal suspend fun OHVNPTCameraDevice.awaitStartVideoTalk(
    cameraInfo: OHCameraInfo?, callback: OHCameraCallback<Any>,
    resultAudioCodec: Int?
) {
    // The mode is 1 whenever cameraInfo carries any twoWay value, and 0 when cameraInfo or its
    // twoWay is null.
    val startSendAudio = camera.startSendAudio(
        if (cameraInfo?.twoWay != null)
            1 else 0
    )
    if (startSendAudio != 0) {
        OHCamSDKLogger.e(
            TAG, "startVideoTalk() failed startSendAudio failed"
        )
        callback.onError(
            OHError(
                OHCameraError.TheAPIRequestFailed,
                OHCameraError.message(
                    OHCameraError.TheAPIRequestFailed,
                    "Api request failed"
                )
            )
        )
        return
    }
    // Only the status from the awaited reply is used; zero means the device accepted the command.
    val (_, status) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_START_SEND_AUDIO_COMMAND
    )
    OHCamSDKLogger.d(
        TAG,
        "startVideoTalk done | cmd=SDK_START_SEND_AUDIO_COMMAND status=$status"
    )
    if (status.toInt() == 0) {
        callback.onSuccess(true)
        pushAudioToCamera(
            resultAudioCodec ?: 0
        )
    } else {
        callback.onSuccess(false)
    }
}
