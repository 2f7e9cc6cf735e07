/*
 * Opens camera playback for a device that is either given or fetched by id or else uid, and passes
 * cloud and timeStamp through unchanged. Any exception along the way is caught and only logged.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import androidx.fragment.app.FragmentActivity
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal suspend fun OHNavigateManager.navigateToCameraPlayback(
    deviceResponse: DeviceResponse?,
    id: Long?,
    uid: Long?,
    activity: FragmentActivity,
    cloud: Int?,
    timeStamp: Long?
) {
    try {
        if (deviceResponse != null) {
            navigateToCameraPlaybackChecked(cloud, timeStamp, deviceResponse)
            return
        }

        val key = id ?: uid ?: return
        val result = getDetailDeviceById(key)
        if (result.isFailure) {
            showToastMessage(activity, getLocalizedString(activity, R.string.error_has_occurred))
            return
        }
        // A successful fetch that yields null ends here with no toast and no navigation.
        result.getOrNull()?.let { navigateToCameraPlaybackChecked(cloud, timeStamp, it) }
    } catch (e: Exception) {
        // A failure in the fetch or the navigation only reaches a debug log, so the caller never
        // sees an error.
        Timber.d("$TAG navigateToCameraPlayback Error: ${e.message}")
    }
}
