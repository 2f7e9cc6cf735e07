package vn.briveren.camera.ohcameracore.log

import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger.d
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger.i
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger.redact

/** Camera feature module — sử dụng SDKLogger trực tiếp (timber-style) */
class CameraModule {

    fun connect(deviceId: String) {
        // This two-string overload treats "CameraModule" as a prefix, so the message becomes
        // "CameraModule: ..." under SDK_TAG.
        d("CameraModule", "Connecting to device $deviceId")

        // The single-argument overload logs with no prefix.
        d("Connection pool initialized")
    }

    fun authenticate(token: String) {
        // Redact token trước khi log
        i("CameraModule", "Auth token: ${redact(token)}")
    }

    fun onError(e: Exception) {
        OHCamSDKLogger.e("CameraModule", "Connection failed", e)
    }
}
