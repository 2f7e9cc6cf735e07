/*
 * Handles the result of a video quality change. Failure and success both log the session and
 * request ids, launch a release of the device's quality lock on applicationScope, and then report
 * to the optional callback. Failures are mapped to TheAPIRequestFailed.
 */
package vn.briveren.camera.ohtuyacamerasdk

import kotlinx.coroutines.launch
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class SetVideoQualityCallback(
    private val device: OHTuyaCameraDevice,
    private val callback: OHCameraCallback<Boolean>?
) : OperationDelegateCallBack {

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        OHCamSDKLogger.e(
            device.TAG,
            "setVideoQuality() failed sessionId=$sessionId requestId=$requestId errCode=$errCode"
        )
        // The release is launched and not awaited, so the callback fires at once while
        // lockSetQuality stays set for another half second.
        device.applicationScope.launch { device.releaseSetQualityLock() }
        callback?.onError(
            OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = OHCameraError.message(
                    OHCameraError.TheAPIRequestFailed,
                    "failed errCode $errCode"
                )
            )
        )
    }

    override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
        OHCamSDKLogger.d(
            device.TAG,
            "setVideoQuality() success sessionId=$sessionId requestId=$requestId data=$data"
        )
        device.applicationScope.launch { device.releaseSetQualityLock() }
        // Only true is reported; the data string is logged but not parsed.
        callback?.onSuccess(true)
    }
}
