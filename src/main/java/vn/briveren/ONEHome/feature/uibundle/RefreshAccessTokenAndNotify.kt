/*
 * Refreshes the access token and hands it to the callback; on failure it reports a mapped error
 * and logs the user out.
 */
package vn.briveren.ONEHome.feature.uibundle

import vn.briveren.ONEHome.fluttermodule.OHAppDeviceListener
import vn.briveren.ONEHome.utils.network.OHNetworkService

internal suspend fun OHAppUIBundleManager.refreshAccessTokenAndNotify(callback: OHAppDeviceListener) {
    // Any exception from the refresh is caught here; a null token reaches the callback as an empty
    // string.
    runCatching { OHNetworkService.refreshAccessToken() }
        .onSuccess { accessToken -> callback.onSuccess(accessToken.orEmpty()) }
        .onFailure { error ->
            reportError(mapToErrorResponse(error), callback)
            forceLogout()
        }
}
