/*
 * Opens the screen for adding a remote to an IR blaster device. It uses the given device or one
 * fetched by uid, and the offline check can end the flow before any intent is built.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity

internal suspend fun OHNavigateManager.navigateToIrBlasterAction(
    deviceResponse: DeviceResponse?, deviceUid: Long?, currentActivity: FragmentActivity, baseActivity: BaseActivity<*, *>?
) {
    // A failed fetch shows the error toast, while a null device returns silently.
    val latestDevice = deviceResponse ?: getDetailDeviceById(deviceUid).getOrElse {
        showToastMessage(currentActivity, getLocalizedString(currentActivity, R.string.error_has_occurred)); return
    } ?: return

    // A true result from the offline check ends the action here.
    if (tryShowOfflineWarningAndBlock(currentActivity, latestDevice)) return
    navigateToIrBlaster(currentActivity, baseActivity, latestDevice)
}

private fun OHNavigateManager.navigateToIrBlaster(currentActivity: FragmentActivity, baseActivity: BaseActivity<*, *>?, latestDevice: DeviceResponse) {
    val bundle = Bundle()
    // Both extras go into a nested Bundle under KEY_BUNDLE rather than directly onto the intent.
    bundle.putString("GO_FROM_SCREEN", "FROM_HOME_ACTIVITY")
    bundle.putParcelable("KEY_SEND_IR", latestDevice)

    val intent = Intent(currentActivity, AddRemoteDeviceForIrActivity::class.java).apply {
        putExtra("KEY_BUNDLE", bundle)
    }
    // With a BaseActivity the intent goes through its launchSomeActivity launcher; otherwise a
    // plain startActivity is used.
    if (baseActivity != null) baseActivity.launchSomeActivity.launch(intent) else currentActivity.startActivity(intent)
}
