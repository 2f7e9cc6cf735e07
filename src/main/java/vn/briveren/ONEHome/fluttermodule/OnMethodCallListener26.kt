/*
 * Relays a device callback to a Flutter MethodChannel result, answering a JSON success with its
 * boolean "result" field and passing errors to the handler.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class OnMethodCallListener26(

        private val replied: Ref.BooleanRef,
        private val result: MethodChannel.Result,
        private val handler: OHUIMethodChannelHandler

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        handler.sendError(result, error)
    }

    override fun onJsonSuccess(data: JSONObject) {
        // Clearing the shared flag before replying stops other callbacks holding the same Ref from
        // replying again; a missing "result" makes getBoolean throw.
        if (replied.element) {
            replied.element = false
            result.success(data.getBoolean("result"))
        }
    }
}
