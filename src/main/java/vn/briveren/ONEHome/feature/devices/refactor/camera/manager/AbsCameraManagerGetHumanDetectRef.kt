/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its getHumanDetect
 * result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerGetHumanDetectRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getHumanDetect() }
}
