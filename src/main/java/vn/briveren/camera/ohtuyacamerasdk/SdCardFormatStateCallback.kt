/*
 * Wraps an optional integer callback for the SD card format state, logging each error and value
 * under the device's tag and passing it on; with a null inner callback only the logging happens.
 */
package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class SdCardFormatStateCallback(
    val device: OHTuyaCameraDevice,
    val callback: OHCameraCallback<Int>?
) : OHCameraCallback<Int> {

    override fun onError(error: OHError) {
        OHCamSDKLogger.e(
            device.TAG,
            "getSdCardFormatState() failed error=$error"
        )
        this.callback?.onError(error)
    }

    override fun onSuccess(value: Int) {
        OHCamSDKLogger.d(
            device.TAG,
            "getSdCardFormatState() success value=$value"
        )
        this.callback?.onSuccess(value)
    }

}
