/*
 * Reduces an OHFireSmoke result to its enable flag for a Boolean callback, and passes errors
 * through unchanged.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.OHFireSmoke

class GetFireSmokeCallback(
    private val callback: OHCameraCallback<Boolean>
) : OHCameraCallback<OHFireSmoke> {

    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: OHFireSmoke) {
        // A missing flag is reported as false rather than as an error.
        val fireSmoke = result.enable ?: false
        callback.onSuccess(fireSmoke)
    }
}
