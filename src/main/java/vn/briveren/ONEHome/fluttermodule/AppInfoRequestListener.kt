/*
 * Turns device callbacks into one Flutter method-channel reply: errors go through
 * handler.sendError, and the JSON and list callbacks defer to the interface defaults.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

internal class AppInfoRequestListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(response: JSONObject) {
        super.onJsonSuccess(response)
    }

    override fun onSuccess(list: List<JSONObject>) {
        super.onSuccess(list)
    }

    override fun onSuccess(results: Any) {
        // Any payload is sent as its toString form, so Flutter gets a String whatever type arrives
        // here.
        result.success(results.toString())
    }
}
