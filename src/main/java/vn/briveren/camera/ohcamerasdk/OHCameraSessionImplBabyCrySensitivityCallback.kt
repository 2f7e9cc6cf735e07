/*
 * Relays a DetectionSensitivityLevel result or an OHError unchanged to an optional caller
 * callback, with no session state touched.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel

class OHCameraSessionImplBabyCrySensitivityCallback(
    private val callback: OHCameraCallback<DetectionSensitivityLevel>?,
) : OHCameraCallback<DetectionSensitivityLevel> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    /**
     * A null caller callback means the sensitivity level is discarded without any error.
     */
    override fun onSuccess(result: DetectionSensitivityLevel) {
        callback?.onSuccess(result)
    }
}
