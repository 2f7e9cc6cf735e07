/*
 * Opens the gateway details screen for a device. It uses the given device, or else fetches one by
 * uid, and stops if the offline check blocks it; the device and an optional pair-mode flag go into
 * one Bundle under KEY_BUNDLE.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.GatewayDetailsActivity

internal suspend fun OHNavigateManager.navigateToGatewayAction(
    deviceResponse: DeviceResponse?, deviceUid: Long?, currentActivity: FragmentActivity, baseActivity: BaseActivity<*, *>?, bundleData: Map<String, Any?>
) {
    // A failed fetch shows the generic error toast and returns, while a fetch that succeeds with
    // null returns without any message.
    val latestDevice = deviceResponse ?: getDetailDeviceById(deviceUid).getOrElse {
        showToastMessage(currentActivity, getLocalizedString(currentActivity, R.string.error_has_occurred)); return
    } ?: return

    if (tryShowOfflineWarningAndBlock(currentActivity, latestDevice)) return
    handleNavigate(currentActivity, baseActivity, bundleData, latestDevice)
}

private fun OHNavigateManager.handleNavigate(currentActivity: FragmentActivity, baseActivity: BaseActivity<*, *>?, bundleData: Map<String, Any?>, latestDevice: DeviceResponse) {
    val bundle = Bundle()
    bundle.putParcelable("KEY_SEND_GATEWAY", latestDevice)

    if (bundleData.containsKey("KEY_PAIR_MODE")) {
        // The flag is copied only when the key is present, and a null or non-Boolean value, such
        // as the string "true", is stored as false.
        bundle.putBoolean("KEY_PAIR_MODE", bundleData["KEY_PAIR_MODE"] as? Boolean ?: false)
    }

    val intent = Intent(currentActivity, GatewayDetailsActivity::class.java).apply {
        putExtra("KEY_BUNDLE", bundle)
    }
    // With a BaseActivity the intent goes through its launchSomeActivity launcher; otherwise a
    // plain startActivity is used.
    if (baseActivity != null) baseActivity.launchSomeActivity.launch(intent) else currentActivity.startActivity(intent)
}
