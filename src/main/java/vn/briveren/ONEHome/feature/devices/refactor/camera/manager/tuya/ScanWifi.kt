/*
 * Starts a Wi-Fi scan and suspends until the system broadcasts that results are available, then
 * returns the scan list. The receiver unregisters itself on its first delivery. If the coroutine
 * is cancelled, including by the timeout, the receiver is unregistered instead. After a timeout
 * the function returns whatever results WifiManager already holds.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import vn.briveren.ONEHome.utils.Constant

internal suspend fun scanWifi(context: Context) : List<ScanResult> {
    val wifiManager = context.getSystemService(WifiManager::class.java)
    return withTimeoutOrNull(Constant.Timeout.thirteenSeconds) {
        suspendCancellableCoroutine<List<ScanResult>> { impl ->
            val registeringContext = context
            val receiver: BroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Only the first broadcast while active unregisters and resumes, and a null
                    // list becomes empty.
                    if (impl.isActive) {
                        registeringContext.unregisterReceiver(this)
                        impl.resume(
                            wifiManager.scanResults ?: emptyList()
                        )
                    }
                }
            }
            // Unregisters the receiver when the coroutine is cancelled, including on timeout.
            impl.invokeOnCancellation { context.unregisterReceiver(receiver) }
            context.registerReceiver(receiver, IntentFilter().apply {
                addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            })
            wifiManager.startScan()
        }
    } ?: wifiManager.scanResults
}
