/*
 * Resumes a suspended coroutine with true when the SDK reports success and false on error, logging
 * both outcomes, so the caller never receives an exception.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.sdk.api.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import kotlin.coroutines.resume

class DisableRecordTimerCallback(
    private val continuation: CancellableContinuation<Boolean>
) : IResultCallback {

    override fun onError(code: String?, error: String?) {
        // Both log lines use the updateCategoryTimerStatus() label, so search for that name when
        // tracing this callback.
        OneHomeLogger.log("updateCategoryTimerStatus() onError: code = $code, error = $error")

        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    override fun onSuccess() {
        OneHomeLogger.log("updateCategoryTimerStatus() onSuccess")

        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
