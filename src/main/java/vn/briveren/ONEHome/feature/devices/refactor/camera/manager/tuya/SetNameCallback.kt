/*
 * Resumes a suspended rename with true or false and destroys the device handle first on both
 * paths, so the handle is released however the request ends.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDevice
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.utils.extension.resumeIfActive

class SetNameCallback(
    val device: IThingDevice,
    val continuation: CancellableContinuation<Boolean>
) : IResultCallback {
    override fun onSuccess() {
        device.onDestroy()
        continuation.resumeIfActive(true)
    }

    override fun onError(code: String?, error: String?) {
        device.onDestroy()
        continuation.resumeIfActive(false)
    }
}
