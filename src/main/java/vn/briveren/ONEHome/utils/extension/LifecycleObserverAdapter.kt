/*
 * Wraps a function as a LiveData Observer that forwards each value, including null. Its equals and
 * hashCode follow the wrapped function, so two adapters around the same function instance compare
 * equal.
 */
package vn.briveren.ONEHome.utils.extension

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LifecycleObserverAdapter<T : Any?>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter with an equal delegate matches,
        // including adapters of other classes.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T?) {
        function(t)
    }
}
