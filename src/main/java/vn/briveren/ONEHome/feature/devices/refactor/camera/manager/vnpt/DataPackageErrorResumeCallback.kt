/*
 * Turns a failed data-package request into a null result for the suspended coroutine, instead of
 * an exception.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse

private class DataPackageErrorResumeCallback(
    private val continuation: CancellableContinuation<MyDataPackageResponse?>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Skips resuming once the coroutine was cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
