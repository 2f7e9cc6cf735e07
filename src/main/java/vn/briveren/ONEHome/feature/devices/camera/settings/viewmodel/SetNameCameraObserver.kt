/*
 * After a rename succeeds, stores the requested name locally under the original device's id and
 * publishes the returned device to deviceLiveData. device.id!! throws if that id is null.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

class SetNameCameraObserver(
    private var viewModel: VNPTCameraSettingsViewModel,
    private var device: DeviceResponse,
    private var name: String
) : SingleObserverWrapper<DeviceResponse>(null, null) {
    override fun onSuccessData(data: DeviceResponse) {
        viewModel.dataManager.saveCameraName(device.id!!, name)
        viewModel.deviceLiveData.value = data
    }
}
