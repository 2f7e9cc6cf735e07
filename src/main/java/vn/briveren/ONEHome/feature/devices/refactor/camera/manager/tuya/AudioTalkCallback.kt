/*
 * Turns the SDK's start-talk callback into the result of a suspended start request. On success it
 * sets the shared talk state flow to true and resumes with true; on failure it logs the error
 * code, sets the flow to false and resumes with false.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class AudioTalkCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val manager: TuyaCameraTalkManager
) : OperationDelegateCallBack {

    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        // The isActive check means a callback that arrives after the start timeout cancelled the
        // wait changes neither the talk state nor the result.
        if (continuation.isActive) {
            manager.talkStateFlow.value = true
            continuation.resume(true)
        }
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        if (continuation.isActive) {
            OneHomeLogger.log("camId::${manager.cameraInstanceId} - startVideoTalk failed with errCode::$errCode")
            manager.talkStateFlow.value = false
            continuation.resume(false)
        }
    }
}
