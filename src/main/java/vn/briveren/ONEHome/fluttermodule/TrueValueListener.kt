/*
 * Replies true to a Flutter method call when the untyped success callback fires; errors go through
 * handler.sendError, and JSON and list callbacks use defaults.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

internal class TrueValueListener(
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

    override fun onSuccess(value: Any) {
        // The passed value is ignored; only the callback's arrival matters.
        result.success(true)
    }
}
