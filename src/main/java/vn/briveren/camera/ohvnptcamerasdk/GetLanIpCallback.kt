/*
 * Turns an OHCameraInfo result into the String a LAN IP query expects, taking the value from the
 * ipPublic field. Errors pass through unchanged.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class GetLanIpCallback(
    private val callback: OHCameraCallback<String>,
    private val device: OHVNPTCameraDevice
) : OHCameraCallback<OHCameraInfo> {

    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: OHCameraInfo) {
        val ip = result.ipPublic
        // A null ipPublic is not passed on as a value. It becomes a TheAPIRequestFailed error with
        // the message "ip is null", so onSuccess here only ever forwards a non-null string.
        if (ip != null) {
            OHCamSDKLogger.d(device.TAG, "getLanIp() success ip=$ip")
            callback.onSuccess(ip)
        } else {
            callback.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed, OHCameraError.message(
                        OHCameraError.TheAPIRequestFailed, "ip is null"
                    )
                )
            )
        }
    }
}
