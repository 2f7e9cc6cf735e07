/*
 * Exposes the manager's doorbell-battery call as a suspending object invoked like a function.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class GetDoorBellBatteryRef(private val manager: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = manager.getDoorBellBattery()
}
