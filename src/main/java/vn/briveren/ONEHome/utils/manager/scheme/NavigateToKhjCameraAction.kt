/*
 * Resolves a camera device from the host device or a fetch by QR id, stops if the offline check
 * blocks it, then hands the device to navigateToDetailCamera.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal suspend fun OHNavigateManager.navigateToKhjCameraAction(
    hostDeviceResponse: DeviceResponse?,
    deviceIdFromQr: Long?,
    deviceUidFromQr: Long?,
    currentActivity: FragmentActivity
) {
    // deviceIdFromQr wins over deviceUidFromQr, and when both are null the action returns without
    // a toast.
    val device = hostDeviceResponse
        ?: getDetailDeviceById(deviceIdFromQr ?: deviceUidFromQr ?: return)
            .getOrElse {
                showToastMessage(currentActivity, getLocalizedString(currentActivity, R.string.error_has_occurred))
                return
            }
            ?: return

    if (tryShowOfflineWarningAndBlock(currentActivity, device)) return

    navigateToDetailCamera(device)
}
