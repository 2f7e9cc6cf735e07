/*
 * Lets a failed data package request end the suspended coroutine with null instead of an
 * exception, so the caller treats failure like an absent package.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import kotlin.coroutines.resume

internal class DataPackageErrorCallback(
    private val continuation: CancellableContinuation<DataResponse<MyDataPackageResponse>?>
) : (Throwable) -> Unit {
    fun resumeOnDataError(e: Throwable) {
        // Resumes only while still active, which avoids a double-resume error.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun invoke(e: Throwable) {
        resumeOnDataError(e)
    }
}
