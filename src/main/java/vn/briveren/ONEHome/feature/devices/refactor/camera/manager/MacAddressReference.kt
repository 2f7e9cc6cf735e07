/*
 * Invoking this object suspends on the manager's MAC address getter and returns its Boolean.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class MacAddressReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getMacAddress()
}
