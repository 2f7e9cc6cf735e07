/*
 * Starts a reconnect attempt as a coroutine on the device's application scope using the IO
 * dispatcher, and returns its Job so the caller can track or cancel it.
 */
package vn.briveren.camera.ohvnptcamerasdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class ReconnectConnectAction(private val device: OHVNPTCameraDevice) {
    operator fun invoke(): Job {
        OHCamSDKLogger.d(device.TAG, "reconnect() launching...")
        return device.applicationScope.launch(Dispatchers.IO) {
            ReconnectDelayedConnect(device).invoke()
        }
    }
}
