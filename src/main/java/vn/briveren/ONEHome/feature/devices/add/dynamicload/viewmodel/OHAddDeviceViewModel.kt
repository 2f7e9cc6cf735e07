/*
 * Drives the add-device pairing flow by holding one swappable pair view model and passing device,
 * SSID, password and selection changes on to it, so most calls do nothing until
 * setBasePairViewModel has run. Selecting a device model starts a collector on the pair view
 * model's loading flow, and each true value runs connectDevice, which resets pairing, picks a
 * waiting screen through numberPager and runs four connection steps in order. Pairing results
 * arrive as MQTT messages, which are parsed into a DeviceResponse and either marked complete or
 * cause a pairing reset. Around this the class loads and creates rooms, updates the paired
 * device's room, reads Wi-Fi info, opens settings screens and posts a notification that leads back
 * to the add-device activity. Pair modes and the selected index are combined into currentMode, and
 * onCleared releases the Tuya manager and the SSID observer.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.karn.notify.Notify
import io.karn.notify.entities.Payload
import java.util.ArrayList
import javax.inject.Inject
import kotlin.Lazy
import kotlin.Pair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.adddevice.DeviceModelPairModeDTOS
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity
import vn.briveren.ONEHome.feature.devices.add.iotdevices.repository.AddSmartDeviceRepository
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.BluetoothExtension
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.WifiExtension
import vn.briveren.ONEHome.utils.extension.isLocationEnabled
import vn.briveren.ONEHome.utils.extension.isTuyaModel
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHBasePairViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel

@HiltViewModel
class OHAddDeviceViewModel @Inject constructor(
    private val wifiManagerUtils: WifiManagerUtils,
    private val tuyaManager: TuyaManager,
    private val networkExtensions: NetworkExtensions,
    private val addTuyaDeviceRepository: AddCameraDeviceRepository,
    private val addSmartDeviceRepository: AddSmartDeviceRepository,
) : BaseViewModel() {

    /**
     * The pair view model that this class delegates to. Until it is set, every method that goes
     * through it with a safe call does nothing, and pairDeviceModel and pairWifiSsid return null.
     */
    var pairViewModel: OHBasePairViewModel? = null
        private set

    fun setBasePairViewModel(viewModel: OHBasePairViewModel) {
        OneHomeLogger.debug("setBasePairViewModel: ${viewModel::class.simpleName}")
        // Only the reference is replaced. The wifi collector and SSID observer stay on whichever
        // instance was current when onDeviceModelSelected last ran, until that method is called
        // again.
        pairViewModel = viewModel
    }

    val pairDeviceModel
        get() = pairViewModel?.getDeviceModelResponse()

    /**
     * Returns the pair view model's model key, not a value read from the Wi-Fi manager.
     */
    val pairWifiSsid
        get() = pairViewModel?.getModelKey()

    var currentStep: Int = 0

    var flowIndex: Int = 0

    /** Upper bound of the connect progress, in percent. */
    val progressMax = MutableStateFlow(0)

    /**
     * A state flow so that currentMode recomputes whenever the list is replaced.
     */
    private val pairModes = MutableStateFlow(arrayListOf<DeviceModelPairModeDTOS>())

    /**
     * May be set past the end of the list, because currentMode reduces it modulo the list size
     * when it reads it.
     */
    private val modeIndex = MutableStateFlow(0)

    val pairModeList: ArrayList<DeviceModelPairModeDTOS>
        get() = pairModes.value

    val modeCount
        get() = pairModes.value.size

    var currentIndex: Int = -1

    var isEnabled: Boolean = true

    var connectionType: Pair<String, String> = Pair("", "")

    /**
     * Replacing the list also folds the stored index into range. For example, index 5 with 3 new
     * modes becomes 2. An empty list resets the index to 0, because a modulo by zero would fail.
     */
    fun updatePairModes(newModes: ArrayList<DeviceModelPairModeDTOS>) {
        pairModes.value = newModes
        if (newModes.isNotEmpty()) {
            // Keep the selected index inside the new list
            modeIndex.update { it % newModes.size }
            return
        }
        modeIndex.value = 0
    }

    fun setDeviceType(deviceType: Long) {
        pairViewModel?.setDeviceType(deviceType)
    }

    fun setDeviceName(name: String) {
        pairViewModel?.setDeviceName(name)
    }

    fun setWifiSsid(ssid: String) {
        pairViewModel?.setSsid(ssid)
    }

    fun attachPairActivity(activity: FragmentActivity) {
        pairViewModel?.launchPairing(activity)
    }

    /**
     * Both values must be non-empty; otherwise nothing is stored and the pair view model is left
     * as it was. The password is saved per SSID, which lets restoreWifiPassword find it again
     * later.
     */
    fun saveWifiCredentials(ssid: String, pass: String) {
        when {
            ssid.isNotEmpty() && pass.isNotEmpty() -> {
                dataManager.saveWifiPassword(ssid, pass)
                pairViewModel?.apply {
                    setWifiSsid(ssid)
                    setPassword(pass)
                }
            }
        }
    }

    /**
     * Holds the single loading collector so a later observeCheckWifiSsid call can cancel it before
     * starting a new one.
     */
    private var checkWifiSsidJob: Job? = null

    /**
     * Kept in a field so that onCleared can remove the same instance that onDeviceModelSelected
     * registered with observeForever.
     */
    private val ssidObserver: Observer<String> = Observer {
        restoreWifiPassword(it)
    }

    /**
     * Each call replaces the previous collector in viewModelScope. The active collector calls
     * connectDevice on each true loadingState. If
     * pairViewModel is null, the coroutine ends at once.
     */
    private fun observeCheckWifiSsid(){
        checkWifiSsidJob?.cancel()
        checkWifiSsidJob = viewModelScope.launch {
            pairViewModel?.getLoading()?.collect { isConnected ->
                if (isConnected){
                    connectDevice()
                }
            }
        }
    }

    /**
     * Runs on every SSID change of the pair view model. A blank SSID is skipped, so no saved
     * password is looked up for it.
     */
    private fun restoreWifiPassword(ssid: String) {
        if (ssid.isNotBlank()) {
            val savedPass = dataManager.getWifiPassword(ssid)
            pairViewModel?.setPassword(savedPass)
        }
    }

    fun selectDevice(it: DeviceResponse?, isSelected: Boolean) {
        pairViewModel?.setSelectedDevice(it, isSelected)
    }

    /**
     * Returns 0 when both Wi-Fi and Bluetooth are off, 1 when only Wi-Fi is on, and 2 whenever
     * Bluetooth is on, whatever the Wi-Fi state. For example, Wi-Fi off and Bluetooth on gives 2.
     */
    fun getNetworkStatus(context: Context): Int {
        val networkStatus: Int

        val isWifiEnabled = WifiExtension.isWifiEnabled(context)
        val isBluetoothEnabled = BluetoothExtension.isBluetoothEnabled(context)

        if (isWifiEnabled || isBluetoothEnabled) {
            networkStatus = if (!isBluetoothEnabled) {
                1
            } else {
                2
            }
        } else {
            networkStatus = 0
        }

        return networkStatus
    }

    /**
     * observeForever is not tied to a lifecycle, so the observer stays until onCleared removes it.
     * The collector is restarted even when no pair view model is set, and in that case it ends at
     * once.
     */
    fun onDeviceModelSelected(deviceModelResponse: DeviceModelResponse) {
        val pairVM = pairViewModel
        if (pairVM != null) {
            pairVM.getSsidLiveData().observeForever(ssidObserver)
            // A null model code is passed on as an empty string.
            pairVM.setModelName(deviceModelResponse.code ?: "")
            pairVM.setDeviceModel(deviceModelResponse)
        }
        observeCheckWifiSsid()
    }

    fun setModeIndex(index: Int) {
        modeIndex.value = index
    }

    /**
     * Sets the library's default header and the "application_notification" alert channel, so it
     * should run before setNotificationPending posts anything.
     */
    fun initNotifications(context: Context) {

        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        fun configureNotificationHeader(header: Payload.Header) {
            header.color = ContextCompat.getColor(context, R.color.light_blue)
            header.icon = R.drawable.ic_app
        }

        fun configureNotificationChannel(alerts: Payload.Alerts) {
            alerts.lightColor = Color.RED
            // The default notification sound is applied only when the platform reports one;
            // otherwise the channel keeps the library's default.
            if (defaultSoundUri != null) {
                alerts.sound = defaultSoundUri
            }
            alerts.channelImportance = NotificationManager.IMPORTANCE_DEFAULT
        }

        Notify.defaultConfig {
            header { configureNotificationHeader(this) }
            alerting("application_notification") { configureNotificationChannel(this) }
        }
    }

    /**
     * Makes the view visible before the fade animation starts, so the animation has something to
     * show. clearViewAnimation stops it.
     */
    fun showView(view: View) {
        with(view) {
            visibility = View.VISIBLE
            val animation = android.view.animation.AnimationUtils.loadAnimation(
                context, R.anim.fade_in_and_fade_out
            )
            startAnimation(animation)
        }
    }

    fun clearViewAnimation(view: View) {
        view.clearAnimation()
    }

    /**
     * Shared while collected and stopped once the last collector leaves, with the cached value
     * reset to null at that point (replay expiration 0). The index wraps modulo the list size, so
     * with 3 modes an index of 4 selects modes[1].
     */
    val currentMode: StateFlow<DeviceModelPairModeDTOS?> = combine(pairModes, modeIndex) { modes, index ->
        if (modes.isEmpty()) {
            null
        } else {
            modes[index % modes.size]
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), null)

    /**
     * Null means no room update has finished yet; updateDeviceRoom sets it to true on success and
     * false on error.
     */
    private val loadingFlow = MutableStateFlow<Boolean?>(null)
    val updateDeviceState: StateFlow<Boolean?> = loadingFlow.asStateFlow()

    //Room
    val rooms = ArrayList<RoomResponse>()

    private val _selectedRoom = MutableStateFlow<RoomResponse?>(null)
    val selectedRoom = _selectedRoom.asStateFlow()

    val currentPosition = MutableLiveData(0)

    /**
     * The LiveData is created on first access through either numberPagerLiveData or
     * setNumberPager, and it starts at 0.
     */
    private val numberPagerLazy: Lazy<MutableLiveData<Int>> = lazy {
        MutableLiveData(0)
    }

    val numberPagerLiveData: MutableLiveData<Int>
        get() = numberPagerLazy.value

    val numberPager: LiveData<Int>
        get() = numberPagerLiveData

    /**
     * Uses setValue, which LiveData allows only on the main thread. Calls from connectDevice
     * satisfy this when they come from the viewModelScope collector.
     */
    fun setNumberPager(number: Int) {
        numberPagerLazy.value.value = number
    }

    fun setNotificationPending(context: Context) {

        // BitmapFactory returns null when the resource cannot be decoded as a bitmap. In that case
        // the large icon is simply left unset.
        val bitmap: Bitmap? = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_default_notification
        )

        val redirectIntent = Intent(
            context,
            OHAddDeviceActivity::class.java
        ).apply {
            action = "action.start.notification.activity"
            // CLEAR_TOP brings an existing add-device activity to the front instead of stacking a
            // new one, and the custom action marks the launch as coming from this notification.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // With a fixed request code of 1000 and FLAG_UPDATE_CURRENT, repeated calls update a
        // single pending intent rather than creating new ones. FLAG_IMMUTABLE keeps receivers from
        // altering its intent.
        val intent: PendingIntent = PendingIntent.getActivity(
            context,
            1000,
            redirectIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        Notify
            .with(context)
            .asBigText {
                fun fillNotificationText(asBigText: Payload.Content.BigText) {
                    asBigText.text = null
                    asBigText.title = resourcesService.getString(R.string.back_for_config)
                    asBigText.bigText = resourcesService.getString(R.string.back_for_config)
                    asBigText.expandedText = ""
                    if (bitmap != null) {
                        asBigText.largeIcon = bitmap
                    }
                }
                fillNotificationText(this)
            }
            .meta {
                fun setNotificationIntent(meta: Payload.Meta) {
                    meta.clickIntent = intent
                }
                setNotificationIntent(this)
            }
            .show()
    }

    /**
     * Forwards each connectivity result from NetworkExtensions to the callback unchanged.
     */
    fun checkInternetConnection(connect: ((Boolean) -> Unit)) {
        networkExtensions.observeInternetConnectivity {
            connect.invoke(it)
        }
    }

    /**
     * Starts the timer and resets pairing before choosing the waiting screen, so each attempt
     * begins from a cleared pairing state.
     */
    fun connectDevice() {
        pairViewModel?.apply {
            OneHomeLogger.log("[PAIR-BACK] Start pairing device")
            startTimer()
            resetPairing()

            val currentMode: DeviceModelPairModeDTOS? = this@OHAddDeviceViewModel.currentMode.value

            // Zigbee pairing (or an unknown mode) waits on the smart device screen
            val numberPagerType = if (currentMode != null && currentMode.pairMode?.code?.equals("zigbee", true) == false) {
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.WAITING_CONNECT_DEVICE_SCREEN.index
            } else {
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.WAITING_CONNECT_SMART_DEVICE_SCREEN.index
            }

            this@OHAddDeviceViewModel.setNumberPager(numberPagerType)

            viewModelScope.launch {
                // The steps run one after another in this list order. The first step that returns
                // false ends the coroutine, so later steps only run after every earlier step has
                // returned true.
                listOf(
                    ::processConnectionStepFirst to Constant.PairFlow.ConnectDeviceProgress.TWENTY_FIVE_PERCENT.value,
                    ::processConnectionStepSecond to Constant.PairFlow.ConnectDeviceProgress.FIFTY_PERCENT.value,
                    ::processConnectionStepThird to Constant.PairFlow.ConnectDeviceProgress.NINETY_PERCENT.value,
                    ::processConnectionStepFourth to Constant.PairFlow.ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value
                ).forEach { (function, _) ->
                    val isContinue = function()
                    if (!isContinue) {
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * The new room is created with the current device response's room id (possibly null) and the
     * current home id converted to Int. A success becomes the selected room.
     */
    fun createRoom(nameRoom: String) {
        val roomId = pairViewModel?.getDeviceResponse()?.roomId
        val room = RoomResponse(id = roomId, name = nameRoom, homeId = dataManager.getCurrentHomeId().toInt())
        val source = addTuyaDeviceRepository.createRoom(room)
        compositeDisposable.add(
            source
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<RoomResponse>(
                    onLoading = { isLoading -> setLoading(isLoading) },
                    onError = { error -> setError(error) },
                ) {
                    override fun onSuccessData(data: RoomResponse) {
                        _selectedRoom.value = data
                    }

                    // The base handler runs first. The error is then reported again only if it can
                    // be converted into an error response.
                    override fun onError(error: Throwable) {
                        super.onError(error)
                        val errorResponse = ErrorUtils.toErrorResponse(error)
                        if (errorResponse != null) {
                            setError(errorResponse)
                        }
                    }
                })
        )
    }

    /**
     * Subscription uses the io scheduler and observation the ui scheduler, so rooms is rewritten
     * on the main thread.
     */
    fun loadHomeRooms() {
        compositeDisposable.add(
            addTuyaDeviceRepository.getCurrentHome()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {  homeResponse ->
                        val dbRooms = homeResponse.rooms as ArrayList<RoomResponse>
                        // The last room whose id is -1 or null is taken as the default room. Its
                        // id is normalised to -1 and it is moved to the front. For example, [A(5),
                        // B(null), C(7)] becomes [B(-1), A(5), C(7)]. With no such room, a new
                        // "Other" room with id -1 is inserted instead.
                        var defaultRoom = dbRooms.findLast {
                            it.id == -1L || it.id == null
                        }
                        if (defaultRoom != null) {
                            defaultRoom.id = -1L
                            dbRooms.removeAt(dbRooms.indexOf(defaultRoom))
                        } else {
                            defaultRoom = RoomResponse(
                                id = -1L,
                                name = "Other",
                            )
                        }
                        dbRooms.add(0, defaultRoom)
                        // The old list is replaced only once the fetch succeeds. On error the
                        // rooms from any earlier load are kept, and the failure is only logged.
                        if (rooms.isNotEmpty()) {
                            rooms.clear()
                        }
                        rooms.addAll(dbRooms)
                    },
                    {
                        val errorResponse = ErrorUtils.toErrorResponse(it)
                        if (errorResponse != null) {
                            OneHomeLogger.log("Get list room remote failed: " + errorResponse.message)
                        }
                    }
                )
        )
    }


    /**
     * Runs again each time the connectivity callback reports a result. Only a device with a
     * non-null id is sent, as an update carrying its room, name and the current time in
     * milliseconds.
     */
    fun updateDeviceRoom(
        device: DeviceResponse
    ) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                val modelCode = device.modelCode
                // The analytics event is sent before the id check, so it is recorded even when no
                // update follows.
                OHFirebaseAnalytics.sendEvent(
                    event = "add_device_room_clicked",
                    paramsId = hashMapOf(
                        "model_code" to (modelCode ?: "")
                    )
                )
                device.id?.let {
                    val deviceUpdate = UpdateDeviceResponse(
                        id = it.toLong(),
                        roomName = device.roomName,
                        roomId = device.roomId,
                        name = device.name,
                        lastUpdated = System.currentTimeMillis()
                    )
                    viewModelScope.launch {
                        val result = addTuyaDeviceRepository.updateDevices(deviceUpdate)

                        when (result.status) {
                            ResultSource.Status.SUCCESS -> {
                                // The server's response replaces the pair view model's device. The
                                // Tuya rename therefore uses the returned name and EUI, and it
                                // runs only for Tuya models with a non-null name.
                                pairViewModel?.setDeviceResponse(result.data)
                                pairViewModel?.getDeviceModelResponse()?.let {
                                    if (it.isTuyaModel() && pairViewModel?.getDeviceResponse()?.name != null) {
                                        tuyaManager.renameDevice(
                                            pairViewModel?.getDeviceResponse()?.deviceEui,
                                            pairViewModel?.getDeviceResponse()?.name.toString()
                                        ) {
                                        }
                                    }
                                }
                                // Set only after the stored device and any rename request are
                                // handled, so observers of updateDeviceState see the final device.
                                // Statuses other than success and error leave the flow unchanged.
                                loadingFlow.value = true
                            }

                            ResultSource.Status.ERROR -> {
                                // Xử lý lỗi
                                loadingFlow.value = false
                                OneHomeLogger.log("Update device failed: ${result.message}")
                            }

                            else -> {}
                        }
                    }
                }
            } else {
                // With no connectivity no request is made. Loading is cleared and a no-internet
                // error string is shown instead.
                setLoading(false)
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * When connectivity is present and the location permission flag is set, this opens Wi-Fi
     * settings if location is on and location settings otherwise. When connectivity is present and
     * the flag is clear, a permission dialog with no-op buttons is shown, or nothing happens if
     * there is no activity. Without connectivity, only the location check decides which settings
     * screen opens.
     */
    fun requestPermissionAndOpenSettings(
        isEnablePermissionLocation: Boolean,
        activity: Activity?,
        fragment: BaseFragment<*, *>
    ) {
        networkExtensions.observeInternetConnectivity { hasConnect ->
            if (hasConnect) {
                if (isEnablePermissionLocation) {
                    if (activity != null && activity.isLocationEnabled()) {
                        fragment.openActivityWithAction(
                            android.provider.Settings.ACTION_WIFI_SETTINGS
                        )
                    } else {
                        fragment.openActivityWithAction(
                            android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                    }
                } else if (activity != null) {
                    DialogView.showPermissionRequestDialog(
                        context = activity,
                        title = resourcesService.getString(R.string.require_permission),
                        message = resourcesService.getString(R.string.require_permission_location),
                        onPositive = { doNothingPositive() },
                        onNegative = { doNothingNegative() }
                    )
                }
            } else {
                if (activity != null && activity.isLocationEnabled()) {
                    fragment.openActivityWithAction(
                        android.provider.Settings.ACTION_WIFI_SETTINGS
                    )
                } else {
                    fragment.openActivityWithAction(
                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                }
            }
        }
    }

    /**
     * The dialog buttons point to these empty handlers, so choosing either option only closes the
     * dialog.
     */
    companion object {
        private fun doNothingPositive() {
            // Do nothing
        }

        private fun doNothingNegative() {
            // Do nothing
        }
    }

    /**
     * The SSID is read off the main thread and applied on the UI scheduler. It is stored both as
     * the pair view model's SSID and, together with the BSSID and gateway, in its extra params. A
     * failure is only logged.
     */
    fun loadWifiSsid() {
        compositeDisposable.add(
            wifiManagerUtils.getSsidAsync()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { ssid  -> pairViewModel?.apply {
                        setSsid(ssid)
                        getExtraParams()["wifi_ssid"] = ssid
                        getExtraParams()["wifi_mac"] = wifiManagerUtils.getBssid()
                        getExtraParams()["wifi_ip"] = wifiManagerUtils.getGateway()
                    } },
                    { throwable -> OneHomeLogger.log("Get wifi info failed: $throwable") }
                )
        )
    }

    /**
     * A status of 1 resets pairing at once. An empty data field is ignored. Otherwise the message
     * type picks one of three parsers, and an unrecognised type does nothing.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        val pairVM = pairViewModel ?: return
        val jsonObject = message ?: return
        val status = jsonObject.getInt("status")
        if (status == 1) {
            pairVM.resetPairing()
            return
        }
        val data = jsonObject.getString("data")
        if (data.isNullOrEmpty()) {
            return
        }
        val messageType = jsonObject.getString("messageType")

        if (messageType == Constant.MessageType.AddGateway.type) {
            // Gateway payloads are parsed with the repository's Gson instance, while the other two
            // types use a new default Gson inside a try, where a parse failure becomes null and
            // resets pairing.
            val item: DeviceResponse? = addSmartDeviceRepository.getGson().fromJson(
                jsonObject["data"].toString(),
                DeviceResponse::class.java
            )
            if (item != null) {
                item.name = pairDeviceModel?.name
                // The same fixed timezone entries and the current Wi-Fi info are written into
                // configs. This is skipped when configs is null.
                item.configs?.put("timezone", "420")
                item.configs?.put("timezone_id", "99")
                item.configs?.put("timezone_value", "UTC+07")
                item.configs?.put("wifi_ssid", pairViewModel?.wifiInfoFlow!!.value)

                // The device is stored before progress is marked complete, so anything reacting to
                // completion already sees the new device.
                pairVM.setDeviceResponse(item)
                pairVM.setProgressComplete()
            } else {
                pairVM.resetPairing()
            }
        } else if (messageType == Constant.MessageType.AddChildDevice.type) {
            val messageId = jsonObject.getString("messageId")
            // A child-device message is accepted only if its messageId matches the pair view
            // model's pending MAC. Messages for other devices are dropped without resetting
            // pairing.
            if (messageId != pairVM.getPendingMac()) {
                return
            }
            val jsonData = jsonObject["data"].toString()
            val item: DeviceResponse? = try {
                Gson().fromJson(jsonData.trim(), DeviceResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (item != null) {
                // Unlike the gateway case, completion is signalled before the device is stored.
                pairVM.setProgressComplete()
                pairVM.setDeviceResponse(item)
            } else {
                pairVM.resetPairing()
            }
        } else if (messageType == Constant.MessageType.AddIR.type) {
            val jsonData = jsonObject["data"].toString()
            val item: DeviceResponse? = try {
                Gson().fromJson(jsonData.trim(), DeviceResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (item != null) {
                item.configs?.put("timezone", "420")
                item.configs?.put("timezone_id", "99")
                item.configs?.put("timezone_value", "UTC+07")
                val wifiSsid = pairViewModel?.wifiInfoFlow?.value ?: ""
                item.configs?.put("wifi_ssid", wifiSsid)
                item.name = pairDeviceModel?.name
                // This cast requires the current pair view model to be an OHPairIrViewModel. The
                // device that was just stored is then applied to the IR blaster before completion
                // is signalled.
                pairVM.setDeviceResponse(item)
                (pairViewModel as OHPairIrViewModel).applyDeviceToIrBlaster(pairVM.getDeviceResponse())
                OneHomeLogger.logTagged("IrMqttMessageReceived: ", "${item.iotDeviceName} - ${item.roomName}")
                pairVM.setProgressComplete()
            } else {
                pairVM.resetPairing()
            }
        }
    }

    /**
     * Removes only the SSID observer from the current pair view model, matching the observeForever
     * registration in onDeviceModelSelected, and releases the Tuya manager.
     */
    override fun onCleared() {
        super.onCleared()
        tuyaManager.release()
        pairViewModel?.getSsidLiveData()?.removeObserver(ssidObserver)
    }
}
