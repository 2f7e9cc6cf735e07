package vn.briveren.ONEHome.utils.extension

import android.app.Activity
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * The camera shown on this screen was re-paired or removed ([device] is the changed one, [cameraUid] the shown one): the
 * device list reloads and the screen closes. A change of another camera is ignored.
 */
fun Activity.handleCameraDeleted(device: DeviceResponse?, cameraUid: String?) {
    if (device?.uid != null && device.uid != cameraUid) return
    EventBus.getDefault().post(RefreshListDeviceEvent())
    if (!isFinishing) finish()
}
