/*
 * Forwards a Boolean result, or an error, from one camera query to a callback that takes any
 * value.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHVNPTCameraDeviceGetOnvifPwChangedCallback(
    private val callback: OHCameraCallback<Any>
) : OHCameraCallback<Boolean> {
    override fun onSuccess(result: Boolean) {
        callback.onSuccess(result)
    }

    override fun onError(error: OHError) {
        callback.onError(error)
    }
}
