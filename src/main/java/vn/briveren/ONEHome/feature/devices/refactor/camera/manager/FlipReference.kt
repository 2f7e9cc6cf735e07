/*
 * Lets callers invoke the manager's suspending flip getter and returns its Boolean unchanged.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class FlipReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getFlip()
}
