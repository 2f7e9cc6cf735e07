package vn.briveren.ONEHome.utils.rx

import io.reactivex.observers.DisposableObserver
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.utils.ErrorUtils

/**
 * Observer for a request shown with a loading indicator: loading is on from subscription until
 * the first item, the end or an error. An error reaches onError as an ErrorResponse parsed from
 * the failure. Either callback may be null when the caller shows nothing.
 */
abstract class ObservableWrapper<T : Any>(
    private val onLoading: ((Boolean) -> Unit)?,
    private val onError: ((ErrorResponse) -> Unit)?
) : DisposableObserver<T>() {

    abstract fun onSuccessData(data: T)

    override fun onStart() {
        onLoading?.invoke(true)
    }

    override fun onNext(t: T) {
        onLoading?.invoke(false)
        onSuccessData(t)
    }

    override fun onError(e: Throwable) {
        onLoading?.invoke(false)
        ErrorUtils.toErrorResponse(e)?.let { onError?.invoke(it) }
    }

    override fun onComplete() {
        onLoading?.invoke(false)
    }
}
