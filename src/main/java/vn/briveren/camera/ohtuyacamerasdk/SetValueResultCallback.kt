/*
 * Adapts a result callback for a single feature write. Errors are logged and passed on as an
 * OHError naming the feature, while success hands the written value back to the caller and the
 * device delegate.
 */
package vn.briveren.camera.ohtuyacamerasdk

import com.calverex.smart.sdk.api.IResultCallback
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class SetValueResultCallback(
    private val device: OHTuyaCameraDevice,
    private val callback: OHCameraCallback<Any>?,
    private val feature: OHCameraFeature,
    private val value: Any
) : IResultCallback {

    override fun onError(code: String?, error: String?) {
        OHCamSDKLogger.e(device.TAG, "setValue() failed code=$code error=$error")
        callback?.onError(OHError(message = "Control ${feature.name} error $code $error"))
    }

    override fun onSuccess() {
        OHCamSDKLogger.d(device.TAG, "setValue() success")
        callback?.onSuccess(value)
        // The delegate is notified after the caller and even when callback is null.
        device.delegate?.onCameraUpdated(device.deviceId, feature, value)
    }
}
