/*
 * Failure callback for loading the home list during an account switch: a caller that is still
 * waiting resumes with true. Then the error is logged, and the view model gets the error_undefined
 * string id.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal class SwitchAccountError(final val continuation: CancellableContinuation<Boolean>, final val viewModel: MainViewModel) : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(true));
        }
        OneHomeLogger.logError("Get home list failed: ${error.message}");
        this.viewModel.setErrorStringId(R.string.error_undefined);
    }
}
