/*
 * Accepts a success of any type and reports the isEnable flag given at construction to the
 * required callback; errors are forwarded as they are.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class WatermarkCallback(private val callback: OHCameraCallback<Boolean>, private val isEnable: Boolean):
    OHCameraCallback<Any> {
    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: Any) {
        callback.onSuccess(isEnable)
    }
}
