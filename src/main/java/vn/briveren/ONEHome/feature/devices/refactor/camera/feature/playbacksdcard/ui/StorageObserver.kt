/*
 * Hands each non-null PlaybackStorage that a collected flow emits to the fragment's
 * setSelectedStorage.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.utils.Constant

class StorageObserver(
    private val fragment: CameraPlaybackFragment,
) : FlowCollector<Constant.PlaybackStorage?> {

    override suspend fun emit(value: Constant.PlaybackStorage?) {
        // Null emissions are ignored, and setSelectedStorage is not called for them.
        value?.let(fragment::setSelectedStorage)
    }
}
