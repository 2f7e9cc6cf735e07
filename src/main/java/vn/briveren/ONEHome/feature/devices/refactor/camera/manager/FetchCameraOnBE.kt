/*
 * Turns the repository's Rx lookup of the current camera into a suspending call that returns the
 * first emitted DeviceResponse, or null on error; cancelling the coroutine disposes the
 * subscription.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * Get camera on BE.
 * @return a DeviceResponse instance, or null on error.
 */
internal suspend fun CameraCommonManagerImpl.getCameraOnBE(): DeviceResponse? {
    return suspendCancellableCoroutine { continuation ->
        val disposable = vnptCameraRepository.getDeviceById(deviceResponse?.id)
            .doOnNext {
                // Only the first emission resumes the call; later ones fail this check and are
                // ignored.
                if (continuation.isActive) {
                    continuation.resume(it)
                }
            }
            .doOnError {
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
            .subscribe({}, {})
        continuation.invokeOnCancellation { disposable.dispose() }
    }
}
