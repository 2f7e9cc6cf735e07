/*
 * Turns listener callbacks into a Flutter channel reply that carries the success object as JSON
 * text.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class DataResultListener(
    private val result: MethodChannel.Result
) : OHAppDeviceListener {
    /**
     * A failure reaches Dart as a successful null reply, not as a channel error.
     */
    override fun onError(error: Error) {
        result.success(null)
    }

    override fun onJsonSuccess(data: JSONObject) {
        result.success(data.toString())
    }
}
