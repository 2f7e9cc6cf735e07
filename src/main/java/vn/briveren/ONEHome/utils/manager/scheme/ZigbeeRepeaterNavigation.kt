/*
 * Hands a device to the Flutter layer through OHAppUIBundleManager.sendDeviceToFlutter, using the
 * supplied device or fetching it by id. The send happens only when resolution succeeds and the
 * manager's offline check does not block it.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager

internal class ZigbeeRepeaterNavigation(
    private val device: DeviceResponse?,
    private val manager: OHNavigateManager,
    private val id: Long?,
    private val activity: FragmentActivity
) {
    suspend fun execute() {
        val resolvedDevice = resolve() ?: return
        if (manager.tryShowOfflineWarningAndBlock(activity, resolvedDevice)) return
        OHAppUIBundleManager.instance.sendDeviceToFlutter(resolvedDevice)
    }

    private suspend fun resolve(): DeviceResponse? {
        if (device != null) return device
        val result = manager.getDetailDeviceById(id)
        // A failed fetch shows the generic error toast and returns null, so execute stops before
        // any offline check.
        return if (result.isFailure) {
            manager.showToastMessage(activity, manager.getLocalizedString(activity, R.string.error_has_occurred))
            null
        } else {
            result.getOrNull()
        }
    }
}
