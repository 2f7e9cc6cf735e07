/*
 * Wraps a Kotlin function as an RxJava Consumer so it can be handed to subscribe.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import io.reactivex.functions.Consumer

private class FunctionConsumer(
    private val function: (Any?) -> Unit
) : Consumer<Any?> {
    override fun accept(response: Any?) {
        function(response)
    }
}
