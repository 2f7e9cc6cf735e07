package vn.briveren.ONEHome.utils.extension

import android.bluetooth.BluetoothManager
import android.content.Context

object BluetoothExtension {

    /**
     * False when the device has no Bluetooth adapter or the adapter is off.
     */
    fun isBluetoothEnabled(context: Context): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return bluetoothManager?.adapter?.isEnabled == true
    }
}
