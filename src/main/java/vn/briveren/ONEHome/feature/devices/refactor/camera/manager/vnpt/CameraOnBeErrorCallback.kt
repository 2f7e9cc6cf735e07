/*
 * Turns any error into a null result for the suspended coroutine. The Throwable itself is
 * discarded.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import kotlin.coroutines.resume

internal class CameraOnBeErrorCallback(private val continuation: CancellableContinuation<DeviceResponse?>) :
    (Throwable) -> Unit {
    fun resumeOnError(e: Throwable) {
        // Skips a cancelled or already resumed continuation, since resuming twice throws.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun invoke(e: Throwable) {
        resumeOnError(e)
    }
}
