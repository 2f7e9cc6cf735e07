/*
 * Adapts a camera SDK callback to one Flutter MethodChannel result. On success it returns the
 * numeric value as an Int, and an OHError goes to OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OnMethodCall6Callback(private val methodResult: MethodChannel.Result) : OHCameraCallback<Any> {
    override fun onSuccess(result: Any) {
        // Any Number is accepted and converted with toInt, so 2.9 becomes 2 and 2147483648L wraps
        // to -2147483648.
        methodResult.success((result as Number).toInt())
    }

    override fun onError(error: OHError) {
        OhCameraSdkPlugin.sendError(methodResult, error)
    }
}
