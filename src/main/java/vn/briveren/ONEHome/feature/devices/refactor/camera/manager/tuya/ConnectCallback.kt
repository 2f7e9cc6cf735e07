/*
 * Bridges the camera SDK's connect result into a suspended coroutine: on success it reports a
 * connected status to the manager, may start video reception and resumes the continuation with
 * true; on failure it reports offline and resumes with false.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.resumeIfActive
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class ConnectCallback(
    val deviceEui: String,
    val receiveVideo: Boolean,
    val manager: TuyaCameraManager,
    val continuation: CancellableContinuation<Boolean>
) : OperationDelegateCallBack {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        OneHomeLogger.log("Tuya Camera connect success $deviceEui receiveVideo $receiveVideo")
        manager.checkStatusCode(Constant.VNPTCameraStatusCode.ConnectSuccessful.value)

        // Video reception starts only when it was requested and the manager reports neither a
        // flipped nor a power-on state.
        if (!manager.isFlipped() && !manager.isPowerOn() && receiveVideo) {
            manager.receiveVideo(true)
        }

        continuation.resumeIfActive(true)
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        OneHomeLogger.log("Tuya Camera connect failed: $deviceEui code $errCode")
        manager.checkStatusCode(Constant.VNPTCameraStatusCode.Offline.value)
        continuation.resumeIfActive(false)
    }

}
