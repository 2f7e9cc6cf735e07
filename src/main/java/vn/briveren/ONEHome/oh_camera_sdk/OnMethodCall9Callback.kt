/*
 * Adapts a camera SDK callback to one Flutter MethodChannel result, sending a Boolean on success
 * and passing the OHError to OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OnMethodCall9Callback(private val methodResult: MethodChannel.Result) : OHCameraCallback<Any> {
    override fun onSuccess(result: Any) {
        // The cast throws ClassCastException if the SDK delivers anything other than a Boolean.
        methodResult.success(result as Boolean)
    }

    override fun onError(error: OHError) {
        OhCameraSdkPlugin.sendError(methodResult, error)
    }
}
