package vn.briveren.ONEHome.utils.rx

import io.reactivex.observers.DisposableSingleObserver
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.utils.ErrorUtils

/**
 * SingleObserver for a request shown with a loading indicator: loading is on from subscription
 * until the result or the error. An error reaches onError as an ErrorResponse parsed from the
 * failure. Either callback may be null when the caller shows nothing.
 */
abstract class SingleObserverWrapper<T : Any>(
    private val onLoading: ((Boolean) -> Unit)?,
    private val onError: ((ErrorResponse) -> Unit)?
) : DisposableSingleObserver<T>() {

    abstract fun onSuccessData(data: T)

    override fun onStart() {
        onLoading?.invoke(true)
    }

    override fun onSuccess(t: T) {
        onLoading?.invoke(false)
        onSuccessData(t)
    }

    override fun onError(e: Throwable) {
        onLoading?.invoke(false)
        ErrorUtils.toErrorResponse(e)?.let { onError?.invoke(it) }
    }
}
