package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

/**
 * Calls the manager's temperature-unit getter and returns true only when that result equals true.
 */
internal class TemperatureUnitReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getTemperatureUnit() == true
}
