/*
 * Adapts the view model's setError to a one-argument function, forwarding each ErrorResponse to
 * that view model unchanged.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

internal class TemperatureSensorErrorHandler(private val receiver: TemperatureSensorViewModel) :
    Function1<ErrorResponse, Unit> {
    override fun invoke(p1: ErrorResponse) {
        receiver.setError(p1)
    }
}
