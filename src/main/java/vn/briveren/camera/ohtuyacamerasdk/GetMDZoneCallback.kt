/*
 * Wraps a required motion-detection-zone callback so each error and each result is logged under
 * the device's tag before passing on unchanged.
 */
package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel

class GetMDZoneCallback(
    val device: OHTuyaCameraDevice,
    val callback: OHCameraCallback<OHMotionDetectModel>
) : OHCameraCallback<OHMotionDetectModel> {

    override fun onError(error: OHError) {
        OHCamSDKLogger.e(
            device.TAG,
            "getMDZone() failed error=$error"
        )
        this.callback.onError(error)
    }

    override fun onSuccess(value: OHMotionDetectModel) {
        // The string template uses the model's toString, so the whole model shows in the debug
        // line.
        OHCamSDKLogger.d(
            device.TAG,
            "getMDZone() success value=$value"
        )
        this.callback.onSuccess(value)
    }

}
