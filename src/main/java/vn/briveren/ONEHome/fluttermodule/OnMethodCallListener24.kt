/*
 * Relays a device callback to a Flutter MethodChannel result: errors go to the handler together
 * with the result, and a JSON success is sent back as its string text.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class OnMethodCallListener24(

        private val replied: Ref.BooleanRef,
        private val result: MethodChannel.Result,
        private val handler: OHUIMethodChannelHandler

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(device: JSONObject) {
        // Replies only while the shared flag is true, and clears it so later callbacks holding the
        // same Ref send nothing.
        if (replied.element) {
            replied.element = false
            result.success(device.toString())
        }
    }
}
