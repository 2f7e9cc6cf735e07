/*
 * Replies to a Flutter method call with the JSON payload as a string; errors go through
 * handler.sendError, and the untyped and list callbacks use the interface defaults.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

internal class ResultJsonStringListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(resultData: JSONObject) {
        // The entire object is serialized, so Flutter receives every key, not only "result".
        result.success(resultData.toString())
    }

    override fun onSuccess(o: Any) {
        super.onSuccess(o)
    }

    override fun onSuccess(list: List<JSONObject>) {
        super.onSuccess(list)
    }
}
