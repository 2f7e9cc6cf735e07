/*
 * Sends the video request with enable set to true whether the previous call succeeded or failed.
 * An earlier failure therefore never stops the request from being made.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHVNPTCameraDeviceReceiveVideoHandler1(
    private val callback: OHCameraCallback<Any>?,
    private val device: OHVNPTCameraDevice
) : OHCameraCallback<Any> {
    override fun onSuccess(result: Any) {
        receiveVideoRequestVideo(device, true, callback)
    }
    override fun onError(error: OHError) {
        receiveVideoRequestVideo(device, true, callback)
    }
}
