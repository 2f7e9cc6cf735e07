/*
 * Puts the schedule string from a successful request into stringLiveData. On error it runs the
 * base handling and logs the message, and stringLiveData keeps its old value.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import timber.log.Timber
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class ScheduleObserver(private var viewModel: VNPTCameraSettingsViewModel) : ObservableWrapper<String>(null, null) {
    override fun onSuccessData(data: String) {
        viewModel.stringLiveData.value = data
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        Timber.d("getSchedule failed: ${error.message}")
    }
}
