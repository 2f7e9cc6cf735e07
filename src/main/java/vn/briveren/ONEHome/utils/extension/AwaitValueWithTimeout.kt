/*
 * Suspends until a subject emits a given value by turning a subscription into a cancellable
 * coroutine. The timed variant returns true on a match and false once the timeout in milliseconds
 * runs out.
 */
package vn.briveren.ONEHome.utils.extension

import io.reactivex.subjects.Subject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

suspend fun <T> Subject<T>.awaitValue(expect: T): Boolean = suspendCancellableCoroutine { continuation ->
    val disposable = subscribe(RxConsumerAdapter(ExpectedValueListener(expect, continuation)))
    // Cancellation, including a timeout, disposes the subscription.
    continuation.invokeOnCancellation(SafeDisposer(disposable))
}

suspend fun <T> Subject<T>.awaitValueWithTimeout(timeout: Long, expect: T) =
    withTimeoutOrNull(timeout) {
        awaitValue(expect)
    } ?: false
