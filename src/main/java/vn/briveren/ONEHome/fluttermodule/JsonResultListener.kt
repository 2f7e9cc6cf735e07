/*
 * Relays the outcome of a device call to Dart: the complete success object is sent as its JSON
 * string, and errors are delegated to the handler's sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class JsonResultListener(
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
