/*
 * Reports a failed list conversion to an optional callback of any result type, and does nothing if
 * the callback is null.
 */
package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraError.Companion.message
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError

internal class GetFeatureOptionsFailure6 (
    private val callback: OHCameraCallback<*>?
) : () -> Unit {
    override fun invoke() {
        // Both the error code and the message text come from TheAPIRequestFailed.
        callback?.onError(
            OHError(
                error = OHCameraError.TheAPIRequestFailed,
                errorMessage = OHCameraError.TheAPIRequestFailed.message("cannot convert list")
            )
        )
    }
}
