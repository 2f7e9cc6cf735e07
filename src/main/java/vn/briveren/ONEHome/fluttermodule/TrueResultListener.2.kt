/*
 * Reports a finished Flutter channel call as a plain true, and routes failures to the handler's
 * sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel

class TrueResultListener(
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    /**
     * The payload is ignored, so Dart learns only that the call succeeded.
     */
    override fun onSuccess(data: Any) {
        result.success(true)
    }
}
