/*
 * Forwards errors to the wrapped callback but reports every success as true, ignoring the received
 * value.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class RequireConnectJobCallback(private val callback: OHCameraCallback<Boolean>): OHCameraCallback<Boolean> {
    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: Boolean) {
        callback.onSuccess(true)
    }
}
