/*
 * Resumes a suspended device request's coroutine with the whole device response it received.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

private class DeviceResumeCallback(
    private val continuation: CancellableContinuation<DeviceResponse?>
) : (DeviceResponse) -> Unit {
    override fun invoke(response: DeviceResponse) {
        // A completed continuation throws if resumed again, so only an active one is resumed.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
