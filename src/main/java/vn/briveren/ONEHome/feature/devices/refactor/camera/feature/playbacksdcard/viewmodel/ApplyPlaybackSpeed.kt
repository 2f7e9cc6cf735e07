/*
 * Sends the chosen playback speed, defaulting to 1x when unset, to the camera and updates the UI
 * only when that call returns true.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import vn.briveren.ONEHome.utils.Constant

internal suspend fun CameraPlaybackViewModel.applyPlaybackSpeed() {
    val targetSpeed = _playbackSpeedLiveData.value ?: Constant.PlaybackSpeed.SPEED_1X
    // A missing camera manager counts as a failed call.
    val result = cameraManager?.setPlaybackSpeed(targetSpeed.value) ?: false
    if (result) {
        applyPlaybackSpeedUi(targetSpeed)
    }
}
