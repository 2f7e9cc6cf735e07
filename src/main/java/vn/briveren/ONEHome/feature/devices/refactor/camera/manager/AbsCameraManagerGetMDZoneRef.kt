/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its getMDZone
 * result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerGetMDZoneRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getMDZone() }
}
