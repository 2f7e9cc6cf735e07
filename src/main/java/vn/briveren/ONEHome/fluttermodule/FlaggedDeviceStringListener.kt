/*
 * Sends the first JSON payload to Flutter as a string, using a shared boolean flag so that later
 * payloads sharing that flag do not reply again; errors go through handler.sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class FlaggedDeviceStringListener(
    private val flag: Ref.BooleanRef,
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(device: JSONObject) {
        // A method-channel Result takes one reply, so the flag is cleared before replying; while
        // it is false, payloads are dropped.
        if (flag.element) {
            flag.element = false
            result.success(device.toString())
        }
    }

    override fun onSuccess(o: Any) {
        super.onSuccess(o)
    }

    override fun onSuccess(list: List<JSONObject>) {
        super.onSuccess(list)
    }
}
