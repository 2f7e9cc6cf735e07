/*
 * Logs the result of an SD card storage query and turns its text reply into an SDCardStorage for
 * an optional caller callback; errors are forwarded unchanged.
 */
package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.SDCardStorage

class SdCardStorageCallback(
    private val device: OHTuyaCameraDevice,
    private val callback: OHCameraCallback<SDCardStorage>?
) : OHCameraCallback<String> {

    override fun onError(error: OHError) {
        OHCamSDKLogger.e(device.TAG, "getSdCardStorage() failed error=$error")
        callback?.onError(error)
    }

    override fun onSuccess(value: String) {
        OHCamSDKLogger.d(device.TAG, "getSdCardStorage() success value=$value")

        // Value is "|"-separated; missing or non-numeric parts count as 0
        val values = value.split("|").map { it.toIntOrNull() ?: 0 }
        // Parts map by position: index 0 is occupied, 1 available and 2 total, and any later parts
        // are ignored; e.g. "10|20" gives 10, 20, 0 and "a|5|9" gives 0, 5, 9.
        val occupyCapacity = values.getOrNull(0) ?: 0
        val availableCapacity = values.getOrNull(1) ?: 0
        val totalCapacity = values.getOrNull(2) ?: 0

        callback?.onSuccess(
            SDCardStorage(
                occupyCapacity,
                availableCapacity,
                totalCapacity
            )
        )
    }

}
