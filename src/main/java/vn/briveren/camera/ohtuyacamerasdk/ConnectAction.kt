/*
 * Makes one connect attempt for a camera through the device's manager and reports the outcome to
 * an optional Boolean callback. The retry count and the retry action sit in shared Ref boxes, so
 * every call decrements the same count and a failure can re-enter whatever action the caller
 * stored in retryAction. On success the callback hears true before the device delegate is told the
 * camera connected.
 */
package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraError.Companion.message
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import kotlin.jvm.internal.Ref
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

internal class ConnectAction(
    private val retryTime: Ref.IntRef,
    private val device: OHTuyaCameraDevice,
    private val callback: OHCameraCallback<Boolean>?,
    private val retryAction: Ref.ObjectRef<() -> Unit>
) : () -> Unit {
    override fun invoke() {
        // The decrement comes before any check, so a count starting at 3 allows this attempt plus
        // at most two retries.
        retryTime.element--
        val manager = device.manager
        if (manager == null) {
            callback?.onError(
                OHError(
                    error = OHCameraError.TheAPIRequestFailed,
                    errorMessage = OHCameraError.TheAPIRequestFailed.message("manager is null")
                )
            )
            // The failure is reported without calling the retry action, even though the count was
            // already spent.
            return
        }
        manager.connect(device.deviceId, object : OperationDelegateCallBack {

            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                OHCamSDKLogger.d(
                    device.TAG,
                    "connect() success sessionId=$sessionId requestId=$requestId data=$data"
                )
                callback?.onSuccess(true)
                device.delegate?.onCameraConnected(device.deviceId)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(
                    device.TAG,
                    "connect() failed sessionId=$sessionId requestId=$requestId errCode=$errCode"
                )
                // Only codes -3 and -105 are retried, and only while the shared count stays above
                // zero; any other code ends with the code's text as the error message.
                if (retryTime.element > 0 && listOf(-3, -105).contains(errCode)) {
                    retryAction.element.invoke()
                } else {
                    callback?.onError(
                        OHError(
                            errorMessage = errCode.toString()
                        )
                    )
                }
            }

        })
    }
}
