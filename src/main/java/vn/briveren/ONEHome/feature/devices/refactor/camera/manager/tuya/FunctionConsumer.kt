/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each value straight through.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
