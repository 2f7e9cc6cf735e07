package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

// Báo lỗi setRecordSchedule() cho callback, dùng message của exception hoặc "Unknown error".
internal suspend fun setRecordSchedule1(
    device: OHTuyaCameraDevice,
    callback: OHCameraCallback<Boolean>?,
    e: Exception
) {
    // The exception is not given to the logger; only its message reaches the callback.
    OHCamSDKLogger.e(device.TAG, "setRecordSchedule() failed")
    // Every exception maps to TheAPIRequestFailed.
    callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, e.message ?: "Unknown error"))
}
