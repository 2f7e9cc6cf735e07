package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.BaseModelAutomation
import vn.briveren.ONEHome.data.model.rule.RoomNameAutomation
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.repository.AddAutoRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.toArrayList

@HiltViewModel
class AddAutoViewModel @Inject constructor(
    private val repository: AddAutoRepository, private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    enum class ChangedItem {
        TIME, DAY, NAME, STATE, CONDITION, INPUT, OUTPUT
    }

    var isEditing = false

    var isSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    lateinit var conditionList: List<String>
    val deviceListLiveData = MutableLiveData<Pair<ArrayList<BaseModelDeviceOutput>, Int>>()
    var pendingIndex = 0
    lateinit var hasStateLiveData: MutableLiveData<Boolean>
    var automationName = ""
    var autoName = ""
    lateinit var currentRule: RuleDevicesResponse
    var originalRule = ""
    val automations = MutableLiveData<ArrayList<BaseModelAutomation>>()
    val ruleLiveData = MutableLiveData<RuleDevicesResponse>()
    var condition = ""
    var description = ""
    var messageContent = ""

    val gatewayLiveData: Lazy<MutableLiveData<ArrayList<ModeLightingResponse>>> = lazy {
        MutableLiveData<ArrayList<ModeLightingResponse>>()
    }
    private val lightingList: MutableLiveData<ArrayList<ModeLightingResponse>> get() = gatewayLiveData.value

    var editingId: Long? = null
    var brightness = ""
    var tempColor = ""
    var color = ""

    val deviceLiveData: Lazy<MutableLiveData<ArrayList<DevicesChildWrapper>>> = lazy {
        MutableLiveData<ArrayList<DevicesChildWrapper>>()
    }
    val automationLiveData: Lazy<MutableLiveData<ArrayList<BaseModelAutomation>>> = lazy {
        MutableLiveData<ArrayList<BaseModelAutomation>>()
    }

    val deletedNames = ArrayList<String>()

    val timeRuleList = ArrayList<TimeRuleInputDevicesBean>()
    var timeRuleLiveData = MutableLiveData<TimeRuleInputDevicesBean>()
    var editMode = false
    var isUpdated = false
    var isDeviceOutput = false
    var isConditionEnabled = false
    var selectedDevice = MutableLiveData<DevicesChildWrapper>()
    var enabledState = MutableLiveData<Boolean>()
    var isValidLiveData = MutableLiveData<Boolean>()
    var dayValid = MutableLiveData<Boolean>(false)

    var deviceRuleInput: DeviceRuleInput? = null
    var deviceNames = ArrayList<String>()
    var automationNames = ArrayList<String>()

    var delayType = 0
    var delayMinutes = 0
    var timeDelay = ""
    var hourValue = 0

    /**
     * Holds ChangedItem ordinals, so reordering the enum changes the stored values. The set is
     * changed in place and then reposted so observers run again.
     */
    var changedItems = MutableLiveData<HashSet<Int>>(HashSet())
    val addAutomationSuccess = MutableLiveData<Boolean>()
    val hasTimeLiveData = MutableLiveData<Boolean>()
    val hasMessageLiveData = MutableLiveData<Boolean>()
    val hasDaysLiveData = MutableLiveData<Boolean>()
    val isSaveEnabled = MutableLiveData<Boolean>()

    companion object {
        fun onRequestError(model: AddAutoViewModel, e: Throwable) {
            // Loading is always cleared, but an error is shown only when ErrorUtils can parse one.
            model.setLoading(false)
            val response = ErrorUtils.parseError(e)
            if (response != null) {
                model.setError(response)
            }
        }
    }

    // Builds the output device list of the rule off the main thread and publishes it sorted.
    private fun groupOutputDevices(dataPackage: RuleDevicesResponse) {
        compositeDisposable.add(
            Single.create<ArrayList<DevicesChildWrapper>> { emitter ->
                val list = ArrayList<DevicesChildWrapper>()
                // Outputs are joined in a fixed order (devices, remotes, local Tuya, groups) and
                // then sorted.
                val outPut = dataPackage.outPut
                list.addAll(buildDeviceWrappers(outPut.controlDevice))
                list.addAll(buildRemoteDeviceWrappers(outPut.controlRemote))
                list.addAll(buildSimpleDeviceWrappers(outPut.controlLocalTuya))
                list.addAll(buildDeviceWrappers(outPut.controlGroupDevice))
                emitter.onSuccess(sortDeviceOutputs(list))
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    getDevicesLiveData().value = list.toArrayList()
                }, { e ->
                    Timber.b("Group data failed: " + e.message)
                })
        )
    }

    fun checkNetworkState() {
        networkExtensions.checkNetwork { isConnected -> onNetworkStateChecked(this, isConnected) }
    }

    /**
     * Null and 0 both mean no delay: delayMinutes becomes 1 while delayType and timeDelay keep
     * their previous values.
     */
    fun setDelay(edtNumberDelay: Long?, edtNumberDelayIsNullOrEmpty: Boolean) {
        if ((edtNumberDelay != null) && (edtNumberDelay != 0L)) {
            // If the flag says the field is empty, a non-zero value is ignored and 1 minute is
            // used.
            delayMinutes = if (!edtNumberDelayIsNullOrEmpty) {
                // Caps the delay at 1500 minutes, so 2000 becomes 1500.
                if (edtNumberDelay > 1500L) {
                    1500
                } else {
                    edtNumberDelay.toInt()
                }
            } else 1
            delayType = 4
            // Stored as milliseconds in text, so 90 minutes gives "5400000".
            timeDelay = TimeUnit.MINUTES.toMillis(delayMinutes.toLong()).toString()
        } else {
            delayMinutes = 1
        }
    }

    fun getListGateways() {
        // homeId is read once here and passed to the per-gateway device load.
        val homeId = dataManager.getHomeId()
        compositeDisposable.add(
            repository.getListGatewaysLocal(Constant.DeviceModel.Gateway.value, dataManager.getHomeId())
                .toObservable()
                .subscribeOn(schedulerProvider.io())
                .flatMap { listGateways -> loadDevicesOfGateways(this, homeId, listGateways) }
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    onGatewaysDevicesLoaded(this, list)
                }, { e ->
                    onGatewaysLoadFailed(this, e)
                })
        )
    }

    fun setModeLighting(modeLighting: ModeLightingResponse) {
        editingId = modeLighting.id
        // A missing brightness, tempColor or color becomes "", never the text "null".
        brightness = if (modeLighting.brightness != null) modeLighting.brightness.toString() else ""
        tempColor = if (modeLighting.tempColor != null) modeLighting.tempColor.toString() else ""
        color = if (modeLighting.color != null) modeLighting.color!! else ""
    }

    // Strips display-only data from the outputs and keeps an untouched copy of the rule.
    fun initRule(rule: RuleDevicesResponse) {
        for (output in rule.outPut.controlDevice) {
            output.device?.name = output.device?.deviceName
            output.device?.avatar = null
            output.roomName = null
            output.roomId = null
        }
        for (output in rule.outPut.controlGroupDevice) {
            output.device?.name = output.device?.deviceName
            output.device?.avatar = null
            output.roomName = null
            output.roomId = null
        }
        for (output in rule.outPut.controlLocalTuya) {
            output.device?.name = output.device?.deviceName
            output.device?.avatar = null
            output.roomName = null
            output.roomId = null
        }
        for (remote in rule.outPut.controlRemote) {
            remote.roomName = null
        }
        // The snapshot is taken after display fields are cleared, so later comparisons ignore
        // avatars and room data.
        originalRule = rule.toString()
        // currentRule is copied after the stripping, so it matches the snapshot.
        currentRule = rule.copy()
        ruleLiveData.value = rule
    }

    fun clearTime() {
        // Set synchronously so the time is gone at once. The flags are posted and arrive later on
        // the main thread.
        timeRuleLiveData.value = null
        hasTimeLiveData.postValue(false)

        changedItems.value?.add(ChangedItem.TIME.ordinal)
        changedItems.postValue(changedItems.value)
    }

    fun isEmptyInput(listDeviceInput: Int, listTimes: Int): Boolean {
        // True only when there is neither a device input nor a time rule.
        return listTimes + listDeviceInput == 0
    }

    // Removes the selected device input and regroups the remaining inputs by room.
    fun deleteDeviceInput() {
        val removedItems = ArrayList<BaseModelAutomation>()
        val groupedHashMap = LinkedHashMap<String, MutableSet<DeviceRuleInput>>()
        // Snapshot taken before the scan so the rebuilt list starts from every item, not just the
        // ones left after removal.
        val remainingItems = automations.value?.clone() as ArrayList<BaseModelAutomation>
        val items = automations.value
        if (items != null) {
            for (automation in items) {
                if (automation is DeviceRuleInput) {
                    val name = automation.name
                    if (name != null && name.equals(deviceRuleInput?.name, ignoreCase = true)) {
                        removedItems.add(automation)
                        deviceNames.remove(deviceRuleInput?.name)
                        automationNames.remove(deviceRuleInput?.name)
                        val rule = ruleLiveData.value
                        if (rule != null) {
                            val input = rule.inPut.deviceStatus.firstOrNull { it.name == deviceRuleInput?.name }
                            rule.inPut.deviceStatus.remove(input)
                        }
                        // Only the first name match (case-insensitive) is removed, even if more
                        // inputs share that name.
                        break
                    }
                }
            }
        }
        remainingItems.removeAll(removedItems.toSet())
        var roomName = ""
        // Relies on each RoomNameAutomation header coming before its devices. Devices before any
        // header are grouped under "". A room that appears twice is merged into its first group,
        // and LinkedHashMap keeps the first-seen room order.
        for (automation in remainingItems) {
            if (automation is RoomNameAutomation) {
                roomName = automation.roomName
                continue
            }
            if (automation is DeviceRuleInput) {
                if (groupedHashMap.containsKey(roomName)) {
                    groupedHashMap[roomName]?.add(automation)
                    continue
                }
                val devices = LinkedHashSet<DeviceRuleInput>()
                devices.add(automation)
                groupedHashMap[roomName] = devices
            }
        }
        // Empties the current list in place before the regrouped list is posted.
        automations.value!!.clear()
        changedItems.value?.add(ChangedItem.INPUT.ordinal)
        automations.postValue(buildRoomAutomationList(groupedHashMap))
        changedItems.postValue(changedItems.value)
    }

    fun isLightDevice(): Boolean {
        return matchesModelCode(selectedDevice.value?.modelCode, Constant.ModelCodeType.Light)
    }

    fun clearOutputMessage() {
        ruleLiveData.value?.outPut?.message = ""
        ruleLiveData.postValue(ruleLiveData.value)
        hasMessageLiveData.postValue(false)

        changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    fun buildDeviceList() {
        compositeDisposable.add(
            Single.create<ArrayList<DevicesChildWrapper>> { emitter -> createDeviceList(this, emitter) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    onDeviceListBuilt(this, list)
                }, { e ->
                    onDeviceListFailed(e)
                })
        )
    }

    // Moves a lighting mode that sits beyond the first four entries to the front.
    fun moveLightToFront(modeLightingResponse: ModeLightingResponse, listLightAvailable: ArrayList<ModeLightingResponse>) {
        // Acts only on a fifth or later entry (index 4 or above) of a list longer than four. A
        // mode already in the first four stays where it is.
        if (listLightAvailable.size > 4 && listLightAvailable.indexOf(modeLightingResponse) > 3) {
            if (listLightAvailable.contains(modeLightingResponse)) {
                listLightAvailable.remove(modeLightingResponse)
                listLightAvailable.add(0, modeLightingResponse)
            } else {
                listLightAvailable[0] = modeLightingResponse
            }
            // Reading lightingList creates gatewayLiveData on first access.
            lightingList.value = listLightAvailable
        }
    }

    fun isEmptyAll(sizeListDeviceOutput: Int, sizeListSceneAuto: Int, sizeListNotification: Int): Boolean {
        // True only when all three output lists are empty.
        return sizeListDeviceOutput + sizeListNotification + sizeListSceneAuto == 0
    }

    fun updateState(newState: Int) {
        val oldValue = ruleLiveData.value?.state
        // When the rule has no state yet, any new state counts as a change.
        if (oldValue != null && newState == oldValue) {
            changedItems.value?.remove(ChangedItem.STATE.ordinal)
        } else {
            changedItems.value?.add(ChangedItem.STATE.ordinal)
        }
        changedItems.postValue(changedItems.value)
    }

    fun updateCondition(condition: String) {
        val oldValue = ruleLiveData.value?.inPut?.condition
        // A null condition on the rule never equals the new string, so it is always marked as
        // changed.
        if (condition == oldValue) {
            changedItems.value?.remove(ChangedItem.CONDITION.ordinal)
        } else {
            changedItems.value?.add(ChangedItem.CONDITION.ordinal)
        }
        this.condition = condition
        changedItems.postValue(changedItems.value)
    }

}
