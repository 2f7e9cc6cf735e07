/*
 * Sends new Wi-Fi credentials to the camera, then waits for the device's reply to the set-Wi-Fi
 * command. The reply's status goes to validateValue along with whether it was zero.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.WifiChangeModel

internal suspend fun OHVNPTCameraDevice.setWifiChangeAsync(
    wifiChangeModel: WifiChangeModel,
    callback: OHCameraCallback<Boolean>
) {
    // Both ssid and password must be present; a missing one ends the call with InvalidParams
    // before anything reaches the camera.
    if (wifiChangeModel.ssid == null || wifiChangeModel.password == null) {
        OHCamSDKLogger.e(TAG, "setWifiChange() failed")
        callback.onError(OHError(OHCameraError.InvalidParams))
        return
    }
    // The camera expects the inverse of keepConnect
    if (camera.setWifi(
            wifiChangeModel.ssid!!, wifiChangeModel.password!!,
            if (wifiChangeModel.keepConnect) 0 else 1
        ) != 0
    ) {
        OHCamSDKLogger.e(TAG, "setWifiChange() failed")
        callback.onError(
            OHError(
                OHCameraError.TheAPIRequestFailed,
                OHCameraError.message(
                    OHCameraError.TheAPIRequestFailed,
                    "Api request failed"
                )
            )
        )
        return
    }
    val (_, status) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_WIFI_INFO_COMMAND
    )
    OHCamSDKLogger.d(
        TAG,
        "setWifiChange done | cmd=SDK_SET_WIFI_INFO_COMMAND status=$status"
    )
    // Either branch passes the same raw status on; only the flag differs, true for status 0 and
    // false otherwise, so validateValue decides what the callback receives.
    if (status.toInt() != 0) {
        validateValue(status.toInt(), false, callback)
    } else {
        validateValue(status.toInt(), true, callback)
    }
}
