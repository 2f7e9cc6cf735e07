/*
 * Stores a notification schedule on the camera through the backend update call, and returns true
 * only when the response data is true.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal class SetNotificationSchedule(
    private val jsonRequest: String,
    private val impl: CameraCommonManagerImpl,
) {
    suspend operator fun invoke(): Boolean {
        OneHomeLogger.logMethodCall("setNotificationSchedule() called with: jsonRequest = $jsonRequest")
        val for_update = HashMap<String, String>().apply {
            // The JSON text is neither parsed nor checked here, and it goes to the backend
            // unchanged.
            put("schedule_notification", jsonRequest)
        }
        val updateCameraRequest = UpdateDeviceResponse(for_update = for_update)
        return impl.callUpdateCameraOnBE(updateCameraRequest).data == true
    }
}
