/*
 * Wraps a Kotlin lambda as an RxJava Consumer and forwards each emitted value, null included,
 * unchanged.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }
}
