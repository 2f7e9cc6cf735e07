/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its getBrightness
 * result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerGetBrightnessRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getBrightness() }
}
