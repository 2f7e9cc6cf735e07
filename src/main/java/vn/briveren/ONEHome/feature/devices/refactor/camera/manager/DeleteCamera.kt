/*
 * Turns the repository's Rx delete request for the current camera into a suspending call that
 * resumes with true on success and false on error, and disposes the subscription if the coroutine
 * is cancelled.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Delete camera on BE.
 * @return a Boolean value represents if it succeeds or not.
 */
internal suspend fun CameraCommonManagerImpl.deleteCamera(): Boolean {
    // A missing deviceResponse or id sends -1 as the device id.
    return suspendCancellableCoroutine { continuation ->
        settingCameraRepository.deleteDevice(deviceResponse?.id ?: -1)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess {
                // The isActive check skips resuming once the coroutine is cancelled.
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
            .doOnError {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
            .subscribe({ }, { })
            .also { disposable ->
                continuation.invokeOnCancellation { disposable.dispose() }
            }
    }
}
