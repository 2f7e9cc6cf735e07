package vn.briveren.ONEHome.feature.devices.tuya.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.builder.ActivatorBuilder
import com.calverex.smart.sdk.api.IThingActivator
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.enums.ActivatorModelEnum
import org.json.JSONObject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Finds devices near the phone that wait to be paired, and pairs one of them.
 *
 * A scan listens for Bluetooth LE advertisements for the given number of seconds and then hands
 * on every device heard once, as JSON with its name, address and signal strength. Pairing runs
 * the SDK's Wi-Fi activator with the account's pairing token, so the device joins the given
 * network and the token's home.
 */
object OHAutoScanManager {
    private const val PAIR_TIMEOUT_SECONDS = 120L

    private val handler = Handler(Looper.getMainLooper())
    private var scanner: BluetoothLeScanner? = null
    private var scanCallback: ScanCallback? = null
    private var finishScan: Runnable? = null
    private var activator: IThingActivator? = null

    /**
     * A running scan is stopped first, without reporting. Without Bluetooth (or its permission)
     * the callback gets an empty list at once.
     */
    @SuppressLint("MissingPermission")
    fun startScan(timeout: Int, onFound: (List<JSONObject>) -> Unit) {
        stopScan()
        val bluetoothManager = OneHomeApplication.getNonNullInstance()
            .getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val leScanner = bluetoothManager?.adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (leScanner == null) {
            onFound(emptyList())
            return
        }
        // Keyed by address, so a device that advertises repeatedly is listed once with its latest
        // signal strength.
        val found = LinkedHashMap<String, JSONObject>()
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val address = result.device.address
                found[address] = JSONObject()
                    .put("name", result.scanRecord?.deviceName ?: address)
                    .put("address", address)
                    .put("rssi", result.rssi)
            }

            override fun onScanFailed(errorCode: Int) {
                OneHomeLogger.logWarning("Auto scan failed: $errorCode")
            }
        }
        try {
            leScanner.startScan(callback)
        } catch (e: SecurityException) {
            OneHomeLogger.logWarning("Auto scan not permitted: ${e.message}")
            onFound(emptyList())
            return
        }
        scanner = leScanner
        scanCallback = callback
        val finish = Runnable {
            stopScan()
            onFound(found.values.toList())
        }
        finishScan = finish
        handler.postDelayed(finish, timeout * 1000L)
    }

    /**
     * Stops listening; a scan stopped here reports nothing.
     */
    @SuppressLint("MissingPermission")
    fun stopScan() {
        finishScan?.let { handler.removeCallbacks(it) }
        finishScan = null
        val callback = scanCallback
        scanCallback = null
        try {
            callback?.let { scanner?.stopScan(it) }
        } catch (e: SecurityException) {
            OneHomeLogger.logWarning("Auto scan stop not permitted: ${e.message}")
        }
        scanner = null
    }

    /**
     * A pairing still running is stopped before the new one starts. Either callback ends the run.
     */
    fun pairDevice(
        deviceJson: JSONObject,
        homeId: Long,
        wifiSsid: String,
        wifiPwd: String,
        token: String,
        success: (DeviceBean?) -> Unit,
        fail: (String?) -> Unit
    ) {
        stopPairing()
        OneHomeLogger.logInfo("Auto scan pair ${deviceJson.optString("name")} into home $homeId")
        val builder = ActivatorBuilder()
            .setContext(OneHomeApplication.getNonNullInstance())
            .setSsid(wifiSsid)
            .setPassword(wifiPwd)
            .setToken(token)
            .setTimeOut(PAIR_TIMEOUT_SECONDS)
            .setActivatorModel(ActivatorModelEnum.THING_EZ)
            .setListener(object : IThingSmartActivatorListener {
                override fun onActiveSuccess(devResp: DeviceBean?) {
                    stopPairing()
                    success(devResp)
                }

                override fun onError(errorCode: String?, errorMsg: String?) {
                    stopPairing()
                    fail(errorMsg ?: errorCode)
                }

                override fun onStep(step: String?, data: Any?) {
                    OneHomeLogger.logInfo("Auto scan pair step $step")
                }
            })
        activator = ThingHomeSdk.getActivatorInstance().newMultiActivator(builder).also { it.start() }
    }

    private fun stopPairing() {
        activator?.apply {
            stop()
            onDestroy()
        }
        activator = null
    }
}
