/*
 * Opens SensorDetailsActivity using the same resolve, offline-check and launch sequence as
 * navigateToDetailONTMESH. A passed-in device is used as is, and only a null one triggers
 * getDetailDeviceById.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity

internal suspend fun OHNavigateManager.navigateToDetailSensor(
    deviceResponse: DeviceResponse?,
    id: Long?,
    activity: FragmentActivity,
    baseActivity: BaseActivity<*, *>?
) {
    // Fetch the device by id when none was passed in
    val resolvedDevice = deviceResponse ?: run {
        val result = getDetailDeviceById(id)
        if (result.isFailure) {
            showToastMessage(activity, getLocalizedString(activity, R.string.error_has_occurred))
            return
        }
        // Failure and a null success both end the flow, but only failure shows a toast.
        result.getOrNull() ?: return
    }
    if (tryShowOfflineWarningAndBlock(activity, resolvedDevice)) return
    launchDetailSensor(activity, baseActivity, resolvedDevice)
}

private fun launchDetailSensor(
    activity: FragmentActivity,
    baseActivity: BaseActivity<*, *>?,
    deviceResponse: DeviceResponse
) {
    val bundle = Bundle().apply {
        // The device goes under key_device_entity in an inner bundle that is itself stored as
        // KEY_BUNDLE, so SensorDetailsActivity has to read both keys.
        putParcelable("key_device_entity", deviceResponse)
    }
    val intent = Intent(activity, SensorDetailsActivity::class.java).apply {
        putExtra("KEY_BUNDLE", bundle)
    }
    if (baseActivity != null) {
        baseActivity.launchSomeActivity.launch(intent)
    } else {
        activity.startActivity(intent)
    }
}
