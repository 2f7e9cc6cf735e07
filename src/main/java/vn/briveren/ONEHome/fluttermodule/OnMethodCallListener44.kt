/*
 * Answers a Flutter MethodChannel result with true on any success, ignoring the untyped payload;
 * errors go to the handler with the same result.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel

class OnMethodCallListener44(

        private val result: MethodChannel.Result,
        private val handler: OHUIMethodChannelHandler

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onSuccess(data: Any) {
        result.success(true)
    }
}
