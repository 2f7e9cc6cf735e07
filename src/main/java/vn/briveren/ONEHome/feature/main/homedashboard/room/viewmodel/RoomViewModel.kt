/*
 * Backs the room screens of the home dashboard. It loads rooms and their devices from a local
 * store and from the server, groups devices by room, and creates, edits, deletes and reorders
 * rooms. It also relays on/off and camera sleep commands and applies live status to devices. Paged
 * device fetches flow through loadNextPageDevices, then loadDevicesByRoom, then loadRoomDevices,
 * while per-room lists come from repository flows started by getListDeviceInRoomDataBase. Incoming
 * MQTT messages, the camera-state stream and device-listener events are matched against the lists
 * held here, and changed devices are pushed to the view, mostly through selectedDeviceState. The
 * mutable lists allDevices, checkedDevices, selectedDevices and uidList carry state from one call
 * to the next, so selections must be collected before updateRoom builds its request.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.DevicesInRoomModel
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.model.mqtt.request.IoTRequest
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.IdDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.request.RoomUpdateRequest
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.ChildInfoResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.rx.iot.IoTService

/**
 * Hilt builds this view model. The repositories serve both the server and local queries,
 * iotService and tuyaManager send device commands, and networkExtensions gates every server call
 * on connectivity.
 */
