package vn.briveren.ONEHome.utils.rx

import io.reactivex.observers.DisposableSingleObserver
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.utils.ErrorUtils

/**
 * Result handlers for a Single that runs without a loading indicator. toObserver gives the
 * observer to subscribe with: a result goes to onResult, a failure to onFailure, which by default
 * hands the parsed ErrorResponse to onError.
 */
abstract class SingleObserverWrapperNoLoading<T : Any>(
    private val onError: ((ErrorResponse) -> Unit)?
) {

    abstract fun onResult(data: T)

    open fun onFailure(e: Throwable) {
        ErrorUtils.toErrorResponse(e)?.let { onError?.invoke(it) }
    }

    fun toObserver(): DisposableSingleObserver<T> = object : DisposableSingleObserver<T>() {
        override fun onSuccess(t: T) = onResult(t)

        override fun onError(e: Throwable) = onFailure(e)
    }
}
