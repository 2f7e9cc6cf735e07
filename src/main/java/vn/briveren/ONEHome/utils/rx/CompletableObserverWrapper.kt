package vn.briveren.ONEHome.utils.rx

import io.reactivex.observers.DisposableCompletableObserver
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.utils.ErrorUtils

/**
 * CompletableObserver for a task shown with a loading indicator: loading is on from subscription
 * until completion or the error. An error reaches onError as an ErrorResponse parsed from the
 * failure.
 */
abstract class CompletableObserverWrapper(
    private val onLoading: ((Boolean) -> Unit)?,
    private val onError: ((ErrorResponse) -> Unit)?
) : DisposableCompletableObserver() {

    abstract fun onCompleteTask()

    override fun onStart() {
        onLoading?.invoke(true)
    }

    override fun onComplete() {
        onLoading?.invoke(false)
        onCompleteTask()
    }

    override fun onError(e: Throwable) {
        onLoading?.invoke(false)
        ErrorUtils.toErrorResponse(e)?.let { onError?.invoke(it) }
    }
}
