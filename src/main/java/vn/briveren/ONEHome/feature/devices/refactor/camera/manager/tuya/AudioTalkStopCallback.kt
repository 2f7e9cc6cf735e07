/*
 * Turns the SDK's stop-talk callback into the boolean result of a suspended stop request. Unlike
 * the start callback it never touches the talk state flow, because the manager clears that itself
 * after every stop attempt.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class AudioTalkStopCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val manager: TuyaCameraTalkManager
) : OperationDelegateCallBack {

    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        // Logging runs before the isActive check, so a failure that arrives after the stop timeout
        // is still recorded.
        OneHomeLogger.log("camId::${manager.cameraInstanceId} - stopVideoTalk failed with errCode::$errCode")
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
