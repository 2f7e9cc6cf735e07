/*
 * Adapts the SDK result callback to a Boolean coroutine result: success resumes true and any error
 * resumes false, so clearing never throws to the caller.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.sdk.api.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ClearRecordTimerCallback(
    private val continuation: CancellableContinuation<Boolean>
) : IResultCallback {

    /**
     * The error code and message are dropped, so the caller learns only false.
     */
    override fun onError(code: String?, error: String?) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    override fun onSuccess() {
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
