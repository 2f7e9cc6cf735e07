/*
 * Resumes a Result<T> continuation with the transform applied to a UserResponse that may be null,
 * so one handler serves any result type.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import kotlin.coroutines.resume

internal class ResumeWithResultHandler<T>(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Result<T>>,
    private val transform: (vn.briveren.ONEHome.data.network.model.response.UserResponse?) -> T
) {
    fun resumeWithResult(response: vn.briveren.ONEHome.data.network.model.response.UserResponse?) {
        // Returning early also skips the transform when nothing is waiting.
        if (!continuation.isActive) return
        val result = transform(response)
        continuation.resume(Result.success(result))
    }
}
