/*
 * Forwards a String from the camera SDK unchanged to the Flutter Result; an OHError instead goes
 * to OhCameraSdkPlugin.sendError on that Result.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import io.flutter.plugin.common.MethodChannel

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

internal class OhCameraSdkPluginOnMethodCall14(private val result: MethodChannel.Result) : OHCameraCallback<String> {

    override fun onSuccess(value: String) {
        result.success(value)
    }

    override fun onError(error: OHError): Unit = OhCameraSdkPlugin.sendError(result, error)
}
