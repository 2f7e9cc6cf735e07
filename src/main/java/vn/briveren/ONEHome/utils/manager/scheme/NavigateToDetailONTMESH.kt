/*
 * Opens IGateWifiDashBoardActivity for a device. navigateToDetailONTMESH uses the given device or
 * fetches one by id. It stops on a failed fetch or when tryShowOfflineWarningAndBlock returns
 * true, and only then calls launchDetailONTMESH, which packs the device into an intent and starts
 * it.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity

internal suspend fun OHNavigateManager.navigateToDetailONTMESH(
    device: DeviceResponse?,
    id: Long?,
    activity: FragmentActivity,
    baseActivity: BaseActivity<*, *>?
) {
    // Fetch the device by id when none was passed in
    val resolvedDevice = device ?: run {
        val result = getDetailDeviceById(id)
        if (result.isFailure) {
            // A failed lookup shows the error_has_occurred toast and returns, so no screen opens.
            showToastMessage(activity, getLocalizedString(activity, R.string.error_has_occurred))
            return
        }
        // A successful result holding null returns silently, with no toast.
        result.getOrNull() ?: return
    }
    if (tryShowOfflineWarningAndBlock(activity, resolvedDevice)) return
    launchDetailONTMESH(activity, baseActivity, resolvedDevice)
}

private fun launchDetailONTMESH(
    activity: FragmentActivity,
    baseActivity: BaseActivity<*, *>?,
    device: DeviceResponse
) {
    val bundle = Bundle().apply {
        putParcelable("key_device_entity", device)
    }
    val intent = Intent(activity, IGateWifiDashBoardActivity::class.java).apply {
        putExtra("KEY_BUNDLE", bundle)
    }
    // A non-null BaseActivity starts the intent through its launchSomeActivity; otherwise the
    // FragmentActivity starts it directly.
    if (baseActivity != null) {
        baseActivity.launchSomeActivity.launch(intent)
    } else {
        activity.startActivity(intent)
    }
}
