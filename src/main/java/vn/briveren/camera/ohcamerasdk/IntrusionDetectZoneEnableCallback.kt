/*
 * Forwards errors unchanged and forwards a success to the optional Boolean callback only when its
 * untyped value is a Boolean.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class IntrusionDetectZoneEnableCallback(private val callback: OHCameraCallback<Boolean>?): OHCameraCallback<Any> {
    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: Any) {
        (result as? Boolean)?.let {
            callback?.onSuccess(it)
        }
    }
}
