/*
 * Relays errors unchanged, but on success hands the caller a new OHMotionDetectModel built only
 * from the result's region.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel

class OHCameraSessionImplMDZoneRegionCallback(
    private val callback: OHCameraCallback<OHMotionDetectModel>?,
) : OHCameraCallback<OHMotionDetectModel> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: OHMotionDetectModel) {
        // Every other field of the forwarded model takes its constructor default rather than the
        // value in the result.
        callback?.onSuccess(OHMotionDetectModel(region = result.region))
    }
}
