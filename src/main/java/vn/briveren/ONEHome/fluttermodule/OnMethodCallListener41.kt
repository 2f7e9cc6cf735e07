/*
 * Relays a device callback to a Flutter MethodChannel result: a list of JSON objects is sent as
 * the list's string form, and errors go to the handler.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class OnMethodCallListener41(

        private val result: MethodChannel.Result,
        private val handler: OHUIMethodChannelHandler

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onSuccess(results: List<JSONObject>) {
        result.success(results.toString())
    }
}
