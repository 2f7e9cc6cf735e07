/*
 * Error callback for a suspended request awaiting a nullable DeviceResponse: it logs the error
 * message and resumes the waiting coroutine with null rather than throwing.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import kotlin.coroutines.resume

internal class ResumeWithNullOnError(private val continuation: CancellableContinuation<DeviceResponse?>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        OneHomeLogger.log("updateConfigs Error: ${error.message}")
        continuation.resume(null)
    }
}
