/*
 * Exposes the manager's low-battery-warning-threshold call as a suspending object invoked like a
 * function.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class GetLowBatteryWarningThresholdRef(private val manager: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = manager.getLowBatteryWarningThreshold()
}
