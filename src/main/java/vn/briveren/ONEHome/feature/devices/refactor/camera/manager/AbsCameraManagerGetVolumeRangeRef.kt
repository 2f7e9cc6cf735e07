/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its getVolumeRange
 * result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerGetVolumeRangeRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getVolumeRange() }
}
