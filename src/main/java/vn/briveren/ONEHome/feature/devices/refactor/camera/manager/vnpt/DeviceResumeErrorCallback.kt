/*
 * Maps a failed device request to a null result for the suspended coroutine, so callers check for
 * null instead of catching.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

private class DeviceResumeErrorCallback(
    private val continuation: CancellableContinuation<DeviceResponse?>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Inactive means cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
