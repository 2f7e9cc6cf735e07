/*
 * Wraps the manager's suspending camera-volume getter as a callable object that returns its
 * Boolean.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class CameraVolumeReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getCameraVolume()
}
