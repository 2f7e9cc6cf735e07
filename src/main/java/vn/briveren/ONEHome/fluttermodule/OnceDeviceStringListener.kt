/*
 * Answers a Flutter method call once with the first JSON payload as a string, using a flag shared
 * with other listeners; errors go through handler.sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class OnceDeviceStringListener(
    private val flag: Ref.BooleanRef,
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(device: JSONObject) {
        // The flag is set to false before replying, so any later payload reaching a listener with
        // this flag is ignored and the Result is not answered twice.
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
