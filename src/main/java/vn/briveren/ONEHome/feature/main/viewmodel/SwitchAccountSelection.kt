/*
 * Selection callback for the account switch: the chosen Boolean resumes the suspended caller. It
 * is dropped if that continuation has already completed or was cancelled.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import kotlinx.coroutines.CancellableContinuation

internal class SwitchAccountSelection(final val continuation: CancellableContinuation<Boolean>) : kotlin.jvm.functions.Function1<Boolean, Unit> {
    fun onSelected(selectedValue: Boolean) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(selectedValue));
        }
    }

    override fun invoke(selected: Boolean) {
        this.onSelected(selected);
    }
}
