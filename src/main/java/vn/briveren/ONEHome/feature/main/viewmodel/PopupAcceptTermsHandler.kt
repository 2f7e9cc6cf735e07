/*
 * Result callback for the terms popup: the popup-showing flag is cleared first, and then a caller
 * that is still waiting resumes with the user's choice.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import kotlinx.coroutines.CancellableContinuation

internal class PopupAcceptTermsHandler(final val viewModel: MainViewModel, final val continuation: CancellableContinuation<Boolean>) : kotlin.jvm.functions.Function1<Boolean, Unit> {
    fun handleResult(isAccepted: Boolean) {
        this.viewModel.setPopupShowing(false);
        // Resuming a continuation that has already finished would throw, so an inactive one is
        // skipped.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(isAccepted));
        }
    }

    override fun invoke(isAccepted: Boolean) {
        this.handleResult(isAccepted);
    }
}
