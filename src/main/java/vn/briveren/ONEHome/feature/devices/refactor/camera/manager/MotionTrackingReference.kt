/*
 * Calls the bound manager's motion-tracking getter whenever invoked and yields its Boolean
 * outcome.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class MotionTrackingReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getMotionTracking()
}
