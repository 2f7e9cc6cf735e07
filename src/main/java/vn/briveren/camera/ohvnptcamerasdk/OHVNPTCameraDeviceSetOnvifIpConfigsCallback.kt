/*
 * Adapts an untyped camera callback to a Boolean one: errors pass straight through, and a Boolean
 * success updates the cached ONVIF config before forwarding the result.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel

internal class OHVNPTCameraDeviceSetOnvifIpConfigsCallback(
    private val deviceInfoCache: OHCameraInfo?,
    private val type: OnvifConfigModel?,
    private val callback: OHCameraCallback<Boolean>?
) : OHCameraCallback<Any> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: Any) {
        // A non-Boolean result reaches neither onSuccess nor onError of the wrapped callback.
        if(result is Boolean) {
            type?.let { deviceInfoCache?.mappingOnvifConfig(it) }
            callback?.onSuccess(result)
        }
    }
}
