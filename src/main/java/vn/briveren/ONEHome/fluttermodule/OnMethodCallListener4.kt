/*
 * Answers a Flutter MethodChannel result with true on any JSON success, whatever the payload
 * holds; errors go to the handler together with the result.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class OnMethodCallListener4(

        private val result: MethodChannel.Result,
        private val handler: OHUIMethodChannelHandler

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(resultData: JSONObject) {
        result.success(true)
    }
}
