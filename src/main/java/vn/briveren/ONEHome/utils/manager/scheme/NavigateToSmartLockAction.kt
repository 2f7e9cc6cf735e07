/*
 * Handles a smart lock target by taking the given device or fetching it by id. Unless the offline
 * check blocks, it then pushes the device info to the UI bundle manager. A remote-unlock
 * notification passed in is handled only after that update, so the notification is processed only
 * for devices that passed the offline check.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import androidx.fragment.app.FragmentActivity

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.sendDeviceInfoUpdate
import vn.briveren.ONEHome.utils.manager.scheme.notification.OHNavigateNotification

internal class NavigateToSmartLockAction(
    private val device: DeviceResponse?,
    private val manager: OHNavigateManager,
    private val id: Long?,
    private val activity: FragmentActivity,
    private val remoteUnlock: NotificationResponse?,
) {
    suspend operator fun invoke() {
        when {
            device != null -> openDetailThenRemoteUnlock(manager, activity, remoteUnlock, device)
            else -> {
                // A failed fetch shows a localized error toast, while a successful fetch with a
                // null value returns without any message.
                val result = manager.getDetailDeviceById(id)
                if (result.isFailure) {
                    manager.showToastMessage(activity, manager.getLocalizedString(activity, R.string.error_has_occurred))
                    return
                }
                val fetched = result.getOrNull() ?: return
                openDetailThenRemoteUnlock(manager, activity, remoteUnlock, fetched)
            }
        }
    }

    private suspend fun openDetailThenRemoteUnlock(
        manager: OHNavigateManager,
        activity: FragmentActivity,
        remoteUnlock: NotificationResponse?,
        device: DeviceResponse,
    ) {
        if (manager.tryShowOfflineWarningAndBlock(activity, device)) return
        // This runs before the notification handling below, so the device info is sent before the
        // notification is processed.
        OHAppUIBundleManager
            .getInstance()
            .sendDeviceInfoUpdate(device)

        // Nếu là thông báo remote unlock (type 67) thì xử lý tiếp thông báo
        if (remoteUnlock != null && remoteUnlock.type == 67) {
            OHNavigateNotification.instance.handleRemoteUnlockTap(remoteUnlock)
        }
    }
}
