/*
 * Lists the SDK's failure kinds and turns each into an English message, optionally inserting a
 * caller-supplied detail; kinds without their own text read "Unknown".
 */
package vn.briveren.camera.ohcameracore

enum class OHCameraError {
    NotInitialized,
    AlreadyInitialized,
    TimeoutConnection,
    InvalidID,
    InvalidParams,
    Offline,
    ClientPasswordInvalid,
    SessionAlreadyConnected,
    LossConnection,
    NeedPlatform,
    PermissionUnavailable,
    TheAPIRequestFailed,
    TheFeatureIsNotSupported,
    CacheUnavailable,
    DeviceOutOfStorage,
    PtzMaximumAngle,
    PTZResetInProgress,
    Unknown;

    companion object {
        /**
         * Only eight kinds have their own text; the rest, including NotInitialized and Offline,
         * fall to else. A null detail prints as "null", e.g. "No permission granted null".
         */
        fun OHCameraError.message(feature: String? = null): String =
            when (this) {
                NeedPlatform -> "Need call API from ONE Home platform"
                PermissionUnavailable -> "No permission granted $feature"
                TheAPIRequestFailed -> "The API request failed because $feature"
                TheFeatureIsNotSupported -> "The feature $feature is not supported on this device"
                CacheUnavailable -> "Cache not available"
                DeviceOutOfStorage -> "The device does not have enough storage space"
                PtzMaximumAngle -> "The camera has rotated to its maximum angle"
                PTZResetInProgress -> "Camera is resetting"
                else -> "Unknown"
            }

        /**
         * Renamed on the JVM because the extension above compiles to the same
         * message(OHCameraError, String) signature; the second argument becomes the detail.
         */
        @JvmName("messageOf")
        fun message(error: OHCameraError, message: String? = null): String = error.message(message)
    }
}
