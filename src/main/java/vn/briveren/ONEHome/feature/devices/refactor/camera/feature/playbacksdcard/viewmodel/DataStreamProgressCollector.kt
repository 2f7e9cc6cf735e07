/*
 * Turns stream progress into absolute event times for the position LiveData, and ends playback
 * once the current file's duration is reached.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import kotlin.math.ceil
import kotlinx.coroutines.flow.FlowCollector

internal class DataStreamProgressCollector(
    private val model: CameraPlaybackViewModel,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        onPlaybackProgress(position = value)
    }

    private suspend fun onPlaybackProgress(position: Long) {
        if (model.seeking) return

        val playbackFile = model.currentFile ?: return
        val baseTimeMillis = model.toPlaybackTime(playbackFile.timestamp)
        var offsetTimeMillis = position

        // For SD-card storage the position is converted the same way as the file timestamp and
        // made relative to it; otherwise it is already the offset.
        if (model.isSdCardStorage()) {
            val absoluteTimeMillis = model.toPlaybackTime(position.toInt())
            offsetTimeMillis = absoluteTimeMillis - baseTimeMillis
        }

        // Seconds round up, so an offset of 59001 ms gives 60 and ends a 60-second file.
        if (ceil(offsetTimeMillis / 1000.0) >= playbackFile.duration) {
            model.finishPlayback()
        }

        val eventTimeMillis = baseTimeMillis + offsetTimeMillis
        // Only forward moves are posted.
        val newValue = eventTimeMillis > (model.positionLiveData.value?.second ?: 0L)
        if (newValue) {
            model.positionLiveData.postValue(true to eventTimeMillis)
        }
    }
}
