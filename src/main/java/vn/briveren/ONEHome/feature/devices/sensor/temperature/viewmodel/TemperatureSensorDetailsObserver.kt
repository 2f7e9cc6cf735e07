/*
 * Observer that copies each successful DeviceResponse into the view model's deviceData; loading
 * and error callbacks are passed as null, and model, being lateinit, must be assigned before the
 * first emission.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

open class TemperatureSensorDetailsObserver protected constructor() :
    ObservableWrapper<DeviceResponse>(null, null) {
    lateinit var model: TemperatureSensorViewModel
    override fun onSuccessData(data: DeviceResponse) {
        model.deviceData.value = data
    }
}
