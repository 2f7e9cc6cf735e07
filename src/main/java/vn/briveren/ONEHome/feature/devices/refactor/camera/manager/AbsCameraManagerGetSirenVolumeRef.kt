/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its getSirenVolume
 * result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerGetSirenVolumeRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getSirenVolume() }
}
