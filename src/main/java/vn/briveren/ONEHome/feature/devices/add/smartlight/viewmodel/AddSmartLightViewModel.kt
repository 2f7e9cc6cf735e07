/*
 * Adds smart mesh lights under a gateway, either by provisioning them from the phone or by letting
 * a gateway with the OpenBluetooth feature pair them itself. In the phone path, scan results
 * become WAITING entries in a shared device list. provisionNext picks the first waiting entry and
 * startProvision gives it a random free unicast range. The mesh callbacks routed through performed
 * then move it through PROVISIONING, BINDING and an optional time-publication step, after which
 * the gateway is asked to open Bluetooth and a backend check follows. In the gateway path, MQTT
 * messages add, confirm or fail entries while a countdown timer bounds the wait. setGateway must
 * run first, because keys, reserved addresses and the feature check all come from the gateway.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel

import android.bluetooth.BluetoothAdapter
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.neovisionaries.bluetooth.ble.advertising.ADPayloadParser
import com.telink.ble.mesh.core.MeshUtils
import com.telink.ble.mesh.core.message.MeshMessage
import com.telink.ble.mesh.core.message.MeshSigModel
import com.telink.ble.mesh.core.message.config.ModelPublicationSetMessage
import com.telink.ble.mesh.core.networking.AccessType
import com.telink.ble.mesh.entity.AdvertisingDevice
import com.telink.ble.mesh.entity.BindingDevice
import com.telink.ble.mesh.entity.CompositionData
import com.telink.ble.mesh.entity.ModelPublication
import com.telink.ble.mesh.entity.ProvisioningDevice
import com.telink.ble.mesh.foundation.EventListener
import com.telink.ble.mesh.foundation.MeshService
import com.telink.ble.mesh.foundation.event.BindingEvent
import com.telink.ble.mesh.foundation.event.BluetoothEvent
import com.telink.ble.mesh.foundation.event.ProvisioningEvent
import com.telink.ble.mesh.foundation.event.ReliableMessageProcessEvent
import com.telink.ble.mesh.foundation.event.ScanEvent
import com.telink.ble.mesh.foundation.event.StatusNotificationEvent
import com.telink.ble.mesh.foundation.parameter.BindingParameters
import com.telink.ble.mesh.foundation.parameter.ProvisioningParameters
import com.telink.ble.mesh.foundation.parameter.ScanParameters
import com.telink.ble.mesh.util.Arrays
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.nio.ByteOrder
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlin.random.Random
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.lightingnew.model.AppSettings
import vn.briveren.ONEHome.data.lightingnew.model.MeshInfo
import vn.briveren.ONEHome.data.lightingnew.model.NetworkingDevice
import vn.briveren.ONEHome.data.lightingnew.model.NetworkingState
import vn.briveren.ONEHome.data.lightingnew.model.NodeInfo
import vn.briveren.ONEHome.data.lightingnew.model.PrivateDevice
import vn.briveren.ONEHome.data.lightingnew.model.TypeLightingRequest
import vn.briveren.ONEHome.data.model.AddLightDataMessage
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.add.smartlight.repository.AddSmartLightRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.DeviceFeature
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.LightingState
import vn.briveren.ONEHome.utils.Constant.ModelCodeType
import vn.briveren.ONEHome.utils.Constant.ModelCodeType.IotDeviceModel
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.bytesToHex
import vn.briveren.ONEHome.utils.extension.bytesToHexString
import vn.briveren.ONEHome.utils.extension.getLightingTypeFromHex
import vn.briveren.ONEHome.utils.extension.intToHex4
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * Receives mesh library events through performed, but only for the event types subscribed in
 * addListenerEventBase. The device list, the reserved unicast list and the success list are shared
 * state read and written by the event callbacks, the MQTT handler and the timers.
 */
