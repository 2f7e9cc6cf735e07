/*
 * Wraps a fixed failure as a no-argument function. Invoking it sends the optional callback an
 * OHError coded TheAPIRequestFailed, whose message is built from TheFeatureIsNotSupported and
 * "cannot convert list". With no callback it returns null.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError

class FeatureOptionsFailure4(private val callback: OHCameraCallback<*>?): Function0<Unit?> {
    override fun invoke() = callback?.onError(
        OHError(
            OHCameraError.TheAPIRequestFailed, OHCameraError.message(
                OHCameraError.TheFeatureIsNotSupported, "cannot convert list"
            )
        )
    )
}
