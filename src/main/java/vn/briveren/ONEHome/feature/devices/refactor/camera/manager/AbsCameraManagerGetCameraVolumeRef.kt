/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its getCameraVolume
 * result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerGetCameraVolumeRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getCameraVolume() }
}
