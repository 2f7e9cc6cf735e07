/*
 * Forwards each intrusion-detection result and each error from the camera to the wrapped callback
 * unchanged, so the caller sees exactly what was reported.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect

class OHVNPTCameraDeviceGetIntrusionDetectCallback(
    private val callback: OHCameraCallback<OHIntrusionDetect>,
) : OHCameraCallback<OHIntrusionDetect> {

    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: OHIntrusionDetect) {
        result?.let { callback.onSuccess(it) }
    }

}
