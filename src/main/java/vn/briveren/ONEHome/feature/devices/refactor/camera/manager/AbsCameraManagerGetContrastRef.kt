/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its getContrast
 * result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerGetContrastRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getContrast() }
}
