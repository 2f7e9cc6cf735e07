/*
 * Passes a Boolean result or an OHError straight through to an optional caller callback; when that
 * callback is null, both outcomes are silently dropped.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHCameraSessionImplBabyCryCallback(
    private val callback: OHCameraCallback<Boolean>?,
) : OHCameraCallback<Boolean> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: Boolean) {
        callback?.onSuccess(result)
    }
}
