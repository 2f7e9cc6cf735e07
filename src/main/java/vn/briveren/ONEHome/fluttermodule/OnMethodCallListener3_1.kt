/*
 * Relays a device callback to a Flutter MethodChannel result, sending a JSON success as its string
 * text and passing errors to the handler with the same result.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class OnMethodCallListener3_1(

        private val result: MethodChannel.Result,
        private val handler: OHUIMethodChannelHandler

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(device: JSONObject) {
        result.success(device.toString())
    }
}
