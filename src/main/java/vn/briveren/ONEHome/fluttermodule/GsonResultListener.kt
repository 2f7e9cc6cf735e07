/*
 * Replies to a Flutter method call with the "result" value of the JSON payload, serialized by Gson
 * into a JSON string; errors go through handler.sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import com.google.gson.Gson
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

internal class GsonResultListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result,error)
    }

    override fun onJsonSuccess(json: JSONObject) {
        // JSONObject.get throws JSONException if "result" is missing, so no reply is sent then.
        val resultEntry = json.get("result")
        // A new Gson instance is made for each reply.
        result.success(Gson().toJson(resultEntry))
    }

    override fun onSuccess(o: Any) {
        super.onSuccess(o)
    }

    override fun onSuccess(list: List<JSONObject>) {
        super.onSuccess(list)
    }
}
