/*
 * Bundles one manager with its advanced night-mode getter as a suspending Boolean call.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class NightModeAdvanceReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getNightModeAdvance()
}
