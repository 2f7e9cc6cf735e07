/*
 * Sets hasCloudEvent to true when the device response has a servicePaymentId and to false when it
 * is null. Loading and error callbacks go to the ObservableWrapper base.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class GetCurrentCloudStateObserver(val model: SettingCameraViewModel, loading: (Boolean) -> Unit, error: (ErrorResponse) -> Unit): ObservableWrapper<DeviceResponse>(loading, error) {
    override fun onSuccessData(data: DeviceResponse) {
        model.hasCloudEvent.value = (data.servicePaymentId != null)
    }
}
