/*
 * Bridges the Rx move-device call into a suspend function that returns true when the call
 * completes and false when it errors. The complete and error actions resume the continuation, and
 * cancelling the coroutine disposes the subscription.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import io.reactivex.functions.Consumer
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest

internal class SetCameraLocationMove(
    private val roomId: Long?,
    private val homeId: Long?,
    private val impl: CameraCommonManagerImpl,
) {
    suspend operator fun invoke(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            // A room id of -1 is sent as no room
            val deviceRoomId = if (roomId == -1L) null else roomId
            // If no device response is loaded, the request lists -1 as the device id.
            val deviceId = impl.getDeviceResponse()?.id ?: -1L
            val data = MoveDevicesRequest(
                homeId,
                deviceRoomId,
                listOf(deviceId),
            )
            // Results reach the caller only through the doOnComplete and doOnError actions.
            val disposable = impl.getRoomRepository()
                .moveDevice(data)
                .doOnComplete(SetCameraLocationCompleteAction(continuation))
                .doOnError(Consumer(SetCameraLocationErrorResume(continuation)))
                .subscribe({}, {})
            // If the coroutine is already cancelled by this point, the handler runs at once.
            continuation.invokeOnCancellation(SetCameraLocationErrorHandler(disposable))
        }
    }
}
