/*
 * Spreads each emitted schedule request over the view model: schedules to the period-list handler,
 * days to the schedule days, the whole request to its LiveData.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest

/** Apply emitted schedule requests to the view model. */
internal class ScheduleRequestCollector(
    private val viewModel: SettingCameraViewModel
) : FlowCollector<AddScheduleMotionDetectRequest> {
    override suspend fun emit(value: AddScheduleMotionDetectRequest) = onScheduleRequest(value)

    /** Update schedule UI state from request. */
    private suspend fun onScheduleRequest(request: AddScheduleMotionDetectRequest) {
        viewModel.getNotificationSchedulePeriodList(request.schedules)
        viewModel.setScheduleDays(request.dayofweek)
        // Assigns value rather than postValue, so collection must run on the main thread.
        viewModel.getMotionDetectRequestLiveData().value = request
    }
}
