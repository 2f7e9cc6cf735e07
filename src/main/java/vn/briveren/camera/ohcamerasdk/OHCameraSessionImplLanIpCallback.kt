/*
 * Forwards a String result or an OHError unchanged to an optional caller callback; a null callback
 * means both outcomes are ignored.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHCameraSessionImplLanIpCallback(
    private val callback: OHCameraCallback<String>?,
) : OHCameraCallback<String> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: String) {
        callback?.onSuccess(result)
    }
}
