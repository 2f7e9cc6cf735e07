/*
 * Follows the same resolve-and-check sequence as navigateToDevice, but ends in
 * sendDeviceStatusToFlutter instead of sendDeviceUpdateToFlutter.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import androidx.fragment.app.FragmentActivity

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.sendDeviceStatusToFlutter

internal suspend fun OHNavigateManager.navigateToDeviceSetting(
    device: DeviceResponse?,
    id: Long?,
    activity: FragmentActivity
) {
    // Fetch the device by id when none was passed in
    val resolvedDevice = device ?: run {
        val result = getDetailDeviceById(id)
        if (result.isFailure) {
            showToastMessage(activity, getLocalizedString(activity, R.string.error_has_occurred))
            return
        }
        // If getDetailDeviceById succeeds without a device, the function returns here with no
        // toast and no call to the bundle manager.
        result.getOrNull() ?: return
    }
    if (tryShowOfflineWarningAndBlock(activity, resolvedDevice)) return
    OHAppUIBundleManager.getInstance().sendDeviceStatusToFlutter(resolvedDevice)
}
