/*
 * Turns the SDK's success or error callback into a Boolean for a suspended coroutine, so a failed
 * add yields false rather than an exception.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.sdk.api.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AddRecordTimerCallback(
    private val continuation: CancellableContinuation<Boolean>
) : IResultCallback {

    override fun onError(
        code: String?,
        error: String?
    ) {
        // Skips resuming once the coroutine is cancelled or already resumed, since a second resume
        // would throw.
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
