package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

/**
 * Invokable object that suspends on the manager's watermark getter and returns its Boolean.
 */
internal class WatermarkReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getWatermark()
}
