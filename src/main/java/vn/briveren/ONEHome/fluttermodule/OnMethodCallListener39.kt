/*
 * Relays only the boolean "result" field of a JSON success to a Flutter MethodChannel result,
 * guarded by a shared flag.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class OnMethodCallListener39(

        private val replied: Ref.BooleanRef,
        private val result: MethodChannel.Result

) : OHAppDeviceListener {

    override fun onError(error: Error) = Unit

    override fun onJsonSuccess(results: JSONObject) {
        // Here the flag means the opposite of the other listeners: false is "not yet replied", so
        // the first success sets it true and later ones send nothing.
        if (!replied.element) {
            replied.element = true
            result.success(results.getBoolean("result"))
        }
    }
}
