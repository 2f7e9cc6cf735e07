/*
 * Checks a PIN through the verify endpoint as a suspending call that resolves on the first
 * response or error. Unlike reset and update, it caches no user data.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.request.PinCodeRequest

suspend fun OHPINCodeRepositoryImpl.verifyPinCodeWork(pinCode: String): Result<Boolean> = coroutineScope {
    suspendCancellableCoroutine<Result<Boolean>> { continuation ->
        val request = PinCodeRequest(pinCode = pinCode)
        val disposable = apiServices.verifyPinCode(request)
            .doOnNext { response ->
                val isSuccess = response.status == 0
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
        // If the waiting coroutine is cancelled, disposing ends the request subscription.
        continuation.invokeOnCancellation { disposable.dispose() }
    }
}
