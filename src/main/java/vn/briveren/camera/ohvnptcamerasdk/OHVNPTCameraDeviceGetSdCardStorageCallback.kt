/*
 * Passes an SD card storage result or an error straight to the wrapped callback, and does nothing
 * when no callback was given.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.SDCardStorage

class OHVNPTCameraDeviceGetSdCardStorageCallback(
    private val callback: OHCameraCallback<SDCardStorage>?,
) : OHCameraCallback<SDCardStorage> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: SDCardStorage) {
        callback?.onSuccess(result)
    }

}
