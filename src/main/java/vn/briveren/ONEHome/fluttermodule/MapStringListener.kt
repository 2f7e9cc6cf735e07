/*
 * Replies to a Flutter method call with the JSON payload as its string form; errors go through
 * handler.sendError, and untyped and list callbacks use interface defaults.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

internal class MapStringListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(map: JSONObject) {
        // The whole object is serialized, for example {"a":"b"} becomes the text {"a":"b"}.
        result.success(map.toString())
    }

    override fun onSuccess(o: Any) {
        super.onSuccess(o)
    }

    override fun onSuccess(list: List<JSONObject>) {
        super.onSuccess(list)
    }


}
