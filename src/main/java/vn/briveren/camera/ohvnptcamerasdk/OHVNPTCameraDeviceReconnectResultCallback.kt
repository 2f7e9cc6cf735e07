/*
 * Handles the result of a reconnect attempt. Success is only logged, while an error marks the
 * device as disconnected and passes its deviceId to the delegate's onCameraDisconnected.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class OHVNPTCameraDeviceReconnectResultCallback(
    private val device: OHVNPTCameraDevice
) : OHCameraCallback<Boolean> {
    override fun onSuccess(result: Boolean) {
        OHCamSDKLogger.d(device.TAG, "onSuccess() result=$result")
    }

    override fun onError(error: OHError) {
        OHCamSDKLogger.d(device.TAG, "onError() error=$error")
        // isConnected is cleared before the delegate is told, so the delegate already sees the
        // device as disconnected. When there is no delegate, only the flag changes.
        device.isConnected = false
        device.delegate?.onCameraDisconnected(device.deviceId)
    }
}
