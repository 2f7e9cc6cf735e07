/*
 * Wraps the RxJava updatePinCode call as a suspending function that returns Result<Boolean>. A
 * response with status 0 caches its user data and gives success(true). Any other status gives
 * success(false), and a stream error gives a failure.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.request.PinCodeRequest

// Coroutine wrapper functions
suspend fun OHPINCodeRepositoryImpl.changePinCodeWork(
    pinCodeOld: String?,
    operationTypePin: Int?,
    statusPin: Int?,
    pinCodeNew: String?
): Result<Boolean> = suspendCancellableCoroutine { continuation ->
    val request = PinCodeRequest(pinCodeOld, operationTypePin, statusPin, pinCodeNew)
    val disposable = apiServices.updatePinCode(request)
        .doOnNext { response ->
            val success = response.status == 0
            if (success) {
                cacheUserStatic(response.data)
            }
            // A continuation can be resumed only once, so this check drops later emissions and
            // anything arriving after cancellation.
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
    // When the caller is cancelled, the Rx subscription is disposed so the request stops.
    continuation.invokeOnCancellation { disposable.dispose() }
}
