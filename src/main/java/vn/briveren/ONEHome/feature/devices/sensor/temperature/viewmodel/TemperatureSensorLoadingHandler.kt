/*
 * Adapts the view model's setLoading to a Boolean function so loading state reaches the view
 * model.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel

internal class TemperatureSensorLoadingHandler(private val receiver: TemperatureSensorViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        receiver.setLoading(p1)
    }
}
