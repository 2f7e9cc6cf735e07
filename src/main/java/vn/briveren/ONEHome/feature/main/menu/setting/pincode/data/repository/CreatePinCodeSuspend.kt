/*
 * Turns the RxJava createPinCode call into a suspending Result<Boolean>. The request holds only
 * the PIN, operation type and status. Status 0 caches the returned user and resumes with true,
 * other statuses resume with false, and errors resume as Result.failure.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.request.PinCodeRequest

suspend fun OHPINCodeRepositoryImpl.createPinCodeWork(
    pinCode: String,
    operationTypePin: Int,
    statusPin: Int
): Result<Boolean> = suspendCancellableCoroutine { continuation ->
    val request = PinCodeRequest(pinCode, operationTypePin, statusPin)
    val disposable = apiServices.createPinCode(request)
        .doOnNext { response ->
            val success = response.status == 0
            // The cache call finishes before the caller is resumed below.
            if (success) {
                cacheUserStatic(response.data)
            }
            if (continuation.isActive) {
                continuation.resume(Result.success(success))
            }
        }
        .doOnError { e ->
            // The failure is delivered as a value, not thrown
            if (continuation.isActive) {
                continuation.resume(Result.failure(e))
            }
        }
        .subscribe()
    continuation.invokeOnCancellation { disposable.dispose() }
}
