/*
 * Passes the camera volume level, an Int, straight to the wrapped callback, and forwards any error
 * to it in the same way without change.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHVNPTCameraDeviceGetCameraVolumeCallback(
    private val callback: OHCameraCallback<Int>,
) : OHCameraCallback<Int> {

    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: Int) {
        callback.onSuccess(result)
    }

}
