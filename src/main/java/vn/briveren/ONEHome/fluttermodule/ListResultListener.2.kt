/*
 * Sends a list of JSON objects back over a Flutter channel as one string, and routes errors to the
 * handler's sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class ListResultListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onSuccess(results: List<JSONObject>) {
        // List.toString puts each element's JSON inside brackets, separated by ", "; for example
        // {"a":1} and {"b":2} become [{"a":1}, {"b":2}].
        result.success(results.toString())
    }
}
