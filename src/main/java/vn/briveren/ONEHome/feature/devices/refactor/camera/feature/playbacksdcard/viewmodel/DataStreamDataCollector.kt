/*
 * Feeds each received chunk of stream data to the camera manager's recorder and, while no seek is
 * under way, writes the whole chunk to the audio track.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class DataStreamDataCollector(
    private val model: CameraPlaybackViewModel,
) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        onDataReceived(data = value)
    }

    private suspend fun onDataReceived(data: ByteArray) {
        model.cameraManager?.recordFrame(data, true)
        if (!model.seeking) {
            model.audioTrack.write(data, 0, data.size)
        }
    }
}
