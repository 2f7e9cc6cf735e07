/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its
 * getSensitivitySensor result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerGetSensitivitySensorRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getSensitivitySensor() }
}
