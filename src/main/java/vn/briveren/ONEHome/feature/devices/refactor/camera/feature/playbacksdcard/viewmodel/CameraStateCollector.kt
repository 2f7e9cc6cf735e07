/*
 * Reacts to each camera state by registering the camera in the session manager when asked, posting
 * it to the UI and storing it in the view model.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal class CameraStateCollector(
    private val model: CameraPlaybackViewModel,
) : FlowCollector<Constant.CameraState> {
    override suspend fun emit(value: Constant.CameraState) {
        handleCameraState(state = value)
    }

    private suspend fun handleCameraState(state: Constant.CameraState) {
        if (model.shouldRegisterCamera(state)) {
            // Both the manager and its device uid are forced with !!, so they must be set whenever
            // shouldRegisterCamera returns true.
            SessionCameraManager.addCamera(
                uid = model.cameraManager?.device?.uid!!,
                camera = model.cameraManager!!
            )
        }

        val isSdcardOrCamerOnline =
            state != Constant.CameraState.CameraOnline && model.shouldTrackCameraState()
        if (isSdcardOrCamerOnline) model.postCameraState(state)
        OneHomeLogger.debug("Camera State: $state")
        // Untracked states are stored as CameraOnline.
        model.updateCameraState(if (model.shouldTrackCameraState()) state else Constant.CameraState.CameraOnline)
    }
}
