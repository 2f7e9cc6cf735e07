/*
 * Connects a camera SDK callback to a single Flutter MethodChannel result, replying with a Boolean
 * on success and sending the OHError to OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OnMethodCall73Callback1(private val methodResult: MethodChannel.Result) : OHCameraCallback<Any> {
    override fun onSuccess(result: Any) {
        // The unchecked cast throws ClassCastException for a result of any other type.
        methodResult.success(result as Boolean)
    }

    override fun onError(error: OHError) {
        OhCameraSdkPlugin.sendError(methodResult, error)
    }
}
