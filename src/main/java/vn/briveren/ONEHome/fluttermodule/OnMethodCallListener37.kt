/*
 * Relays a device callback to a Flutter MethodChannel result, answering a JSON success with its
 * boolean "result" field and passing errors to the handler.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class OnMethodCallListener37(

        private val result: MethodChannel.Result,
        private val handler: OHUIMethodChannelHandler

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(data: JSONObject) {
        // getBoolean throws JSONException if "result" is absent or not a boolean.
        result.success(data.getBoolean("result"))
    }
}
