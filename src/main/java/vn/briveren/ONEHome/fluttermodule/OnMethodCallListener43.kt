/*
 * Answers a Flutter MethodChannel result with true on any success, whatever the untyped payload
 * holds; errors go to the handler with the result.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel

class OnMethodCallListener43(

        private val result: MethodChannel.Result,
        private val handler: OHUIMethodChannelHandler

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onSuccess(resultData: Any) {
        result.success(true)
    }
}
