package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.os.Bundle
import androidx.core.os.BundleCompat
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * The camera a live view was opened for: the device the opening screen put in its bundle under
 * "KEY_SEND_CAMERA", or null when there is none.
 */
class CameraSession(bundle: Bundle?) {
    val device: DeviceResponse? = bundle?.let { BundleCompat.getParcelable(it, "KEY_SEND_CAMERA", DeviceResponse::class.java) }
}
