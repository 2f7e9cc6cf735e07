/*
 * Success callback that resumes a suspended coroutine with the DeviceResponse it receives, the
 * counterpart of ResumeWithNullOnError on the same continuation type.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import kotlin.coroutines.resume

internal class ResumeWithResponse(private val continuation: CancellableContinuation<DeviceResponse?>) :
    (DeviceResponse) -> Unit {
    override fun invoke(response: DeviceResponse) {
        continuation.resume(response)
    }
}
