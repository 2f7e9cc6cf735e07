/*
 * Starts a firmware update from a URL and reports success when the camera call returns 0. A null
 * URL or callback stops early, reporting InvalidParams only if a callback exists.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError

internal suspend fun OHVNPTCameraDevice.startUpdateFirmwareAsync(
    urlFirmware: String?,
    callback: OHCameraCallback<Boolean>?
) {
    if (urlFirmware == null || callback == null) {
        callback?.onError(OHError(OHCameraError.InvalidParams))
        return
    }
    val result = camera.startUpdateFirmware(urlFirmware) == 0
    callback.onSuccess(result)
}
