/*
 * Wraps an AbsCameraManager so that invoking this object suspends and returns its
 * getSensitivityMotionDetection result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class AbsCameraManagerGetSensitivityMotionDetectionRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke() = with(receiver) { getSensitivityMotionDetection() }
}
