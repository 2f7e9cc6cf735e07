/*
 * Callback that resumes a waiting coroutine with true when a value equal to the expected one
 * arrives, and ignores every other value.
 */
package vn.briveren.ONEHome.utils.extension

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ExpectedValueListener<T>(
    private val expected: T,
    private val continuation: CancellableContinuation<Boolean>
) : (T) -> Unit {

    override fun invoke(t: T) {
        // The isActive check stops a later match, or one after cancellation, from resuming a
        // continuation that has already finished.
        if (t == expected && continuation.isActive) {
            continuation.resume(true)
        }
    }
}
