/*
 * Cancellation handler that disposes an RxJava subscription, ignoring the cause and skipping one
 * already disposed.
 */
package vn.briveren.ONEHome.utils.extension

import io.reactivex.disposables.Disposable

internal class SafeDisposer(private val disposable: Disposable) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
