/*
 * Resumes the coroutine suspended in stopRecord, with true on success and false on failure. A
 * failed stop therefore reaches the caller as a value and never as an exception.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaCameraRecordStopCallback(private val continuation: CancellableContinuation<Boolean>) :
    OperationDelegateCallBack {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
        OneHomeLogger.info("TuyaCamera stopRecordLocalMp4 onSuccess :" + data)
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        // The isActive guard drops a result that arrives after the caller was cancelled. The
        // coroutine is resumed before the warning is logged.
        if (continuation.isActive) continuation.resume(false)
        OneHomeLogger.warning("TuyaCamera stopRecordLocalMp4 onFailure :" + errCode)
    }
}
