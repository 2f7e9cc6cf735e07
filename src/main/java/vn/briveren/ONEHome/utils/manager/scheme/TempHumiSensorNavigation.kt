/*
 * Opens the temperature sensor screen for a device, fetching the device's details by id when none
 * was passed in. execute first resolves the device, then lets the manager block the flow with an
 * offline warning, and only then builds an Intent that carries the device inside a nested Bundle.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity

internal class TempHumiSensorNavigation(
    private val deviceResponse: DeviceResponse?,
    private val manager: OHNavigateManager,
    private val id: Long?,
    private val activity: FragmentActivity,
    private val baseActivity: BaseActivity<*, *>?
) {
    suspend fun execute() {
        // A supplied device skips the fetch. If the fetch fails or yields null, the method returns
        // without showing the screen.
        val resolvedDeviceResponse = deviceResponse ?: fetchDevice() ?: return
        if (manager.tryShowOfflineWarningAndBlock(activity, resolvedDeviceResponse)) return
        navigate(resolvedDeviceResponse)
    }

    private suspend fun fetchDevice(): DeviceResponse? {
        val result = manager.getDetailDeviceById(id)
        // A failure shows a generic error toast and returns null, which ends execute.
        return if (result.isFailure) {
            manager.showToastMessage(activity, manager.getLocalizedString(activity, R.string.error_has_occurred))
            null
        } else {
            result.getOrNull()
        }
    }

    private fun navigate(deviceResponse: DeviceResponse) {
        val bundle = Bundle().apply {
            putParcelable("key_device_entity", deviceResponse)
        }
        val intent = Intent(activity, TemperatureSensorActivity::class.java).putExtra("KEY_BUNDLE", bundle)

        // When a BaseActivity is given, its launchSomeActivity starts the screen; otherwise a
        // plain startActivity call is used.
        if (baseActivity != null) {
            baseActivity.launchSomeActivity.launch(intent)
        } else {
            activity.startActivity(intent)
        }
    }
}
