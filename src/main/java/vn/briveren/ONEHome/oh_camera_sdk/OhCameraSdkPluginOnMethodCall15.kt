/*
 * Sends a Boolean from the camera SDK back to Flutter; an OHError is replied through
 * OhCameraSdkPlugin.sendError with the same Result.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import io.flutter.plugin.common.MethodChannel

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

internal class OhCameraSdkPluginOnMethodCall15(private val result: MethodChannel.Result) : OHCameraCallback<Any> {

    /**
     * The cast throws ClassCastException for a non-Boolean value, so no success reply is sent from
     * here.
     */
    override fun onSuccess(value: Any) = replyBoolean(value as Boolean)

    override fun onError(error: OHError): Unit = OhCameraSdkPlugin.sendError(result, error)

    fun replyBoolean(value: Boolean) {
        result.success(value)
    }
}
