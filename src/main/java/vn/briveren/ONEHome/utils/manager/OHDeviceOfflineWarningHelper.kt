/*
 * Decides how an offline device is shown. needsOfflineWarning marks devices picked by deeplink
 * scheme, camera check or model code. shouldShowOffline reports an offline state only for devices
 * outside that group, and only when the phone has internet. showOfflineWarning opens a dialog
 * whose text and buttons depend on whether the device is a gateway.
 */
package vn.briveren.ONEHome.utils.manager

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isCameraDevice
import vn.briveren.ONEHome.utils.manager.deeplink.OHDeeplinkManager
import vn.briveren.ONEHome.utils.manager.deeplink.OHSchemeType
import vn.briveren.ONEHome.utils.view.DialogView

object OHDeviceOfflineWarningHelper {
    private val warningSchemeTypes = setOf(
        OHSchemeType.CAMERA,
        OHSchemeType.KHJ_CAMERA,
        OHSchemeType.TUYA_PANEL,
        OHSchemeType.IR_BLASTER,
        OHSchemeType.ONT_MESH,
        OHSchemeType.SMART_LOCK
    )

    private val warningModelCodes = setOf(
        Constant.DeviceModel.TuyaDoorBell.value,
        Constant.DeviceModel.IR.value,
        Constant.DeviceModel.TuyaSmartLock.value,
        Constant.DeviceModel.IgateWifi.value,
        Constant.DeviceModel.REMOTE.value
    )

    fun needsOfflineWarning(device: DeviceResponse): Boolean {
        // The scheme comes from the device's deeplink, so two devices with the same model code can
        // land in different groups.
        val schemeType = OHDeeplinkManager.getInstance().parseSchemeType(device.deepLink)
        // Any one of the three tests is enough. A camera that fails the scheme and model tests is
        // still included through isCameraDevice.
        return schemeType in warningSchemeTypes || device.isCameraDevice() || device.modelCode in warningModelCodes
    }

    @StringRes
    fun getOfflineStatusResId(device: DeviceResponse): Int {
        // Only the gateway model gets its own message; every other model shares the generic
        // disconnect text.
        return if (device.modelCode == Constant.DeviceModel.Gateway.value) {
            R.string.gateway_offline_status
        } else {
            R.string.error_remote_device_disconnect
        }
    }

    fun shouldShowOffline(device: DeviceResponse, hasInternet: Boolean): Boolean {
        // No internet gives false, so the phone's own lack of connection is never shown as a
        // device being offline.
        if (!hasInternet) return false
        if (device.statusUpdateFw == 2) return false
        // With internet and statusUpdateFw 0, a plain device with status 1 gives true; the same
        // device with status 2 gives false.
        return !needsOfflineWarning(device) && device.status != 2
    }

    fun showOfflineWarning(
        activity: FragmentActivity,
        device: DeviceResponse,
        onChangeWifiGateway: (() -> Unit)?
    ) {
        val title = activity.getString(R.string.notification)
        val content = activity.getString(getOfflineStatusResId(device))

        if (device.modelCode == Constant.DeviceModel.Gateway.value) {
            // The gateway dialog adds a second button that hands control to the caller's Wi-Fi
            // change callback.
            DialogView.showTwoButtonDialog(
                context = activity,
                title = title,
                message = content,
                negativeText = activity.getString(R.string.navigation_drawer_close),
                positiveText = activity.getString(R.string.change_wifi_gateway),
                onPositive = { onChangeWifiGateway?.invoke() }
            )
        } else {
            DialogView.showOneButtonDialog(
                context = activity,
                title = title,
                message = content,
                buttonText = activity.getString(R.string.navigation_drawer_close)
            ) {}
        }
    }
}
