/*
 * Reacts to sleep-mode updates by choosing which camera state to show. When an SD card is
 * available it posts CameraSleep; otherwise it reposts the manager's current state and, for cloud
 * playback with the camera online, sets playback to playing.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.utils.Constant

internal class SleepModeCollector(
    private val model: CameraPlaybackViewModel,
) : FlowCollector<CameraFeatureState<Boolean>> {
    override suspend fun emit(value: CameraFeatureState<Boolean>) {
        handleSleepMode(sleepMode = value)
    }

    /**
     * The emitted value itself is never read here.
     */
    private suspend fun handleSleepMode(sleepMode: CameraFeatureState<Boolean>) {
        // isSdCardAvailable reads the sleep value from this same flow: SD-card playback with sleep
        // on shows the camera as sleeping.
        when (model.isSdCardAvailable()) {
            true -> model.postCameraState(Constant.CameraState.CameraSleep)
            else -> {
                // With no manager or state flow, nothing is posted.
                val cameraStateValue = model.cameraManager?.cameraStateFlow?.value ?: return
                model.postCameraState(cameraStateValue)
                if (model.isCloudPlaybackAvailable() && cameraStateValue == Constant.CameraState.CameraOnline) {
                    model.updatePlaybackSdCardState(Constant.PlaybackSdCardStateUI.PLAYING)
                }
            }
        }
    }
}
