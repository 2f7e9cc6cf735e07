/*
 * Adapts an untyped result to a Boolean callback: errors pass through unchanged and Boolean
 * successes are forwarded.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class IntrusionDetectToggleCallback(private val callback: OHCameraCallback<Boolean>?): OHCameraCallback<Any> {
    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: Any) {
        (result as? Boolean)?.let {
            callback?.onSuccess(it)
        }
    }
}
