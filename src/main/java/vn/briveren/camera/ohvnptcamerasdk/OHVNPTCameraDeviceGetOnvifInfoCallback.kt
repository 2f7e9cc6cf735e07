/*
 * Forwards the ONVIF info result or an error to the wrapped callback without change, so callers
 * get exactly what the camera reported.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.OHOnvifInfo

class OHVNPTCameraDeviceGetOnvifInfoCallback(
    private val callback: OHCameraCallback<OHOnvifInfo>,
) : OHCameraCallback<OHOnvifInfo> {

    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: OHOnvifInfo) {
        result?.let { callback.onSuccess(it) }
    }

}
