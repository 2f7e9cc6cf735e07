/*
 * Answers a Flutter MethodChannel.Result from a camera SDK callback with the success value as an
 * Int, or hands an OHError to OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class IntReplyCallback35(
    private val result: MethodChannel.Result,
) : OHCameraCallback<Any> {

    override fun onSuccess(value: Any) {
        // Any Number is accepted, and toInt drops fractions, so 3.9 replies 3, while a Long
        // outside Int range wraps around.
        replyInt((value as Number).toInt())
    }

    override fun onError(error: OHError) {
        OhCameraSdkPlugin.sendError(result, error)
    }

    fun replyInt(value: Int) {
        result.success(value)
    }
}
