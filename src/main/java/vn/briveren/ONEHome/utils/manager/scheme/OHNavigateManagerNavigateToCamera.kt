/*
 * Resolves a camera device, either the one given or one fetched by id or else uid, and hands it to
 * the PIN-aware device navigation unless the offline warning blocks it.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal suspend fun OHNavigateManager.navigateToCamera(
    deviceResponse: DeviceResponse?,
    id: Long?,
    uid: Long?,
    activity: FragmentActivity,
    navExtras: Map<String, Any>?,
    skipPINVerification: Boolean?,
) {
    val resolved = deviceResponse ?: run {
        // id wins over uid; with neither, this return leaves the whole function, since run is
        // inline.
        val key = id ?: uid ?: return
        val result = getDetailDeviceById(key)
        if (result.isFailure) {
            showToastMessage(activity, getLocalizedString(activity, R.string.error_has_occurred))
            return
        }
        result.getOrNull() ?: return
    }
    if (tryShowOfflineWarningAndBlock(activity, resolved)) return
    navigateToDeviceWithPin(resolved, navExtras, skipPINVerification)
}
