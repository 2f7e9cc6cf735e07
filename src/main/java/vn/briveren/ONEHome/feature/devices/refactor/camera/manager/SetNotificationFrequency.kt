/*
 * Sets how often the camera sends notifications through the backend update call, and returns true
 * only when the response data is true.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal class SetNotificationFrequency(
    private val minutes: Int,
    private val impl: CameraCommonManagerImpl,
) {
    suspend operator fun invoke(): Boolean {
        OneHomeLogger.logMethodCall("setNotificationFrequency() called with: minutes = $minutes")
        val for_update = HashMap<String, String>().apply {
            // Minutes are sent as seconds in text form, so 5 minutes sends 300.
            put("notification_frequency", (minutes * 60).toString())
        }
        val updateCameraRequest = UpdateDeviceResponse(for_update = for_update)
        return impl.callUpdateCameraOnBE(updateCameraRequest).data == true
    }
}
