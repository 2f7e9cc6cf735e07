/*
 * Opens the smart curtain detail screen for a device, either the one given or one fetched by id.
 * It stops on a failed fetch (with an error toast), on a null result, or when the offline warning
 * blocks it. The device goes into a bundle under KEY_BUNDLE and is launched through the base
 * activity's launcher when one exists.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.activity.SmartCurtainDetailActivity

internal suspend fun OHNavigateManager.navigateToDetailCurtain(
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
        // A successful but null result returns quietly, without a toast.
        result.getOrNull() ?: return
    }
    if (tryShowOfflineWarningAndBlock(activity, resolved)) return
    navigateToCurtainDetail(activity, baseActivity, resolved)
}

private fun navigateToCurtainDetail(activity: FragmentActivity, baseActivity: BaseActivity<*, *>?, device: DeviceResponse) {
    val bundle = Bundle().apply {
        // The id entry is left out when the device has no id, but the whole device is always
        // stored.
        device.id?.let { putLong("key_device_id", it) }
        putParcelable("key_device_entity", device)
        putString("GO_FROM_SCREEN", "FROM_HOME_ACTIVITY")
    }

    val smartCurtainDetailIntent =
        Intent(activity, SmartCurtainDetailActivity::class.java)
    smartCurtainDetailIntent.putExtra("KEY_BUNDLE", bundle)

    // If baseActivity or its launcher is null, the Elvis operator falls back to a plain
    // startActivity on activity.
    baseActivity?.launchSomeActivity?.launch(smartCurtainDetailIntent) ?: activity.startActivity(smartCurtainDetailIntent)

}
