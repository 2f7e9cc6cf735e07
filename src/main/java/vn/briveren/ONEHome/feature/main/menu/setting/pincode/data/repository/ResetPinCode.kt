/*
 * Turns the reset-PIN request, which carries the PIN and serial number, into a suspending call
 * that returns on the first response or error. A zero status refreshes the cached user before the
 * caller resumes, and cancelling the coroutine disposes the subscription.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.request.PinCodeRequest

suspend fun OHPINCodeRepositoryImpl.resetPinCodeWork(
    pinCode: String,
    serialNumber: String
): Result<Boolean> = coroutineScope {
    suspendCancellableCoroutine<Result<Boolean>> { continuation ->
        val request = PinCodeRequest(pinCode = pinCode, serialNumber = serialNumber)
        val disposable = apiServices.resetPinCode(request)
            .doOnNext { response ->
                val isSuccess = response.status == 0
                if (isSuccess) {
                    cacheUserStatic(response.data)
                }
                // A resumed continuation is no longer active, so later emissions or a late error
                // are dropped.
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
