/*
 * Adapts a cancellable continuation into a no-argument callback; each call resumes it only while
 * it is still active, so late or repeated calls do nothing.
 */
package vn.briveren.ONEHome.utils.manager

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class CameraVolumeTutorialResume(
    private val continuation: CancellableContinuation<Unit>
) : () -> Unit {
    override fun invoke() {
        resumeIfActive()
    }

    fun resumeIfActive() {
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
