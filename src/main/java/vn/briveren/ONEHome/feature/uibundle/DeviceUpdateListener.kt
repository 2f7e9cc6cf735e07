/*
 * Acts as a device listener that forwards each successful JSON result to the manager, which sends
 * it on to Flutter.
 */
package vn.briveren.ONEHome.feature.uibundle

import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.fluttermodule.OHAppDeviceListener

class DeviceUpdateListener(private val manager: OHAppUIBundleManager) : OHAppDeviceListener {
    override fun onError(error: Error) {
    }

    override fun onJsonSuccess(result: JSONObject) {
        Timber.d("UpdateFirmware check device $result")
        manager.sendDeviceToFlutter(result)
    }
}
