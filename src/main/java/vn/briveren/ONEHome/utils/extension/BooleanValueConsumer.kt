/*
 * Forwards each emitted Boolean to callback, which must be assigned before the first emission.
 */
package vn.briveren.ONEHome.utils.extension

import io.reactivex.rxjava3.functions.Consumer

class BooleanValueConsumer : Consumer<Boolean> {

    lateinit var callback: (Boolean) -> Unit

    override fun accept(it: Boolean) {
        callback.invoke(it)
    }
}