@Keep
@HiltViewModel
class AddSmartLightViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val addSmartDeviceRepository: AddSmartLightRepository
) : BaseViewModel(), EventListener<String> {
    var deviceModel: DeviceModel = DeviceModel.Gateway
    private val _numberPagerPager by lazy {
        MutableLiveData(0)
    }

    val numberPager: LiveData<Int> get() = _numberPagerPager

    private val _lightingState by lazy {
        MutableLiveData<Event<LightingState>>()
    }

    val lightingState: LiveData<Event<LightingState>> get() = _lightingState

    /**
     * Holds one ArrayList that is mutated in place and then reassigned or re-notified so observers
     * refresh. The lookups below return the first entry in a given state, so at most one entry is
     * expected in each in-progress state at a time.
     */
    private val _listDevicesNetworking by lazy {
        MutableLiveData(ArrayList<NetworkingDevice>())
    }

    val listDevicesNetworking: LiveData<ArrayList<NetworkingDevice>> get() = _listDevicesNetworking


    /**
     * Set only when a time-publication message was actually sent. onTimePublishComplete acts only
     * while this is true, so a late timeout after completion does nothing.
     */
    private var _isPubSetting = false
    /**
     * Timeouts are posted to the looper of the thread that builds the view model. If that thread
     * has no looper, the non-null assertion throws during construction.
     */
    private val _handler = Handler(Looper.myLooper() ?: Looper.myLooper()!!)
    private val _singleDeviceUpdateBindingSuccess by lazy {
        SingleLiveEvent<DeviceResponse>()
    }

    /**
     * Looks the entry up by MAC address and writes it back at its own index so observers see the
     * list again. provisionNext only picks WAITING entries, so the retried device is provisioned
     * only if the caller has already set its state back to WAITING.
     */
    fun findDeviceAndRetryProvision(networkingDevice: NetworkingDevice) {
        _listDevicesNetworking.value?.let { list ->
            val found = list.find { networkingDevice.nodeInfo.macAddress == it.nodeInfo.macAddress }
            found?.let { device ->
                list[list.indexOf(device)] = device
                _listDevicesNetworking.value = list
                // вот тут мы пытаемся снова
                provisionNext()
            }
        }
    }

    val singleUpdateBindingSuccess: SingleLiveEvent<DeviceResponse> get() = _singleDeviceUpdateBindingSuccess

    private val _singleDeviceNetworkingUpdateState by lazy {
        SingleLiveEvent<NetworkingDevice>()
    }

    val singleNetworkingUpdateState: SingleLiveEvent<NetworkingDevice> get() = _singleDeviceNetworkingUpdateState

    /**
     * Holds the pair (devices finished, devices listed). It starts at 0 to 0 and is updated by
     * discovery, by MQTT additions and by updateNumberDevicesSuccess.
     */
    private val _singleNumberLightingDevices by lazy {
        SingleLiveEvent(0 to 0)
    }

    val singleNumberDevices: SingleLiveEvent<Pair<Int, Int>> get() = _singleNumberLightingDevices

    /**
     * Holds the unicast addresses already taken: the gateway's list plus every range reserved by
     * generateUniCastAddress. randomUnicastRange checks against it to avoid collisions.
     */
    private var _listIntUniCastAddress: MutableList<Int> = mutableListOf()

    /**
     * Holds only backend responses whose model code matches Light, and deleteDeviceSuccess uses
     * it. listDeviceSuccess returns this same list, not a copy.
     */
    private var _listDevicesSuccess: ArrayList<DeviceResponse> = arrayListOf()
    var modelAdding: DeviceModelResponse? = null
    /**
     * Turns true when no WAITING device remains, when opening gateway Bluetooth fails, or when a
     * gateway Bluetooth add reports an error. It is reset to false when a scan starts and on
     * delete.
     */
    private val _reloadAllLight by lazy {
        MutableLiveData(false)
    }

    val isRequestLighting: MutableLiveData<Boolean> get() = _reloadAllLight

    /**
     * Captured once at construction. Most steps go through this reference, while startProvision
     * and setTimePublish also read the application's meshInfo directly.
     */
    private var _meshInfo = OneHomeApplication.getNonNullInstance().meshInfo

    private var _minUniCast = 0x02

    private val _enableBackToolbar by lazy {
        MutableLiveData(true)
    }

    val enableBackToolbar: MutableLiveData<Boolean> get() = _enableBackToolbar

    /**
     * Updated only by Bluetooth state events in performed.
     */
    var isOpenBlueTooth = true

    /**
     * Each string must match the event type the mesh library posts. A type left out here never
     * reaches performed. Call removeListenerEventBase to undo the registration.
     */
    fun addListenerEventBase() {
        OneHomeApplication.getNonNullInstance().apply {
            addEventListener("com.telink.ble.mesh.EVENT_TYPE_SCAN_LOCATION_WARNING", this@AddSmartLightViewModel)
            addEventListener(
                "com.telink.ble.mesh.EVENT_TYPE_BLUETOOTH_STATE_CHANGE",
                this@AddSmartLightViewModel
            )
            addEventListener(
                "com.telink.ble.mesh.EVENT_TYPE_AUTO_CONNECT_LOGIN",
                this@AddSmartLightViewModel
            )
            addEventListener("com.telink.ble.mesh.EVENT_TYPE_DISCONNECTED", this@AddSmartLightViewModel)
            addEventListener("com.telink.ble.mesh.MESH_EMPTY", this@AddSmartLightViewModel)
            addEventListener("com.telink.ble.mesh.EVENT_TYPE_PROVISION_BEGIN", this@AddSmartLightViewModel)
            addEventListener("com.telink.ble.mesh.EVENT_TYPE_PROVISION_FAIL", this@AddSmartLightViewModel)
            addEventListener("com.telink.ble.mesh.EVENT_TYPE_PROVISION_SUCCESS", this@AddSmartLightViewModel)
            addEventListener("com.telink.ble.mesh.EVENT_TYPE_BIND_FAIL", this@AddSmartLightViewModel)
            addEventListener("com.telink.ble.mesh.EVENT_TYPE_BIND_SUCCESS", this@AddSmartLightViewModel)
            addEventListener("com.telink.ble.mesh.EVENT_TYPE_DEVICE_FOUND", this@AddSmartLightViewModel)
            addEventListener("com.telink.ble.mesh.EVENT_TYPE_SCAN_TIMEOUT", this@AddSmartLightViewModel)
            addEventListener("com.telink.sig.mesh.EVENT_TYPE_CMD_PROCESSING", this@AddSmartLightViewModel)
            addEventListener("com.telink.sig.mesh.EVENT_TYPE_CMD_ERROR_BUSY", this@AddSmartLightViewModel)
            addEventListener("com.telink.sig.mesh.EVENT_TYPE_CMD_COMPLETE", this@AddSmartLightViewModel)
            addEventListener(
                "com.telink.ble.mesh.EVENT_TYPE_NOTIFICATION_MESSAGE_UNKNOWN",
                this@AddSmartLightViewModel
            )
        }
    }

    fun removeListenerEventBase() {
        addSmartDeviceRepository.removeListenerEventBase(this)
    }

    fun startBluetoothMeshService() {
        addSmartDeviceRepository.startMeshService()
    }

    fun autoConnectBluetoothMesh() {
        addSmartDeviceRepository.autoConnect()
    }

    private var _maxUniCast = 0x00

    private var _minTemp = 0x03

    /**
     * Null until setGateway runs. While it is null, hasGatewayOpenBluetooth is false and
     * onOpenBluetoothGateway does nothing.
     */
    private var _gateway: DeviceResponse? = null
    /**
     * At most one reference is kept. Each MQTT update cancels the previous timer before possibly
     * starting a new one sized by the devices still pending.
     */
    private var timeoutPairLightByGW: CountDownTimer? = null
    /**
     * Turns one advertisement into a new WAITING entry. The last AD structure is rendered as hex,
     * and it must have at least 42 hex digits (21 bytes). Digits 36 to 41 (bytes 18 to 20) are the
     * type code. The mesh service data must have at least 17 bytes. Its first 16 bytes become the
     * device UUID, and the two bytes from offset 16 are read little-endian as OOB info. An
     * advertisement whose UUID and MAC both match an existing entry is ignored.
     */
    private fun onDevicesFound(bleDevice: AdvertisingDevice?) {
        bleDevice?.let {
            val int16List = MeshUtils.getMeshServiceData(
                it.scanRecord, true
            )
            val uuid = ADPayloadParser.getInstance().parse(it.scanRecord)
            val d = uuid.last()
            val data = bytesToHexString(d.data)
            if (data.length >= 42) {
                val type = data.substring(36, 42)
                Timber.d("Advertising data -> ${data}")
                int16List?.run {
                    if ((this.size) >= 17) {
                        val dataArray = ByteArray(16);
                        System.arraycopy(this, 0, dataArray, 0, 16)
                        val oonBytes = MeshUtils.bytes2Integer(
                            int16List,
                            16,
                            2,
                            ByteOrder.LITTLE_ENDIAN
                        )
                        if (!deviceExists(dataArray, it.device.address)) {
                            val node = NodeInfo()
                            node.meshAddress = -1
                            node.deviceUUID = dataArray
                            node.macAddress = it.device.address
                            node.typeRgb = getLightingTypeFromHex(type)
                            // This is an estimate made before provisioning: 4 elements for RGB
                            // bulbs and CCT+RGB LEDs, 2 for all others. It only sizes the unicast
                            // range reserved in startProvision. onProvisionSuccess replaces it
                            // with the element count the device reports.
                            node.elementCnt =
                                if (node.typeRgb == TypeLightingRequest.BULB_LIGHT_RGB || node.typeRgb == TypeLightingRequest.LED_LIGHT_CCT_RGB) 4 else 2

                            val deviceNetworking = NetworkingDevice(node)
                            deviceNetworking.bluetoothDevice = it.device
                            if (AppSettings.ONLINE_STATUS_ENABLE) {
                                deviceNetworking.oobInfo = oonBytes
                            }
                            deviceNetworking.state = NetworkingState.IDLE
                            deviceNetworking.advertisingData = data
                            // The entry ends in WAITING, which is the state getNextWaitingDevice
                            // looks for.
                            deviceNetworking.state = NetworkingState.WAITING

                            val list = _listDevicesNetworking.value ?: arrayListOf()
                            list.add(deviceNetworking)
                            _listDevicesNetworking.value = list
                            // Discovery resets the finished count to 0 and sets the total to the
                            // current list length, for example 0 to 3 after a third light is
                            // found.
                            _singleNumberLightingDevices.value = 0 to (_listDevicesNetworking.value?.size ?: 0)
                            Timber.d("Add Devices ${deviceNetworking.nodeInfo.macAddress}")
                        }
                    }
                }
            }

        }

    }

    /**
     * Handles the single entry in PROVISIONING. It is moved to BINDING before binding starts, so
     * the bind callbacks can find it. The node is stored in the mesh info, the provision index
     * moves forward by the reported element count, and the result is saved. Binding then uses the
     * first app key index (or the default) and the node's first net key index (or the default net
     * key).
     */
    private fun onProvisionSuccess(event: ProvisioningEvent) {
        val meshInfo = _meshInfo
        val provisioningDevice = event.provisioningDevice
        val lastNetworkingDevice =
            getCurrentDevice(NetworkingState.PROVISIONING) ?: return
        lastNetworkingDevice.state = NetworkingState.BINDING
        val node = lastNetworkingDevice.nodeInfo

        node.elementCnt = provisioningDevice.deviceCapability.eleNum.toInt()

        node.deviceKey = provisioningDevice.deviceKey
        node.netKeyIndexes.add(meshInfo.defaultNetKey?.index)
        meshInfo.insertDevice(node)
        meshInfo.increaseProvisionIndex(node.elementCnt)
        addSmartDeviceRepository.saveOrUpdate(meshInfo)
        // Default binding is chosen exactly when PrivateDevice.filter recognises the UUID. The
        // same step copies that match's composition data onto the node, so binding can skip
        // reading it from the device.
        node.isDefaultBind =
            provisioningDevice.deviceUUID?.let { PrivateDevice.filter(it) }?.apply {
                node.compositionData = CompositionData.from(cpsData)
            } != null

        val defaultAppKeyIndex = meshInfo.appKeyList.firstOrNull()?.index ?: meshInfo.defaultAppKeyIndex
        val bindingDevice =
            BindingDevice(node.meshAddress, node.deviceUUID, defaultAppKeyIndex)
        bindingDevice.netKeyIndex = node.netKeyIndexes.firstOrNull() ?: meshInfo.defaultNetKey.index

        bindingDevice.isDefaultBound = node.isDefaultBind
        bindingDevice.compositionData = node.compositionData
        MeshService.getInstance().startBinding(BindingParameters(bindingDevice))

    }

    /**
     * Ignored when no entry is in PROVISIONING. Otherwise the failure is recorded and shown, and
     * the next WAITING device is tried, so one failure does not stop the batch.
     */
    private fun onProvisionFail(event: ProvisioningEvent) {
        val lastDevice = getCurrentDevice(NetworkingState.PROVISIONING) ?: return
        lastDevice.state = NetworkingState.PROVISION_FAIL
        lastDevice.addLog("provision", event.desc)
        updateDeviceNetworking(lastDevice)
        provisionNext()
        Timber.d("Provision Devices Failure ")
    }

    /**
     * The elvis return fires only when no entry is in BINDING. In that case nothing is saved and
     * provisionNext is not called.
     */
    private fun onKeyBindFailure(event: BindingEvent) {
        getCurrentDevice(NetworkingState.BINDING)?.let {
            it.state = NetworkingState.BIND_FAIL
            it.addLog("bind", "failed - ${event.desc}")
            updateDeviceNetworking(it)
        } ?: return
        addSmartDeviceRepository.saveOrUpdate(_meshInfo)
        provisionNext()
        Timber.d("Binding Devices Failure ${event.desc}")
    }

    /**
     * After a bind the device goes to TIME_PUB_SETTING if a time-publication message was sent,
     * otherwise to BIND_SUCCESS. The mesh info is saved, the gateway is asked to open Bluetooth
     * for it, and the check-type message is sent. The entry needs a MAC address and the mesh info
     * needs at least one app key; otherwise the assertion or first() throws.
     */
    private fun onKeyBindSuccess(event: BindingEvent) {
        val addedBindingDevice = event.bindingDevice
        val lastDevice = getCurrentDevice(NetworkingState.BINDING) ?: return
        lastDevice.addLog("bind", "success")
        lastDevice.nodeInfo.bound = true
        // For a default-bound device the composition data was already set in onProvisionSuccess,
        // so only a normal bind copies it from the binding result.
        if (!addedBindingDevice.isDefaultBound) {
            lastDevice.nodeInfo.compositionData = addedBindingDevice.compositionData
        }
        if (setTimePublish(lastDevice)) {
            lastDevice.state = NetworkingState.TIME_PUB_SETTING
            lastDevice.addLog("pub-set", "action start")
            _isPubSetting = true
        } else {
            lastDevice.state = NetworkingState.BIND_SUCCESS
        }
        addSmartDeviceRepository.saveOrUpdate(_meshInfo)
        Timber.d("Binding Devices Success  -> ${lastDevice.nodeInfo.elementCnt}")
        onOpenBluetoothGateway(lastDevice)
        sendCheckType(
            lastDevice.nodeInfo.meshAddress,
            lastDevice.nodeInfo.macAddress!!,
            _meshInfo.appKeyList.first().index
        )
    }

    // Sends the AES-derived check-type message to the newly bound node
    private fun sendCheckType(unicastAdr: Int, macAdr: String, appKeyIndex: Int) {

        // The unicast is turned into hex digits and its byte order reversed, giving the
        // little-endian form used in the plaintext.
        var da = intToHex4(unicastAdr).removePrefix("0x")
        da = flip(da)


        // A MAC such as AA:BB:CC:DD:EE:FF becomes FFEEDDCCBBAA.
        var ma = macAdr.replace(":", "")
        ma = flip(ma)


        // The plaintext is an 8-byte fixed prefix, the 6 reversed MAC bytes and the 2 reversed
        // address bytes: 16 bytes, one AES block. With PKCS5 padding, the ciphertext is 32 bytes,
        // or 64 hex digits.
        var textHex =  "2402".plus(
            "2804"
        ).plus(
            "2811"
        ).plus(
            "2020"
        ).plus(
            ma
        ).plus(
            da
        )

        // encrypt returns hex for the ciphertext, or an empty string if any cipher step fails.
        val ltks = encrypt(keyHex ="4469676974616C403238313132383034", textHex = textHex)
        // Hex digits 20 to 31 are ciphertext bytes 10 to 15, six bytes in all.
        val sub = ltks.orEmpty().substring(20, 32)
        val widthParam = "0300"
        // The parameters are the two bytes 03 00 followed by those six ciphertext bytes, eight
        // bytes in total.
        val cmd = widthParam.plus(sub)
        val opcode = 0x211E0
        // The message goes to the node's unicast through the application key index passed in, with
        // the retry count set to zero.
        val meshMessage = MeshMessage().apply {
            this.destinationAddress = unicastAdr
            this.sourceAddress = 0
            this.appKeyIndex = appKeyIndex
            this.accessType = AccessType.APPLICATION
            this.opcode = opcode
            this.retryCnt = 0
            this.params = decodeHex(cmd)
        }
        MeshService.getInstance().sendMeshMessage(meshMessage)
        // The log shows the destination, then the opcode hex with its bytes reversed, then the
        // parameter bytes in upper case.
        Timber.d("SendMessage dst ${intToHex4(meshMessage.destinationAddress)} params ${
            flip(MeshUtils.formatIntegerByHex(meshMessage.opcode))}${meshMessage.params.bytesToHex().uppercase()}")
    }

    /**
     * Turns each pair of hex digits into one byte; for example "0300" becomes 0x03 0x00 and "FF"
     * becomes -1. An odd length fails the require with IllegalArgumentException, and a non-hex
     * digit throws NumberFormatException.
     */
    private fun decodeHex(s: String): ByteArray {
        require(s.length % 2 == 0) { "Must have an even length" }

        return s.chunked(2)
            .map { it.toInt(16).toByte() }
            .toByteArray()
    }

    /**
     * Uses AES in ECB mode with PKCS5 padding, so ciphertext length is the input rounded up to the
     * next multiple of 16 bytes, with a full extra block when the input is already aligned. Any
     * exception, including a key of invalid length, is logged and turned into an empty string.
     */
    private fun encrypt(keyHex: String, textHex: String): String {
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            val ctx = SecretKeySpec(decodeHex(keyHex), "AES")
            cipher.init(Cipher.ENCRYPT_MODE, ctx)
            val encryptedBytes = cipher.doFinal(decodeHex(textHex))
            encryptedBytes.bytesToHex()
        } catch (e: Exception) {
            Timber.d("AES encrypt fail:", e.message)
            ""
        }
    }

    // Reverses the order of the hex byte pairs
    private fun flip(source: String): String {
        // Walks back from the end two characters at a time: "0105" becomes "0501". With an odd
        // length the first character is dropped, so "ABC" becomes "BC".
        val sb = StringBuilder(source.length)
        var i = source.length
        while (i > 1) {
            sb.append(source.substring(i - 2, i))
            i -= 2
        }
        return sb.toString()
    }

    /**
     * Reports the time-publication step as failed. It does nothing once _isPubSetting has been
     * cleared.
     */
    private val _timePubSetTimeoutTask = Runnable {
        onTimePublishComplete(false, "time pub set timeout")
    }

    /**
     * Finds the element address hosting the SIG time server model. If it returns -1, the node has
     * no such model and false is returned, so the caller marks the device BIND_SUCCESS. Otherwise
     * a publication to 0xFFFF, the Bluetooth mesh all-nodes address, is sent using the default app
     * key index. Only when the send is accepted is a 5-second timeout scheduled, replacing any
     * earlier one.
     */
    private fun setTimePublish(deviceNode: NetworkingDevice): Boolean {
        val modelId = MeshSigModel.SIG_MD_TIME_S.modelId

        val eleAdr = deviceNode.nodeInfo.getTargetEleAdr(modelId)
        if (eleAdr != -1) {
            val publish = ModelPublication.createDefault(
                eleAdr,
                0xFFFF,
                OneHomeApplication.getNonNullInstance().meshInfo.defaultAppKeyIndex,
                30000,
                modelId,
                true
            )
            val msgSet = ModelPublicationSetMessage(deviceNode.nodeInfo.meshAddress, publish)
            val result = MeshService.getInstance().sendMeshMessage(msgSet)
            if (result) {
                // 设置超时任务,
                _handler.removeCallbacks(_timePubSetTimeoutTask)
                _handler.postDelayed(_timePubSetTimeoutTask, 5 * 1000L)
            }
            return result
        }

        return false
    }

    /**
     * Does nothing without a gateway. The repository call runs on the IO scheduler and its result
     * is handled on the UI scheduler. Success starts the 30-second backend check for this MAC, and
     * errors that ErrorUtils can convert are passed to setError. The subscription is tracked in
     * compositeDisposable.
     */
    private fun onOpenBluetoothGateway(discoveredDevice: NetworkingDevice) {
        _gateway?.let { gateway ->
            val mAppKey = _appKey
            val mNetKey = _netKey
            compositeDisposable.add(
                addSmartDeviceRepository.openBluetoothGateway(
                    discoveredDevice,
                    gateway,
                    mAppKey,
                    mNetKey
                ).subscribeOn(
                    schedulerProvider.io()
                ).observeOn(
                    schedulerProvider.ui()
                ).subscribe({
                    createTimerCountDown(discoveredDevice.nodeInfo.macAddress!!)
                    Timber.d("Open Bluetooth Devices")
                }, {
                    Timber.d("Open Bluetooth Devices Error -> ${it.message}")
                    ErrorUtils.toErrorResponse(it)?.let { error ->
                        setError(error)
                    }
                })
            )
        }
    }

    // Waits 30 s, then checks with the backend whether the bound device was registered
    private fun createTimerCountDown(macAddress: String) {
        // The ticks are empty. Only onFinish matters, and it runs once after 30000 ms.
        object : CountDownTimer(30000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            /**
             * The device is looked up again by MAC when the timer ends, so a list cleared in the
             * meantime yields null.
             */
            override fun onFinish() {
                val device = getCurrentDeviceAddByGWBle(macAddress)
                getDeviceFromBE(device)
            }
        }.start()
    }

    /**
     * Runs on the main dispatcher. An empty backend result means the device was not registered, so
     * it is marked BIND_FAIL, shown and followed by provisionNext. A non-empty result leaves the
     * device unchanged here.
     */
    private fun getDeviceFromBE(devices: NetworkingDevice?) {
        viewModelScope.launch(Dispatchers.Main) {
            val list = addSmartDeviceRepository.getDeviceDetails(devices?.nodeInfo?.macAddress)
            if (list.isEmpty()) {
                devices?.state = NetworkingState.BIND_FAIL
                updateDeviceNetworking(devices)
                provisionNext()
            }
        }
    }

    /**
     * Started only after the backend accepts the request to open gateway Bluetooth pairing.
     */
    private val timeoutOpenBle = TimeoutOpenBleTimer()

    /**
     * The token joins the user id and the current time in milliseconds with an underscore. The
     * back button is disabled before the request. An ERROR result sets the reload flag and SUCCESS
     * starts timeoutOpenBle. Any other status is ignored.
     */
    private fun onOpenBluetoothGatewayPairDevice() {
        viewModelScope.launch {
            val mToken = "${dataManager.getUserId()}_${System.currentTimeMillis()}"
            _enableBackToolbar.value = false
            val open = addSmartDeviceRepository.onOpenBluetoothGatewayPairDevice(
                _gateway?.iotDeviceName,
                mToken
            )
            when (open.status) {
                ResultSource.Status.ERROR -> {
                    _reloadAllLight.value = true
                    OneHomeLogger.log("Failed to open BLE BE")
                }

                ResultSource.Status.SUCCESS -> {
                    timeoutOpenBle.start()
                    OneHomeLogger.log("Open BLE BE Success")
                }

                else -> {}
            }
        }
    }

    /**
     * Acts only on the first call after a publication was sent. It moves the TIME_PUB_SETTING
     * entry to success or failure, logs the outcome, and saves the mesh info.
     */
    private fun onTimePublishComplete(
        success: Boolean = false, desc: String,
    ) {
        if (_isPubSetting) {
            _isPubSetting = false
            getCurrentDevice(NetworkingState.TIME_PUB_SETTING)?.apply {
                addLog(
                    "pub-set",
                    if (success) "success" else "failed : ${desc}"
                )
                state = if (success) {
                    NetworkingState.TIME_PUB_SET_SUCCESS
                } else {
                    NetworkingState.TIME_PUB_SET_FAIL
                }
                this.addLog("pub-set", desc)
                addSmartDeviceRepository.saveOrUpdate(_meshInfo)
            }
        }
    }

    /**
     * Returns without changing anything if the current provision index is not a valid unicast
     * address, so the device stays WAITING. Otherwise a random free range sized by the element
     * count is reserved, and the application's provision index is reset to its start. Provisioning
     * uses no OOB and the gateway's network key. The entry gets its mesh address and the
     * PROVISIONING state before the request, so onProvisionSuccess and onProvisionFail can find
     * it.
     */
    private fun startProvision(processingDevice: NetworkingDevice) {
        val provisionIndex = _meshInfo.provisionIndex
        if (!MeshUtils.validUnicastAddress(provisionIndex)) {
            return
        }
        val uuid: ByteArray =
            processingDevice.nodeInfo.deviceUUID
        val nodeInfo = processingDevice.nodeInfo
        val deviceElementNum = if(nodeInfo!==null )nodeInfo.elementCnt else 2
        val unicastAddress: Int = generateUniCastAddress(deviceElementNum)

        OneHomeApplication.getNonNullInstance().meshInfo.resetProvisionIndex(unicastAddress)
        val device = ProvisioningDevice(processingDevice.bluetoothDevice, uuid, unicastAddress)
        device.isAutoUseNoOOB = true
        device.oobInfo = 0
        device.networkKey =
            MeshInfo.fromHexString(_netKey)
        device.setNetworkKeyIndex(
            processingDevice.nodeInfo.netKeyIndexes.firstOrNull() ?: _meshInfo.defaultNetKey.index
        )
        Timber.d("Local Address - >${OneHomeApplication.getNonNullInstance().meshInfo.localAddress}")
        // The logged value is the provision index read at the start of this method, not the random
        // address that is assigned.
        val unicastFormat = String.format("%04X", provisionIndex)
        processingDevice.addLog("provision", "Action Start Provisioning -> 0x${unicastFormat}")
        processingDevice.nodeInfo.meshAddress = unicastAddress
        processingDevice.state = NetworkingState.PROVISIONING
        MeshService.getInstance().startProvisioning(ProvisioningParameters(device))
    }

    /**
     * Picks a random start from 3 to 1023 and checks every address from start to start plus
     * elementCounter, inclusive. For 2 elements at 100 it checks 100, 101 and 102. Any overlap
     * with a taken address makes it retry recursively, with no limit on the number of attempts. A
     * start near the top can extend the range past 1023, for example 1023 + 4 = 1027.
     */
    private fun randomUnicastRange(elementCounter: Int): Int {
        val randomUnicastAddress = Random.nextInt(3, 1024)
        val lastAddress = randomUnicastAddress + elementCounter
        for (lastAdd in randomUnicastAddress..lastAddress) {
            if (_listIntUniCastAddress.contains(lastAdd)) {
                Timber.d("Unicast Duplicate -> ${randomUnicastAddress} - ${lastAddress}")
                return randomUnicastRange(elementCounter)
            }
        }
        return randomUnicastAddress
    }

    /**
     * Reserves the same inclusive range that was checked, for example 100 to 102 for two elements,
     * so later calls will not overlap it. The list is kept sorted.
     */
    private fun generateUniCastAddress(elementCounter: Int): Int {
        Timber.d("element counter $elementCounter")
        val randomUnicastAddress = randomUnicastRange(elementCounter)
        for (lastAdd in (randomUnicastAddress..randomUnicastAddress + elementCounter)) {
            _listIntUniCastAddress.add(lastAdd)
        }
        _listIntUniCastAddress.sort()
        Timber.d("Generate List Unicast -> ${_listIntUniCastAddress} && Unicast ${randomUnicastAddress}")
        return randomUnicastAddress
    }

    /**
     * Dispatches on the event type string. Each cast assumes the library posts the matching event
     * class for that type. Registered types without their own branch, such as provision begin and
     * auto-connect login, fall to the else branch and post LightingState.Other.
     */
    override fun performed(event: com.telink.ble.mesh.foundation.Event<String>?) {
        when (event?.type) {
            "com.telink.ble.mesh.EVENT_TYPE_DEVICE_FOUND" -> {
                onDevicesFound((event as ScanEvent?)?.advertisingDevice)
            }

            "com.telink.ble.mesh.EVENT_TYPE_NOTIFICATION_MESSAGE_UNKNOWN" -> {
                val dataStatus = (event as StatusNotificationEvent).notificationMessage
                Timber.d("StatusNotificationEvent opcode ${intToHex4(dataStatus.opcode)} ${dataStatus.params.bytesToHex()}")
            }


            "com.telink.ble.mesh.EVENT_TYPE_SCAN_TIMEOUT" -> {
                // In the phone path, provisioning starts only when the scan times out. Devices
                // found during the scan just wait in the list until then.
                Timber.d("Time out scan -> Start Provisioning")
                provisionNext()
            }

            "com.telink.sig.mesh.EVENT_TYPE_CMD_PROCESSING", "com.telink.sig.mesh.EVENT_TYPE_CMD_ERROR_BUSY", "com.telink.sig.mesh.EVENT_TYPE_CMD_COMPLETE" -> {
                val event = event!! as ReliableMessageProcessEvent
                Timber.d("ReliableMessageProcessEvent " + event.isSuccess + " opcode " + intToHex4(event.opcode) + " " + event.desc)
            }


            "com.telink.ble.mesh.EVENT_TYPE_SCAN_LOCATION_WARNING" -> {
                _lightingState.value = Event(LightingState.LocationWarningPermission)
            }

            "com.telink.ble.mesh.EVENT_TYPE_BLUETOOTH_STATE_CHANGE" -> {
                val event = event!! as BluetoothEvent
                val state = event.state

                Timber.d("Bluetooth state -> ${state}")
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        // With a gateway that opens Bluetooth, isOpenBlueTooth stays true and
                        // Other is posted. Otherwise it becomes false and BluetoothWarning is
                        // posted.
                        isOpenBlueTooth = hasGatewayOpenBluetooth()
                            _lightingState.value =
                                Event(
                                    if (!hasGatewayOpenBluetooth()) LightingState.BluetoothWarning else LightingState.Other
                                )
                    }

                    // STATE_TURNING_OFF has no branch and leaves the flag unchanged.
                    BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON -> {
                        isOpenBlueTooth = true
                    }
                }
            }

            "com.telink.ble.mesh.EVENT_TYPE_DISCONNECTED" -> {
                _lightingState.value = Event(LightingState.MeshDisconnect)
                return
            }

            "com.telink.ble.mesh.EVENT_TYPE_PROVISION_SUCCESS" -> {
                Timber.d("Provision device success")
                onProvisionSuccess(event as ProvisioningEvent)
            }

            "com.telink.ble.mesh.EVENT_TYPE_PROVISION_FAIL" -> {
                Timber.d("Provision Failure")
                onProvisionFail(event as ProvisioningEvent)
            }

            "com.telink.ble.mesh.EVENT_TYPE_BIND_FAIL" -> {
                onKeyBindFailure(event as BindingEvent)
            }

            "com.telink.ble.mesh.EVENT_TYPE_BIND_SUCCESS" -> {
                onKeyBindSuccess(event as BindingEvent)
            }

            "com.telink.ble.mesh.MESH_EMPTY" -> {
                _lightingState.value = Event(LightingState.MeshEmpty)
            }

            else -> {
                _lightingState.value = Event(LightingState.Other)
            }
        }
    }


    /**
     * A gateway with the OpenBluetooth feature is asked to pair the lights itself. Otherwise the
     * phone scans with a connect timeout of 10000, as the library defines it. Either way the
     * reload flag is cleared after the request is made.
     */
    fun startScanDevicesBluetooth() {
        OneHomeLogger.log("Start Scan Devices hasGatewayOpenBluetooth() ${hasGatewayOpenBluetooth()}")
        if (hasGatewayOpenBluetooth()) {
            onOpenBluetoothGatewayPairDevice()
        } else {
            MeshService.getInstance().startScan(
                ScanParameters.getDefault(false, false).apply {
                    setConnectTimeout(10000)
                }
            )
        }
        _reloadAllLight.value = false

    }

    val listDeviceSuccess: ArrayList<DeviceResponse>
        get() = _listDevicesSuccess

    /**
     * Does nothing when no light has succeeded. Local state is reset first: reserved addresses are
     * rebuilt from the gateway, the device list is emptied in place, the counter goes back to 0 to
     * 0 and a delete event is posted. Then the backend deletes the successful devices by id, with
     * a null id sent as 0. The success list is cleared only when the backend call succeeds.
     */
    fun deleteDeviceSuccess() {
        if (_listDevicesSuccess.isNotEmpty()) {
            _listIntUniCastAddress.clear()
            // This clears the list object without assigning it, so observers of
            // listDevicesNetworking are not notified by this step.
            _listDevicesNetworking.value?.clear()
            _isDeleteDevices.value = Event(true)
            _reloadAllLight.value = false
            _singleNumberLightingDevices.value = 0 to 0
            getUniCastListInGateway()
            compositeDisposable.add(
                addSmartDeviceRepository.deleteAllDevicesLighting(ArrayList(_listDevicesSuccess.map {
                    it.id ?: 0L
                }))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui()).subscribeWith(
                        object : SingleObserverWrapper<Unit>(
                            SetLoadingFunction(this),
                            SetErrorFunction(this)
                        ) {
                            override fun onSuccessData(data: Unit) {
                                _listDevicesSuccess.clear()
                            }
                        }
                    )
            )
        }
    }

    fun setNumberPager(number: Int) {
        _numberPagerPager.value = number
    }

    /**
     * Returns the first entry in list order with the given state, or null when the list is empty
     * or unset.
     */
    private fun getCurrentDevice(networkingState: NetworkingState): NetworkingDevice? {
        _listDevicesNetworking.value.let {
            if (!it.isNullOrEmpty()) {
                for (d in it) {
                    if (d.state == networkingState) {
                        return d
                    }
                }
            }
        }
        return null
    }

   /**
    * Matches by MAC only, whatever the entry's state.
    */
   private fun getCurrentDeviceAddByGWBle(macAddress: String?): NetworkingDevice? {
        _listDevicesNetworking.value.let {
            if (!it.isNullOrEmpty()) {
                for (d in it) {
                    if (d.nodeInfo.macAddress == macAddress) {
                        return d
                    }
                }
            }
        }
        return null
    }


    private fun getBindingDevices(macAddress: String?): NetworkingDevice? =
        _listDevicesNetworking.value.let {
            if (!it.isNullOrEmpty()) {
                for (d in it) {
                    if (d.state == NetworkingState.BIND_SUCCESS &&
                        d.nodeInfo.macAddress == macAddress
                    ) {
                        return d
                    }

                }
            }
            null
        }

    /**
     * Scans in list order, so devices are provisioned in the order they were found or added.
     */
    private fun getNextWaitingDevice(): NetworkingDevice? =
        _listDevicesNetworking.value.let {
            if (!it.isNullOrEmpty()) {
                for (d in it) {
                    if (d.state == NetworkingState.WAITING) {
                        return d
                    }
                }
            }
            null
        }

    private val _isDeleteDevices by lazy {
        MutableLiveData(Event(false))
    }

    val isDeleteDevices: MutableLiveData<Event<Boolean>> get() = _isDeleteDevices

    /**
     * Called after every outcome to advance the batch. If a WAITING device exists, it is
     * provisioned, unless the gateway opens Bluetooth itself; in that case the entry waits for
     * gateway messages. The run block executes only when no WAITING device remains, because the
     * let result is Unit. It sets the reload flag to signal the end.
     */
    internal fun provisionNext() {
        getNextWaitingDevice()?.let {
            if(!hasGatewayOpenBluetooth()) {
                startProvision(it)
            }
        } ?:
            run {
                _reloadAllLight.value = true
            }
    }

    /**
     * Posts a one-shot event with the changed entry, which may be null when a lookup failed.
     */
    internal fun updateDeviceNetworking(device: NetworkingDevice?) {
        _singleDeviceNetworkingUpdateState.value = device
    }

    private val _deviceTypeAvatar by lazy {
        MutableLiveData<String>()
    }

    val deviceTypeAvatar: LiveData<String> get() = _deviceTypeAvatar

    fun setDeviceTypeAvatar(deviceTypeAvatar: String?) {
        _deviceTypeAvatar.value = deviceTypeAvatar
    }

    /**
     * Order matters here: the gateway is stored first so getUniCastListInGateway can read its
     * addresses. Keys come from the gateway configs, or are empty strings when missing, and are
     * then pushed to the application's mesh settings.
     */
    fun setGateway(gateway: DeviceResponse) {
        _gateway = gateway
        getUniCastListInGateway()
        _appKey = gateway.configs?.get("appKey") ?: ""
        _netKey = gateway.configs?.get("netKey") ?: ""
        OneHomeApplication.getNonNullInstance().setMeshKey(_appKey, _netKey)
        Timber.d("Log -> ${OneHomeApplication.getNonNullInstance().meshInfo.provisionIndex}")
    }

    /**
     * Adds each non-blank hex entry from the gateway's unicast list, removes duplicates and stores
     * the smallest value in _minTemp. An absent or empty list changes nothing. Only membership
     * matters to randomUnicastRange, so the order left by the hash set does not affect allocation.
     */
    private fun getUniCastListInGateway() {
        _gateway.let {
            it?.unicastList?.let { listHex ->
                _listIntUniCastAddress.addAll(listHex.filter { s -> s.isNotBlank() }.map { hex ->
                    getIntUniCast(hex)
                })
                _listIntUniCastAddress.sort()
                _listIntUniCastAddress = _listIntUniCastAddress.toHashSet().toMutableList()
                _listIntUniCastAddress.minOrNull()?.let { min ->
                    _minTemp = min
                }
            }
        }
    }

    /**
     * True only when the gateway's features, under the gateway model key, include OpenBluetooth.
     * It is false when no gateway is set.
     */
    private fun hasGatewayOpenBluetooth(): Boolean = _gateway?.features?.get(IotDeviceModel.Gateway.value)?.contains(
        DeviceFeature.OpenBluetooth.feature
    ) == true

    private var _appKey = ""

    private var _netKey = ""

    /**
     * Telemetry messages are skipped. The status and messageType fields must be present, since
     * org.json's getters throw when a key is missing. Status 0 goes to the success handling and
     * any other status goes to the error handling.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        val status = message?.getInt("status")
        val msgType = message?.getString("messageType")
        if (msgType != "notify_telemetry_data") {
            if (status != null && status == 0) {

            // A successful single add is parsed into a DeviceResponse, and a parse failure becomes
            // null. A parsed light is recorded and the finished count goes up. provisionNext runs
            // either way.
            if (msgType == Constant.MessageType.AddChildDevice.type) {

                try {
                    val data: JSONObject? = message?.getJSONObject("data")

                    // объект ответ от устройств
                    val device = try {
                        Gson().fromJson(data.toString().trim(), DeviceResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (device != null) {
                        updateDeviceSucces(device)
                        updateNumberDevicesSuccess()
                        if (hasGatewayOpenBluetooth()) {
                            timeoutPairLightByGW?.cancel()
                            // Pending is list size minus successes. For example, 5 listed with 2
                            // done gives 3 × 45 × 1000 = 135000 ms. When nothing is pending, the
                            // new timer is not started and the cancelled one stays cancelled.
                            val waitingDevices =
                                _listDevicesNetworking.value?.size?.minus(_listDevicesSuccess.size)
                                    ?: _listDevicesSuccess.size
                            createTimerCountDown(waitingDevices * 45 * 1000L)
                        }

                        OneHomeLogger.log("Devices add success -> $device")
                    } else {
                        OneHomeLogger.log("Devices add Error ->")
                    }
                    provisionNext()

                } catch (error: Error) {
                    Timber.d("Devices add Error -> $error")
                }

            } else if (msgType == Constant.MessageType.AddChildDeviceByBluetooth.type) {
                if (message?.has("data") == true) {
                    val dataItems = Gson().fromJson(message.get("data").toString().trim(), ArrayList::class.java)
                    val dataList = ArrayList<NetworkingDevice>()
                    items@ for (item in dataItems) {
                        val json: String? = Gson().toJson(item)
                        val lightMessage = try {
                            Gson().fromJson(json?.trim(), AddLightDataMessage::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        val macEui = lightMessage?.deviceEUI
                        val node = NodeInfo()
                        node.macAddress = macEui
                        node.typeRgb = TypeLightingRequest.DEFAULT
                        val deviceNetworking = NetworkingDevice(node).apply {
                            state = NetworkingState.WAITING
                            typeAddBluetoothDevice = true
                        }
                        val listDevices = _listDevicesNetworking.value
                        if (!listDevices.isNullOrEmpty()) {
                            for (d in listDevices) {
                                if (d.nodeInfo.macAddress == macEui) {
                                    continue@items
                                }
                            }
                        }
                        dataList.add(deviceNetworking)
                    }
                    OneHomeLogger.log("Devices Found -> ${dataList}")
                    timeoutPairLightByGW?.cancel()
                    // The timer allows 45 seconds per new device, so 3 new lights give 135000 ms.
                    // With no new devices it is not restarted after the cancel above.
                    createTimerCountDown(dataList.size * 45 * 1000L)
                    _listDevicesNetworking.value?.let {
                        it.addAll(dataList)


                    }
                    // The list was mutated in place by addAll, so observers have to be notified
                    // explicitly.
                    _listDevicesNetworking.notifyLiveDataChanged()
                    // задание счетчика (обновление цифр при добавленни устройств)
                    _singleNumberLightingDevices.value.let {
                        if (it != null) {
                            if (it.first > 0) {
                                _singleNumberLightingDevices.value = it.first to (_listDevicesNetworking.value?.size ?: 0)
                            } else {
                                _singleNumberLightingDevices.value = 0 to (_listDevicesNetworking.value?.size ?: 0)
                            }
                        }
                    }
                }
            }

        }
            else {
                // On a non-zero status, devices are marked only in the gateway Bluetooth path. A
                // failed single add sets the matching entry to PROVISION_FAIL and restarts the
                // timer at 45 s per failed entry, for example 2 failed gives 90000 ms, then moves
                // on. If no entry matches the deviceEUI, the handler returns before logging.
                val errorMessage = message?.getString("message")
                if (hasGatewayOpenBluetooth()) {
                if (msgType == Constant.MessageType.AddChildDevice.type) {
                    val data: JSONObject? = message?.getJSONObject("data")
                    val macAddress = data?.getString("deviceEUI")
                    val errorDevice = getCurrentDeviceAddByGWBle(macAddress) ?: return

                    timeoutPairLightByGW?.cancel()
                    errorDevice.state = NetworkingState.PROVISION_FAIL
                    var listError = _listDevicesNetworking.value?.filter {
                        it.state == NetworkingState.PROVISION_FAIL
                    }?.toMutableList()
                    updateDeviceNetworking(errorDevice)
                    createTimerCountDown((if (listError != null) listError.size else 1) * 45 * 1000L)
                    OneHomeLogger.log("Devices add Error -> ${macAddress}")
                    provisionNext()

                } else if (msgType == Constant.MessageType.AddChildDeviceByBluetooth.type) {
                    // A failed Bluetooth add request ends the batch by setting the reload flag.
                    _reloadAllLight.value = true
                }
                }
                Timber.d("Devices add Error -> ${errorMessage}")
            }

        }

    }


    /**
     * Returns a new list of the entries still WAITING, or an empty list when the device list is
     * unset.
     */
    internal fun getListDeviceOverTimeout(): List<NetworkingDevice> {
        return _listDevicesNetworking.value?.filter {
            it.state == NetworkingState.WAITING
        }?.toMutableList() ?: mutableListOf()
    }

    private fun getListDeviceFromBE(devices: List<NetworkingDevice>) {
        viewModelScope.launch {
            val idGateway = _gateway?.id
            if(idGateway==null){
                devices.forEach {
                    it.state = NetworkingState.BIND_FAIL
                    updateDeviceNetworking(it)
                }
                return@launch
            }
            val macList = devices.map(NetworkingDevice::nodeInfo).map(NodeInfo::macAddress)
                .toMutableList() as ArrayList<String?>
            val list =
                addSmartDeviceRepository.getListDeviceFromBE(macList, idGateway)
            OneHomeLogger.log("GetListDeviceFromBE -> $list")
            OneHomeLogger.log("GetListDeviceFromBE listMac-> $macList")
            if (list.isEmpty()) {
                devices.forEach {
                    it.state = NetworkingState.BIND_FAIL
                    updateDeviceNetworking(it)
                }
            } else {
                devices.filter { d1 -> list.any { d1.nodeInfo.macAddress == it.deviceEui } }.forEach {
                    it.state = NetworkingState.BIND_SUCCESS
                }
                list.forEach {
                    updateDeviceSucces(it)
                    updateNumberDevicesSuccess()
                }
                provisionNext()
            }
        }
    }

    /**
     * Integer.decode accepts 0x or # hex, decimal, and octal with a leading zero. "0x000A" gives
     * 10 and "010" gives 8. Other text throws NumberFormatException.
     */
    private fun getIntUniCast(uniCastHex: String): Int = Integer.decode(uniCastHex)

    /**
     * Adds one to the finished count and refreshes the total, so (1, 4) becomes (2, 4).
     */
    private fun updateNumberDevicesSuccess() {
        _singleNumberLightingDevices.value?.let {
            val listAddDone = it.first + 1
            _singleNumberLightingDevices.value = listAddDone to (_listDevicesNetworking.value?.size ?: 0)
        }
    }

    /**
     * Forwards each connectivity change reported by networkExtensions to the callback.
     */
    fun checkInternetConnection(connect: (online: Boolean) -> Unit) {
        networkExtensions.observeInternetConnectivity {
            connect.invoke(it)
        }
    }

    /**
     * Only responses whose model code matches Light are kept and announced. Callers still
     * increment the counter for other models.
     */
    private fun updateDeviceSucces(response: DeviceResponse) {

        if (response.modelCode?.matchesModelCode(ModelCodeType.Light) == true) {
            _listDevicesSuccess.add(response)
            _singleDeviceUpdateBindingSuccess.value = response
        }
    }

    /**
     * A duplicate needs both the same UUID bytes and the same MAC, so the same MAC with a
     * different UUID is still added.
     */
    private fun deviceExists(uuid: ByteArray, macAddress: String): Boolean {
        val deviceNetworking = _listDevicesNetworking.value

        deviceNetworking?.forEach {

            if (Arrays.equals(uuid, it.nodeInfo.deviceUUID) &&
                it.nodeInfo.macAddress == macAddress
            ) {
                return true
            }
        }

        return false
    }

    fun enableBluetooth() {
        addSmartDeviceRepository.enableBluetooth()
    }

    fun disconnectIdle() {
        addSmartDeviceRepository.disconnectIdle()
    }

    /**
     * A countdown of zero returns early, so no timer is started. Otherwise the stored reference is
     * replaced and the new timer started.
     */
    private fun createTimerCountDown(countDown: Long) {
        if(countDown ==  0L)return
        this.timeoutPairLightByGW = CreateTimerCountDown(countDown,this)
        timeoutPairLightByGW?.start()

    }
}
