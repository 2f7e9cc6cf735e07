/*
 * Exposes the manager's camera-name lookup for a device response as a suspending object that
 * callers can invoke like a function.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal class GetCameraNameRef(private val manager: AbsCameraManager) {
    /**
     * Passes the response through unchanged and returns the manager's Boolean as is.
     */
    suspend operator fun invoke(response: DeviceResponse): Boolean = manager.getCameraName(response)
}
