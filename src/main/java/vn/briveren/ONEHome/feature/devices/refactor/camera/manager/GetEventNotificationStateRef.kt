/*
 * Exposes the manager's event-notification-state call as a suspending object invoked like a
 * function.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class GetEventNotificationStateRef(private val manager: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = manager.getEventNotificationState()
}
