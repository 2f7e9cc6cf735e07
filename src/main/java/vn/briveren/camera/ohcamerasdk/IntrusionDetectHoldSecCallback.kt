/*
 * Narrows an untyped success result to Boolean before handing it to an optional callback, while
 * errors pass straight through.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class IntrusionDetectHoldSecCallback(private val callback: OHCameraCallback<Boolean>?): OHCameraCallback<Any> {
    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: Any) {
        (result as? Boolean)?.let {
            callback?.onSuccess(it)
        }
    }
}
