package vn.briveren.ONEHome.utils.extension

import android.app.Activity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager

/**
 * Opens [device] again through the navigation manager, so its changed data (for example a new
 * camera password) is used. Only a change to the device shown here, the one with [uid], does so.
 */
fun Activity.navigateToDevice(device: DeviceResponse, uid: String?) {
    if (uid == null || device.uid != uid) return
    OHNavigateManager.instance.navigateToDevice(device = device)
}
