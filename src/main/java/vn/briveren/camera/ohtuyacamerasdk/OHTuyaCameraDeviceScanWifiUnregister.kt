/*
 * Unregisters a scan receiver from the device's application when invoked as a coroutine
 * cancellation handler.
 */
package vn.briveren.camera.ohtuyacamerasdk

/** Tháo BroadcastReceiver khi coroutine scanWifi bị hủy. */
internal class OHTuyaCameraDeviceScanWifiUnregister(
    private val device: OHTuyaCameraDevice,
    private val receiver: OHTuyaCameraDeviceScanWifiReceiver
) : (Throwable?) -> Unit {
    /**
     * Runs whatever the cause; e is never read.
     */
    override fun invoke(e: Throwable?) {
        device.application.unregisterReceiver(receiver)
    }
}
