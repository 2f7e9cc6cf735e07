/*
 * Opens the scene switch detail screen for a device, using the given DeviceResponse or, when it is
 * null, fetching one by id. A failed fetch shows an error toast, a successful fetch with a null
 * value ends silently, and a true result from the offline check stops the flow before navigation.
 * The device id and EUI travel in a bundle nested under the KEY_BUNDLE extra.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity.SceneSwitchDetailActivity

internal class NavigateToSceneSwitchAction(
    private val device: DeviceResponse?,
    private val manager: OHNavigateManager,
    private val id: Long?,
    private val activity: FragmentActivity,
    private val baseActivity: BaseActivity<*, *>?,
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

        if (manager.tryShowOfflineWarningAndBlock(activity, detail)) return
        navigate(activity, baseActivity, detail)
    }

    private fun navigate(
        activity: FragmentActivity,
        baseActivity: BaseActivity<*, *>?,
        deviceResponse: DeviceResponse,
    ) {
        val bundle =
            Bundle().apply {
                // The id is converted with toLong before storing, and a null id or EUI just leaves
                // that key out of the bundle.
                deviceResponse.id?.let { putLong("key_device_id", it.toLong()) }
                deviceResponse.deviceEui?.let { putString("key_device_eui", it) }
            }
        val intent = Intent(activity, SceneSwitchDetailActivity::class.java)
        intent.putExtra("KEY_BUNDLE", bundle)
        // The base activity's launcher is preferred; the elvis falls back to a plain startActivity
        // only when baseActivity or launchSomeActivity is null.
        baseActivity?.launchSomeActivity?.launch(intent)
            ?: activity.startActivity(intent)
    }
}
