/*
 * Relays each DatePickerPlayback that a collected flow emits to the fragment's showDatePicker,
 * with one call per emission.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.DatePickerPlayback

class DatePickerObserver(
    private val fragment: CameraPlaybackFragment,
) : FlowCollector<DatePickerPlayback> {

    /**
     * The emitting flow waits until this returns before it sends its next value.
     */
    override suspend fun emit(value: DatePickerPlayback) {
        fragment.showDatePicker(value)
    }
}
