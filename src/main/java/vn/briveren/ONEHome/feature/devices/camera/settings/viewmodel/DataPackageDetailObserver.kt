/*
 * Splits a Pair result. The second element, a device, goes to deviceLiveData and to
 * saveDeviceDelayed. Only then does the first element, a data package, go to
 * devicePackageLiveData, so package observers already find the matching device set.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import kotlin.Pair
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class DataPackageDetailObserver(private var viewModel: VNPTCameraSettingsViewModel): ObservableWrapper<Pair<MyDataPackageResponse,DeviceResponse>>(null, null) {
    override fun onSuccessData(data: Pair<MyDataPackageResponse, DeviceResponse>) {
        viewModel.deviceLiveData.value = data.second
        viewModel.saveDeviceDelayed(data.second)
        viewModel.devicePackageLiveData.value = data.first
    }
}
