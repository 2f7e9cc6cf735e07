/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value straight to it,
 * with equality and hashing both taken from the wrapped function so they stay consistent.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
  private val `function`: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = `function`

    override fun onChanged(value: T) {
        `function`.invoke(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // Accepts any Observer that is also a FunctionAdapter, not only this class, so adapters
        // from other wrappers are compared by their delegate too.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
