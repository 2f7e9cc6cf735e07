/*
 * Suspending forwarder to the manager's network-info getter that hands its Boolean straight back.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class NetworkInfoReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getNetworkInfo()
}
