/*
 * Backs the screen that puts lights into a lighting group on one gateway, keeping the chosen
 * light, the selected lights and the group fields as ViewModel state. selectDevice stores the
 * light and loads the gateway's groups into lightList, and loadSingleLightList loads ungrouped
 * lights and preselects the chosen one. addGroup then either creates a group with the selected
 * lights or adds them to the group id set earlier, and writes the REST response into device. The
 * final outcome arrives by MQTT: success refreshes device lists and switches the light on, while
 * failure restores the light saved by selectDevice and posts an error string resource.
 */
package vn.briveren.ONEHome.feature.devices.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.devices.repository.AddLightToGroupSettingsRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper
import vn.briveren.ONEHome.utils.rx.iot.ControlDeviceNetwork

@HiltViewModel
class AddLightToGroupSettingsViewModel @Inject constructor(
  private val addLightToGroupSettingsRepository: AddLightToGroupSettingsRepository,
  private val controlDeviceNetwork: ControlDeviceNetwork
) : BaseViewModel() {
  private val singleLiveEvent by lazy { SingleLiveEvent<Any>() }
  private val singleLightList by lazy { MutableLiveData<List<DeviceResponse>?>() }
  private val lightList by lazy { MutableLiveData<List<DeviceResponse>?>() }
  val selectedDevices by lazy { MutableLiveData<List<DeviceResponse>?>() }
  val numberPager by lazy { SingleLiveEvent(0) }
  val device by lazy { MutableLiveData<DeviceResponse?>() }
  val loading by lazy { MutableLiveData<Boolean>() }
  /**
   * Set only by triggerAddGroupDevices, and readable both directly and through
   * getSingleAddGroupDevices.
   */
  val _singleAddGroupDevices by lazy { SingleLiveEvent<Event<Boolean>?>() }
  /**
   * Holds a string resource id, set to the add-group failure text by mqttMessageReceived.
   */
  private val errorString = MutableLiveData<Int>()
  fun observeSingleLightList(): LiveData<List<DeviceResponse>?> {
    return singleLightList
  }

  fun observeLoading(): LiveData<Boolean> {
    return loading
  }

  fun getErrorString(): MutableLiveData<Int> {
    return errorString
  }

  fun getNumberPager(): LiveData<Int> {
    return numberPager
  }

  fun getSingleAddGroupDevices(): SingleLiveEvent<Event<Boolean>?> {
    return _singleAddGroupDevices
  }

  fun observeDevice(): MutableLiveData<DeviceResponse?> {
    return device
  }

  fun observeLightList(): LiveData<List<DeviceResponse>?> {
    return lightList
  }

  fun observeSelectedDevices(): LiveData<List<DeviceResponse>?> {
    return selectedDevices
  }




  /**
   * Needs device set first through selectDevice, because its gatewayId shapes the query and its id
   * drives the preselection. For home 5 and gateway 3 the query reads
   * homeId==5;gatewayId==3;groupId==null;iotGroupId==null;typeCode==LD, and with no device
   * String.format writes null for the gateway.
   */
  fun loadSingleLightList() {
    val gatewayId: Int? = device.value?.gatewayId
    val id: Long? = device.value?.id
    // lights of this home and gateway that are not in any group yet
    val queryString = String.format("homeId==%s", dataManager.getCurrentHomeId()) +
      String.format(";gatewayId==%d", gatewayId) + ";groupId==null;iotGroupId==null;typeCode==LD"
    // The wrapper routes loading and errors to setLoading and setError, so only success is handled
    // here.
    compositeDisposable.add(addLightToGroupSettingsRepository.getSingleLightList(queryString).subscribeOn(
      schedulerProvider.io()
    ).observeOn(schedulerProvider.ui()).subscribeWith(object : SingleObserverWrapper<List<DeviceResponse>>(
      onLoading = ::setLoading,
      onError = ::setError,
    ) {
      override fun onSuccessData(data: List<DeviceResponse>) {
        // If the chosen light is among the results, it is flagged selected and becomes the whole
        // selection, replacing any earlier one. It is flagged before the list is published, so
        // observers see it already marked.
        data.find { it.id == id }?.let {
          setSelectedDevices(listOf(it.apply {
            selected = true
          }))
        }
        singleLightList.value = data
      }
    }))
  }

  fun selectDevice(device: DeviceResponse) {
    // device is later overwritten by REST replies, so a copy goes to lastDEvice, and an MQTT
    // failure puts that saved light back.
    this@AddLightToGroupSettingsViewModel.device.value = device
    lastDEvice = device
    getListGroupLighting()
  }

  fun setIdGroup(idGroup: Long) {
    groupId = idGroup
  }

  fun setNameGroup(nameGroup: String) {
    this.groupName = nameGroup
  }

  fun setNameRoom(name: String) {
    this.roomName = name
  }

  fun setNumberPager(number: Int) {
    this.numberPager.value = number
  }

  fun setSelectedDevices(selectedDevices: List<DeviceResponse>) {
    this@AddLightToGroupSettingsViewModel.selectedDevices.value = selectedDevices
  }

  /**
   * Does nothing unless setIdGroup gave a non-zero id. The id list starts with the current light,
   * or 0 if there is none, and then adds every selected light's id, using 0 for a null id. A light
   * in both places appears twice: device 7 with selection [7, 9] sends [7, 7, 9].
   */
  fun addDevicesToGroup() {
    if (groupId == 0L) return
    val gatewayName = device.value?.iotGatewayName ?: ""
    val selectedDeviceIds = ArrayList<Long>()
    selectedDeviceIds.add(device.value?.id ?: 0L)
    selectedDevices.value?.let {
      selectedDeviceIds.addAll(it.map {
        it.id ?: 0L
      })
    }
    setLoading(true)
    compositeDisposable.add(addLightToGroupSettingsRepository.addLightsToGroup(groupId, gatewayName, selectedDeviceIds).subscribeOn(
      schedulerProvider.io()
    ).observeOn(schedulerProvider.ui()).subscribe({ device.value = it.data }, {
      ErrorUtils.toErrorResponse(it)?.let { setError(it) }
    }))
  }

  /**
   * Last light given to selectDevice; it starts as an empty DeviceResponse.
   */
  private var lastDEvice: DeviceResponse = DeviceResponse()

  /**
   * Without a gateway id, gateway 0 is requested. The !! in map turns a missing data payload into
   * an error that reaches the error handler.
   */
  private fun getListGroupLighting() {
    val gatewayId: Int? = device.value?.gatewayId
    compositeDisposable.add(addLightToGroupSettingsRepository.getListLighting(gatewayId ?: 0).subscribeOn(schedulerProvider.io()).map { res ->
      res.data!!.data
    }.observeOn(schedulerProvider.ui()).subscribe({ res ->
      if (res != null) {
        // A null list leaves lightList unchanged, and an empty one is replaced with a fresh empty
        // ArrayList.
        if (res.isNotEmpty()) {
          lightList.value = res
        } else {
          lightList.value = ArrayList()
        }
      }
    }, { throwable: Throwable ->
      val error = ErrorUtils.toErrorResponse(throwable)
      if (error != null) {
        setError(error)
      }
    }))
  }

  /**
   * getInt and getString throw JSONException when status or messageType is absent, so such a
   * message fails here after the base class has handled it.
   */
  @Throws(JSONException::class)
  override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
    super.mqttMessageReceived(topic, message)
    val status = message?.getInt("status")
    val messageType = message?.getString("messageType")
    // Both add-to-group message types share one branch, where status 0 means success and 1 means
    // failure; other values do nothing.
    when (messageType) {
      "add_device_to_group",
      Constant.MessageType.AddGroup.type -> {
        if (status != null) {
          if (status == 0) {
            EventBus.getDefault().post(RefreshListDeviceEvent())
            sendTurnOn()
          }
        }
        if (status != null) {
          if (status == 1) {
            device.setValue(lastDEvice)
            setLoading(false)
            errorString.setValue(R.string.activity_list_lights_add_group_failure)
          }
        }
      }
      // This error type counts as a failure whatever its status.
      Constant.MessageType.AddGroupLightError.type -> {
        device.setValue(lastDEvice)
        setLoading(false)
        errorString.setValue(R.string.activity_list_lights_add_group_failure)
      }
    }
  }

  /**
   * Switches on whatever light device holds now, which after a REST reply is the returned device
   * rather than the selected one. Nothing is sent if device is null.
   */
  private fun sendTurnOn() {
    val currentDevice = device.value ?: return
    val id = currentDevice.deviceEui
    val iotDeviceId = currentDevice.iotDeviceId
    // Null when configs or its unicast entry is missing.
    val deviceType = currentDevice.configs?.get("unicast")
    val value = Constant.DevicesMqttTrait.TraitOnOff.value
    val iotGroupId = currentDevice.iotGroupId
    val request = ControlChildDeviceRequest(deviceEUI = id, deviceID = iotDeviceId, traitName = value, value = "On", unicast = deviceType, groupID = iotGroupId, typeCode = "LD")
    compositeDisposable.add(addLightToGroupSettingsRepository.controlDevicesLighting(request, currentDevice)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe(
        {
          Timber.d("Control devices Lighting Request Success ->")
          setLoading(false)
          loading.value = true
        },
        { throwable: Throwable ->
          Timber.d("Control devices Lighting Request Error -> " + throwable.message)
          ErrorUtils.toErrorResponse(throwable)?.let {
            setError(it)
          }
        })
    )
  }

  /**
   * These fields are filled through setIdGroup, setNameGroup and setNameRoom, where groupId 0
   * means no existing group was chosen. room is not assigned in this class, so the create request
   * sends room id 0.
   */
  private var groupId: Long = 0
  private var groupName: String = ""
  private var room: RoomResponse? = null
  private var roomName: String = ""
  fun triggerAddGroupDevices() {
    _singleAddGroupDevices.value = Event(true)
  }

  fun addGroup() {
    setLoading(true)
    // A new group is created only while groupId is 0 and StringUtils.isNotEmpty accepts the name. Otherwise
    // lights are added to the group already set.
    if (StringUtils.isNotEmpty(groupName) && groupId == 0L) {
      createGroupAndAddDevices()
    } else {
      addDevicesToGroup()
    }
  }

  /**
   * The group name comes from setNameGroup, and the home and user ids come from dataManager. Only
   * the selected ids go in the request, with no separate entry for the current light, whose avatar
   * is reused for the group.
   */
  fun createGroupAndAddDevices() {
    val homeId: Long = dataManager.getCurrentHomeId()
    val selectedDeviceIds = ArrayList<Long>()
    selectedDevices.value?.let {
      selectedDeviceIds.addAll(it.map {
        it.id ?: 0L
      })
    }
    val gatewayId = device.value?.gatewayId ?: 0
    val gatewayName = device.value?.iotGatewayName ?: ""
    val groupRequest = CreateGroupLightingRequest(
      groupName,
      homeId.toString(),
      (room?.id ?: 0L).toString(),
      device.value?.avatar ?: "",
      gatewayId,
      selectedDeviceIds,
      dataManager.getUserId()
    )
    Timber.d("Create Request -> ${groupRequest}")
    setLoading(true)
    // As with adding, success only stores the returned device, and completion or failure is
    // reported later through MQTT.
    compositeDisposable.add(addLightToGroupSettingsRepository.createGroupLighting(gatewayName, groupRequest).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(
      {
        device.value = it.data
      },
      {
        ErrorUtils.toErrorResponse(it)?.let { setError(it) }
      },
    ))
  }
}
