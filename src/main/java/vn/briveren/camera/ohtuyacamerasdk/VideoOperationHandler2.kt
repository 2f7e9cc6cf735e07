package vn.briveren.camera.ohtuyacamerasdk

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack

import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

/**
 * Passes the SDK result of a receive-video request to the shared success and error handlers. It
 * carries the requested enable state along.
 */
class VideoOperationHandler2(
    private val device: OHTuyaCameraDevice,
    private val enable: Boolean
) : OperationDelegateCallBack {

    /**
     * Called when the operation fails.
     *
     * @param sessionId Session ID
     * @param requestId Request ID
     * @param errCode Operation error code
     */
    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        OHCamSDKLogger.e(device.TAG, "receiveVideo() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
        // Only the log keeps errCode. The shared handler gets TheAPIRequestFailed for every
        // failure.
        device.receiveVideoOnError(camera = device, isReceive = enable, error = OHError(OHCameraError.TheAPIRequestFailed)
        )
    }

    /**
     * Called when the operation is successful.
     *
     * @param sessionId Session ID
     * @param requestId Request ID
     * @param data Operation result
     */
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        OHCamSDKLogger.d(device.TAG, "receiveVideo() success sessionId=$sessionId requestId=$requestId data=$data")
        device.receiveVideoOnSuccess(camera = device, isReceive = enable,
            sessionId = sessionId
        )
    }

}
