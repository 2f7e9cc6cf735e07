/*
 * Sends the first JSON payload to Flutter as a string, guarded by a shared flag so repeated
 * callbacks holding that flag do not reply twice; errors go through handler.sendError.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class GuardedDeviceStringListener(
    private val flag: Ref.BooleanRef,
    private val result: MethodChannel.Result,
    private val handler: OHUIMethodChannelHandler
) : OHAppDeviceListener {
    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(device: JSONObject) {
        // Clearing the flag first means a second onJsonSuccess with the same flag does nothing,
        // since a Result may be answered once.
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
