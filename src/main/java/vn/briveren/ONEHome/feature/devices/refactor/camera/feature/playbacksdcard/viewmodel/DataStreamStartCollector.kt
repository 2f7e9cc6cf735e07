/*
 * On the first stream-start signal, clears the loading and busy flags, marks the camera online in
 * the UI and manager state, and shows playback as playing.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.utils.Constant

internal class DataStreamStartCollector(
    private val model: CameraPlaybackViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onStreamStarted(started = value)
    }

    private suspend fun onStreamStarted(started: Boolean) {
        // The emitted value is ignored; later signals and those during a seek are dropped.
        if (model.dataStreamStarted || model.seeking) return

        model.dataStreamStarted = true
        model.playbackLoading = false
        model.playbackBusy = false
        model.postCameraState(Constant.CameraState.CameraOnline)
        model.cameraManager?.cameraStateFlow?.update { Constant.CameraState.CameraOnline }
        model.updatePlaybackSdCardState(Constant.PlaybackSdCardStateUI.PLAYING)
    }
}
