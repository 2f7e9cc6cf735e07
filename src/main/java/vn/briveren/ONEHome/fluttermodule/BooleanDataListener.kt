/*
 * Replies to a Flutter method call with the boolean under "result" in the JSON payload; errors go
 * through handler.sendError, and the other success callbacks use the interface defaults.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

internal class BooleanDataListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(data: JSONObject) {
        // JSONObject.getBoolean throws if "result" is missing or not a boolean or "true"/"false"
        // string.
        result.success(data.getBoolean("result"))
    }

    override fun onSuccess(o: Any) {
        super.onSuccess(o)
    }

    override fun onSuccess(list: List<JSONObject>) {
        super.onSuccess(list)
    }
}
