/*
 * Turns the camera SDK's View result into a Flutter reply: the view is passed to attachCameraView
 * under viewKey, then true is sent, while errors go to OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.view.View
import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class AttachViewCallback40(
    private val viewKey: String,
    private val result: MethodChannel.Result,
) : OHCameraCallback<View> {

    override fun onSuccess(view: View) {
        attachCameraView(view, viewKey)
        // This reply comes only after attachCameraView returns, so the Dart caller hears of
        // success after the view is attached.
        result.success(true)
    }

    override fun onError(error: OHError) {
        OhCameraSdkPlugin.sendError(result, error)
    }
}
