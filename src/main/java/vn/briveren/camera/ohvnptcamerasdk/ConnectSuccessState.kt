/*
 * Final success step: logs and reports true to the optional callback when
 * ConnectRetryCallback.onSuccess invokes it.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

internal class ConnectSuccessState(
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<Boolean>?
) : () -> Unit {
    override fun invoke() {
        OHCamSDKLogger.d(device.TAG, "connect() success")
        callback?.onSuccess(true)
    }
}
