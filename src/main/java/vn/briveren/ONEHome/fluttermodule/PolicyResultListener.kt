/*
 * Returns the policy object from a successful callback to Dart as JSON text, and hands any error
 * to the handler's sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class PolicyResultListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(policy: JSONObject) {
        result.success(policy.toString())
    }
}
