/*
 * Exposes the manager's talk-mode lookup for a device response as a suspending object invoked like
 * a function.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal class GetTalkModeRef(private val manager: AbsCameraManager) {
    /**
     * Passes the response through unchanged and returns the manager's Boolean as is.
     */
    suspend operator fun invoke(response: DeviceResponse): Boolean = manager.getTalkMode(response)
}
