/*
 * Binds one manager's motion-detection getter into an invokable suspending call that returns a
 * Boolean.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class MotionDetectionReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getMotionDetection()
}
