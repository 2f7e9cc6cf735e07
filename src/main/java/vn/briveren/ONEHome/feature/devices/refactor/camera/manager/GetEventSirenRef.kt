/*
 * Exposes the manager's event-siren call as a suspending object invoked like a function.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class GetEventSirenRef(private val manager: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = manager.getEventSiren()
}
