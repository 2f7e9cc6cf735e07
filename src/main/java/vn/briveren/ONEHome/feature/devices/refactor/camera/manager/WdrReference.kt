package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

/**
 * Forwards each suspending invocation to the bound manager's WDR getter and returns its Boolean.
 */
internal class WdrReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getWdr()
}
