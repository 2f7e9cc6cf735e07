/*
 * Wraps the caller's callback for the record mode step of a schedule update, turning any error
 * into one fixed API-failure error and discarding the original.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

internal class OHVNPTCameraDeviceSetRecordScheduleCallback(
    private val callback: OHCameraCallback<Boolean>?,
    private val device: OHVNPTCameraDevice
) : OHCameraCallback<Boolean> {

    override fun onError(error: OHError) {
        callback?.onError(
            OHError(OHCameraError.TheAPIRequestFailed, "Set record mode command failed")
        )
    }

    override fun onSuccess(result: Boolean) {
        // Reports true whatever result the mode call delivered; the actual value is only logged.
        callback?.onSuccess(true)
        OHCamSDKLogger.d(device.TAG, "setRecordModeType success: $result")
    }
}
