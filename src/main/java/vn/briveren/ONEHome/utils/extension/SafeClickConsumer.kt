/*
 * Wraps a click action as an Rx consumer, running onClick once per emitted Unit.
 */
package vn.briveren.ONEHome.utils.extension

import io.reactivex.rxjava3.functions.Consumer

class SafeClickConsumer(private val onClick: () -> Unit) : Consumer<Unit> {

    override fun accept(it: Unit) {
        runOnClick(it)
    }

    private fun runOnClick(it: Unit) {
        onClick()
    }
}
