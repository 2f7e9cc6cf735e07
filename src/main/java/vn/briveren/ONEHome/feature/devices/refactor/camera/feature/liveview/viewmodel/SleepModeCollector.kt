/*
 * Handles a sleep mode state: sleeping stops the preview, while waking sets the live view and
 * calls setAudio(true) only if the manager's state flow still reads CameraSleep.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.utils.Constant

internal class SleepModeCollector(
    private val viewModel: LiveViewCameraViewModel
) {
    suspend operator fun invoke(sleepState: CameraFeatureState<Boolean>) {
        val isSleepMode = sleepState.state ?: return
        if (isSleepMode) {
            viewModel.stopPreview()
        } else {
            val cameraState = viewModel.getCameraManager()?.cameraStateFlow?.value
            if (cameraState == Constant.CameraState.CameraSleep) {
                viewModel.getCameraManager()?.setLiveView(viewModel.getCameraView(), viewModel.onReady)
                viewModel.setAudio(true)
            }
        }
        // Runs after either branch, but never for a null state.
        viewModel.checkSleepModeChangedAndReconnectCamera()
    }
}
