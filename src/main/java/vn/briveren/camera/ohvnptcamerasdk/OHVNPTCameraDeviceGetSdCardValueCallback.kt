/*
 * Reads the SD card status or the SD card storage from an OHCameraInfo response, depending on the
 * feature it was built with. It forwards errors unchanged.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHError

internal class OHVNPTCameraDeviceGetSdCardValueCallback(
    private val feature: OHCameraFeature,
    private val callback: OHCameraCallback<Any>
) : OHCameraCallback<Any> {
    override fun onSuccess(result: Any) {
        val response = result as OHCameraInfo
        val value = when (feature) {
            OHCameraFeature.SDCARD_STATUS -> response.sdStatus
            OHCameraFeature.SDCARD_STORAGE-> response.sdcardStorage
            else -> null
        }
        // A null value, from any other feature or an absent field, makes no call on callback at
        // all.
        value?.let {
            callback.onSuccess(it)
        }
    }

    override fun onError(error: OHError) {
        callback.onError(error)
    }
}
