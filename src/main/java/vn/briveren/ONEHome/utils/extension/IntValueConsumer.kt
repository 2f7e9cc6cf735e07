/*
 * Forwards each emitted Int to callback, which must be assigned first.
 */
package vn.briveren.ONEHome.utils.extension

import io.reactivex.rxjava3.functions.Consumer

class IntValueConsumer : Consumer<Int> {

    lateinit var callback: (Int) -> Unit
    override fun accept(it: Int) {
        callback.invoke(it)
    }
}
