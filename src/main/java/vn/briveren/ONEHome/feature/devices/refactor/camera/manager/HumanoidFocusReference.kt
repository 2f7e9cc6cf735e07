/*
 * Suspending call object that forwards to the manager's humanoid-focus getter and passes back its
 * Boolean.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class HumanoidFocusReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getHumanoidFocus()
}
