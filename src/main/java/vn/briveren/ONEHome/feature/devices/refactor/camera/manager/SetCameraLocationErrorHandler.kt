/*
 * Cancellation callback for the move coroutine that disposes the move subscription, so a timed-out
 * move stops.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import io.reactivex.disposables.Disposable

internal class SetCameraLocationErrorHandler(
    private val disposable: Disposable,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        return disposable.dispose()
    }
}
