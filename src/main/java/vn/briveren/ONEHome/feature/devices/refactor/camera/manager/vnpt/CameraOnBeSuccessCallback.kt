/*
 * Passes a fetched DeviceResponse to the suspended coroutine, so a callback-style lookup can be
 * awaited as a nullable value.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import kotlin.coroutines.resume

internal class CameraOnBeSuccessCallback(private val continuation: CancellableContinuation<DeviceResponse?>) :
    (DeviceResponse) -> Unit {
    fun resumeWithResponse(response: DeviceResponse) {
        // Drops a response that arrives after cancellation or an earlier resume, since a second
        // resume would throw.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun invoke(response: DeviceResponse) {
        resumeWithResponse(response)
    }
}
