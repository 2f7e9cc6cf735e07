/*
 * Passes whatever success payload arrives to the Flutter MethodChannel result unchanged, without
 * converting it to a string or boolean.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodChannel

class OnMethodCallListener45(

        private val result: MethodChannel.Result

) : OHAppDeviceListener {

    override fun onError(error: Error) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(data: Any) {
        result.success(data)
    }
}
