/*
 * Relays intrusion-detection results and errors unchanged to the wrapped callback. Each successful
 * result is logged under the device's tag before it is forwarded, so the caller receives exactly
 * what the lower layer returned.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect

class GetIntrusionDetectCallback(
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<OHIntrusionDetect>
) : OHCameraCallback<OHIntrusionDetect> {

    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: OHIntrusionDetect) {
        OHCamSDKLogger.d(
            device.TAG, "getIntrusionDetect onSuccess result=$result"
        )
        callback.onSuccess(result)
    }
}
