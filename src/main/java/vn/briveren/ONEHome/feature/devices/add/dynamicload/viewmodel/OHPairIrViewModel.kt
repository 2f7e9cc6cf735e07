/*
 * Drives pairing of an IR blaster over Bluetooth and then confirms on the server that the device
 * registered. beginPairing fetches a virtual device identity once. A scanned BLE device is stored
 * with saveTempBleDevice, and writeWifiDataToDevice sends the Wi-Fi credentials and that identity
 * to it as command strings. When the base class countdown ends, the server is searched for a
 * device with the virtual device's iotDeviceName: a match is filled in, stored, marked complete
 * and handed to IrBlasterManager, while no match or an error resets pairing. Rx subscriptions go
 * into the base class composite disposable, and most LiveData properties delegate to
 * ScanBluetoothRepository.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.VirtualDeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.ir.repository.AddIrDeviceRepository
import vn.briveren.ONEHome.feature.devices.ir.repository.ScanBluetoothRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@HiltViewModel
class OHPairIrViewModel @Inject constructor(
    private val addIrRepository: AddIrDeviceRepository,
    private val schedulerProvider: SchedulerProvider,
    private val scanBluetoothRepository: ScanBluetoothRepository,
    private val irBlasterManager: IrBlasterManager,
) : OHBasePairViewModel() {
    /**
     * A custom getter with no backing field, so each read asks the repository again rather than
     * holding one captured instance.
     */
    val foundDevices: MutableLiveData<Pair<Int, ArrayList<BluetoothDevice>>>
        get() = scanBluetoothRepository.getScanResults()
    /**
     * Unlike the getter-based properties, this one and scanResultCode are read from the repository
     * once, when the ViewModel is constructed.
     */
    val bluetoothError: LiveData<Constant.BluetoothError> = scanBluetoothRepository.getBluetoothError()
    val scanning: MutableLiveData<Boolean>
        get() = scanBluetoothRepository.getScanning()
    private val scanResultCode: MutableLiveData<Int> = scanBluetoothRepository.getDeviceCount()
    val connecting: MutableLiveData<Boolean>
        get() = scanBluetoothRepository.getBluetoothEnabled()
    val bluetoothStatus: MutableLiveData<Constant.BluetoothStatus>
        get() = scanBluetoothRepository.getBluetoothStatus()

    /**
     * Skips the request when a virtual device is already cached, so repeated calls don't replace
     * the identity.
     */
    override fun beginPairing() {
        if (getVirtualDevice() == null) {
            this.getCompositeDisposable().add(
                this.addIrRepository.getVirtualDeviceIr()
                    .subscribeOn(this.schedulerProvider.io())
                    .observeOn(this.schedulerProvider.io())
                    .toObservable()
                    .subscribe( { response ->
                        OneHomeLogger.logError("Virtual ir device: ${response.data}")
                        // Runs on the io scheduler, because both subscribeOn and observeOn use io.
                        setVirtualDevice(response.data)
                    }, {
                        // On failure only a log is written, so the virtual device stays null and
                        // writeWifiDataToDevice will return early.
                        OneHomeLogger.logError("Init ir virtual device failed: ${it.message}")
                    })
            )
        }
    }

    override fun onCountdownFinish() {
        checkExistedDevice()
    }

    @SuppressLint("MissingPermission")
    private fun checkExistedDevice() {
        OneHomeLogger.log("checkExistedDevice: ","${this.getVirtualDevice()?.iotDeviceName} - ${this.getVirtualDevice()?.iotDeviceId}")
        // If no virtual device is set, the string template produces the text iotDeviceName==null
        // as the filter.
        val existedDevices = this.addIrRepository.getListDevices("iotDeviceName==${this.getVirtualDevice()?.iotDeviceName}")
            .subscribeOn(this.schedulerProvider.io())
            .observeOn(this.schedulerProvider.ui())
            .toObservable()
            .subscribe( { listDevices ->
                OneHomeLogger.log("checkExistedDevice: ", "$listDevices")
                // An empty result means the blaster has not registered yet, so pairing starts
                // over.
                if (listDevices.isEmpty()) {
                    this.resetPairing()
                } else {
                    // Only the first match is used when several devices share the name.
                    listDevices.first().apply {
                        if (this.name.isNullOrEmpty()) {
                            // Prefers the scanned Bluetooth name, then the device model name; if
                            // both are null the name stays null.
                            this.name = if (this@OHPairIrViewModel.getBluetoothDevice() != null && this@OHPairIrViewModel.getBluetoothDevice()?.name != null) {
                                this@OHPairIrViewModel.getBluetoothDevice()?.name
                            } else {
                                this@OHPairIrViewModel.getDeviceModel()?.name
                            }
                        }
                        // Runs only when configs is non-null; otherwise the device is saved
                        // without these entries.
                        this.configs?.also { config ->
                            config["timezone"] = "420"
                            config["timezone_id"] = "99"
                            config["timezone_value"] = "UTC+07"
                            // Takes whatever SSID wifiInfoFlow holds at this moment, which may be
                            // null.
                            config["wifi_ssid"] = this@OHPairIrViewModel.wifiInfoFlow.value
                        }
                        // setDeviceResponse must come before applyDeviceToIrBlaster, which reads
                        // the response back through getDeviceResponse().
                        this@OHPairIrViewModel.setDeviceResponse(this)
                        this@OHPairIrViewModel.setProgressComplete()
                        this@OHPairIrViewModel.applyDeviceToIrBlaster(this@OHPairIrViewModel.getDeviceResponse())
                    }
                }
            }, { throwable ->
                OneHomeLogger.logError("Check existed device failed: ${throwable.message}")
                // A failed lookup is handled the same way as finding no device.
                this.resetPairing()
            })
        this.getCompositeDisposable().add(existedDevices)
    }

    /**
     * The Wi-Fi MAC is cached from the response before listening is enabled.
     */
    fun applyDeviceToIrBlaster(deviceResponse: DeviceResponse?) {
        this.irBlasterManager.cacheWifiMac(deviceResponse)
        this.irBlasterManager.enableAndListen()
    }

    fun connectToIrDevice() {
        OneHomeLogger.log("ConnectionStateChange: ", "onConnectToIR - ${getBluetoothDevice()}")
        // Does nothing when no BLE device has been saved.
        getBluetoothDevice()?.also {
            scanBluetoothRepository.onDeviceFound(it)
        }
    }

    fun clearScanResults() {
        this.scanBluetoothRepository.disconnect()
    }

    fun cancelPairing() {
        this.scanBluetoothRepository.startScan()
    }

    fun stopScan() {
        this.scanBluetoothRepository.stopScan()
    }

    /**
     * Reading BluetoothDevice.name needs the Bluetooth connect permission on newer Android, so
     * lint is silenced.
     */
    @SuppressLint("MissingPermission")
    fun saveTempBleDevice(bluetoothDevice: BluetoothDevice) {
        OneHomeLogger.log("saveTempBleDevice: ","${bluetoothDevice.name} - ${bluetoothDevice.address}")
        this.setBluetoothDevice(bluetoothDevice)
    }

    fun writeWifiDataToDevice() {
        // All four values must be present. For example, a null password stops the write entirely,
        // with no error reported.
        if (getVirtualDevice() == null || getBluetoothDevice() == null || getSsidLiveData().value == null || getPasswordLiveData().value == null) return
        viewModelScope.launch {
            // Commands are sent in this order and end with CTRL:. Null virtual-device fields
            // become empty values, such as TOKEN: with nothing after the colon.
            val commandList = arrayOf(
                "SSID:${getSsidLiveData().value}",
                "PASSWD:${getPasswordLiveData().value}",
                "DEVICENAME:${getVirtualDevice()?.iotDeviceName ?: ""}",
                "DEVICEID:${getVirtualDevice()?.iotDeviceId ?: ""}",
                "TOKEN:${getVirtualDevice()?.iotToken ?: ""}",
                "APPNAME:${getVirtualDevice()?.appName ?: ""}",
                "CTRL:"
            )
            OneHomeLogger.log("onWriteData: ","${commandList[0].length} - ${commandList[1].length} - ${commandList[2].length} - ${commandList[3].length} - ${commandList[4].length} - 5")
            // The full command list is passed as a List alongside its first entry.
            scanBluetoothRepository.sendData(commandList[0], commandList[0], commandList.toList())
        }
    }

    override fun launchPairing(activity: FragmentActivity) {
    }

    override fun connectWifi(ssidWifi: String, password: String) {
    }
}
