/*
 * Contract for Bluetooth scanning and data transfer that reports state through MutableLiveData
 * holders, so observers follow status, errors, found devices and counts, while the command methods
 * drive those changes.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import kotlin.Pair
import vn.briveren.ONEHome.utils.Constant

interface ScanBluetoothRepository {
    fun getBluetoothStatus(): MutableLiveData<Constant.BluetoothStatus>
    fun getBluetoothError(): MutableLiveData<Constant.BluetoothError>
    /**
     * Pairs an Int with the device list; what the Int means is set by the implementation.
     */
    fun getScanResults(): MutableLiveData<Pair<Int, ArrayList<BluetoothDevice>>>
    fun getScanning(): MutableLiveData<Boolean>
    fun getDeviceCount(): MutableLiveData<Int>
    fun getBluetoothEnabled(): MutableLiveData<Boolean>
    fun startScan()
    fun stopScan()
    fun onDeviceFound(device: BluetoothDevice?)
    fun disconnect()
    fun sendData(data: String, empty: String, listDataSent: List<String>)

}
