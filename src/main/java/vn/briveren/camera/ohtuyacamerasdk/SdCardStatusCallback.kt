/*
 * Logs the result of an SD card status query and forwards it to an optional caller callback,
 * converting the raw Int into an SDCardStatus with intToStatus; errors pass through unchanged.
 */
package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.model.SDCardStatus.Companion.intToStatus
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.SDCardStatus

class SdCardStatusCallback(
    private val device: OHTuyaCameraDevice,
    private val callback: OHCameraCallback<SDCardStatus>?
) : OHCameraCallback<Int> {

    override fun onError(error: OHError) {
        OHCamSDKLogger.e(device.TAG, "getSdCardStatus() failed error=$error")
        // With a null callback, results are only logged.
        callback?.onError(error)
    }

    override fun onSuccess(value: Int) {
        OHCamSDKLogger.d(device.TAG, "getSdCardStatus() success value=$value")
        callback?.onSuccess(value.intToStatus())
    }

}
