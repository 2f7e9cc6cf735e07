package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError

// Trả lỗi TheAPIRequestFailed cho callback khi giá trị trả về là null.
internal class OHTuyaCameraDeviceSafeSuccess2(
    private val callback: OHCameraCallback<*>
) : () -> Unit {
    override fun invoke() {
        // This always reports failure, whatever the callback's type parameter, and never calls its
        // onSuccess.
        callback.onError(
            OHError(
                OHCameraError.TheAPIRequestFailed,
                OHCameraError.message(OHCameraError.TheAPIRequestFailed, "value is null")
            )
        )
    }
}
