package vn.briveren.camera.ohtuyacamerasdk

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.withTimeoutOrNull

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraError.Companion.message
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.WifiChangeModel

/**
 * Null ssid or password is rejected with InvalidParams before any request is sent, and the
 * callback gets that single error.
 */
internal suspend fun OHTuyaCameraDevice.runSetWifiChange(
    wifiChangeModel: WifiChangeModel,
    callback: OHCameraCallback<Boolean>
) {
    if (wifiChangeModel.ssid == null || wifiChangeModel.password == null) {
        OHCamSDKLogger.e(TAG, "setWifiChange() failed ssid or password is null")
        callback.onError(OHError(OHCameraError.InvalidParams))
        return
    }
    val timeout = 7.toDuration(DurationUnit.SECONDS)
    // If the request runs past 7 seconds it is cancelled and this yields null.
    val result = withTimeoutOrNull(timeout) {
        applyWifiChange(
            wifiChangeModel, callback
        )
    }
    // A null result means a timeout, or the block itself returned null. Either way the callback
    // gets a "time out" error.
    if (result == null) {
        callback.onError(
            OHError(
                OHCameraError.TheAPIRequestFailed,
                OHCameraError.TheAPIRequestFailed.message("time out")
            )
        )
    }
}
