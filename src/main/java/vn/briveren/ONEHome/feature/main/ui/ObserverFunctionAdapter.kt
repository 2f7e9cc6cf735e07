/*
 * Bridges a one-argument function to a LiveData Observer, so each changed value is passed to that
 * function.
 */
package vn.briveren.ONEHome.feature.main.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function so it can be passed where a LiveData Observer is expected.
internal class ObserverFunctionAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Two adapters are equal when they wrap the same function, and hashCode uses that same
     * function, so an observer built again from the same lambda matches the registered one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate();
        }
        return false;
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function;
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode();
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value);
    }
}
