package vn.briveren.ONEHome.utils.extension

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PublicLifecycleObserverAdapter<T : Any?>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, whatever
     * its concrete class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T?) {
        function(t)
    }
}
