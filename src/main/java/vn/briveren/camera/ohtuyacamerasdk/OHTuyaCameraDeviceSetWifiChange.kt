package vn.briveren.camera.ohtuyacamerasdk

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CompletableDeferred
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
    // Completed by the first of the device's answer and the timeout; only that one reaches the
    // callback.
    val answered = CompletableDeferred<Unit>()
    // If no answer comes within 7 seconds the wait is cancelled and this yields null.
    val result = withTimeoutOrNull(timeout) {
        applyWifiChange(
            wifiChangeModel, object : OHCameraCallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    if (answered.complete(Unit)) callback.onSuccess(result)
                }

                override fun onError(error: OHError) {
                    if (answered.complete(Unit)) callback.onError(error)
                }
            }
        )
        answered.await()
    }
    // A null result means a timeout, and the callback gets a "time out" error.
    if (result == null && answered.complete(Unit)) {
        callback.onError(
            OHError(
                OHCameraError.TheAPIRequestFailed,
                OHCameraError.TheAPIRequestFailed.message("time out")
            )
        )
    }
}
