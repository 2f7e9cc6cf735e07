/*
 * Runs the last step of adding smart lights: it moves the chosen lights into a room, puts them in
 * a lighting group, and turns them on. The device list given to setListDevices feeds every later
 * request, so the screen must call it first. That call also loads the home's rooms and the
 * gateway's groups. addGroup starts a 15-second timer and then either creates a group or joins an
 * existing one. A later MQTT message cancels the timer and turns all lights on, which emits
 * singleCompleteAddLighting. If no message arrives before the timer ends, the failure text is
 * shown.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel

import android.os.CountDownTimer
import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.devices.add.smartlight.repository.AddSmartLightRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.CompletableObserverWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper
import vn.briveren.ONEHome.utils.rx.iot.ControlDeviceNetwork

@Keep
@HiltViewModel
class CompleteAddLightingViewModel @Inject constructor(private val addSmartDeviceRepository: AddSmartLightRepository, private val controlDeviceNetwork: ControlDeviceNetwork) : BaseViewModel() {
    /**
     * Holds the room picked from the list, or the room returned by createRoom. Null means no
     * existing room has been chosen.
     */
    private var _roomResponseData: RoomResponse? = null
    /**
     * Zero means no existing group is picked. addGroup and addDeviceToGroup choose their branch
     * from this value.
     */
    private var _idGroup: Long = 0
    private var _roomName = "" //Room name
    private var _nameGroup = "" //Group name
    private val _singleNumberPager by lazy { SingleLiveEvent(0) }
    private val _singleListDevicesSuccess by lazy { SingleLiveEvent<ArrayList<DeviceResponse>>() }
    private val _singleListRoomInCurrentHome by lazy { SingleLiveEvent<List<RoomResponse>>() }
    private val _singleListGroupLighting by lazy { SingleLiveEvent<List<DeviceResponse>>() }
    /**
     * Set only when every light has been switched on successfully in turnOnAllDevices.
     */
    private val _singleCompleteAddLighting by lazy { SingleLiveEvent<Event<Boolean>>() }
    /**
     * One-shot signal to the screen, set to true only by addGroupLighting.
     */
    private val _singleAddGroupDevices by lazy { SingleLiveEvent<Event<Boolean>>() }

    val singleNumberPager: SingleLiveEvent<Int>
        get() = _singleNumberPager

    val singleListDevicesSuccess: SingleLiveEvent<ArrayList<DeviceResponse>>
        get() = _singleListDevicesSuccess

    val singleAddGroupDevices: SingleLiveEvent<Event<Boolean>>
        get() = _singleAddGroupDevices
    val singleListRoomInCurrentHome: SingleLiveEvent<List<RoomResponse>>
        get() = _singleListRoomInCurrentHome

    val singleListGroupLighting: SingleLiveEvent<List<DeviceResponse>>
        get() = _singleListGroupLighting

    val singleCompleteAddLighting: SingleLiveEvent<Event<Boolean>>
        get() = _singleCompleteAddLighting

    /**
     * Runs for 15000 ms in all and ignores the 1000 ms ticks. onFinish shows the failure only if
     * nothing cancelled the timer first: an MQTT reply, a request error or turnOnAllDevices.
     */
    private val timeoutTimerJobs = object : CountDownTimer(15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            OneHomeLogger.log("TimeoutTimerJobs finish")
            setLoading(false)
            setErrorStringId(R.string.activity_list_lights_add_group_failure)
        }
    }

    /**
     * Cancels the timer so onFinish cannot set loading or error state after the view model is
     * cleared.
     */
    override fun onCleared() {
        timeoutTimerJobs.cancel()
        super.onCleared()
    }

    fun setNumberPager(number: Int) {
        _singleNumberPager.value = number
    }

    /**
     * The stored list is read later by every request. The group lookup uses the gatewayId of the
     * list's first element.
     */
    fun setListDevices(list: ArrayList<DeviceResponse>) {
        _singleListDevicesSuccess.value = list
        getListRoomInCurrentHome()
        getListGroupLighting()
    }

    fun setNameRoom(name: String) {
        _roomName = name
    }

    fun setNameGroup(nameGroup: String) {
        _nameGroup = nameGroup
    }

    fun setValueRoom(roomResponse: RoomResponse?) {
        _roomResponseData = roomResponse
    }

    fun setIdGroup(idGroup: Long) {
        _idGroup = idGroup
    }

    // Loading state is not shown for these requests
    fun emptyLoading(isLoading: Boolean) {
    }

    /**
     * Picks the room from two inputs. With a room chosen and no name typed, lights move into that
     * room. With no room and a name typed, the room is created first. With both or neither, lights
     * move with a null room id. For example, room A picked plus "Kitchen" typed falls to the last
     * branch.
     */
    fun addNewDevicesToRoom() {
        when {
            _roomResponseData != null && _roomName.isEmpty() -> addDevicesToRoom(_roomResponseData)
            _roomResponseData == null && _roomName.isNotEmpty() -> createRoom(_roomName)
            else -> addDevicesToRoom(null)
        }
    }

    fun addGroupLighting() {
        _singleAddGroupDevices.value = Event(true)
    }

    fun getListRoomInCurrentHome() {
        setLoading(true)
        compositeDisposable.add(addSmartDeviceRepository.getCurrentHome()
                .subscribeOn(schedulerProvider.io())
                .map {
                    // Copies the rooms into a mutable list. If the home has no rooms list, the
                    // result is null.
                    val list = it.rooms?.toMutableList()
                    // Only the first room whose id is null or -1 is renamed to the localized
                    // "other room" label. The rename changes that room object in place.
                    list?.firstOrNull { room -> room.id == null || room.id == -1L }?.apply {
                        name = resourcesService.getString(R.string.other_room)
                    }
                    return@map list
                }
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    //Nếu như có data
                    _singleListRoomInCurrentHome.value = it
                    setLoading(false)
                }, {
                    setLoading(false)
                    ErrorUtils.toErrorResponse(it)?.let { response ->
                        setError(response)
                    }
                }))
    }

    private fun createRoom(nameRoom: String) {
        _roomName = nameRoom
        // The home id comes from the first chosen device. On success the new room is stored and
        // the lights are moved into it. Neither path changes the loading state.
        compositeDisposable.add(addSmartDeviceRepository.createRoom(RoomResponse(name = nameRoom, homeId = _singleListDevicesSuccess.value?.first()?.homeId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    _roomResponseData = it
                    addDevicesToRoom(it)
                }, {
                    ErrorUtils.toErrorResponse(it)?.let { response ->
                        setError(response)
                    }
                }))
    }

    /**
     * Sends nothing when the list is null or empty, though the analytics event is still logged. A
     * room id of -1 is sent as null, the same as having no room. Devices without an id are sent as
     * 0.
     */
    private fun addDevicesToRoom(roomResponse: RoomResponse?) {
        val listDevices = _singleListDevicesSuccess.value

        OHFirebaseAnalytics.sendEvent("add_device_room_clicked", hashMapOf("model_code" to Constant.DeviceCode.Light.value))
        if (!listDevices.isNullOrEmpty()) {
            compositeDisposable.add(
                addSmartDeviceRepository.moveDevices(
                    MoveDevicesRequest(
                        dataManager.getCurrentHomeId(), if (roomResponse?.id == -1L) null else roomResponse?.id, listDevices.map { it.id ?: 0L }
                    )
                ).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object : CompletableObserverWrapper({ loading -> emptyLoading(loading) },
                        { obj: ErrorResponse -> setError(obj) }) {
                        // Completion needs no action. Errors go to setError, and the loading
                        // callback is a no-op.
                        override fun onCompleteTask() {
                        }
                    })
            )
        }
    }

    /**
     * Cancelling before start makes a repeated call restart the full 15 seconds. A new group is
     * created only when a name is set and no existing group id is present. Every other case goes
     * to addDeviceToGroup.
     */
    fun addGroup() {
        setLoading(true)
        timeoutTimerJobs.cancel()
        timeoutTimerJobs.start()
        if (_nameGroup != "" && _idGroup == 0L) {
            //Create Group
            createGroupAndAddDevices()
        } else {
            //addDeviceToGroup
            addDeviceToGroup()
        }
    }


    private fun createGroupAndAddDevices() {
        // Null device ids become 0. The gateway id and gateway name come from the first device.
        // With no room chosen, the room id is sent as "0".
        val listIds = _singleListDevicesSuccess.value?.map { it.id ?: 0L } as ArrayList<Long>
        val gatewayId = _singleListDevicesSuccess.value?.first()?.gatewayId ?: 0
        val iotGatewayName = _singleListDevicesSuccess.value?.first()?.iotGatewayName ?: ""
        val request = CreateGroupLightingRequest(
            _nameGroup, dataManager.getCurrentHomeId().toString(), "${_roomResponseData?.id ?: 0}", gatewayId = gatewayId, ids = listIds
        )
        OneHomeLogger.log("Create Request -> $request")
        compositeDisposable.add(
            addSmartDeviceRepository.createGroupLighting(iotGatewayName, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object : SingleObserverWrapper<DataResponse<DeviceResponse>>({ loading: Boolean ->
                    emptyLoading(
                        loading
                    )
                },
                    { obj: ErrorResponse -> setError(obj) }) {
                    // Overrides the error path to stop the timer and show the fixed failure text
                    // instead of a parsed server error.
                    override fun onError(error: Throwable) {
                        timeoutTimerJobs.cancel()
                        setLoading(false)
                        setErrorStringId(R.string.activity_list_lights_add_group_failure)
                    }

                    // A successful reply only logs. The flow goes on when the MQTT AddGroup
                    // message arrives.
                    override fun onSuccessData(data: DataResponse<DeviceResponse>) {
                        OneHomeLogger.log("Create Group")
                    }
                })
        )
    }

    /**
     * PHƯƠNG THỨC SỬ DỤNG: add to Exist Group Lighting
     */
    private fun addDeviceToGroup() {
        // With no group id, for example an empty name and id 0 in addGroup, no group request is
        // made and the lights are turned on at once.
        if (_idGroup != 0L) {
            val gatewayName = _singleListDevicesSuccess.value?.get(0)?.iotGatewayName?:""
            val list = _singleListDevicesSuccess.value?.map { it.id ?: 0L } as ArrayList<Long>
            // The success callback is empty because completion is reported over MQTT. A failure
            // shows the parsed server error when there is one, otherwise the fixed failure text.
            compositeDisposable.add(addSmartDeviceRepository.addLightingToGroup(_idGroup, gatewayName, list)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ },
                    { throwable ->
                        timeoutTimerJobs.cancel()
                        setLoading(false)
                        val response = ErrorUtils.toErrorResponse(throwable)
                        if (response != null) {
                            setError(
                                response,
                            )
                        } else {
                            setErrorStringId(R.string.activity_list_lights_add_group_failure)
                        }
                    }
                )
            )
        } else {
            turnOnAllDevices()
        }


    }

    /**
     * Stops the timer because this is the final step. flatMapCompletable issues one "On" request
     * per device, sending traitOnOff and the device's unicast config. It completes only after all
     * requests succeed, and any single failure goes to the error branch without the complete
     * event.
     */
    private fun turnOnAllDevices() {
        timeoutTimerJobs.cancel()
        compositeDisposable.add(Observable.fromIterable(_singleListDevicesSuccess.value).subscribeOn(
            schedulerProvider.io()
        ).flatMapCompletable {
            val request = ControlChildDeviceRequest(
                it.deviceEui, it.iotDeviceId, null, "traitOnOff", "On", it.configs?.get("unicast"), null, "LD"
            )
            return@flatMapCompletable addSmartDeviceRepository.controlDevicesLighting(request, it)
        }.observeOn(schedulerProvider.ui()).subscribe({
            setLoading(false)
            _singleCompleteAddLighting.value = Event(true)
        }, {
            setLoading(false)
            ErrorUtils.toErrorResponse(it)?.let { response ->
                setError(
                    response
                )
            }
        }))

    }


    private fun getListGroupLighting() {
        // Asks for groups on the first device's gateway, or gateway 0 if the list is empty of
        // data. Only the inner data list is kept.
        compositeDisposable.add(addSmartDeviceRepository.getListLighting(_singleListDevicesSuccess.value?.first()?.gatewayId ?: 0)
                .subscribeOn(schedulerProvider.io())
                .map { it.data.data }
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // A null list emits nothing. An empty list emits a fresh empty list.
                    if (it != null) {
                        _singleListGroupLighting.value = if (it.isNotEmpty()) {
                            it
                        } else {
                            arrayListOf()
                        }
                    }
                }, {
                    ErrorUtils.toErrorResponse(it)?.let { response ->
                        setError(
                            response
                        )
                    }
                }))
    }

    fun controlDeviceLightingRequest(deviceResponse: DeviceResponse) {
        // Sends 1 when isOnLighting is true and 0 otherwise. Success is only logged.
        controlDeviceNetwork.controlDevice(compositeDisposable, deviceResponse, if (deviceResponse.isOnLighting) 1 else 0) {
            Timber.d("Control devices Lighting Request Success -> ")
        }
    }

    /**
     * Group creation and adding lights to a group finish through these messages, not through the
     * HTTP replies. Status 0 turns all lights on, status 1 reports failure, and any other status
     * only stops the timer. getString throws if the message lacks messageType.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        // The status is read only when the key exists. A message without it gives null, which
        // matches neither status branch.
        val status = message?.takeIf { it.has("status") }?.getInt("status")
        when (message?.getString("messageType")) {
            "add_device_to_group", Constant.MessageType.AddGroup.type -> {
                timeoutTimerJobs.cancel()
                if (status == 0) {
                    //thành công
                    turnOnAllDevices()
                } else if (status == 1) {
                    //Dừng hoặc thất bại
                    setLoading(false)
                    setErrorStringId(R.string.activity_list_lights_add_group_failure)
                }
            }
            // Handled like the timer running out: the timer is stopped, loading ends and the
            // failure text is shown.
            Constant.MessageType.AddGroupLightError.type -> {
                timeoutTimerJobs.cancel()
                setLoading(false)
                setErrorStringId(R.string.activity_list_lights_add_group_failure)
            }
        }
    }

    /**
     * Changes the name on the matching local device object, so later reads of the list see it. The
     * server update is sent only when that name is not empty. Its outcome is only logged, and
     * LOADING is ignored. If no device id matches, nothing happens.
     */
    fun updateNameDeviceName(deviceResponse: DeviceResponse) {
        val item = _singleListDevicesSuccess.value?.find { it.id == deviceResponse.id }
        item?.name = deviceResponse.name
        item?.let { response ->
            if (!response.name.isNullOrEmpty()) {
                viewModelScope.launch {
                    val updateDeviceResponse = UpdateDeviceResponse(response.id).apply {
                        name = deviceResponse.name
                    }
                    val resource = addSmartDeviceRepository.updateDevice(updateDeviceResponse)
                    when (resource.status) {
                        ResultSource.Status.SUCCESS -> {
                            Timber.d("Update device to BE success ${resource.data?.name}")
                        }
                        ResultSource.Status.ERROR -> {
                            Timber.d("Update device to BE failed: ${resource.message}")
                        }
                        ResultSource.Status.LOADING -> {
                        }
                    }
                }
            }

        }

    }
}
