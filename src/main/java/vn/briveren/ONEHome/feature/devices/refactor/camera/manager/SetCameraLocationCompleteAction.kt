/*
 * Resumes the waiting move coroutine with true when the move request completes.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import io.reactivex.functions.Action
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetCameraLocationCompleteAction(
    private val continuation: CancellableContinuation<Boolean>,
) : Action {
    override fun run() {
        // The coroutine may already be cancelled or resumed, and resuming it again would throw.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
