/*
 * Cancel action for the terms popup: a caller that is still waiting resumes with false, and the
 * user is logged out locally; otherwise nothing happens.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import kotlinx.coroutines.CancellableContinuation

internal class PopupAcceptTermsCancel(final val continuation: CancellableContinuation<Boolean>, final val viewModel: MainViewModel) : Function0<Unit> {
    fun onCancel() {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(false));
            this.viewModel.logoutLocal();
        }
    }

    override fun invoke() {
        this.onCancel();
    }
}
