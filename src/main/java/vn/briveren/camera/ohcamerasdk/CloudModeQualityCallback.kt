/*
 * Forwards a Boolean result or an error unchanged to an optional wrapped callback; when that
 * callback is null, both outcomes are dropped.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class CloudModeQualityCallback(private val callback: OHCameraCallback<Boolean>?): OHCameraCallback<Boolean> {
    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: Boolean) {
        callback?.onSuccess(result)
    }
}
