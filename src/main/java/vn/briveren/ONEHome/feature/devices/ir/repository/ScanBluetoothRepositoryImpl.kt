/*
 * Holds the BLE scan and GATT link state as LiveData that screens observe. Scan callbacks feed
 * foundDevices, and GATT callbacks drive a write queue. startScan resets the list, onDeviceFound
 * opens a connection, and service discovery picks the characteristic. sendData fills
 * pendingWrites, and writeNext drains it one command per acknowledged write. The pendingWrites
 * monitor guards the queue and the writing flag, which caller threads and GATT callbacks share,
 * and closeGatt resets the link on every switch, disconnect or dropped connection.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.Pair
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * BLE link to an IR blaster being paired: scans for named BLE devices, connects to the one picked
 * and writes the pairing commands, one at a time, to the first writable characteristic it offers.
 * Scan results carry the device count, or -1 when no scan could be started.
 */
@SuppressLint("MissingPermission")
class ScanBluetoothRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ScanBluetoothRepository {

    private val bluetoothStatus = MutableLiveData<Constant.BluetoothStatus>()
    private val bluetoothError = MutableLiveData<Constant.BluetoothError>()
    /**
     * The count is -1 when a scan could not start or failed, and 0 at a fresh start or after
     * disconnect.
     */
    private val scanResults = MutableLiveData<Pair<Int, ArrayList<BluetoothDevice>>>()
    private val scanning = MutableLiveData(false)
    private val deviceCount = MutableLiveData(0)
    /** Whether a connection is being made or held. */
    private val connecting = MutableLiveData(false)

    /**
     * Devices from the current scan, one per address, cleared by startScan and disconnect.
     */
    private val foundDevices = ArrayList<BluetoothDevice>()
    private val pendingWrites = ArrayDeque<String>()
    /** Whether a characteristic write is awaiting its acknowledgement. */
    @Volatile
    private var writing = false
    /**
     * When this is null, writeNext treats the write as refused and reports an error.
     */
    private var gatt: BluetoothGatt? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Looked up on each use; it is null when the system service or its adapter is absent.
     */
    private val adapter get() = context.getSystemService(BluetoothManager::class.java)?.adapter

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device
            // Results repeat for the same address, so each device is added once per scan, and
            // unnamed devices are skipped.
            if (device.name.isNullOrEmpty() || foundDevices.any { it.address == device.address }) return
            foundDevices.add(device)
            deviceCount.postValue(foundDevices.size)
            // Posting a copy keeps observers off the list that later results keep growing.
            scanResults.postValue(Pair(foundDevices.size, ArrayList(foundDevices)))
        }

        override fun onScanFailed(errorCode: Int) {
            OneHomeLogger.logError("IR BLE scan failed: $errorCode")
            scanning.postValue(false)
            // -1 is the same signal startScan gives when Bluetooth is off.
            scanResults.postValue(Pair(-1, ArrayList()))
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                bluetoothStatus.postValue(Constant.BluetoothStatus.CONNECTED)
                // No command is written until discovery finishes and onServicesDiscovered picks a
                // characteristic.
                gatt.discoverServices()
            } else {
                // A clean disconnect posts no error, but both paths close the link.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    bluetoothError.postValue(Constant.BluetoothError.ERROR_CONNECTED)
                }
                closeGatt()
                bluetoothStatus.postValue(Constant.BluetoothStatus.DISCONNECTED)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            // Takes the first characteristic across all services that allows either kind of write,
            // so one with only PROPERTY_WRITE_NO_RESPONSE still matches.
            writeCharacteristic = gatt.services.flatMap { it.characteristics }.firstOrNull {
                it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or
                    BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
            }
            if (writeCharacteristic == null) {
                bluetoothError.postValue(Constant.BluetoothError.ERROR_CONNECTED)
            } else {
                // Sends the commands that sendData queued before the link was ready.
                writeNext()
            }
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int,
        ) {
            synchronized(pendingWrites) {
                // Cleared first so writeNext can send; a failed write drops the rest of the queue.
                writing = false
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    writeNext()
                } else {
                    pendingWrites.clear()
                    bluetoothError.postValue(Constant.BluetoothError.ERROR_WRITEDATA)
                }
            }
        }
    }

    override fun getBluetoothStatus() = bluetoothStatus

    override fun getBluetoothError() = bluetoothError

    override fun getScanResults() = scanResults

    override fun getScanning() = scanning

    override fun getDeviceCount() = deviceCount

    override fun getBluetoothEnabled() = connecting

    override fun startScan() {
        foundDevices.clear()
        val scanner = adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (scanner == null) {
            // setValue requires the main thread, so startScan must be called there.
            scanResults.value = Pair(-1, ArrayList())
            return
        }
        scanResults.value = Pair(0, ArrayList())
        scanning.value = true
        scanner.startScan(scanCallback)
    }

    override fun stopScan() {
        // With Bluetooth off no scanner is stopped, but scanning is still reported as false.
        adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner?.stopScan(scanCallback)
        scanning.postValue(false)
    }

    override fun onDeviceFound(device: BluetoothDevice?) {
        device ?: return
        // Closing first keeps one GATT link at a time; autoConnect false makes a direct connection
        // attempt.
        closeGatt()
        connecting.postValue(true)
        bluetoothStatus.postValue(Constant.BluetoothStatus.CONNECTING)
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    override fun disconnect() {
        stopScan()
        synchronized(pendingWrites) { pendingWrites.clear() }
        closeGatt()
        foundDevices.clear()
        // After disconnect the count is 0, not -1.
        scanResults.postValue(Pair(0, ArrayList()))
    }

    /**
     * Writes [data] and then the commands that follow it in [listDataSent]. Commands go out once
     * the services are known, each after the previous write is acknowledged.
     */
    override fun sendData(data: String, empty: String, listDataSent: List<String>) {
        synchronized(pendingWrites) {
            pendingWrites.clear()
            pendingWrites.add(data)
            // Queues data, then the commands after its first match in listDataSent. For example,
            // data B with list [A, B, C, D] queues B, C, D. If data is absent, indexOf gives -1
            // and drop(0) keeps the whole list behind it.
            pendingWrites.addAll(listDataSent.drop(listDataSent.indexOf(data) + 1))
            // When the link is not ready or a write is in flight, onServicesDiscovered or the next
            // acknowledgement sends the command instead.
            if (writeCharacteristic != null && !writing) writeNext()
        }
    }

    @Suppress("DEPRECATION")
    private fun writeNext() {
        synchronized(pendingWrites) {
            val characteristic = writeCharacteristic ?: return
            val command = pendingWrites.removeFirstOrNull() ?: return
            // Kotlin's toByteArray encodes the command as UTF-8.
            characteristic.value = command.toByteArray()
            // True only when the stack accepted the write.
            writing = gatt?.writeCharacteristic(characteristic) == true
            if (!writing) {
                pendingWrites.clear()
                bluetoothError.postValue(Constant.BluetoothError.ERROR_WRITEDATA)
            }
        }
    }

    private fun closeGatt() {
        gatt?.close()
        gatt = null
        // A later sendData only queues until a new link discovers services.
        writeCharacteristic = null
        writing = false
        connecting.postValue(false)
    }
}
