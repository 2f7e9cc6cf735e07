/*
 * Hands a successful data package response to the suspended coroutine, so a callback-style request
 * can be awaited as a plain nullable value.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import kotlin.coroutines.resume

internal class DataPackageSuccessCallback(
    private val continuation: CancellableContinuation<DataResponse<MyDataPackageResponse>?>
) : (DataResponse<MyDataPackageResponse>) -> Unit {
    fun resumeWithDataResponse(response: DataResponse<MyDataPackageResponse>) {
        // A response arriving after cancellation or an earlier resume is dropped here, since a
        // second resume would throw.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun invoke(response: DataResponse<MyDataPackageResponse>) {
        resumeWithDataResponse(response)
    }
}
