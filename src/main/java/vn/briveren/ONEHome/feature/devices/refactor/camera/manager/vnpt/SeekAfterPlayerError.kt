/*
 * Seeks the given playback file again, at the offset getSeekOffset returns.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import vn.briveren.ONEHome.data.model.PlaybackFileModel

private suspend fun VNPTAdvancedExoManager.seekAfterPlayerError(model: PlaybackFileModel) {
    val seekTime = getSeekOffset()
    seekPlaybackFile(model, seekTime)
}
