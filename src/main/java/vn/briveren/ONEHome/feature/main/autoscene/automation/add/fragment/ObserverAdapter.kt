/*
 * Wraps a lambda as a LiveData observer whose equality and hash come from the wrapped function, so
 * two adapters around the same lambda compare equal.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): kotlin.Boolean {
        // Only other function-backed observers can match; any other object is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): kotlin.Int {
        return getFunctionDelegate().hashCode()
    }
}
