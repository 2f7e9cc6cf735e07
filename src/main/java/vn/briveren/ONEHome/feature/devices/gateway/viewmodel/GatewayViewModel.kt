/*
 * Backs a gateway detail screen. It loads the gateway and its child devices ten per page, renames
 * and deletes devices, sends buzzer, volume and siren commands, and runs gateway backup and
 * restore. Each command that is confirmed over MQTT saves a request id made of the user id and the
 * current time, then starts a timeout; mqttMessageReceived matches the incoming messageId against
 * that saved id before publishing the outcome. Results reach the UI through LiveData fields, and
 * other screens are told through EventBus posts. Network work runs either as RxJava chains kept in
 * compositeDisposable or as coroutines in viewModelScope, and most entry points first check
 * connectivity.
 */
package vn.briveren.ONEHome.feature.devices.gateway.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.model.eventbus.RefreshHomeEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.model.eventbus.RestoreBackupTimeoutEvent
import vn.briveren.ONEHome.data.model.eventbus.UpdateDeviceEvent
import vn.briveren.ONEHome.data.network.model.response.BackupRestoreResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.SmartDeviceStateResponse
import vn.briveren.ONEHome.feature.devices.gateway.repository.GatewayRepository
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.sendDeviceFirmwareState
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * The repository supplies every remote call, and networkExtensions gates most commands on
 * connectivity; schedulerProvider, dataManager and the loading/error setters come from
 * BaseViewModel.
 */
