/*
 * Sends a camera SDK callback's success value unchanged to one pending Flutter MethodChannel call,
 * and hands any OHError to OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OnMethodCall66Callback(private val methodResult: MethodChannel.Result) : OHCameraCallback<Any> {
    override fun onSuccess(result: Any) {
        // Without a conversion, the value reaches Flutter only if the channel codec can encode it.
        methodResult.success(result)
    }

    override fun onError(error: OHError) {
        OhCameraSdkPlugin.sendError(methodResult, error)
    }
}
