/*
 * Subscriber for a device-delete request: it logs the id and, on success or error, runs the view
 * model's processBack once assigned. viewModel must be set before a result arrives.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel

import timber.log.Timber

import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class DeleteDeviceObserver : ObservableWrapper<Unit>(null, null) {
    var deviceId: Long = 0
    lateinit var viewModel: AddSmartDeviceViewModel
    override fun onSuccessData(data: Unit) {
        Timber.d("Delete device just added - $deviceId")
        if (viewModel.isProcessBackInitialized) {
            viewModel.processBack.invoke()
        }
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        error.printStackTrace()
        if (viewModel.isProcessBackInitialized) {
            viewModel.processBack.invoke()
        }
    }
}
