/*
 * Runs UpdateCameraOnBeAction under the Constant.Timeout sevenSeconds limit, cancelling a slow
 * backend call and reporting it like a failed update.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.withTimeoutOrNull
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource

class UpdateCameraOnBeTimeoutAction(
    private val camera: UpdateDeviceResponse,
    private val manager: CameraCommonManagerImpl,
) {
    // A timed-out update counts as a failed one.
    suspend operator fun invoke(): ResultSource<Boolean> =
        withTimeoutOrNull(Constant.Timeout.instance.sevenSeconds) {
            // A new inner action is built on each call, and the cached device changes only if it
            // finishes in time.
            UpdateCameraOnBeAction(camera, manager).invoke()
        } ?: ResultSource.success(false)
}
