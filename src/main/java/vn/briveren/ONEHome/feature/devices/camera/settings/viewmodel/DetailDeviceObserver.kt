/*
 * Handles a device detail request. On success it posts the device with postValue. When
 * hasCountDown is true, both success and error also remove countDownDisposable from
 * compositeDisposable.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class DetailDeviceObserver(
    private var viewModel: VNPTCameraSettingsViewModel,
    private var hasCountDown: Boolean
) : ObservableWrapper<DeviceResponse>(null, null){
    override fun onSuccessData(data: DeviceResponse) {
        viewModel.deviceLiveData.postValue(data)
        // countDownDisposable is lateinit, so hasCountDown must be true only once it is assigned,
        // or reading it throws. Removing it from the CompositeDisposable also disposes it.
        if (hasCountDown) viewModel.compositeDisposable.remove(viewModel.countDownDisposable)
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        if (hasCountDown) viewModel.compositeDisposable.remove(viewModel.countDownDisposable)
    }
}
