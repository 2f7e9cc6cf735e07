/*
 * Answers a Flutter MethodChannel.Result from a camera SDK callback, replying with the success
 * value as a Boolean or handing an OHError to OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class BooleanReplyCallback51(
    private val result: MethodChannel.Result,
) : OHCameraCallback<Any> {

    override fun onSuccess(value: Any) {
        // If the value is not a Boolean, the cast throws ClassCastException and no reply is sent.
        replyBoolean(value as Boolean)
    }

    override fun onError(error: OHError) {
        OhCameraSdkPlugin.sendError(result, error)
    }

    fun replyBoolean(value: Boolean) {
        result.success(value)
    }
}
