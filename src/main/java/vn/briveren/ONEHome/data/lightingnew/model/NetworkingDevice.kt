package vn.briveren.ONEHome.data.lightingnew.model

import android.bluetooth.BluetoothDevice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A light taking part in the add flow: the node it will become, where it stands in the flow, and
 * what the scan or the gateway told about it. Each step of the flow is written to its log.
 */
class NetworkingDevice(val nodeInfo: NodeInfo) {
    var state: NetworkingState = NetworkingState.IDLE
    var bluetoothDevice: BluetoothDevice? = null
    var oobInfo: Int = 0
    lateinit var advertisingData: String

    /** Found by the gateway's own Bluetooth scan instead of the phone's. */
    var typeAddBluetoothDevice: Boolean = false

    val logs: MutableList<String> = ArrayList()

    fun addLog(tag: String, log: String?) {
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date())
        logs.add("$time [$tag] $log")
    }
}
