/*
 * Pauses one second, then asks the device to connect again, reporting through the reconnect result
 * callback; cancelling the coroutine during the pause skips the connect.
 */
package vn.briveren.camera.ohvnptcamerasdk

import kotlinx.coroutines.delay

class ReconnectDelayedConnect(private val device: OHVNPTCameraDevice) {
    suspend operator fun invoke() {
        delay(1000)
        device.connect(OHVNPTCameraDeviceReconnectResultCallback(device))
    }
}
