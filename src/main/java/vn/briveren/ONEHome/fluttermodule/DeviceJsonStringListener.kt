/*
 * Replies to a Flutter method call with the whole JSON payload serialized to a string; errors go
 * through handler.sendError, and other success callbacks use interface defaults.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

internal class DeviceJsonStringListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(device: JSONObject) {
        // The full object is sent, not just one key, so Flutter must parse the JSON text itself.
        result.success(device.toString())
    }

    override fun onSuccess(o: Any) {
        super.onSuccess(o)
    }

    override fun onSuccess(list: List<JSONObject>) {
        super.onSuccess(list)
    }
}
