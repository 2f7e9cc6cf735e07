package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

/**
 * Forwards each invocation to the manager's temperature-switch getter and returns what it yields.
 */
internal class TemperatureSwitchReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getTemperatureSwitch()
}
