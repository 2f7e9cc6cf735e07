/*
 * Replies to a Flutter method call with the boolean stored under "result"; errors go through
 * handler.sendError, and the untyped and list callbacks fall back to interface defaults.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

internal class BooleanResultListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(results: JSONObject) {
        // Accepts a Boolean or a "true"/"false" string; any other value or a missing key makes
        // getBoolean throw.
        result.success(results.getBoolean("result"))
    }

    override fun onSuccess(o: Any) {
        super.onSuccess(o)
    }

    override fun onSuccess(list: List<JSONObject>) {
        super.onSuccess(list)
    }
}
