/*
 * Turns a lambda into a LiveData Observer and exposes that lambda through FunctionAdapter, so
 * identity follows the wrapped function rather than the adapter.
 */
package vn.briveren.ONEHome.core.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T : Any>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(data: T) {
        function(data)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Equal to any observer wrapping the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the same delegate that equals compares keeps the two consistent for adapters around
     * one lambda.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
