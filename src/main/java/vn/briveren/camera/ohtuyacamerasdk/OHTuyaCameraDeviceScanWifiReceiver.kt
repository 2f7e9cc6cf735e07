package vn.briveren.camera.ohtuyacamerasdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

/** Lắng nghe [WifiManager.SCAN_RESULTS_AVAILABLE_ACTION] và resume continuation. */
class OHTuyaCameraDeviceScanWifiReceiver(
    private val device: OHTuyaCameraDevice,
    private val continuation: CancellableContinuation<List<ScanResult>>,
    private val wifiManager: WifiManager
) : BroadcastReceiver() {

    // Ghi log, đọc kết quả quét (null thì trả danh sách rỗng) và resume continuation nếu còn active.
    override fun onReceive(context: Context?, intent: Intent?) {
        OHCamSDKLogger.d(device.TAG, "scanWifi() success context=$context intent=$intent")
        // A broadcast that arrives after cancellation or after an earlier resume is dropped,
        // because resuming twice would throw.
        if (continuation.isActive) {
            // Results are read from WifiManager when the broadcast arrives, not from the intent.
            val scanResults = wifiManager.scanResults ?: emptyList()
            continuation.resume(scanResults)
        }
    }
}
