/*
 * Turns the update-PIN request, which carries the PIN and statusPin, into a suspending call that
 * completes on the first response or error. A zero status refreshes the cached user data before
 * resuming, and cancellation disposes the subscription.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.request.PinCodeRequest

suspend fun OHPINCodeRepositoryImpl.updatePinCodeWork(
    pinCode: String,
    statusPin: Int
): Result<Boolean> = coroutineScope {
    suspendCancellableCoroutine<Result<Boolean>> { continuation ->
        val request = PinCodeRequest(pinCode = pinCode, statusPin = statusPin)
        val disposable = apiServices.updatePinCode(request)
            .doOnNext { response ->
                val isSuccess = response.status == 0
                if (isSuccess) {
                    // This runs before the resume below, so caching has finished by the time the
                    // caller continues.
                    cacheUserStatic(response.data)
                }
                // The check makes sure the continuation is resumed only once, and not after it has
                // been cancelled.
                if (continuation.isActive) {
                    continuation.resume(Result.success(isSuccess))
                }
            }
            .doOnError { throwable ->
                // Errors are delivered as a failed Result rather than thrown
                if (continuation.isActive) {
                    continuation.resume(Result.failure(throwable))
                }
            }
            .subscribe()
        continuation.invokeOnCancellation { disposable.dispose() }
    }
}
