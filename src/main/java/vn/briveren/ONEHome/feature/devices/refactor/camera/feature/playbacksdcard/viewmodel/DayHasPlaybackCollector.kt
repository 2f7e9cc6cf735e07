/*
 * When the list of days that have playback changes, stores it in the view model and then calls
 * getPlaybackJobOf, in that order.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay

internal class DayHasPlaybackCollector(
    private val model: CameraPlaybackViewModel,
) : FlowCollector<ArrayList<DatePickerDay>> {
    override suspend fun emit(value: ArrayList<DatePickerDay>) {
        onDaysWithPlaybackUpdated(datePickerDays = value)
    }

    private suspend fun onDaysWithPlaybackUpdated(datePickerDays: ArrayList<DatePickerDay>) {
        OneHomeLogger.info("listDayHasPlaybackFlow?.collect: $datePickerDays")
        model.setDatePickerDays(datePickerDays)
        // Called after the days are stored on every update, including an empty list.
        model.getPlaybackJobOf()
    }
}
