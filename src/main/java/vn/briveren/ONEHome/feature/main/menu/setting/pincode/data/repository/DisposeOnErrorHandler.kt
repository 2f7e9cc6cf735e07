/*
 * Wraps an Rx Disposable so that an error callback can dispose of it, whatever the error.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

internal class DisposeOnErrorHandler(
    private val disposable: io.reactivex.disposables.Disposable
) {
    fun disposeOnError(e: Throwable) {
        disposable.dispose()
    }
}
