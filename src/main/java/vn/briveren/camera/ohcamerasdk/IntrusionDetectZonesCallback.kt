/*
 * Converts an untyped success into a Boolean for the optional callback and passes errors along as
 * they are.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class IntrusionDetectZonesCallback(private val callback: OHCameraCallback<Boolean>?): OHCameraCallback<Any> {
    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: Any) {
        (result as? Boolean)?.let {
            callback?.onSuccess(it)
        }
    }
}
