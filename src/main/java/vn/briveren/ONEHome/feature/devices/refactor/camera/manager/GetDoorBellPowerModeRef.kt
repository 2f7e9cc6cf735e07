/*
 * Exposes the manager's doorbell-power-mode call as a suspending object invoked like a function.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class GetDoorBellPowerModeRef(private val manager: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = manager.getDoorBellPowerMode()
}
