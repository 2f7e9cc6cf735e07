/*
 * Resumes the waiting move coroutine with false when the move request fails; the error itself is
 * not used.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetCameraLocationErrorResume(
    private val continuation: CancellableContinuation<Boolean>,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Nothing happens if the coroutine was already cancelled or resumed.
        return if (continuation.isActive) {
            continuation.resume(false)
        } else {
            Unit
        }
    }
}
