/*
 * Adapts an untyped camera callback to a Boolean one: each outcome is logged under the device's
 * TAG, then forwarded to the optional caller callback.
 */
package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

/** Bridge [OHCameraCallback] <Any> của SDK sang [OHCameraCallback] <Boolean> của caller. */
class OHTuyaCameraDeviceSetMDZoneOnSuccess(
    private val device: OHTuyaCameraDevice,
    private val callback: OHCameraCallback<Boolean>?
) : OHCameraCallback<Any> {
    override fun onSuccess(result: Any) {
        OHCamSDKLogger.d(device.TAG, "setMDZone() success result=$result")
        // Any result value maps to true; with a null callback nothing is forwarded.
        callback?.onSuccess(true)
    }

    override fun onError(error: OHError) {
        OHCamSDKLogger.e(device.TAG, "setMDZone() failed error=$error")
        callback?.onError(error)
    }
}
