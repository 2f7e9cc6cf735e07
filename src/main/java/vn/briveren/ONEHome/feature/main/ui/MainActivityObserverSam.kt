/*
 * Adapts a one-argument function into a LiveData Observer that forwards each changed value
 * straight to that function.
 */
package vn.briveren.ONEHome.feature.main.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Bọc Function1 thành Observer; so sánh bằng theo function được bọc.
 */
class MainActivityObserverSam(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        this.function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when their wrapped functions are equal, so the same function wrapped
     * twice compares equal, and hashCode uses the same delegate to keep the equals and hashCode
     * contract.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
