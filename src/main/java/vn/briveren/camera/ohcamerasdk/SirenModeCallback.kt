/*
 * On success, reports the enable flag given at construction instead of the returned Boolean;
 * errors reach the optional callback unchanged.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class SirenModeCallback(private val callback: OHCameraCallback<Boolean>?, private val enable: Boolean):
    OHCameraCallback<Boolean> {
    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: Boolean) {
        callback?.onSuccess(enable)
    }
}
