package vn.briveren.camera.ohtuyacamerasdk

import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Đăng ký BroadcastReceiver lắng nghe SCAN_RESULTS_AVAILABLE_ACTION, gọi
 * WifiManager.startScan(); khi quét xong, receiver trả kết quả qua continuation.
 * Receiver được tháo khi quét xong hoặc khi coroutine bị hủy.
 */
internal suspend fun OHTuyaCameraDevice.scanWifi(wifiManager: WifiManager): List<ScanResult> {
    // Suspends until the first scan-results broadcast after registration, or until the caller
    // cancels.
    lateinit var registered: OHTuyaCameraDeviceScanWifiReceiver
    val results: List<ScanResult> = suspendCancellableCoroutine { continuation ->
        val receiver = OHTuyaCameraDeviceScanWifiReceiver(this@scanWifi, continuation, wifiManager)
        registered = receiver
        continuation.invokeOnCancellation(OHTuyaCameraDeviceScanWifiUnregister(this@scanWifi, receiver))

        application.registerReceiver(
            receiver,
            IntentFilter().apply {
                addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            }
        )

        // The receiver is registered first, so a scan that finishes at once still reaches it.
        wifiManager.startScan()
    }
    application.unregisterReceiver(registered)
    return results
}
