package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

/**
 * Suspending wrapper around the manager's siren-mode getter that returns its Boolean result.
 */
internal class SirenModeReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getSirenMode()
}
