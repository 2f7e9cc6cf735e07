/*
 * Completes a Result<Boolean> continuation from a PIN-code response. Status 0 caches the
 * response's user data through the repository and resumes with true. Any other status resumes with
 * false and caches nothing.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import kotlin.coroutines.resume

internal class ResetPinCodeResponseHandler(
    private val repository: OHPINCodeRepositoryImpl,
    private val continuation: kotlinx.coroutines.CancellableContinuation<Result<Boolean>>
) {
    fun handleResponse(response: vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.response.DataPINCodeResponse<vn.briveren.ONEHome.data.network.model.response.UserResponse?>) {
        val success = response.status == 0
        if (success) {
            repository.cacheUserStatic(response.data)
        }
        // The cache still runs even if the caller has gone, because only the resume is guarded.
        if (continuation.isActive) {
            continuation.resume(Result.success(success))
        }
    }
}
