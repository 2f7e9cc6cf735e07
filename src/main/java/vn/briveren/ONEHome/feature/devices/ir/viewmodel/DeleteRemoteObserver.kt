/*
 * Turns the result of a remote-deletion request into state on SettingRemoteViewModel. Success sets
 * deleteResult to 1 and logs an analytics event. Failure sets it to 0 after the base wrapper's
 * error handling.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class DeleteRemoteObserver(
    private val model: SettingRemoteViewModel,
    onLoading: (Boolean) -> Unit,
    onError: (ErrorResponse) -> Unit
) : ObservableWrapper<Unit>(onLoading, onError) {

    override fun onSuccessData(data: Unit) {
        model.deleteResult.value = 1

        OHFirebaseAnalytics.logDeviceEvent(
            "device_setting_delete_success",
            LogEvents.DeviceDetail(
                model.availableRemote.value?.id.toString(),
                Constant.DeviceModel.REMOTE.value,
                model.availableRemote.value?.categoryId.toString()
            )
        )
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        error.printStackTrace()
        model.deleteResult.value = 0
    }
}
