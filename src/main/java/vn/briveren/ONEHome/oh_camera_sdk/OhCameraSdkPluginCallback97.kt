/*
 * Bridges a camera SDK callback to a Flutter result by passing the delivered View and device id to
 * attachCameraView before sending success(true), and forwarding any OHError to
 * OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.view.View
import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OhCameraSdkPluginCallback97(private val deviceId: String, private val result: MethodChannel.Result) : OHCameraCallback<View> {
    override fun onSuccess(data: View) {
        attachCameraView(data, deviceId)
        result.success(true)

    }

    override fun onError(error: OHError) {
        OhCameraSdkPlugin.sendError(result, error)
    }
}
