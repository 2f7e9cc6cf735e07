/*
 * Answers a Flutter channel call with only the "language" entry of the success JSON, as a string;
 * errors are delegated to the handler's sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class LanguageResultListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(data: JSONObject) {
        // JSONObject.get throws JSONException when "language" is missing.
        result.success(data.get("language")?.toString())
    }
}
