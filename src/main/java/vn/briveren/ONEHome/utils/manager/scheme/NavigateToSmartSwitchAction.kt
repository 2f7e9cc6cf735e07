/*
 * Resolves a smart switch device, either from the argument or by fetching it by id. Unless the
 * offline check blocks, it sends the device to the UI bundle manager as a config update. A failed
 * fetch shows a toast, and a null result ends quietly.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import androidx.fragment.app.FragmentActivity

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.sendDeviceConfigUpdate

internal class NavigateToSmartSwitchAction(
    private val device: DeviceResponse?,
    private val manager: OHNavigateManager,
    private val id: Long?,
    private val activity: FragmentActivity,
) {
    suspend operator fun invoke() {
        val detail: DeviceResponse =
            device ?: run {
                val result = manager.getDetailDeviceById(id)
                if (result.isFailure) {
                    manager.showToastMessage(activity, manager.getLocalizedString(activity, R.string.error_has_occurred))
                    return
                }
                result.getOrNull() ?: return
            }

        // A true result from the offline check ends the flow with no UI update.
        if (manager.tryShowOfflineWarningAndBlock(activity, detail)) return
        OHAppUIBundleManager
            .getInstance()
            .sendDeviceConfigUpdate(detail)
    }
}
