/*
 * Receives one DeviceResponse from a device request, publishes it to the view model's
 * deviceLiveData and schedules a later save of it through saveDeviceDelayed.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class DataPackageDetailDeviceObserver(private var viewModel: VNPTCameraSettingsViewModel): ObservableWrapper<DeviceResponse>(null, null){
    override fun onSuccessData(data: DeviceResponse) {
        viewModel.deviceLiveData.value = data
        viewModel.saveDeviceDelayed(data)
    }
}
