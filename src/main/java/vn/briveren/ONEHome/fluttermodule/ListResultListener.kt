/*
 * Replies to a Flutter method call with the "result" entry of the JSON payload as a list; errors
 * go through handler.sendError, and other callbacks use defaults.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

internal class ListResultListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(data: JSONObject) {
        // JSONObject.get throws if "result" is missing.
        val value = data.get("result")
        // Any value that is not an ArrayList, or null, is replaced by an empty list.
        result.success((value as? ArrayList<*>) ?: arrayListOf<Any?>())
    }

    override fun onSuccess(o: Any) {
        super.onSuccess(o)
    }

    override fun onSuccess(list: List<JSONObject>) {
        super.onSuccess(list)
    }
}
