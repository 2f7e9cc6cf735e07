/*
 * Passes a detection sensitivity level or an error unchanged to an optional callback; with a null
 * callback, both are discarded.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel

class SensitivityMotionDetectionCallback(private val callback: OHCameraCallback<DetectionSensitivityLevel>?):
    OHCameraCallback<DetectionSensitivityLevel> {
    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: DetectionSensitivityLevel) {
        callback?.onSuccess(result)
    }
}
