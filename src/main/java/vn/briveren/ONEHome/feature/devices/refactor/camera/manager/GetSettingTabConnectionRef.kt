/*
 * Exposes the manager's setting-tab-connection call as a suspending object invoked like a
 * function.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class GetSettingTabConnectionRef(private val manager: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = manager.getSettingTabConnection()
}
