/*
 * Answers one Flutter MethodChannel call from a camera SDK callback. On success it writes an info
 * log and then forwards the value unchanged, and on failure it passes the OHError to
 * OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.util.Log
import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OnMethodCall61Callback(private val methodResult: MethodChannel.Result) : OHCameraCallback<Any> {
    override fun onSuccess(result: Any) {
        // The log is written before the reply, so it still appears if sending the reply fails.
        Log.i("OhCameraSdkPlugin", "startReceiveVideo success")
        methodResult.success(result)
    }

    override fun onError(error: OHError) {
        OhCameraSdkPlugin.sendError(methodResult, error)
    }
}
