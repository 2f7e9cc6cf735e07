/*
 * Passes an SD card status result or an error straight to the wrapped callback, and does nothing
 * when no callback was given.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.SDCardStatus

class OHVNPTCameraDeviceGetSdCardStatusCallback(
    private val callback: OHCameraCallback<SDCardStatus>?,
) : OHCameraCallback<SDCardStatus> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: SDCardStatus) {
        callback?.onSuccess(result)
    }

}
