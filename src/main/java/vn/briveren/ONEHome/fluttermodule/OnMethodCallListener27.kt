/*
 * Relays a device callback to a Flutter MethodChannel result with no reply-once flag, answering a
 * JSON success with its boolean "result" field.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class OnMethodCallListener27(

        private val result: MethodChannel.Result,
        private val handler: OHUIMethodChannelHandler

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(results: JSONObject) {
        // getBoolean throws JSONException if "result" is absent or not a boolean.
        result.success(results.getBoolean("result"))
    }
}
