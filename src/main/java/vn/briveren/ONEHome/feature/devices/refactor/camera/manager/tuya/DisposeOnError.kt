/*
 * Disposes the held Rx subscription whenever it is invoked as an error callback.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import io.reactivex.disposables.Disposable

internal class DisposeOnError(private val disposable: Disposable) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        disposable.dispose()
    }
}
