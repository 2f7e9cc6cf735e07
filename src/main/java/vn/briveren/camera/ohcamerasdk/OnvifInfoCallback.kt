/*
 * Relays ONVIF info or an error unchanged to an optional callback, and does nothing when that
 * callback is null.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.OHOnvifInfo

class OnvifInfoCallback(private val callback: OHCameraCallback<OHOnvifInfo>?):
    OHCameraCallback<OHOnvifInfo> {
    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: OHOnvifInfo) {
        callback?.onSuccess(result)
    }
}
