/*
 * Requests the camera's Wi-Fi signal and suspends until the device answers. On an integer reading
 * it publishes the level, paired with the configured SSID, to featureNetworkInfoFlow, then resumes
 * with whether the reading was an integer.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.sdk.api.WifiSignalListener

import kotlin.coroutines.resume

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NetworkInfo
import vn.briveren.ONEHome.utils.extension.isInt
import vn.briveren.ONEHome.utils.extension.parseIntValue

internal suspend fun TuyaCameraNetworkManager.awaitWifiSignal(): Boolean =
    suspendCancellableCoroutine<Boolean> { continuation ->
        mDevice.requestWifiSignal(object : WifiSignalListener {
            override fun onSignalValueFind(signal: String?) {
                // A null or non-integer signal counts as failure and leaves the flow untouched.
                val isSuccess = signal?.isInt() == true
                // Empty SSID when the response, its configs or the wifi_ssid entry is absent.
                val networkInfo = getCameraDeviceResponse.invoke()?.configs?.get("wifi_ssid") ?: ""
                if (isSuccess) {
                    featureNetworkInfoFlow.update {
                        CameraFeatureState(
                            signal?.parseIntValue()?.let { level ->
                                NetworkInfo.Wifi(networkInfo, level.toInt())
                            }
                        )
                    }
                }
                // The isActive check skips resuming a coroutine already cancelled or resumed.
                if (continuation.isActive) continuation.resume(isSuccess)
            }

            override fun onError(code: String?, error: String?) {
                if (continuation.isActive) continuation.resume(false)
            }
        })
    }
