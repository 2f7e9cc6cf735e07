/*
 * Reads the camera's network details inside a coroutine. It asks the camera for its signal
 * strength, waits for the matching command reply, and then reports either Wi-Fi with its SSID and
 * signal or a wired link. The class is itself a suspending function of a CoroutineScope, so a
 * caller can launch it directly. The scope argument is not used inside. Two checks come first, the
 * request call's return code and then the status in the reply, and either one failing is reported
 * as an API failure.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.model.NetworkInfo.WifiSignal.Companion.toSignal
import com.soldadex.ipcamera.Constants

import kotlinx.coroutines.CoroutineScope

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.NetworkInfo

internal class OHVNPTCameraDeviceGetNetworkInfoOnSuccess(
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<NetworkInfo>,
    private val deviceInfo: OHCameraInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = device.camera.getRssi()
        if (status != 0) {
            val error = OHCameraError.TheAPIRequestFailed
            callback.onError(OHError(error, OHCameraError.message(error, "Api request failed")))
            return
        }
        // Suspends until the reply pair for the RSSI command arrives. first is the status and
        // second is the raw signal value.
        val result = device.commandCallBack.awaitCommandGetTimeOut(
            Constants.Command.SDK_GET_RSSI_COMMAND,
        )
        val iStatus = result.first
        val iResult = result.second
        OHCamSDKLogger.d(
            device.TAG,
            "getNetworkInfo done | cmd SDK_GET_RSSI_COMMAND status=$iStatus result=$iResult",
        )
        if (iStatus != 0) {
            val error = OHCameraError.TheAPIRequestFailed
            callback.onError(OHError(error, OHCameraError.message(error, "status $iStatus")))
            return
        }
        // Only networkType 1 is treated as Wi-Fi, and a missing SSID becomes an empty name. Every
        // other type is reported as wired, and the signal value is dropped.
        val networkInfo = when (deviceInfo.networkType) {
            1 -> NetworkInfo.Wifi(deviceInfo.ssid ?: "", iResult.toSignal())
            else -> NetworkInfo.Wired
        }
        callback.onSuccess(networkInfo)
    }

}
