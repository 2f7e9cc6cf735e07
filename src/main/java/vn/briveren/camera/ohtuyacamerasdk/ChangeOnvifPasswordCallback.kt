/*
 * Turns the string result of an ONVIF password change into a Boolean for an optional callback,
 * logging both outcomes under the device's tag.
 */
package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class ChangeOnvifPasswordCallback(
    val device: OHTuyaCameraDevice,
    val callback: OHCameraCallback<Boolean>?
) : OHCameraCallback<String?> {

    override fun onError(error: OHError) {
        OHCamSDKLogger.e(
            device.TAG,
            "changeOnvifPassword() failed error=$error"
        )
        this.callback?.onError(error)
    }

    override fun onSuccess(result: String?) {
        OHCamSDKLogger.d(
            device.TAG,
            "changeOnvifPassword() success result=$result"
        )
        // Null counts as "ok" and so gives true; otherwise the result is true only if the text
        // contains "ok" anywhere.
        this.callback?.onSuccess((result ?: "ok").contains("ok"))
    }

}
