/*
 * Shortens each playback file's duration by one before passing the files, grouped by key, to the
 * view model.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import android.util.LongSparseArray
import androidx.core.util.forEach
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.PlaybackFileModel

internal class VideoPlaybackCollector(
    private val model: CameraPlaybackViewModel,
) : FlowCollector<LongSparseArray<ArrayList<PlaybackFileModel>>> {
    override suspend fun emit(value: LongSparseArray<ArrayList<PlaybackFileModel>>) {
        onPlaybackFilesUpdated(data = value)
    }

    private suspend fun onPlaybackFilesUpdated(data: LongSparseArray<ArrayList<PlaybackFileModel>>) {
        // Files are changed in place, so the emitted objects change as well; a duration of 30
        // becomes 29, and a null list is skipped.
        data.forEach { _, files ->
            files?.forEach { file ->
                file.duration--
            }
        }
        model.updatePlaybackFiles(data = data)
    }
}
