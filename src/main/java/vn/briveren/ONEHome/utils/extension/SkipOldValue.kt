/*
 * Wraps an action so that the first call after the shared flag is set is dropped and clears the
 * flag. Every later call runs the action.
 */
package vn.briveren.ONEHome.utils.extension

import kotlin.jvm.internal.Ref

private class SkipOldValue<in T>(
    private val skipFlag: Ref.BooleanRef,
    private val action: (T) -> Unit
) : (T) -> Unit {
    override fun invoke(p1: T) {
        if (skipFlag.element) {
            skipFlag.element = false
            return
        }
        action(p1)
    }
}
