/*
 * Relays a device callback to a Flutter MethodChannel result: errors go to the handler, and a JSON
 * success is answered with its boolean "result" field.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class OnMethodCallListener25(

        private val replied: Ref.BooleanRef,
        private val result: MethodChannel.Result,
        private val handler: OHUIMethodChannelHandler

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(data: JSONObject) {
        // Replies only while the shared flag is true; getBoolean throws JSONException when
        // "result" is missing or not a boolean.
        if (replied.element) {
            replied.element = false
            result.success(data.getBoolean("result"))
        }
    }
}
