/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its
 * getBasicIndicator result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerBasicIndicatorRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getBasicIndicator() }
}
