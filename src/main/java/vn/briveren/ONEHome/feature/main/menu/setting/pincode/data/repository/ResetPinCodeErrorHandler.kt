/*
 * Turns a Throwable into a Result.failure for the stored Result<Boolean> continuation, and skips
 * this when the continuation is no longer active.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import kotlin.coroutines.resume

internal class ResetPinCodeErrorHandler(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Result<Boolean>>
) {
    fun handleError(e: Throwable) {
        if (continuation.isActive) {
            continuation.resume(Result.failure(e))
        }
    }
}
