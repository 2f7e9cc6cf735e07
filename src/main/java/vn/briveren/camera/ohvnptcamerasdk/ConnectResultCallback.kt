/*
 * Relays connect results to an optional caller callback, logging each one with the device's tag.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class ConnectResultCallback(
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<Boolean>?
) : OHCameraCallback<Boolean> {

    override fun onError(error: OHError) {
        OHCamSDKLogger.d(device.TAG, "connect onError() error=$error")
        callback?.onError(error)
    }

    override fun onSuccess(result: Boolean) {
        OHCamSDKLogger.d(device.TAG, "connect onSuccess() result=$result")
        // Always reports true, whatever result arrived; with a null callback both methods only
        // log.
        callback?.onSuccess(true)
    }
}
