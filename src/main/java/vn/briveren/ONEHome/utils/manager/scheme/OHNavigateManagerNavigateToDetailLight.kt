/*
 * Opens the lighting detail screen for a device, either given or fetched by id. It uses the same
 * fetch, error-toast and offline-check steps as the curtain navigation. Unlike the curtain
 * navigation, the bundle holds only the device itself, with no separate id or source-screen entry.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity

internal suspend fun OHNavigateManager.navigateToDetailLight(
    device: DeviceResponse?,
    id: Long?,
    activity: FragmentActivity,
    baseActivity: BaseActivity<*, *>?,
) {
    val resolved = device ?: run {
        val result = getDetailDeviceById(id)
        if (result.isFailure) {
            showToastMessage(activity, getLocalizedString(activity, R.string.error_has_occurred))
            return
        }
        // A successful fetch that returns null ends the function without any message.
        result.getOrNull() ?: return
    }
    if (tryShowOfflineWarningAndBlock(activity, resolved)) return
    navigateToLightDetail(activity, baseActivity, resolved)
}

private fun navigateToLightDetail(activity: FragmentActivity, baseActivity: BaseActivity<*, *>?, device: DeviceResponse) {
    val bundle = Bundle().apply {
        putParcelable("key_device_entity", device)
    }

    val intent =
        Intent(activity, DetailLightingActivity::class.java)
    intent.putExtra("KEY_BUNDLE", bundle)

    // A missing baseActivity or launcher makes this start the intent directly on activity instead.
    baseActivity?.launchSomeActivity?.launch(intent) ?: activity.startActivity(intent)

}
