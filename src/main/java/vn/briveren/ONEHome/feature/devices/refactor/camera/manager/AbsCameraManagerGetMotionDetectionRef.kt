/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its
 * getMotionDetection result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerGetMotionDetectionRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getMotionDetection() }
}
