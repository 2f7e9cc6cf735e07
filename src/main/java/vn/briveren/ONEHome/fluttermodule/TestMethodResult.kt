/*
 * Prints each successful result, error message or not-implemented notice to standard output,
 * tagged with the method name taken from methodCall.
 */
package vn.briveren.ONEHome.fluttermodule

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class TestMethodResult: MethodChannel.Result {
    /**
     * Must be set before any callback, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var methodCall: MethodCall
    override fun success(result: Any?) {
        println("[TestPlugin] Call method Success ${this.methodCall.method} $result")
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        println("[TestPlugin] errorMessage ${this.methodCall.method} $errorMessage")
    }

    override fun notImplemented() {
        println("[TestPlugin] ${this.methodCall.method} not implemented")
    }
}
