/*
 * Adapts a plain function into a LiveData Observer, forwarding each value to it.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

import kotlin.jvm.functions.Function1

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate() = function
    override fun onChanged(value: Any?) = function(value)
    /**
     * Two adapters are equal when they wrap the same function, so removing an observer with a
     * fresh wrapper still matches; hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }
    override fun hashCode(): Int = function.hashCode()
}
