/*
 * Callable wrapper that suspends on the manager's LAN IP getter and returns its Boolean.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class LanIpReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getLanIp()
}
