/*
 * Opens the firmware update flow for a device, using the passed-in device or else fetching it by
 * deviceId. A failed or empty fetch ends the flow, and the manager's offline check may also block
 * it before OHAppUIBundleManager is called.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager

internal class UpdateFirmwareNavigation(
    private val device: DeviceResponse?,
    private val manager: OHNavigateManager,
    private val deviceId: Long?,
    private val activity: FragmentActivity
) {
    suspend fun execute() {
        val deviceResponse = resolve() ?: return
        if (manager.tryShowOfflineWarningAndBlock(activity, deviceResponse)) return
        OHAppUIBundleManager.instance.openFirmwareUpdate(deviceResponse)
    }

    private suspend fun resolve(): DeviceResponse? {
        if (device != null) return device
        val result = manager.getDetailDeviceById(deviceId)
        // On failure a generic error toast is shown, and the null return stops execute.
        return if (result.isFailure) {
            manager.showToastMessage(activity, manager.getLocalizedString(activity, R.string.error_has_occurred))
            null
        } else {
            result.getOrNull()
        }
    }
}
