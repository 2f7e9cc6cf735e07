/*
 * Answers a Flutter channel call with only the "result" entry of the success JSON, serialized
 * again by Gson into a JSON string; failures are passed to the handler's sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import com.google.gson.Gson
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class GsonResultListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(json: JSONObject) {
        // JSONObject.get throws JSONException when "result" is absent.
        val value = json.get("result")
        val gson = Gson()
        result.success(gson.toJson(value))
    }
}
