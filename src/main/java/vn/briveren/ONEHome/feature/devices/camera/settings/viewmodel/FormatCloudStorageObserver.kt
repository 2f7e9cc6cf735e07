/*
 * Completes a cloud format request. Both outcomes first cancel cloudFormatTimer, so its 30-second
 * onFinish cannot post false later. booleanSingleEvent then carries true on success or false on
 * error.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import timber.log.Timber
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.PlaybackDataResponse
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class FormatCloudStorageObserver(private var viewModel: VNPTCameraSettingsViewModel): ObservableWrapper<DataResponse<PlaybackDataResponse>>(null, null){
    override fun onSuccessData(data: DataResponse<PlaybackDataResponse>) {
        Timber.d("Format cloud success")
        viewModel.cloudFormatTimer.cancel()
        viewModel.booleanSingleEvent.value = true
    }

    override fun onError(error: Throwable) {
        viewModel.cloudFormatTimer.cancel()
        Timber.d("Format cloud fail")
        viewModel.booleanSingleEvent.value = false
        // The base error handling runs only after the timer is cancelled and the result is
        // published.
        super.onError(error)
    }
}
