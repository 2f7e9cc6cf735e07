/*
 * Connects listener callbacks to a Flutter channel reply: on success the whole object goes back as
 * JSON text, and on failure the error is handed to the handler's sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class JsonObjectResultListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(resultData: JSONObject) {
        result.success(resultData.toString())
    }
}
