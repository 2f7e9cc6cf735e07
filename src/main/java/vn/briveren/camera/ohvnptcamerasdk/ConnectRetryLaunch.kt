/*
 * Starts one more connect attempt in the device's application scope on the IO dispatcher and
 * returns its Job.
 */
package vn.briveren.camera.ohvnptcamerasdk

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

internal class ConnectRetryLaunch(
    private val retryTime: Ref.IntRef,
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<Boolean>?,
    private val retryAction: Ref.ObjectRef<() -> Unit>
) : () -> Job {
    override fun invoke(): Job {
        // The counter drops before the coroutine starts, so ConnectRetryCallback sees the reduced
        // count; from 1 a failure then finds 0 and reports the error.
        retryTime.element--
        OHCamSDKLogger.d(device.TAG, "connect() retryTime launching...")
        return device.applicationScope.launch(Dispatchers.IO) {
            device.connectRetryAction(callback, retryTime, retryAction)
        }
    }
}
