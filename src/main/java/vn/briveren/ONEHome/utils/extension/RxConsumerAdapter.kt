/*
 * Lets a plain Kotlin function act as an RxJava Consumer, which awaitValue passes to subscribe.
 */
package vn.briveren.ONEHome.utils.extension

import io.reactivex.functions.Consumer

internal class RxConsumerAdapter<T : Any?>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
