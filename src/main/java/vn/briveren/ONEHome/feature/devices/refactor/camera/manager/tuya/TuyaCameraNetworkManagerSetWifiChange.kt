/*
 * Wraps the SDK's callback-based Wi-Fi switch in a suspending call that returns true on success
 * and false on error. A switch manager is made for the camera and the switch is started. The
 * manager is destroyed once a result arrives or the coroutine is cancelled.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.api.wifibackup.api.bean.SwitchWifiResultBean
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import kotlin.coroutines.resume

internal suspend fun TuyaCameraNetworkManager.setWifiChange(ssid: String, password: String): Boolean {
    return suspendCancellableCoroutine { continuation ->
        val wifiSwitchManager = ThingHomeSdk.getWifiSwitchManager(cameraInstanceId)
        wifiSwitchManager.switchToNewWifi(ssid, password, object : IThingDataCallback<SwitchWifiResultBean> {
            override fun onSuccess(result: SwitchWifiResultBean?) {
                OneHomeLogger.log("switchToNewWifi onSuccess")
                // A callback that arrives after cancellation is ignored, so the continuation is
                // never resumed twice or after being cancelled.
                if (continuation.isActive) {
                    continuation.resume(true)
                    wifiSwitchManager.onDestroy()
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                OneHomeLogger.log("switchToNewWifi onError errorCode::$errorCode --- errorMessage::$errorMessage")
                if (continuation.isActive) {
                    continuation.resume(false)
                    wifiSwitchManager.onDestroy()
                }
            }

        })

        // Cancellation before any callback still releases the manager.
        continuation.invokeOnCancellation {
            wifiSwitchManager.onDestroy()
        }
    }
}