@HiltViewModel
class GatewayViewModel @Inject constructor(
    private val gatewayRepository: GatewayRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * This is the zero-based page passed to getChildDevices. loadMoreDevices increments it, and
     * reloadDevices resets it to 0.
     */
    var page = 0
        private set
    var refreshing: Boolean = false
    var hasMoreItems: Boolean = false
    /**
     * collectDeviceIds sets this when it sees any single or group light. Only a DeleteGroup or
     * DeleteChildDevice MQTT message clears it, so it stays true across later calls until such a
     * message arrives.
     */
    private var hasLightDevice: Boolean = false
    /**
     * Holds the size of the most recently loaded page only, not a running total.
     */
    var deviceCount: Int = 0
        private set

    /**
     * This is lateinit, so reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listDevicesSelected: List<DeviceResponse>
    /**
     * Holds the gateway currently shown. Several methods change fields of this object in place,
     * which does not by itself notify observers.
     */
    val deviceLiveData: MutableLiveData<DeviceResponse> by lazy { MutableLiveData() }
    val devicesList: MutableLiveData<List<DeviceResponse>> by lazy { MutableLiveData() }
    val isDeleteSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val renameSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val gatewayBuzzerState: MutableLiveData<SmartDeviceStateResponse> by lazy { MutableLiveData() }
    val sirenState: MutableLiveData<SmartDeviceStateResponse> by lazy { MutableLiveData() }
    val volumeState: MutableLiveData<SmartDeviceStateResponse> by lazy { MutableLiveData() }
    val notificationEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val buzzerStateUpdated: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val volumeLevel: MutableLiveData<Int> by lazy { MutableLiveData() }
    val sirenControlResult: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val childDeleted: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * These three ids hold the last request sent for buzzer, volume and siren. An MQTT reply
     * counts only when its messageId equals the matching id.
     */
    private var buzzerRequestId: String? = null
    private var volumeRequestId: String? = null
    private var sirenRequestId: String? = null
    /**
     * Starts at NoState so observers get a defined value before any backup or restore runs.
     */
    private val _backupRestoreState: MutableLiveData<Constant.BackupAndRestoreState> by lazy {
        MutableLiveData(Constant.BackupAndRestoreState.NoState)
    }
    val backupRestoreState: LiveData<Constant.BackupAndRestoreState>
        get() = _backupRestoreState
    val backupList: MutableLiveData<List<BackupRestoreResponse>> by lazy { MutableLiveData() }
    val successEvent: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData() }
    /**
     * backupGateway replaces this id, and BackupGateway MQTT messages are accepted only when their
     * messageId matches it.
     */
    private var backupSessionId = ""
    /**
     * Holds the backup chosen for restore; its id is sent as previousDeviceEui by restoreGateway.
     */
    var backupResponse = BackupRestoreResponse()

    /**
     * Flattens devices into ids for deletion: a group light contributes its children's ids instead
     * of its own, and any light marks hasLightDevice. Example: [CCTLight id 5, GroupCCTLight with
     * children 7 and 8] gives [5, 7, 8] with the flag set.
     */
    fun collectDeviceIds(listDevice: List<DeviceResponse>): List<Long?> {
        val deviceIds = mutableListOf<Long?>()
        for (device in listDevice) {
            // Single lights set the flag but still add their own id in the else branch below.
            if (device.modelCode == Constant.DeviceModel.CCTLight.value) {
                hasLightDevice = true
            } else if (device.modelCode == Constant.DeviceModel.RGBCCTLight.value) {
                hasLightDevice = true
            }
            if (device.modelCode == Constant.DeviceModel.GroupCCTLight.value
                || device.modelCode == Constant.DeviceModel.GroupRGBCCTLight.value
            ) {
                hasLightDevice = true
                // A group light whose children list is null throws NullPointerException here.
                for (child in device.children!!) {
                    deviceIds.add(child.id)
                }
            } else {
                deviceIds.add(device.id)
            }
        }
        // Returns a read-only copy, so callers cannot alter the builder list.
        return deviceIds.toList()
    }

    /**
     * Sends the notification setting; on success the value is also written into the local device
     * configs so the screen agrees without a reload.
     */
    fun setNotificationState(iotDeviceName: String?, stateNotification: Int?) {
        networkExtensions.observeInternetConnectivity {
            if (it) {
                setLoading(true)
                compositeDisposable.add(
                    gatewayRepository.getNotificationState(
                        iotDeviceName, stateNotification
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribe({
                            setLoading(false)
                            // A null stateNotification is stored as the text "null", because
                            // toString on a null Int gives that.
                            deviceLiveData.value?.configs?.put(
                                "app_notification",
                                stateNotification.toString()
                            )
                            notificationEnabled.value = true
                        }, {
                            setLoading(false)
                            setErrorStringId(R.string.error_undefined)
                            notificationEnabled.value = false
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Volume change has two phases: the HTTP reply only confirms the request was accepted, and the
     * real result comes as a ConfigBuzzerVolumeGateway MQTT message carrying volumeRequestId.
     */
    fun changeVolume(iotDeviceName: String?, value: Int?) {
        networkExtensions.observeInternetConnectivity {
            if (it) {
                setLoading(true)
                // Example id: user 42 at 1700000000000 ms gives "42_1700000000000", so a newer
                // request replaces the id and an older reply no longer matches.
                volumeRequestId =
                    String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                compositeDisposable.add(
                    gatewayRepository.changeVolumeSiren(iotDeviceName, value, volumeRequestId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribe({ data: SmartDeviceStateResponse ->
                            volumeState.value = data
                            // Loading is left on after the HTTP success while the 15-second window
                            // waits for the MQTT confirmation.
                            startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined)
                        }, {
                            setLoading(false)
                            setErrorStringId(R.string.error_undefined)
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Null ids are dropped before the call. When lights were involved, the success branch stays
     * silent and completion is instead signalled by the delete MQTT message through childDeleted.
     */
    fun deleteDevices(listDevices: List<DeviceResponse>) {
        val deviceIds = collectDeviceIds(listDevices).filterNotNull().toCollection(ArrayList())
        compositeDisposable.add(
            gatewayRepository.deleteDevices(deviceIds)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!hasLightDevice) {
                        EventBus.getDefault().post(RefreshHomeEvent())
                        isDeleteSuccess.value = true
                    }
                }, { throwable: Throwable? ->
                    isDeleteSuccess.value = false
                    // The non-null assertion throws if RxJava ever hands a null error here.
                    val message = ErrorUtils.toErrorResponse(throwable!!)
                    message?.let { setError(it) }
                })
        )
    }

    /**
     * Deletes one device. SingleObserverWrapper toggles loading and reports errors through the
     * passed setters; this override only adds the result flags, the refresh event and analytics.
     */
    fun callApiDeleteDevice(idDevice: Long) {
        compositeDisposable.add(
            gatewayRepository.deleteDevice(idDevice)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object : SingleObserverWrapper<Unit>(
                    this::setLoading, this::setError
                ) {
                    override fun onSuccessData(data: Unit) {
                        isDeleteSuccess.value = true
                        EventBus.getDefault().post(RefreshListDeviceEvent())
                        trackDeviceEvent("device_setting_delete_success", deviceLiveData.value)
                    }

                    // The flag is set first, then the wrapper's error handling runs.
                    override fun onError(error: Throwable) {
                        isDeleteSuccess.value = false
                        super.onError(error)
                    }
                })
        )
    }

    /**
     * The increment happens before loading, so the first call after a reload asks for page 1.
     */
    fun loadMoreDevices(gatewayId: Long?) {
        page++
        loadDevices(gatewayId)
    }

    /**
     * Every emission from observeDevice replaces the current gateway, so later in-place edits
     * apply to the newest object.
     */
    fun callApiGetGatewayDetails(id: Long?) {
        compositeDisposable.add(
            gatewayRepository.observeDevice(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<DeviceResponse>(
                    this::setLoading, this::setError
                ) {
                    override fun onSuccessData(data: DeviceResponse) {
                        deviceLiveData.value = data
                    }
                })
        )
    }

    /**
     * Requests the current page with a page size of 10; the list replaces devicesList rather than
     * being appended here.
     */
    fun loadDevices(gatewayId: Long?) {
        compositeDisposable.add(
            gatewayRepository.getChildDevices(gatewayId, page, 10)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ devices: List<DeviceResponse>? ->
                    deviceCount = devices!!.size
                    devicesList.value = devices
                }, { throwable: Throwable? ->
                    val message = ErrorUtils.toErrorResponse(
                        throwable!!
                    )
                    message?.let { setError(it) }
                })
        )
    }

    /**
     * Hands the current gateway to the UI bundle manager; nothing is sent when no gateway is
     * loaded.
     */
    fun openDeviceUi() {
        networkExtensions.observeInternetConnectivity {
            if (it) {
                deviceLiveData.value?.let { device ->
                    OHAppUIBundleManager.getInstance()
                        .sendDeviceFirmwareState(device)
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }

    }

    /**
     * Sends the given device, not deviceLiveData, to the UI bundle manager when online.
     */
    fun openDeviceSettings(device: DeviceResponse) {
        networkExtensions.observeInternetConnectivity {
            if (it) {
                OHAppUIBundleManager.getInstance()
                    .sendDeviceToFlutter(device)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }

    }


    /**
     * Same two-phase flow as changeVolume, with the ControlBuzzerGateway MQTT message matched
     * against sirenRequestId.
     */
    fun requestSirenCommand(iotDeviceName: String?, state: String?) {
        networkExtensions.observeInternetConnectivity {
            if (it) {
                setLoading(true)
                sirenRequestId =
                    String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                compositeDisposable.add(
                    gatewayRepository.onOffSiren(iotDeviceName, state, sirenRequestId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribe({ data: SmartDeviceStateResponse ->
                            sirenState.value = data
                            startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined)
                        }, {
                            setLoading(false)
                            setErrorStringId(R.string.error_undefined)
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Resetting to 0 makes loadDevices fetch the first page again.
     */
    fun reloadDevices(gatewayId: Long?) {
        page = 0
        loadDevices(gatewayId)
    }

    /**
     * Asks the server to restore the chosen backup onto the current gateway. Success here means
     * only that the request was accepted; a 10-minute timeout posts RestoreBackupTimeoutEvent with
     * the gateway's iotDeviceName if nothing else cancels it first.
     */
    fun restoreGateway() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                val restoreId = dataManager.getUserId().toString() + "_" + System.currentTimeMillis()
                // deviceEui is the current gateway id, and previousDeviceEui is the id of the
                // backup being restored.
                val body = BackupRestoreResponse(
                    deviceEui = deviceLiveData.value?.id,
                    previousDeviceEui = backupResponse.id
                )
                // runCatching wraps the suspend call, so a thrown exception goes to onFailure
                // instead of crashing the coroutine.
                gatewayRepository.restoreGateway(restoreId, body)
            }
            result.onSuccess {
                // The popup flag is cleared on both success and failure.
                dataManager.setShowPopup(false)
                dataManager.setIotDeviceName(deviceLiveData.value?.iotDeviceName)
                startTimeoutMqtt(TimeUnit.MINUTES.toMillis(10)) {
                    EventBus.getDefault()
                        .post(RestoreBackupTimeoutEvent(false, null, deviceLiveData.value?.iotDeviceName))
                }

                // The state changes right after the request succeeds, without waiting for the
                // timeout.
                setBackupState(Constant.BackupAndRestoreState.BackupOrRestoreSuccess(false))
                OneHomeLogger.log("Restore gateway success")
            }
            result.onFailure {
                dataManager.setShowPopup(false)
                val message = ErrorUtils.toErrorResponse(it)
                message?.let { errorResponse ->
                    setError(errorResponse)
                }
                OneHomeLogger.log("Restore gateway failed: ${it.message}")
            }
        }
    }

    /**
     * A null argument, or no loaded gateway, leaves things unchanged. The write is in place, so
     * observers are not notified.
     */
    fun setAutoUpdateFw(autoUpdate: Int?) {
        autoUpdate?.let {
            deviceLiveData.value?.autoUpdateFw = autoUpdate
        }
    }

    /**
     * This is the only writer of the private backup state, and it must run on the main thread
     * because it uses setValue.
     */
    fun setBackupState(state: Constant.BackupAndRestoreState) {
        _backupRestoreState.value = state
    }

    /**
     * Updates the loaded gateway in place; observers are not notified.
     */
    fun setFirmwareVersion(version: String) {
        deviceLiveData.value?.firmwareVersion = version
    }

    fun setDevice(device: DeviceResponse?) {
        deviceLiveData.value = device
    }

    /**
     * Any status other than SUCCESS counts as failure; the outcome is delivered once through
     * successEvent.
     */
    fun deleteBackupFiles(listIds: List<Long>) {
        networkExtensions.observeInternetConnectivity {
            if (it) {
                viewModelScope.launch {
                    setLoading(true)
                    val result = gatewayRepository.deleteBackupFiles(listIds)
                    if (result.status == ResultSource.Status.SUCCESS) {
                        setLoading(false)
                        postBackupResult(true)
                    } else {
                        setLoading(false)
                        postBackupResult(false)
                    }
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }


    }

    /**
     * Wraps the outcome in Event so an observer can consume it once.
     */
    private fun postBackupResult(isSuccess: Boolean) {
        successEvent.value =
            if (isSuccess) Event(true) else Event(false)
    }

    /**
     * The result of prepareBackup is only logged; the screen sees just UpdateBackup(true) or
     * UpdateBackup(false).
     */
    fun updateBackup(backupRestoreResponse: BackupRestoreResponse) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                gatewayRepository.prepareBackup(backupRestoreResponse)
            }
            result.onSuccess { data ->
                OneHomeLogger.log("Update backup gateway success: $data")
                setBackupState(Constant.BackupAndRestoreState.UpdateBackup(true))
            }
            result.onFailure {
                setBackupState(Constant.BackupAndRestoreState.UpdateBackup(false))
                OneHomeLogger.log("Update backup gateway failed: ${it.message}")
            }
        }
    }

    /**
     * Dispatches MQTT messages on messageType. Confirmation types act only when messageId equals
     * the saved request or session id, which drops replies to superseded requests. Delete messages
     * are handled without an id check. getString and getInt throw JSONException when a key is
     * missing.
     */
    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        message?.let {
            val messageId = message.getString("messageId") ?: ""
            val messageType = message.getString("messageType")
            when {
                messageType == Constant.MessageType.ConfigBuzzerStateGateway.type -> {
                    // Buzzer state is confirmed only by a ConfigBuzzerStateGateway reply whose id
                    // matches; other ids are ignored and the timeout keeps running.
                    if (messageId == buzzerRequestId) {
                        cancelTimeoutMqtt()
                        buzzerStateUpdated.value = true
                    }
                }

                messageType == Constant.MessageType.ConfigBuzzerVolumeGateway.type -> {
                    if (messageId == volumeRequestId) {
                        cancelTimeoutMqtt()
                        // The data text becomes the volume, for example "70" gives 70, and
                        // non-numeric text gives 0.
                        volumeLevel.value =
                            message.getString("data").toIntOrNull() ?: 0
                    }
                }

                messageType == Constant.MessageType.ControlBuzzerGateway.type -> {
                    if (messageId == sirenRequestId) {
                        cancelTimeoutMqtt()
                        sirenControlResult.value = true
                    }
                }
                messageType == Constant.MessageType.DeleteGroup.type
                        || messageType == Constant.MessageType.DeleteChildDevice.type -> {
                    // Clearing the flag lets the next deleteDevices call report success directly.
                    hasLightDevice = false
                    childDeleted.value = true
                }

                messageType == Constant.MessageType.BackupGateway.type -> {
                    if (messageId == backupSessionId) {
                        // Status 0 means backup success. Any other status reports failure with the
                        // message text from the payload.
                        val status = message.getInt("status")
                        val msg = message.getString("message")
                        cancelTimeoutMqtt()
                        if (status == 0)
                            setBackupState(Constant.BackupAndRestoreState.BackupOrRestoreSuccess(true))
                        else
                            setBackupState(Constant.BackupAndRestoreState.BackupOrRestoreFailed(msg))
                    }
                }
            }
        }
    }

    /**
     * An EventBus subscriber delivered on the main thread; it replaces the gateway only when the
     * ids match, so updates for other devices are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newFirmAvailableEvent(newFirmwareAvailable: NewFirmwareAvailable) {
        // When no gateway is loaded, the left side is null and matches only an event device whose
        // id is also null.
        if (deviceLiveData.value?.id == newFirmwareAvailable.device.id) {
            deviceLiveData.value = newFirmwareAvailable.device
        }
    }

    /**
     * Renames the loaded gateway. The new name is written onto the local object before the
     * request, so it remains there even if the call fails.
     */
    fun callApiUpdateDevices(newName: String) {
        networkExtensions.observeInternetConnectivity {
            if (it) {
                deviceLiveData.value?.let { device ->
                    device.name = newName
                    compositeDisposable.add(
                        gatewayRepository.updateDevice(device)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribeWith(object : SingleObserverWrapper<DeviceResponse>(
                                this::setLoading, this::setError
                            ) {
                                override fun onSuccessData(data: DeviceResponse) {
                                    // Copies the server's accepted name, then re-posts the same
                                    // object because in-place edits do not notify observers.
                                    deviceLiveData.value?.name = data.name
                                    deviceLiveData.postValue(deviceLiveData.value)
                                    renameSuccess.value = true
                                    // Tells other screens the device changed, keyed by its id.
                                    EventBus.getDefault().post(device.id?.let {
                                        UpdateDeviceEvent(
                                            it
                                        )
                                    })
                                    trackDeviceEvent("device_setting_rename_success", data)
                                }

                                // The flag is set before the wrapper's own error handling runs.
                                override fun onError(error: Throwable) {
                                    renameSuccess.value = false
                                    super.onError(error)
                                }
                            })
                    )
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }


    /**
     * Same two-phase flow as changeVolume, confirmed by a ConfigBuzzerStateGateway message
     * carrying buzzerRequestId.
     */
    fun changeBuzzerState(iotDeviceName: String?, buzzerState: Int?) {
        networkExtensions.observeInternetConnectivity {
            if (it) {
                setLoading(true)
                buzzerRequestId =
                    String.format(
                        "%d_%d",
                        dataManager.getUserId(),
                        System.currentTimeMillis()
                    )
                compositeDisposable.add(
                    gatewayRepository.changeGatewayBuzzerState(
                        iotDeviceName, buzzerState, buzzerRequestId
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribe({ data: SmartDeviceStateResponse ->
                            gatewayBuzzerState.value = data
                            startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined)
                        }, {
                            setLoading(false)
                            setErrorStringId(R.string.error_undefined)
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Searches backups for the current gateway's deviceEui in the current home; isBackup is passed
     * into the query. Nothing happens when no gateway or no deviceEui is present.
     */
    fun getListDeviceBackupRestore(isBackup: Boolean) {
        networkExtensions.observeInternetConnectivity {
            if (it) {
                viewModelScope.launch {
                    deviceLiveData.value?.let { device ->
                        device.deviceEui?.let { deviceEui ->
                            val data = Constant.Query.backupDeviceQuery(
                                deviceEui,
                                isBackup,
                                dataManager.getCurrentHomeId()
                            )
                            val result = gatewayRepository.searchBackups(data)
                            // result.data is assigned as is, so observers may receive null.
                            backupList.value = result.data
                        }
                    }
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Starts a backup of the current gateway. The session id is created before the request so the
     * later BackupGateway MQTT reply can be matched to it.
     */
    fun backupGateway(backupRestoreResponse: BackupRestoreResponse) {
        // Loading is turned on here and is not turned off on success; the MQTT reply or the
        // 30-second timeout ends the wait.
        setLoading(true)
        viewModelScope.launch {
            val result = kotlin.runCatching {
                backupSessionId = dataManager.getUserId().toString() + "_" + System.currentTimeMillis()
                // Only the name and description are taken from the argument, and the current
                // gateway id is used as deviceEui.
                gatewayRepository.backupGateway(backupSessionId,
                    BackupRestoreResponse(
                        name = backupRestoreResponse.name,
                        description = backupRestoreResponse.description,
                        deviceEui = deviceLiveData.value?.id
                    )
                )
            }
            result.onSuccess {
                // If no matching BackupGateway message cancels it first,
                // RestoreBackupTimeoutEvent(true, null) is posted after 30 seconds.
                startTimeoutMqtt(TimeUnit.SECONDS.toMillis(30)) {
                    EventBus.getDefault()
                        .post(RestoreBackupTimeoutEvent(true, null))
                }
                OneHomeLogger.log("Backup gateway success")
            }
            result.onFailure {
                setLoading(false)
                val message = ErrorUtils.toErrorResponse(it)
                message?.let { errorResponse ->
                    setError(errorResponse)
                }
                OneHomeLogger.log("Backup gateway failed: ${it.message}")
            }
        }
    }

    /**
     * A null device or id is logged as the text "null", and a null modelCode becomes an empty
     * string.
     */
    private fun trackDeviceEvent(event: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(device?.id.toString(), device?.modelCode.orEmpty())
        )
    }
}
