/*
 * Replies to Flutter with the raw success value from the camera SDK; an OHError is turned into a
 * reply by OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import io.flutter.plugin.common.MethodChannel

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

internal class OhCameraSdkPluginOnMethodCall106(private val result: MethodChannel.Result) : OHCameraCallback<Any> {

    override fun onSuccess(value: Any) {
        result.success(value)
    }

    override fun onError(error: OHError): Unit = OhCameraSdkPlugin.sendError(result, error)
}
