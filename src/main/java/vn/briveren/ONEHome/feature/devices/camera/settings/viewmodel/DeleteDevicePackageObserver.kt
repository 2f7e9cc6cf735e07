/*
 * Handles the result of removing the device from its data package. On failure it keeps the base
 * error handling, logs the message, then sets a string-resource error. On success it clears the
 * package link and starts cameraDeleteDone.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

class DeleteDevicePackageObserver(private var viewModel: VNPTCameraSettingsViewModel): SingleObserverWrapper<DataResponse<MyDataPackageResponse>>(null, null){
    override fun onError(error: Throwable) {
        super.onError(error)
        Timber.d("Delete device in package failed: ${error.message}")
        viewModel.setErrorStringId(R.string.fail_to_delete_camera_out_of_package)
    }

    override fun onSuccessData(data: DataResponse<MyDataPackageResponse>) {
        Timber.d("Delete device in package success")
        // This is a safe call, so nothing changes when no device is loaded. It changes the held
        // object in place and does not emit deviceLiveData again.
        viewModel.deviceLiveData.value?.servicePaymentId = null
        viewModel.deleteDeviceInPackageLiveData.value = true
        viewModel.cameraDeleteDone()
    }
}
