/*
 * Turns the camera's alarm-to-phone setting on or off through the backend update call, and returns
 * true only when the response data is true.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal class SetEventNotification(
    private val enable: Boolean,
    private val impl: CameraCommonManagerImpl,
) {
    suspend operator fun invoke(): Boolean {
        OneHomeLogger.logMethodCall("setEventNotification() called with: enable = $enable")
        // The flag is sent as text, so enable = false sends alarm_to_phone = off.
        val for_update = if (enable) "on" else "off"
        val map = HashMap<String, String>().apply {
            put("alarm_to_phone", for_update)
        }
        val updateCameraRequest = UpdateDeviceResponse(for_update = map)
        return impl.callUpdateCameraOnBE(updateCameraRequest).data == true
    }
}
