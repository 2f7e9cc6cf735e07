/*
 * Turns an OHCameraInfo result into the String a MAC address query expects, taking the value from
 * the mac field. Errors pass through unchanged.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class GetMacAddressCallback(private val callback: OHCameraCallback<String>,
                            private val device: OHVNPTCameraDevice) : OHCameraCallback<OHCameraInfo> {

    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: OHCameraInfo) {
        val mac = result.mac
        // A null mac is not passed on as a value. It becomes a TheAPIRequestFailed error with the
        // message "mac is null", so onSuccess here only ever forwards a non-null string.
        if (mac != null) {
            OHCamSDKLogger.d(device.TAG, "getMacAddress() success mac=$mac")
            callback.onSuccess(mac)
        } else {
            callback.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed, OHCameraError.message(
                        OHCameraError.TheAPIRequestFailed, "mac is null"
                    )
                )
            )
        }
    }
}
