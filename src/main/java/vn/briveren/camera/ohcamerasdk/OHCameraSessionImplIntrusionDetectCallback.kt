/*
 * Relays an OHIntrusionDetect result or an OHError unchanged to an optional caller callback,
 * touching no session state; when that callback is null, both outcomes are silently dropped.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect

class OHCameraSessionImplIntrusionDetectCallback(
    private val callback: OHCameraCallback<OHIntrusionDetect>?,
) : OHCameraCallback<OHIntrusionDetect> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: OHIntrusionDetect) {
        callback?.onSuccess(result)
    }
}
