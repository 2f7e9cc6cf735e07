/*
 * Completes a suspended data-package request by resuming its coroutine with the response's data
 * field, which may itself be null.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse

private class DataPackageResumeCallback(
    private val continuation: CancellableContinuation<MyDataPackageResponse?>
) : (DataResponse<MyDataPackageResponse>) -> Unit {
    override fun invoke(response: DataResponse<MyDataPackageResponse>) {
        // The active check stops a second resume after cancellation or an earlier resume.
        if (continuation.isActive) {
            continuation.resume(response.data)
        }
    }
}
