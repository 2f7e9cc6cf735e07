/*
 * Resumes a Result<T> continuation with Result.failure(e), and does nothing once it has completed
 * or been cancelled.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import kotlin.coroutines.resume

internal class ResumeWithErrorHandler<T>(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Result<T>>
) {
    fun resumeWithError(e: Throwable) {
        if (continuation.isActive) {
            continuation.resume(Result.failure(e))
        }
    }
}
