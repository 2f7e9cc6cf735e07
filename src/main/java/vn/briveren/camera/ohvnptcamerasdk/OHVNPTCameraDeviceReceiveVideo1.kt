/*
 * When the preceding step succeeds, hands control to OHVNPTCameraDevice.receiveVideoHandler,
 * passing the stored enable flag, callback and device. On failure it forwards only the error. The
 * callback may be null.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHVNPTCameraDeviceReceiveVideo1(
    private val enable: Boolean,
    private val callback: OHCameraCallback<Any>?,
    private val device: OHVNPTCameraDevice
) : OHCameraCallback<Boolean> {
    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: Boolean) {
        OHVNPTCameraDevice.receiveVideoHandler(enable, callback, device)
    }
}
