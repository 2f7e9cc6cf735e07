package vn.briveren.camera.ohcameracore

import vn.briveren.camera.ohcameracore.OHCameraError.Companion.message

/**
 * Error handed to OHCameraCallback.onError. errorKey is the failure kind given as error (the
 * plugin sends its name as the Flutter error code), errorMessage is the readable text (by default
 * the kind's own text) and message carries extra detail such as an SDK or exception message.
 */
class OHError(
    error: OHCameraError? = null,
    val errorMessage: String? = error?.message(),
    val message: String? = null,
) {
    val errorKey: OHCameraError? = error

    override fun toString(): String = "OHError(errorKey=$errorKey, errorMessage=$errorMessage, message=$message)"
}
