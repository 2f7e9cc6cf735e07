/*
 * Takes a camera View from the SDK, attaches it for this deviceId, then answers Flutter with true;
 * errors go to sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.view.View

import io.flutter.plugin.common.MethodChannel

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

internal class OhCameraSdkPluginOnMethodCall12(private val deviceId: String, private val result: MethodChannel.Result) : OHCameraCallback<View> {

    override fun onSuccess(view: View) {
        // Attaching comes first, so Flutter gets true only after attachCameraView has returned.
        attachCameraView(view, deviceId)
        result.success(true)
    }

    override fun onError(error: OHError): Unit = OhCameraSdkPlugin.sendError(result, error)
}
