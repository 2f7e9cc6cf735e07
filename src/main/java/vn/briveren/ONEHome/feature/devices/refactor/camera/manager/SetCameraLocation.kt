/*
 * Runs the camera room move under the time limit in Constant.Timeout.sevenSeconds and returns its
 * result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.withTimeoutOrNull
import vn.briveren.ONEHome.utils.Constant

internal class SetCameraLocation(
    private val roomId: Long?,
    private val homeId: Long?,
    private val impl: CameraCommonManagerImpl,
) {
    suspend operator fun invoke(): Boolean {
        // If the limit passes, the move is cancelled, the block yields null and the result is
        // false.
        return withTimeoutOrNull(Constant.Timeout.sevenSeconds) {
            SetCameraLocationMove(roomId, homeId, impl)()
        } ?: false
    }
}
