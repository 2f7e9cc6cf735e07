package vn.briveren.ONEHome.feature.main.viewmodel

import io.reactivex.functions.Consumer

// Wraps a Kotlin function so it can be passed where an RxJava Consumer is expected.
internal class ConsumerFunctionAdapter(val function: Function1<Any?, Unit>) : Consumer<Any?> {

    /**
     * Any exception from the function propagates to the RxJava caller.
     */
    override fun accept(value: Any?) {
        this.function.invoke(value);
    }
}