@HiltViewModel
class RoomViewModel @Inject constructor(
    private val irControlMapper: AvailableIRControlMapper,
    private val homeDevicesRepository: HomeDevicesRepository,
    private val roomRepository: RoomRepository,
    private val iotService: IoTService,
    private val networkExtensions: NetworkExtensions,
    private val tuyaManager: TuyaManager
) : BaseViewModel() {
    var roomList: List<RoomResponse> = ArrayList()

    /**
     * Holds the current room's device list. It is the lookup source for MQTT updates, IR control
     * and room-scoped trait patching. Within this class it is only read, so its data must be
     * supplied from outside (hence internal).
     */
    internal val deviceListState =
        MutableLiveData<ResultSource<List<DeviceResponse>>>(ResultSource.defaultResult())
    val deviceListObservable: LiveData<ResultSource<List<DeviceResponse>>> = deviceListState

    /**
     * Each lazy LiveData is created on first access, so an observer and a writer always share one
     * instance.
     */
    private val uploadAvatarLiveData: MutableLiveData<UploadAvatarResponse> by lazy {
        MutableLiveData()
    }
    private val controlState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val busyState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val successState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val roomDevicesState: MutableLiveData<List<DevicesInRoomModel>> by lazy {
        MutableLiveData()
    }
    private val selectedDeviceState: MutableLiveData<DeviceResponse> by lazy {
        MutableLiveData()
    }
    private val deviceListLiveData: MutableLiveData<List<DeviceResponse>> by lazy {
        MutableLiveData()
    }
    private val irControlLiveData: MutableLiveData<Pair<Boolean, AvailableRemoteResponse>?> by lazy {
        MutableLiveData()
    }
    private val cameraStateLiveData: MutableLiveData<Constant.CameraState> by lazy {
        MutableLiveData()
    }

    /**
     * Devices that updateRoom moves out to no room when nothing is selected; null is treated as
     * empty.
     */
    var pendingDevices: MutableList<DeviceResponse>? = ArrayList()
        private set
    /**
     * Accumulates every device fetched by loadNextPageDevices. Page 0 clears it first.
     * loadDevicesByRoom patches these same objects in place.
     */
    var allDevices: MutableList<DeviceResponse> = ArrayList()
        private set
    /**
     * Filled by collectSelectedDevices and turned into the device list of a room update. Nothing
     * here clears it, so repeated collection appends duplicates.
     */
    var selectedDevices: MutableList<DeviceResponse> = ArrayList()
    /**
     * Devices the user has ticked. loadRoomDevices re-marks any device whose id is in this list as
     * selected when groups are rebuilt.
     */
    var checkedDevices: MutableList<DeviceResponse> = ArrayList()
    /**
     * Running count of devices fetched across pages. For example, pages of 20, 20 and 5 give 45.
     */
    var loadedCount = 0
        private set
    /**
     * The room being shown. Non-null values let group-change messages and refreshItemList resync
     * this room.
     */
    var roomId: Long? = -1L
    var roomName: String? = null
    var avatar: String? = null
    var homeId: Long? = null
    /**
     * Uids from the most recent page only. They narrow the local child-info query in
     * loadDevicesByRoom.
     */
    private val uidList: ArrayList<String> = arrayListOf()

    val tuyaDeviceIdState: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val roomListResult = MutableLiveData<ResultSource<List<RoomResponse>>>()
    private val deviceListResult = MutableLiveData<ResultSource<List<DeviceResponse>>>()
    private val roomListState = MutableLiveData<ResultSource<List<RoomResponse>>>()

    // Sleep mode requested for the camera: 1 = on, 0 = off, -1 = none pending
    private var pendingCameraCommand: Int = -1
    /**
     * The camera whose sleep command is in flight. onCameraStateChanged writes the resulting
     * sleep_mode into its configs.
     */
    private var selectedDevice: DeviceResponse? = null
    /**
     * Kept so a new room subscription can cancel the old one.
     */
    private var devicesInRoomJob: Job? = null
    /**
     * Only tab 0 reacts to refreshItemList.
     */
    var selectedTab = 0

    /**
     * Maps a "uid,trait,child" key to the last value written, so a repeated telemetry value is
     * dropped instead of re-emitted.
     */
    private val traitValueCache = HashMap<String, String>()

    /**
     * Five-second window for a camera sleep command; ticks are ignored. If no matching state
     * arrives in time, onFinish drops the pending command and clears the room cache so nothing
     * stays waiting.
     */
    private val cameraStateTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            pendingCameraCommand = -1
            roomRepository.clearRoomCache()
        }
    }

    /**
     * The getters hand out the same mutable instances, so a view holding one can also post to it.
     */
    val uploadAvatar: MutableLiveData<UploadAvatarResponse>
        get() = uploadAvatarLiveData

    val controlLiveData: MutableLiveData<Boolean>
        get() = controlState

    val busyLiveData: MutableLiveData<Boolean>
        get() = busyState

    val successLiveData: MutableLiveData<Boolean>
        get() = successState

    val roomDevicesLiveData: MutableLiveData<List<DevicesInRoomModel>>
        get() = roomDevicesState

    val loadingLive: MutableLiveData<Boolean>
        get() = successState

    val selectedDeviceLiveData: MutableLiveData<DeviceResponse>
        get() = selectedDeviceState

    val deviceListLive: LiveData<List<DeviceResponse>>
        get() = deviceListLiveData

    val irControlLive: LiveData<Pair<Boolean, AvailableRemoteResponse>?>
        get() = irControlLiveData

    val tuyaDeviceIdLive: LiveData<String>
        get() = tuyaDeviceIdState

    val roomListResultLive: LiveData<ResultSource<List<RoomResponse>>>
        get() = roomListResult

    val deviceListResultLive: LiveData<ResultSource<List<DeviceResponse>>>
        get() = deviceListResult

    val roomListStateLive: LiveData<ResultSource<List<RoomResponse>>>
        get() = roomListState

    /**
     * The camera-state stream is subscribed once the view is bound, and it lives until
     * compositeDisposable is cleared.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        observeCameraState()
    }

    /**
     * Only the exact string "On" requests sleep (1); any other text requests 0. The pending
     * command is recorded even when offline, but the timer and the local save run only with
     * internet.
     */
    fun controlCameraSleep(device: DeviceResponse, dataSend: String) {
        pendingCameraCommand = if (StringUtils.equals("On", dataSend)) 1 else 0
        selectedDevice = device
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                // Cancelling before starting restarts the full five seconds when commands arrive
                // in quick succession.
                cameraStateTimer.cancel()
                cameraStateTimer.start()
                roomRepository.clearRoomCache()
                roomRepository.saveDeviceLocal(device)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Each state from the repository is delivered on the UI thread. Errors are only logged, and
     * they end the subscription.
     */
    private fun observeCameraState() {
        compositeDisposable.add(roomRepository.cameraState()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { status ->
                    onCameraStateChanged(status)
                }, { error ->
                    onCameraStateError(error)
                }))
    }

    private fun onCameraStateChanged(status: Constant.CameraState?) {
        cameraStateLiveData.value = status
        // A pending command takes priority. Only without one does a state change write sleep_mode
        // into the selected camera, and then only if that camera has configs.
        when {
            pendingCameraCommand != -1 -> {
                // With a command pending, only the opposite state triggers it: Online with 0, or
                // Sleep with 1. setNeedRefresh gets true for 1 and false for 0, and the
                // pending value is then cleared.
                if (Constant.CameraState.CameraOnline == status && pendingCameraCommand == 0 || Constant.CameraState.CameraSleep == status && pendingCameraCommand == 1) {
                    Timber.d("requestCameraValue: $pendingCameraCommand")

                    roomRepository.setNeedRefresh(pendingCameraCommand != 0)

                    pendingCameraCommand = -1
                }
            }

            // CameraOnline stores sleep_mode "1" and CameraSleep stores "0". The updated camera is
            // published, sent to the server and saved locally, and the timer is cancelled even for
            // other states.
            selectedDevice?.configs != null -> {
                if (Constant.CameraState.CameraOnline == status) {
                    selectedDevice?.configs?.set("sleep_mode", "1")
                    selectedDeviceState.value = selectedDevice
                    updateDeviceRemote(selectedDevice)
                    saveDeviceConfigLocal(selectedDevice)
                } else if (Constant.CameraState.CameraSleep == status) {
                    selectedDevice?.configs?.set("sleep_mode", "0")
                    selectedDeviceState.value = selectedDevice
                    updateDeviceRemote(selectedDevice)
                    saveDeviceConfigLocal(selectedDevice)
                }
                cameraStateTimer.cancel()
                roomRepository.clearRoomCache()
            }
        }
    }

    private fun onCameraStateError(error: Throwable) {
        Timber.d("Error -> $error")
    }

    /**
     * Each emission of the local room flow replaces roomListResult for as long as viewModelScope
     * lives.
     */
    fun getListRoomLocal() {
        viewModelScope.launch {
            roomRepository.getListRoomsLocalByHomeId()
                .onEach { result ->
                    roomListResult.value = result
                }
                .collect()
        }
    }

    /**
     * Cancelling first keeps only one room's flow feeding deviceListResult. distinctUntilChanged
     * skips a result equal to the previous one.
     */
    fun getListDeviceInRoomDataBase(roomId: Long) {
        devicesInRoomJob?.cancel()
        devicesInRoomJob = viewModelScope.launch {
            roomRepository.getDevicesInRoom(roomId)
                .distinctUntilChanged()
                .onEach { result ->
                    deviceListResult.value = result
                    result?.let { loadDeviceListFromDatabase(it) }
                }
                .collect()
        }
    }

    /**
     * Only triggers the server sync; the rooms reach the view through the local flow from
     * getListRoomLocal.
     */
    fun syncListRooms() {
        viewModelScope.launch {
            roomRepository.syncListRoomsByCurrentHome()
        }
    }

    /**
     * The sync is launched but not awaited, and the database subscription starts straight away, so
     * the first emission may come from data written before the sync.
     */
    fun syncListDevicesInRoom(roomId: Long) {
        viewModelScope.launch {
            roomRepository.syncListDevicesInRoom(roomId)
        }
        getListDeviceInRoomDataBase(roomId)
    }

    /**
     * Events whose bundle has iotDeviceId are ignored. Otherwise the device in deviceListLiveData
     * whose id matches key_device_id is renamed to key_device_name. The list is re-notified even
     * when no device matched.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onRefreshListDeviceEvent(refreshListDeviceEvent: RefreshListDeviceEvent) {
        if (refreshListDeviceEvent.dataBundle?.containsKey("iotDeviceId") == true) {
            return
        } else {
            val deviceUpdate =
                deviceListLiveData.value?.firstOrNull { it.id == refreshListDeviceEvent.dataBundle?.getLong("key_device_id") }
            deviceUpdate?.name = refreshListDeviceEvent.dataBundle?.getString("key_device_name")
        }

        deviceListLiveData.notifyLiveDataChanged()
    }

    /**
     * Writes only when the value differs. An unknown uid reads as the Unlock value, so setting
     * Unlock for it does nothing, and any other value finds no device to change.
     */
    fun setServiceActiveStatus(uid: String, serviceActiveStatus: Int) {
        if (getServiceActiveStatus(uid) != serviceActiveStatus) {
            updateServiceStatus(uid, serviceActiveStatus)
        }
    }

    private fun getServiceActiveStatus(uid: String): Int {
        return allDevices.firstOrNull { it.uid == uid }?.serviceActiveStatus
            ?: Constant.DeviceServiceActiveStatus.Unlock.value
    }

    private fun updateServiceStatus(uid: String, serviceActiveStatus: Int) {
        allDevices.firstOrNull { it.uid == uid }?.let { device ->
            device.serviceActiveStatus = serviceActiveStatus
            selectedDeviceState.value = device
        }
    }

    /**
     * With internet, asks the server for remotes filtered by "deviceId==id" in ascending order.
     * Offline, the same data is rebuilt from local tables. The Boolean in irControlLiveData tells
     * the view which path produced it: true for server, false for local.
     */
    override fun getDetailID(id: Long, page: Int?, size: Int?, device: DeviceResponse?) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                compositeDisposable.add(
                    homeDevicesRepository.getListAvailableRemotes(
                        "deviceId==$id", page, size, "asc"
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            { response ->
                                onIrDeviceListLoaded(response)
                            }, { error ->
                                onIrDeviceError(error)
                            }))
            } else {
                fetchIrControl(id)
            }
        }

    }

    /**
     * Only the first remote in the response is published.
     */
    private fun onIrDeviceListLoaded(response: List<AvailableRemoteResponse>?) {
        response?.let { remotes ->
            irControlLiveData.value = Pair(true, remotes[0])
        }
    }

    /**
     * Publishing null tells the observer the lookup failed.
     */
    private fun onIrDeviceError(error: Throwable) {
        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
        irControlLiveData.value = null
    }

    /**
     * Each emission of the device flow replaces selectedDeviceState, so the view follows every
     * change to this device.
     */
    fun onIrFlowLive(irID: Long) {
        compositeDisposable.add(homeDevicesRepository.getDeviceFlowableById(irID)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response ->
                    onIrFlowSuccess(response)
                }, { error ->
                    onIrFlowError(error)
                }))
    }

    private fun onIrFlowSuccess(response: DeviceResponse?) {
        selectedDeviceState.value = response
    }

    private fun onIrFlowError(error: Throwable) {
        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
    }

    /**
     * The command goes first over MQTT with numberValue as the child index and traitOnOff as the
     * trait. When that result reports failure, the same command is retried through the server with
     * controlChildDevice. A thrown error is only logged, with no retry.
     */
    fun controlDevice(device: DeviceResponse, numberValue: Int, dataSend: String) {
        val iotRequest = IoTRequest(
            deviceEUI = device.deviceEui,
            deviceID = device.iotDeviceId,
            numberValue.toString(),
            "traitOnOff",
            "traitOnOff",
            dataSend
        )
        compositeDisposable.add(iotService.controlDeviceViaMqtt(device, iotRequest).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io()).subscribe({ result ->
                val (controlDevice, isSuccess) = result
                if (!isSuccess) {
                    controlChildDevice(device, numberValue, dataSend)
                }
                Timber.d("Control LAN ${controlDevice.name} success: $isSuccess")
            }, { error ->
                Timber.d("Control LAN -> Failed")

            }))
    }

    /**
     * Sends the command through the device's gateway. unicast comes from the device configs and
     * the group id from iotGroupId. Nothing is sent when iotGatewayName is null.
     */
    private fun controlChildDevice(device: DeviceResponse, numberValue: Int, dataSend: String) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                val controlChildDeviceRequest = ControlChildDeviceRequest(
                    device.deviceEui,
                    device.iotDeviceId,
                    numberValue.toString(),
                    value = dataSend,
                    unicast = device.configs?.get("unicast"),
                    groupID = device.iotGroupId,
                    typeCode = device.typeCode.takeIf {
                        // typeCode is sent only for the four CCT and RGBCCT light models. For
                        // example, a plain switch gets null here.
                        val modelCode = device.modelCode
                        modelCode == Constant.DeviceModel.CCTLight.value
                                || modelCode == Constant.DeviceModel.RGBCCTLight.value
                                || modelCode == Constant.DeviceModel.GroupCCTLight.value
                                || modelCode == Constant.DeviceModel.GroupRGBCCTLight.value
                    })
                val gatewayId = device.iotGatewayName
                val userId = dataManager.getUserId().toString()
                // The current epoch milliseconds, as a string, go with the request.
                val yearTime = System.currentTimeMillis().toString()
                gatewayId?.let {
                    compositeDisposable.add(
                        roomRepository.controlChildDevice(controlChildDeviceRequest, gatewayId, userId, yearTime)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.io())
                            .subscribe({
                                Timber.d("control Device: $gatewayId success")
                            }, { error ->
                                Timber.d("control Device: ${error.message}")
                                val errorResponse = ErrorUtils.toErrorResponse(error)
                                errorResponse?.let { setError(it) }

                            })
                    )
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }

    }

    /**
     * Rooms sort by ascending roomItemIndex, and ties put the newer roomCreated first. compareBy
     * places null first, so the "other room" group (null index) comes before indexed rooms.
     */
    fun List<DevicesInRoomModel>.sortedByListRoom(): List<DevicesInRoomModel> =
        sortedWith(compareBy<DevicesInRoomModel> { it.roomItemIndex }.thenByDescending { it.roomCreated })

    /**
     * Rebuilds the room groups on an io thread and publishes them sorted on the UI thread. The
     * loading flag is cleared on both success and error.
     */
    fun loadRoomDevices(listDevice: List<DeviceResponse>) {
        val listRooms = HashMap<String, DevicesInRoomModel>()
        compositeDisposable.add(Single.create<List<DevicesInRoomModel>> { singleEmitter ->
            if (checkedDevices.isNotEmpty()) {
                // Restores ticks across rebuilds: any device whose id is in checkedDevices is
                // marked selected. Others keep their current flag.
                val listID: List<Long> = extractDeviceIds(checkedDevices)
                listDevice.forEach {
                    if (listID.contains(it.id)) {
                        it.selected = true
                    }
                }
            }

            listDevice.forEach { device ->
                if (!device.modelCode.matchesModelCode(null, Constant.DeviceModel.REMOTE.value)) {
                    device.roomId?.let {
                        // A roomId of -1 and a missing roomId both end up under the "other room"
                        // label with a null index, which sorts that group first.
                        if (it == -1L) {
                            device.roomId = -1L
                            device.roomName = OneHomeApplication.getNonNullInstance().getString(R.string.other_room)
                            device.roomItemIndex = null
                        }
                    } ?: run {
                        device.roomId = -1L
                        device.roomName = OneHomeApplication.getNonNullInstance().getString(R.string.other_room)
                        device.roomItemIndex = null
                    }
                    // Groups are keyed by room name, so two rooms with the same name merge into
                    // one group, and devices with a null name are dropped.
                    device.roomName?.let {
                        if (listRooms.containsKey(it)) {
                            //Existed in roomList
                            listRooms.getOrDefault(it, null)?.listDevices?.add(device)
                        } else {
                            //first devices
                            val emptyDevicesList =
                                DevicesInRoomModel(
                                    it,
                                    device.roomItemIndex,
                                    device.roomCreated,
                                    arrayListOf(device)
                                )
                            listRooms[it] = emptyDevicesList
                        }
                    }
                }
            }
            // HashMap order is arbitrary; sortedByListRoom fixes the order before publishing.
            singleEmitter.onSuccess(listRooms.values.toList())
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe({ devicesInRoomList ->
                setLoading(false)
                roomDevicesState.value = devicesInRoomList.sortedByListRoom()
            }, { error ->
                setLoading(false)
                errorState.value = error.message
            }))
    }

    /**
     * Reads cached child trait values for the uids in uidList in the current home and writes them
     * into device children. With a roomId the patched room list goes to deviceListLiveData;
     * without one the patched allDevices are regrouped by loadRoomDevices. Only whether roomId is
     * null matters, not its value.
     */
    fun loadDevicesByRoom(roomId: Int? = null) {
        compositeDisposable.add(roomRepository.getDeviceChildrenLocal(
            dataManager.getCurrentHomeId(), uidList
        ).subscribeOn(schedulerProvider.io()).map { childInfoLocalList: List<DeviceChildInfoLocal> ->
            val childInfoList = ArrayList<ChildInfoResponse>()
            // Each local row becomes a ChildInfoResponse whose deviceEUI holds the row's deviceUid
            // and whose childIndex holds the child number as text.
            childInfoList.addAll(childInfoLocalList.map { deviceChildInfo ->
                ChildInfoResponse(
                    deviceChildInfo.traitName,
                    null,
                    deviceChildInfo.traitValue,
                    null,
                    deviceChildInfo.deviceUid,
                    deviceChildInfo.child.toString()
                )
            })
            childInfoList
        }.flatMap { childInfoList: ArrayList<ChildInfoResponse> ->
            Single.create<ArrayList<DeviceResponse>> { singleEmitter ->
                val listDevice = arrayListOf<DeviceResponse>()
                if (roomId != null) {
                    deviceListState.value?.data?.let { listDevice.addAll(it) }
                } else {
                    // The list holds the same objects as allDevices, so patches below change
                    // allDevices too.
                    listDevice.addAll(allDevices)
                }
                // Every cached value is checked against every device: cameras and gateways are
                // skipped, and a match needs the same uid, child number and trait name. A
                // childIndex that is not a number turns into null and can only match a child
                // without a number.
                childInfoList.forEach { childInfo ->
                    listDevice.forEach { device ->
                        if (device.modelCode != Constant.DeviceModel.CameraIndoor.value
                            && device.modelCode != Constant.DeviceModel.CameraOutdoor.value
                            && device.modelCode != Constant.DeviceModel.Gateway.value) {
                            if (device.uid == childInfo.deviceEUI) {
                                device.deviceChild?.forEach { deviceChild ->
                                    if (deviceChild.child == childInfo.childIndex?.toLong()) {
                                        deviceChild.childInfo?.firstOrNull { childInfoModel ->
                                            childInfoModel.traitName == childInfo.traitName
                                        }?.value = childInfo.value
                                    }
                                }
                            }
                        }
                    }
                }
                singleEmitter.onSuccess(listDevice)
            }
        }.observeOn(schedulerProvider.io()).subscribe({ listDevice ->
            if (roomId != null) {
                deviceListLiveData.postValue(listDevice)
            } else {
                loadRoomDevices(listDevice)
            }

        }, { error ->
            Timber.d("Get all telemetry devices by home failure " + error.message)
        }))
    }

    /**
     * Sets selected on the given objects themselves and returns a new list holding them; a null
     * input yields an empty list.
     */
    fun markAllSelected(listDevice: List<DeviceResponse>?): List<DeviceResponse> {
        val newListDevice = mutableListOf<DeviceResponse>()
        listDevice?.forEach {
            it.selected = true
            newListDevice.add(it)
        }
        return newListDevice
    }

    /**
     * Sends the file as a multipart part named "file" with its own file name, plus a form value
     * "1". The server's response is published to uploadAvatar.
     */
    fun uploadAvatar(avatarPath: String?) {
        val requestFile = File(avatarPath)
        val key = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val image = requestFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", requestFile.name, image)
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                compositeDisposable.add(roomRepository.uploadAvatar(
                    part, key
                ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(
                    { res ->
                        uploadAvatarLiveData.value = res
                    },
                    { error ->
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                    }
                ))
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * On success successState becomes true; errors that ErrorUtils can map go to setError.
     */
    fun callApiAddNewRoom(
        roomName: String, homeId: Long, avatar: String?, devices: List<IdDeviceRequest>
    ) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                compositeDisposable.add(roomRepository.createRoom(roomName, homeId, avatar, devices)
                    .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                    .toObservable().subscribe({
                        successState.value = true
                    }, { error ->
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                    })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }

        }

    }

    /**
     * When nothing is selected but pending devices exist, they are first moved to no room in a
     * separate request that is not awaited. Both requests set successState on success. roomName
     * must be set beforehand, because the !! throws otherwise.
     */
    fun updateRoom() {
        if (selectedDevices.isEmpty() && pendingDevices?.isNotEmpty() == true) {
            moveSelectedDevices(pendingDevices, null)
        }
        val requestRoomUpdate = RoomUpdateRequest(
            roomId,
            roomName!!,
            dataManager.getCurrentHomeId(),
            avatar,
            buildIdDeviceRequests(selectedDevices)
        )
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                compositeDisposable.add(roomRepository.updateRoom(roomId, requestRoomUpdate)
                    .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                    .subscribe({
                        successState.value = true
                    }, { error ->
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                    })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }

        }

    }

    /**
     * Success is reported through busyState rather than successState.
     */
    fun deleteRoom(roomId: Long) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                compositeDisposable.add(roomRepository.deleteRoom(roomId)
                    .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                    .subscribe({
                        busyState.value = true
                    }, { error ->
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                    })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Removes every device whose uid appears among the selected ones and drops groups left empty.
     * For example, groups A[d1,d2] and B[d3] with d3 selected become A[d1,d2]. Two null uids count
     * as equal here. A null input returns an empty list.
     */
    fun filterDevicesInRooms(
        listDevices: List<DevicesInRoomModel>?, listSelected: List<DeviceResponse>
    ): List<DevicesInRoomModel> {
        val newList = listDevices?.map { devicesInRoom ->
            val devices = devicesInRoom.listDevices?.filter { deviceInRoom ->
                listSelected.none { device -> device.uid == deviceInRoom.uid }
            }?.toMutableList()
            devicesInRoom.copy(listDevices = devices)
        } ?: return emptyList()
        return newList.filter { dev -> dev.listDevices?.isNotEmpty() == true }
    }

    /**
     * The repository's result, when non-null, replaces deviceListResult directly.
     */
    fun updateSortListDevicesInRoom(itemList: List<DeviceResponse>) {
        viewModelScope.launch {
            roomRepository.updateSortListDevicesInRoom(itemList)?.let { deviceListResult.value = it }
        }
    }

    fun updateSortListRoom(itemList: List<RoomResponse>) {
        viewModelScope.launch {
            roomRepository.updateSortListRoom(itemList)?.let { roomListState.value = it }
        }
    }

    /**
     * Sends a camera sleep change straight to the server. A room of -1 is sent as null, "On"
     * becomes "1" and anything else "0". sleep_mode is written only when configs exist, and
     * isChangeSleepMode marks the update. The outcome is only logged.
     */
    fun updateCameraSleepMode(camera: DeviceResponse, state: String) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                camera.roomId?.let {
                    if (it == -1L) {
                        camera.roomId = null
                    }
                }
                val sleepState = if (state == "On") {
                    "1"
                } else {
                    "0"
                }
                camera.configs?.put("sleep_mode", sleepState)
                camera.isChangeSleepMode = true
                compositeDisposable.add(
                    roomRepository.updateDeviceInRoom(camera)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            Timber.d("Turn on/off VNPT Camera success")
                        }, {
                            Timber.d("Turn on/off VNPT Camera failed: ${it.message}")
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }

        }
    }

    /**
     * On success successState becomes true; errors that ErrorUtils can map go to setError.
     */
    fun callApiMoveDevices(devices: MoveDevicesRequest) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                compositeDisposable.add(roomRepository.moveDevice(devices)
                    .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                    .subscribe({
                        successState.value = true
                    }, { error ->
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                    })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }

    }

    /**
     * A null roomId moves the devices out of any room, and devices without an id are left out of
     * the request.
     */
    fun moveSelectedDevices(oldList: List<DeviceResponse>?, roomId: Long?) {
        callApiMoveDevices(MoveDevicesRequest(dataManager.getCurrentHomeId(), roomId, extractDeviceIds(oldList)))
    }

    /**
     * Offline, zips three local queries and emits one combined remote once each of them has
     * emitted. The device whose id text equals the remote's parentId is also selected. The false
     * in the pair marks local data.
     */
    private fun fetchIrControl(id: Long) {
        compositeDisposable.add(
            Observable.zip(
                homeDevicesRepository.getAvailableIRControl(id).toObservable(),
                homeDevicesRepository.getListKeyRoomIrControlLocalById(id).toObservable(),
                homeDevicesRepository.getHavIrControl(id).toObservable(),
                Function3<AvailableIRControlLocal, List<KeyRoomIrControlLocal>, HavIrControlLocal, AvailableRemoteResponse> { availableLocal, keysRoomLocal, havLocal ->
                    mapIrControlLocal(availableLocal, keysRoomLocal, havLocal)
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { availableRemoteResponse ->
                        val deviceLocal = deviceListState.value?.data?.firstOrNull { device ->
                            device.id.toString() == availableRemoteResponse.parentId
                        }
                        irControlLiveData.value = Pair(false, availableRemoteResponse)
                        if (deviceLocal != null) {
                            selectedDeviceState.value = deviceLocal
                        }
                        Timber.d("Get Device Ir Control Successfully! $availableRemoteResponse")
                    },
                    { error ->
                        Timber.d("Get Device Ir Control Failure!")
                    })
        )
    }

    /**
     * The uid comes from the message's data field and the mode from its message field. If no
     * device in the room matches, the Single neither succeeds nor fails, so nothing is posted.
     * postValue is used because delivery is on an io thread.
     */
    private fun sleepModeFromMqtt(mode: String, uid: String) {
        compositeDisposable.add(Single.create<DeviceResponse> { emitter ->
            val device = deviceListState.value?.data?.firstOrNull { it.uid == uid }
                ?: return@create
            device.configs?.put("sleep_mode", mode)
            emitter.onSuccess(device)
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.io())
            .subscribe { device ->
                selectedDeviceState.postValue(device)
            })
    }

    /**
     * Adds when selected and removes when not. Adding the same device twice stores it twice.
     */
    fun toggleDeviceSelection(device: DeviceResponse) {
        if (device.selected) {
            checkedDevices.add(device)
        } else {
            if (checkedDevices.contains(device)) {
                checkedDevices.remove(device)
            }
        }
    }

    fun addSelectedToChecked() {
        checkedDevices.addAll(selectedDevices)
    }

    // Helper functions for message processing
    private fun parseMqttMessage(message: JSONObject): Single<Triple<Boolean?, DataChildDevicesTelemetry?, String?>> {
        // The result is (null, null, null) for child or group deletions, and (true, null, null)
        // for gateway or child status traits, which makes the caller resync the room. Any other
        // trait gives (false, data, type). Messages without messageType, or with null data outside
        // deletions, emit nothing.
        return Single.create { emitter ->
            if (message.has("status") && message.getInt("status") == 1) {
                emitter.onError(Throwable("MQTT failed"))
            }
            if (message.has("messageType")) {
                val messageType = message.getString("messageType")
                val data = Gson().fromJson(
                    message.get("data").toString(), DataChildDevicesTelemetry::class.java
                )
                when {
                    messageType == Constant.MessageType.DeleteChildDevice.type || messageType == Constant.MessageType.DeleteGroup.type || messageType == Constant.MessageType.DeleteDeviceGroup.type -> {
                        emitter.onSuccess(Triple(null, null, null))
                    }

                    data != null -> {
                        if (data.trait == Constant.MessageType.TraitGatewayStatus.type || data.trait == Constant.MessageType.TraitChildDeviceStatus.type) {
                            emitter.onSuccess(Triple(true, null, null))
                        } else {
                            emitter.onSuccess(Triple(false, data, messageType))
                        }
                    }
                }
                return@create
            }

        }
    }

    /**
     * Only telemetry and control messages with a trait are applied, and only to a device in the
     * current room found by deviceEUI or else groupID. Values "On" and "Off" become "1" and "0".
     * Light models are forced to child "0". The result is filtered against traitValueCache,
     * written into the matching child trait, cached and published.
     */
    private fun processTelemetry(telemetry: DataChildDevicesTelemetry?, messageType: String?) {
        compositeDisposable.add(Single.create<Pair<ChildInfoResponse, DeviceResponse>> { emitter ->
            if (telemetry != null
                && (messageType == Constant.MessageType.NotifyTelemetryData.type || messageType == Constant.MessageType.Control.type)
                && telemetry.trait != null
            ) {
                var value = telemetry.value
                if (value == "On") {
                    value = "1"
                }
                val childValue = if (value == "Off") "0" else value
                val deviceEui = telemetry.deviceEUI ?: telemetry.groupID
                val childIndex = telemetry.child ?: "0"
                val childInfo = ChildInfoResponse(telemetry.trait, null, childValue, null, deviceEui, childIndex)
                val device = deviceListState.value?.data?.firstOrNull { it.uid == childInfo.deviceEUI }
                if (device?.modelCode.matchesModelCode(Constant.ModelCodeType.Light)) {
                    childInfo.childIndex = "0"
                }
                if (device != null) {
                    emitter.onSuccess(Pair(childInfo, device))
                }
            }
        }.filter { pair ->
            val key = "${pair.second.uid},${pair.first.traitName},${pair.first.childIndex?.toLongOrNull()}"
            if (traitValueCache.containsKey(key)) {
                pair.first.value != traitValueCache[key]
            } else {
                true
            }
        }.map { pair ->
            val device = pair.second
            val childInfo = pair.first
            val childIndex = childInfo.childIndex
            val deviceChild = device.deviceChild?.firstOrNull { it.child == childIndex?.toLongOrNull() }
            val childInfoModel = deviceChild?.childInfo?.firstOrNull { it.traitName == childInfo.traitName }
            childInfoModel?.value = childInfo.value
            // Remember the last value applied for this device/trait/child
            traitValueCache["${device.uid},${childInfoModel?.traitName},${deviceChild?.child}"] =
                childInfoModel?.value.toString()
            device
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe({ device ->
                selectedDeviceState.value = device
            }, {
            }))
    }

    /**
     * data is parsed for every message. A camera sleep message updates the camera's config. A
     * device status message with status 0 sets the device's value directly. Any other message type
     * goes through parseMqttMessage: group changes resync the current room and telemetry is
     * applied by processTelemetry.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        message?.let {
            val data = Gson().fromJson(
                message.get("data").toString(), DataChildDevicesTelemetry::class.java
            )
            val messageType = message.getString("messageType")
            if (messageType == Constant.CameraSettings.MqttSleepMode.value) {
                sleepModeFromMqtt(message.getString("message"), message.getString("data"))
                return
            } else if (messageType == Constant.MessageType.TraitDeviceStatus.type) {
                if (message.getInt("status") == 0) {
                    val currentDevice =
                        deviceListState.value?.data?.firstOrNull { device ->
                            device.uid == (data.deviceEUI ?: data.groupID)
                        } ?: return

                    // Values "On", "1" and "1.0" map to 2 and anything else to 1; for example "0"
                    // gives 1. The change goes into a copy, so the list item itself keeps its old
                    // value.
                    val listOnStatusValue = setOf("On", "1", "1.0")
                    val deviceStatus = if (data.value in listOnStatusValue) 2 else 1
                    val updatedDevice = currentDevice.copy(value = deviceStatus)

                    selectedDeviceState.value = updatedDevice
                    return
                }
            } else {
                // Process message
                compositeDisposable.add(
                    parseMqttMessage(message).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io()).subscribe({ (isGroup, telemetry, type) ->
                            if (isGroup == true) {
                                roomId?.let {
                                    syncListDevicesInRoom(it)
                                }
                            }
                            if (telemetry != null) {
                                processTelemetry(telemetry, type)
                            }
                        }, { error ->
                            Timber.d("Fatal processMessage")
                        })
                )
            }
        }

    }

    /**
     * Only the NotifyDevice command is forwarded; its device id is published for the view.
     */
    override fun handleTuyaDeviceListenerEvent(command: String, devId: String, statusUpgradeFirmware: Int?) {
        super.handleTuyaDeviceListenerEvent(command, devId, statusUpgradeFirmware)
        if (command == Constant.TuyaConstant.TuyaCommand.NotifyDevice.command) {
            tuyaDeviceIdState.value = devId
        }
    }

    /**
     * Only the device tab (0) resyncs, and only when a room is set.
     */
    override fun refreshItemList() {
        super.refreshItemList()
        if (selectedTab == 0) {
            roomId?.let {
                syncListDevicesInRoom(it)
            }
        }
    }

    /**
     * Appends every selected device from every group without clearing first, so call it once per
     * update.
     */
    fun collectSelectedDevices(listDevice: List<DevicesInRoomModel>) {
        listDevice.forEach {
            it.listDevices?.forEach { device ->
                if (device.selected) {
                    selectedDevices.add(device)
                }
            }
        }
    }

    /**
     * Only the exact string "On" sends true. numberValue is passed through to
     * tuyaManager.setDeviceDp unchanged.
     */
    fun sendDeviceControl(
        device: DeviceResponse,
        dataSend: String,
        numberValue: Int,
    ) {
        tuyaManager.setDeviceDp(device.deviceEui, dataSend == "On", numberValue)
    }

    /**
     * A result of -1 from insertDevice is logged as failure just like a thrown error; neither
     * reaches the view.
     */
    private fun saveDeviceConfigLocal(device: DeviceResponse?) {
        device?.let { deviceThread ->
            compositeDisposable.add(roomRepository.insertDevice(deviceThread)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.io()).subscribe({ result ->
                    if (result != -1L) {
                        Timber.d("Save Device config Local success")
                    } else {
                        Timber.d("Save device config local failure")
                    }
                }, {
                    Timber.d("Save device config local failure")

                })
            )
        }
    }

    /**
     * A roomId of -1 is sent as null. The request fails after 10 seconds without a reply, and a
     * mappable error goes to setError; success clears the loading flag.
     */
    private fun updateDeviceRemote(deviceResponse: DeviceResponse?) {
        deviceResponse?.let {
            deviceResponse.roomId?.let {
                if (it == -1L) {
                    deviceResponse.roomId = null
                }
            }
            compositeDisposable.add(
                roomRepository.updateDeviceInRoom(deviceResponse)
                    .timeout(10, TimeUnit.SECONDS)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe({
                        setLoading(false)
                    }, { error ->
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                    })
            )
        }
    }

    /**
     * A null list gives no requests; each id is passed on as it is, including null.
     */
    fun buildIdDeviceRequests(list: List<DeviceResponse>?): List<IdDeviceRequest> {
        val requests = ArrayList<IdDeviceRequest>()
        list?.forEach { device ->
            requests.add(IdDeviceRequest(device.id))
        }
        return requests
    }

    /**
     * A null list gives an empty result; devices without an id are skipped.
     */
    fun extractDeviceIds(list: List<DeviceResponse>?): List<Long> {
        val ids = ArrayList<Long>()
        list?.forEach { device ->
            device.id?.let { ids.add(it) }
        }
        return ids
    }

    /**
     * For rooms 1, 2 and 3 with current room 2 the result is [current-room label, room 2,
     * other-room label, room 1, room 3]. Both labels are present even when a side is empty.
     */
    fun getListRoomWithHeader(listRoom: List<RoomResponse>, currentRoom: Long): List<Any> {
        val (currentRooms, otherRooms) = listRoom.partition { it.id == currentRoom }
        val result = ArrayList<Any>()
        result.add(OneHomeApplication.getNonNullInstance().getString(R.string.current_room))
        result.addAll(currentRooms)
        result.add(OneHomeApplication.getNonNullInstance().getString(R.string.other_room))
        result.addAll(otherRooms)
        return result
    }

    /**
     * The list is replaced, not extended, so loadDevicesByRoom reads cached values only for the
     * devices of the latest page. Devices without a uid are skipped.
     */
    fun updateUidListFromDataList(dataList: List<DeviceResponse>) {
        uidList.clear()
        val devicesWithUid = dataList.filter { it.uid != null }
        uidList.addAll(devicesWithUid.map { it.uid!! })
    }

    /**
     * Paging runs through loadNextPageDevices instead.
     */
    override fun loadMoreItems() {}

    /**
     * Fetches the page given by currentPageNumber for the current home; the caller moves the page
     * number. A non-empty page is merged and regrouped after a 200 ms delay. An empty page ends
     * loading and re-notifies the current groups.
     */
    fun loadNextPageDevices() {
        networkExtensions.observeInternetConnectivity { hasInternet: Boolean ->
            if (hasInternet) {
                compositeDisposable.add(roomRepository.getDevicesPaged(dataManager.getCurrentHomeId(), currentPageNumber)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ listDevices ->
                        if (listDevices.isNotEmpty()) {
                            //Pagination not null data
                            if (currentPageNumber == 0) {
                                loadedCount = listDevices.size
                                allDevices.clear()
                            } else {
                                loadedCount += listDevices.size
                            }
                            allDevices.addAll(listDevices.toMutableList())
                            updateUidListFromDataList(listDevices)
                            runAfterDelay(200) {
                                loadDevicesByRoom()
                            }
                        } else {
                            setLoading(false)
                            roomDevicesState.notifyLiveDataChanged()
                        }
                    }, { error ->
                        Timber.d("Get all device list failed: $error")
                    })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }

        }
    }

    /**
     * Maps the local IR control entities to a remote response.
     */
    private fun mapIrControlLocal(
        availableLocal: AvailableIRControlLocal,
        keysRoomLocal: List<KeyRoomIrControlLocal>,
        currentSetting: HavIrControlLocal
    ): AvailableRemoteResponse {

        // The mapper fills the base fields; keys and current setting are replaced below.
        val availableRemoteResponse = irControlMapper.mapFromEntity(availableLocal)

        val listKeyRoom = ArrayList<KeyRoom>()
        // Key rows are copied in query order, keeping id, key, name and code.
        keysRoomLocal.forEach { keyRoomLocal ->
            listKeyRoom.add(
                KeyRoom(
                    keyRoomLocal.id, keyRoomLocal.key, keyRoomLocal.name, keyRoomLocal.code
                )
            )
        }
        availableRemoteResponse.keys = listKeyRoom
        // The current setting is mapped separately with havMapFromEntity.
        availableRemoteResponse.currentSetting = irControlMapper.havMapFromEntity(currentSetting)
        return availableRemoteResponse
    }

}
