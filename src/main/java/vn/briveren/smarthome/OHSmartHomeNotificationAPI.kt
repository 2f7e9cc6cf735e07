/*
 * Exposes paged notification listing as a Result, with any thrown exception turned into a failure.
 */
package vn.briveren.smarthome

import vn.briveren.smarthome.models.OHNotification

class OHSmartHomeNotificationAPI {

    suspend fun listNotifications(page: Int, size: Int): Result<List<OHNotification>> = runCatching {
        OHSmartHomeSDK.requireRepository().listNotifications(null, page, size)
    }
}
