/*
 * Lets a plain lambda serve as a LiveData Observer; onChanged passes each value straight to the
 * lambda.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData [Observer]; equality follows the wrapped function.
 */
internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) = function(t)

    /**
     * Any Observer that is also a FunctionAdapter matches if it wraps an equal function, so two
     * wrappers of one lambda count as the same observer for equals-based lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the wrapped function, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
