/*
 * Public Observer that passes each LiveData change, null included, to a function and takes its
 * identity from that function. A new adapter built around a function already wrapped equals the
 * earlier adapter and shares its hash.
 */
package vn.briveren.ONEHome.utils.extension

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PublicLifecycleObserverAdapter<T : Any?>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality also holds against other FunctionAdapter observers, such as the private
        // adapter, when their delegates are equal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T?) {
        function(t)
    }
}
