/*
 * Asks a main view model to load an IR remote's detail, using the one held by FlutterMainActivity
 * or by the current base activity.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity

internal suspend fun OHNavigateManager.navigateToIrRemoteAction(
    deviceResponse: DeviceResponse?, deviceUid: Long?, currentActivity: FragmentActivity
) {
    // Without a known device the detail is loaded by id alone, skipping the offline check
    if (deviceResponse != null && tryShowOfflineWarningAndBlock(currentActivity, deviceResponse)) return

    if (currentActivity is FlutterMainActivity) {
        // The uid takes precedence over the device's own id, and when both are missing the call
        // returns and nothing loads.
        currentActivity.getMainViewModel().getDetailID(deviceUid ?: deviceResponse?.id ?: return, null, null, deviceResponse)
    } else {
        // When there is no base activity, the action ends without loading anything.
        val activity = getBaseActivityOrNull() ?: return
        activity.viewModel.getDetailID(deviceUid ?: deviceResponse?.id ?: return, null, null, deviceResponse)
    }
}
