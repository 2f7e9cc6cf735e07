/*
 * Drives the add-smart-device flow: it loads the current home's rooms and the phone's Wi-Fi, sends
 * Wi-Fi credentials or device configuration to a gateway over a socket with bounded retries, and
 * reacts to MQTT messages that report an added gateway or child device. After pairing, the user
 * can create a room and assign the device to it. State is shared through LiveData that the screens
 * observe and through plain vars that later steps read. The order of calls matters:
 * onDidBindViewModel starts room loading and SSID observation, and initGatewayVirtualDevice must
 * fill virtualDevice before sendDeviceConfig can send anything. openGatewayNetwork sets the
 * message id that AddChildDevice messages must match, and createRoom fills roomInfo for
 * addDevicesToRoom.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.IdDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.VirtualDeviceResponse
import vn.briveren.ONEHome.feature.devices.add.devicetypes.repository.DeviceTypesRepository
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel
import vn.briveren.ONEHome.feature.devices.add.iotdevices.repository.AddSmartDeviceRepository
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.RetryWithDelay
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils
import java.util.concurrent.TimeUnit

@HiltViewModel
class AddSmartDeviceViewModel @Inject constructor(
    private val addSmartDeviceRepository: AddSmartDeviceRepository,
    private val wifiManagerUtils: WifiManagerUtils,
    private val networkExtensions: NetworkExtensions,
    private val rxSocketConnect: RxSocketConnect,
    private val deviceTypesRepository: DeviceTypesRepository,
    private val roomRepository: RoomRepository,
) : BaseViewModel() {
    var modelAdding: DeviceModelResponse? = null
    var roomsSource: ResultSource<List<RoomResponse>>? = null
    /**
     * Set only by loadLocalRooms; while it is still null, createRoom does nothing.
     */
    private var homeId: Long? = null
    private fun syncRoomList() {
        viewModelScope.launch {
            roomRepository.syncListRoomsByCurrentHome()
        }
    }
    /**
     * collect() keeps running for as long as viewModelScope lives, and each emission replaces
     * roomsSource. roomsSource is a plain var, not LiveData, so readers only see the latest list
     * when they read it.
     */
    private fun loadLocalRooms() {
        viewModelScope.launch {
            homeId =
                dataManager.getCurrentHomeId()
            roomRepository.getListRoomsLocalByHomeId(
                homeId
            ).onEach { source ->
                roomsSource = source
            }.collect()
        }
    }
    /**
     * Both launches run at the same time: the local query emits what is already stored, and the
     * sync refreshes that storage.
     */
    fun loadInitialData() {
        syncRoomList()
        loadLocalRooms()
    }

    /**
     * Wizard page index starting at 0; checkGatewayWifi moves it forward by 1 or 2. If the value
     * were null, plus() would keep it null.
     */
    private val _numberPagerPager by lazy { MutableLiveData(0) }
    val numberPager: LiveData<Int> get() = _numberPagerPager
    private val _currentWifiSsid = MutableLiveData<String>()
    val currentWifiSsid: LiveData<String> get() = _currentWifiSsid
    val selectedSsid = MutableLiveData<String>()
    val wifiPassword = MutableLiveData<String>()
    val virtualDevice = MutableLiveData<VirtualDeviceResponse>()
    val pairingProgress = MutableLiveData<Int>()
    val addedDevice = MutableLiveData<DeviceResponse>()
    var deviceModel: Constant.DeviceModel = Constant.DeviceModel.Gateway
    lateinit var processBack: () -> Unit
    var deviceCode: String? = String()
    /**
     * Registered with observeForever in onDidBindViewModel and removed in onCleared. Each newly
     * selected SSID loads that network's stored password into wifiPassword.
     */
    val ssidObserver = Observer<String> { ssid -> loadSavedPassword(ssid) }
    private val _backActionState = MutableLiveData<BackActionState>()
    val backActionStateLive: LiveData<BackActionState> = _backActionState
    private val _deviceModelLive by lazy { MutableLiveData<DeviceModelResponse>() }
    var deviceTypeAvatar: String? = String()

    // Message id sent when opening the gateway network, matched against AddChildDevice messages
    private var pairingMessageId: String? = null
    /**
     * Chooses the branch in checkGatewayWifi: send device config when false, check the gateway
     * connection when true.
     */
    var gatewayReady = false
    private val _connectionState by lazy { MutableLiveData<Constant.ConnectionState>() }
    private val _resultFlag by lazy { MutableLiveData<Boolean>() }
    /**
     * Shared by handleConnectionFailure and handleSendFailure, so failures of both kinds add to
     * one count. It resets to 0 only when it reaches 5.
     */
    private var retryCount: Int = 0
    private val gatewayStatus: MutableLiveData<DeviceTypesNewViewModel.GatewayConnectStatus> =
        MutableLiveData(DeviceTypesNewViewModel.GatewayConnectStatus.None)
    /**
     * A GatewayStatus message marks success only when its messageId equals this value.
     */
    private var gatewayMessageId = ""
    var devices: ArrayList<DeviceResponse> = ArrayList()
    /**
     * openGatewayNetwork proceeds only when first is non-null and has a non-empty iotDeviceName.
     */
    var pendingDevice: Pair<DeviceResponse?, Boolean>? = Pair(null, false)
    val loadingLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(null) }
    val roomDeviceResult by lazy { MutableLiveData<DeviceResponse>() }
    var deviceName: String = ""
        private set
    /**
     * -1L means no room; addDevicesToRoom turns it into a null roomId.
     */
    var roomInfo: Pair<Long?, String?> = Pair(-1L, null)
    var isFirstRun = true
    private val _roomSaving by lazy { MutableLiveData<Boolean>() }
    /**
     * Filled by loadWifiInfo with the SSID, the BSSID and the gateway address of the current
     * network.
     */
    private val hashMapWifi: HashMap<String, String> = HashMap()

    val connectionStateLive: LiveData<Constant.ConnectionState> get() = _connectionState
    val resultFlagLive: LiveData<Boolean> get() = _resultFlag
    val deviceModelLive: LiveData<DeviceModelResponse> get() = _deviceModelLive
    val roomSavingLive: MutableLiveData<Boolean> get() = _roomSaving

    /**
     * Lets DeleteDeviceObserver check the lateinit processBack before invoking it, which avoids
     * UninitializedPropertyAccessException.
     */
    internal val isProcessBackInitialized: Boolean get() = ::processBack.isInitialized

    /**
     * observeForever is not tied to a lifecycle, so the observer must be removed here or
     * selectedSsid keeps a reference to it.
     */
    override fun onCleared() {
        super.onCleared()
        gatewayMessageId = ""
        selectedSsid.removeObserver(ssidObserver)
        updateGatewayStatus(DeviceTypesNewViewModel.GatewayConnectStatus.None)
    }

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        loadInitialData()
        selectedSsid.observeForever(ssidObserver)
    }

    /**
     * Blank SSIDs are ignored so that an existing password is not overwritten.
     */
    private fun loadSavedPassword(ssid: String) {
        if (ssid.isBlank()) return
        wifiPassword.value = dataManager.getWifiPassword(ssid)
    }

    /**
     * The SSID is read on the io scheduler and written on the ui scheduler, so setting LiveData
     * with .value is allowed here.
     */
    fun loadWifiInfo() {
        wifiManagerUtils.getSsidAsync()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { ssid ->
                    _currentWifiSsid.value = ssid
                    hashMapWifi["wifi_ssid"] = ssid
                    hashMapWifi["wifi_mac"] = wifiManagerUtils.getBssid()
                    hashMapWifi["wifi_ip"] = wifiManagerUtils.getGateway()
                },
                { Timber.e(it) }
            )
            .let {
                compositeDisposable.add(
                    it
                )
            }
    }

    fun checkInternetConnection(connect: (Boolean) -> Unit) {
        networkExtensions.observeInternetConnectivity {
            connect(it)
        }
    }

    /**
     * Any state other than Connected, and any stream error, counts as a failure and goes through
     * the retry path.
     */
    fun checkConnection() {
        compositeDisposable.add(
            rxSocketConnect.connectGateway()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { state ->
                        if (state is Constant.ConnectionState.Connected) {
                            _connectionState.value = Constant.ConnectionState.Connected
                        } else {
                            handleConnectionFailure()
                        }
                    },
                    { error ->
                        Timber.e(error)
                        handleConnectionFailure()
                    }
                ))
    }

    /**
     * Example: failures 1 to 4 each schedule checkConnection again after 1000 ms. The fifth sets
     * Error and resets the count. Because the counter is shared, two earlier send failures leave
     * only three connection attempts.
     */
    fun handleConnectionFailure() {
        retryCount++
        if (retryCount >= 5) {
            _connectionState.value = Constant.ConnectionState.Error
            retryCount = 0
            return
        }

        runAfterDelay(1000L) {
            checkConnection() // Retry
        }
    }

    /**
     * Same bounded retry as handleConnectionFailure, but it resends credentials and reports the
     * final failure through resultFlag = false.
     */
    fun handleSendFailure() {
        retryCount++
        if (retryCount >= 5) {
            _resultFlag.value = false
            retryCount = 0
            return
        }

        runAfterDelay(1000L) {
            sendWifiCredentials() // Retry
        }
    }

    /**
     * Treats any SSID containing HOME_GATEWAY as the gateway's own network. If the gateway is not
     * ready, it moves one page ahead and sends the device config after 5 s at 25 % progress. If it
     * is ready, it skips two pages and checks the socket after 5 s. Any other network asks the
     * user to choose the gateway Wi-Fi.
     */
    fun checkGatewayWifi() {
        compositeDisposable.add(
            wifiManagerUtils.getSsidAsync()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { ssid ->
                        if (ssid.contains("HOME_GATEWAY")) {
                            if (!gatewayReady) {
                                _numberPagerPager.value = _numberPagerPager.value?.plus(1)
                                runAfterDelay(TimeUnit.SECONDS.toMillis(5L)) {
                                    pairingProgress.value =
                                        Constant.PairFlow.ConnectDeviceProgress.TWENTY_FIVE_PERCENT.value
                                    sendDeviceConfig()
                                }
                            } else {
                                _numberPagerPager.value = _numberPagerPager.value?.plus(2)
                                runAfterDelay(TimeUnit.SECONDS.toMillis(5L)) {
                                    checkConnection()
                                }
                            }
                        } else {
                            _connectionState.value = Constant.ConnectionState.ChooseGatewayWifi
                        }
                    },
                    { error -> Timber.d("Get error Wifi $error") }
                )
        )
    }

    fun sendWifiCredentials() {
        // Returns without changing any state, so the caller gets neither a result nor a retry.
        if (selectedSsid.value.isNullOrBlank() || wifiPassword.value.isNullOrBlank()) return

        val jsonWifi = JSONObject().apply {
            put("ssid", selectedSsid.value)
            put("passwd", wifiPassword.value)
        }.toString()

        compositeDisposable.add(
            rxSocketConnect.sendSocketMessage(jsonWifi)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { message -> onGatewayResponse(message) },
                    { error ->
                        Timber.d("Send wifi data to gateway failed: ${error.message}")
                        handleSendFailure()
                    }
                )
        )
    }

    /**
     * Both "OK" and "DONE" count as success. A malformed reply or a missing key makes JSONObject
     * throw; under RxJava's lambda subscribe that exception goes to the error callback in
     * sendWifiCredentials, which also calls handleSendFailure.
     */
    private fun onGatewayResponse(message: String) {
        Timber.d(message)
        val obj = JSONObject(message)
        if (obj.getString("GatewayMessage") == "OK" || obj.getString("GatewayMessage") == "DONE") {
            _resultFlag.value = true
        } else {
            handleSendFailure()
        }
    }

    /**
     * Needs virtualDevice, an SSID and a password. The JSON sends the Wi-Fi credentials together
     * with the virtual device's app name, token, id and name. Unlike onGatewayResponse, only "OK"
     * counts as success; anything else sets errorState to 2.
     */
    fun sendDeviceConfig() {
        if (virtualDevice.value != null && !selectedSsid.value.isNullOrBlank() && !wifiPassword.value.isNullOrBlank()) {
            val jsonConfig = JSONObject().apply {
                put("ssid", selectedSsid.value)
                put("passwd", wifiPassword.value)
                put("appName", virtualDevice.value!!.appName)
                put("token", virtualDevice.value!!.iotToken)
                put("deviceID", virtualDevice.value!!.iotDeviceId)
                put("deviceName", virtualDevice.value!!.iotDeviceName)
            }.toString()

            compositeDisposable.add(
                rxSocketConnect.sendData(jsonConfig)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .retryWhen(RetryWithDelay(5, 1000L))
                    .subscribe(
                        { message ->
                            Timber.d(message)
                            if (JSONObject(message).getString("GatewayMessage") == "OK") {
                                pairingProgress.value =
                                    Constant.PairFlow.ConnectDeviceProgress.FIFTY_PERCENT.value
                            } else {
                                Timber.d("TCP message: $message")
                                errorState.value = 2
                            }
                        },
                        { error ->
                            Timber.e(error)
                            errorState.value = 2
                        }
                    )
            )
            return
        }
        // The password is masked as *** in the log, and an empty string shows it was missing.
        val passwordState = if (wifiPassword.value.isNullOrBlank()) "" else "***"
        Timber.d("virtualDevice: ${virtualDevice.value} wifiSSID: ${selectedSsid.value} wifiPassword: $passwordState")
        errorState.value = 2
    }

    /**
     * Fetches at most once: a virtual device that is already loaded is reused.
     */
    fun initGatewayVirtualDevice() {
        if (virtualDevice.value == null) {
            compositeDisposable.add(addSmartDeviceRepository.getVirtualDevices()
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).toObservable()
                .subscribeWith(object : ObservableWrapper<DataResponse<VirtualDeviceResponse>>(
                    ::setLoading,
                    ::setError
                ) {
                    override fun onSuccessData(data: DataResponse<VirtualDeviceResponse>) {
                        Timber.d(data.data.toString())
                        virtualDevice.value = data.data
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        error.printStackTrace()
                    }
                })
            )
        }
    }

    /**
     * Saves only when both values are non-empty. selectedSsid is not changed, only wifiPassword.
     */
    fun setWifiCredentials(ssid: String, pass: String) {
        if (ssid.isNotEmpty() && pass.isNotEmpty()) {
            dataManager.saveWifiPassword(ssid, pass)
            wifiPassword.value = pass
        }
    }

    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, jsonObj: JSONObject?) {
        super.mqttMessageReceived(topic, jsonObj)

        if (jsonObj == null) return
        val status = jsonObj.getInt("status")
        if (status == 1) return

        val data = jsonObj.getString("data")
        if (data.isNullOrEmpty()) return

        val messageType = jsonObj.getString("messageType")

        when (messageType) {
            Constant.MessageType.GatewayStatus.type -> {
                Timber.e("gatewayMqtt")
                val incomingMessageId = jsonObj.getString("messageId") ?: ""
                if (incomingMessageId == gatewayMessageId) {
                    updateGatewayStatus(DeviceTypesNewViewModel.GatewayConnectStatus.Success)
                }
            }

            // No messageId check is made here, so any AddGateway message completes pairing. The
            // parsed device takes its name from the selected model, fixed timezone entries and the
            // current SSID before it is published in addedDevice.
            Constant.MessageType.AddGateway.type -> {
                pairingProgress.value =
                    Constant.PairFlow.ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value;
                val value = addSmartDeviceRepository.getGson()
                    .fromJson(jsonObj.get("data").toString(), DeviceResponse::class.java)
                value?.let { deviceResponse ->
                    deviceResponse.name = _deviceModelLive.value?.name
                    deviceResponse.configs?.apply {
                        put(
                            "timezone", "420"
                        )
                        put(
                            "timezone_id", "99"
                        )
                        put("timezone_value", "UTC+07")
                    }
                    _currentWifiSsid.value?.let {
                        deviceResponse.configs?.put("wifi_ssid", it)
                    }
                    addedDevice.value = deviceResponse
                }


            }

            // Accepted only when messageId matches the id that openGatewayNetwork created. If
            // parsing fails, an empty DeviceResponse is posted so that observers still get a
            // result. postValue allows this to run off the main thread.
            Constant.MessageType.AddChildDevice.type -> {
                if (jsonObj.getString("messageId") == pairingMessageId) {
                    val dataJson = jsonObj.get("data").toString()
                    val deviceResponse: DeviceResponse? = try {
                        Gson().fromJson(dataJson.trim(), DeviceResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    if (deviceResponse != null) {
                        pairingProgress.postValue(Constant.PairFlow.ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value);
                        addedDevice.postValue(deviceResponse)
                    } else {
                        addedDevice.postValue(DeviceResponse())
                    }
                }
            }
        }
    }

    // API create room
    fun createRoom(roomName: String, avatar: String?, devices: List<IdDeviceRequest>) {
        // Needs both internet access and a loaded homeId. Success stores the new room id and name
        // in roomInfo and sets roomSaving to true; an error sets it to false.
        networkExtensions.observeInternetConnectivity { isInternetAvailable ->
            if (isInternetAvailable) {
                homeId?.let { homeId ->
                    roomRepository.createRoom(
                        roomName,
                        homeId,
                        avatar,
                        devices
                    ).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribeWith(object : ObservableWrapper<RoomResponse>(::setLoading, ::setError) {
                            override fun onSuccessData(data: RoomResponse) {
                                roomInfo = Pair(data.id, data.name)
                                _roomSaving.value = true
                            }

                            override fun onError(error: Throwable) {
                                _roomSaving.postValue(false)
                                super.onError(error)
                            }
                        })?.let { compositeDisposable.add(it) }
                }

            } else {
                setErrorStringId(vn.briveren.ONEHome.R.string.error_have_no_internet)
            }
        }

    }

    //update exist device with room get from result create room (id, name)
    fun addDevicesToRoom(roomInfo: Pair<Long?, String?>) {
        // Changes the current addedDevice object in place before updating it. Example: Pair(-1L,
        // null) gives roomId null, and Pair(12L, "Kitchen") gives roomId 12.
        val device = addedDevice.value
        device?.roomId = if (roomInfo.first == -1L) null else roomInfo.first
        device?.let { device ->
            compositeDisposable.add(addSmartDeviceRepository.updateDevice(device)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object : SingleObserverWrapper<DeviceResponse>(
                    ::setLoading,
                    ::setError) {
                    override fun onSuccessData(data: DeviceResponse) {
                        roomDeviceResult.value = data
                    }
                }))
        }
    }

    /**
     * Searches with the filter string iotDeviceName==<name>. An empty result or an error sets
     * errorState to 3. Otherwise the first match is prepared like an AddGateway payload and
     * pairing is set to 100 %.
     */
    fun checkExistedDevice() {
        compositeDisposable.add(addSmartDeviceRepository.searchDevices(
            "iotDeviceName==${virtualDevice.value?.iotDeviceName}"
        ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).toObservable()
            .subscribeWith(object : ObservableWrapper<List<DeviceResponse>>(::setLoading, ::setError) {
                override fun onSuccessData(deviceList: List<DeviceResponse>) {
                    if (deviceList.isEmpty()) {
                        errorState.value = 3
                        return
                    }
                    deviceList.first().name = _deviceModelLive.value?.name
                    val configs = deviceList.first().configs
                    configs?.apply {
                        put(
                            "timezone", "420"
                        )
                        put(
                            "timezone_id", "99"
                        )
                        put("timezone_value", "UTC+07")
                    }
                    _currentWifiSsid.value?.let {
                        configs?.put("wifi_ssid", it)
                    }
                    addedDevice.value = deviceList.first()
                    pairingProgress.value =
                        Constant.PairFlow.ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    error.printStackTrace()
                    errorState.value = 3
                }
            })
        )
    }


    /**
     * The id is built from the user id and the current time, and it is assigned before the
     * pendingDevice checks. Even a call that returns early therefore stops older AddChildDevice
     * replies from matching.
     */
    fun openGatewayNetwork() {
        pairingMessageId = "${dataManager.getUserId()}_${System.currentTimeMillis()}"
        if (pendingDevice == null) return
        if (pendingDevice?.first?.iotDeviceName.isNullOrEmpty()) return
        val iotDeviceName = pendingDevice?.first?.iotDeviceName!!
        compositeDisposable.add(addSmartDeviceRepository.openGatewayNetwork(
            iotDeviceName,
            pairingMessageId!!
        ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).toObservable()
            .subscribeWith(object : ObservableWrapper<Unit>(::setLoading, ::setError) {
                override fun onSuccessData(data: Unit) {
                    Timber.d("Open Gateway Network\n$iotDeviceName - $pairingMessageId")
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    error.printStackTrace()
                }
            })
        )
    }

    /**
     * postValue lets this be called from any thread; the value is delivered later on the main
     * thread.
     */
    fun postBackAction(action: BackActionState) {
        _backActionState.postValue(action)
    }

    fun setNumberPager(number: Int) {
        _numberPagerPager.value = number
    }

    fun selectDeviceModel(deviceModelResponse: DeviceModelResponse) {
        _deviceModelLive.value = deviceModelResponse
    }

    fun updateGatewayStatus(gatewayStatusState: DeviceTypesNewViewModel.GatewayConnectStatus) {
        gatewayStatus.value = gatewayStatusState
    }

    fun updateDeviceName(text: String) {
        deviceName = text
    }

    /**
     * Tells the host screen how to handle a back press: after pairing a gateway, or with nothing
     * special.
     */
    sealed class BackActionState {
        object BackFromPairingGateway : BackActionState()
        object None : BackActionState()
    }

}
