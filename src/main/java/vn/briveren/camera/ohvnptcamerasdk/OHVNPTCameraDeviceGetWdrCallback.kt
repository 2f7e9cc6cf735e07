/*
 * Relays the Boolean WDR state and any error straight to the wrapped callback, with no conversion
 * in between.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHVNPTCameraDeviceGetWdrCallback(
    private val callback: OHCameraCallback<Boolean>,
) : OHCameraCallback<Boolean> {

    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: Boolean) {
        callback.onSuccess(result)
    }

}
