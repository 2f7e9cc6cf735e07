package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.RuleInputInRoom
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.model.response.TimeDefaultResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event

@HiltViewModel
class AddAutoViewModel @Inject constructor() : BaseViewModel() {
    enum class ChangedItem {
        TIME,
        DAY,
        NAME,
        STATE,
        CONDITION,
        INPUT,
        OUTPUT
    }

    private lateinit var selectedIndexes: ArrayList<Int>

    var deviceRuleInput: DeviceRuleInput? = null

    private lateinit var ruleLiveData: MutableLiveData<RuleDevicesResponse>
    private lateinit var timeRuleLiveData: MutableLiveData<TimeRuleInputDevicesBean>
    private lateinit var currentRule: RuleDevicesResponse
    lateinit var currentDevice: DevicesChildWrapper
    private lateinit var deviceWrappers: ArrayList<DevicesChildWrapper>
    private lateinit var timeRuleList: ArrayList<TimeRuleInputDevicesBean>

    private lateinit var deviceNames: ArrayList<String>
    private lateinit var deletedNames: ArrayList<String>
    lateinit var deviceListLiveData: MutableLiveData<Pair<ArrayList<BaseModelDeviceOutput>, Int>>

    private var sceneIds: ArrayList<Long> = ArrayList()
    var outputType: Constant.AutoOutputType? = null
    var automationId: String? = null
    var createRule = false

    //Sun time
    var sunriseHour: String? = null
    var sunriseMinute: String? = null

    //Custom time
    var customStartHour: String? = null
    var customStartMinute: String? = null
    var customEndHour: String? = null
    private var delayType: Int = 0
    private val arguments: HashMap<String, Any> = HashMap()

    fun setupAutoRule(
        nameAuto: String,
        checked: Boolean,
        listScenesAutoId: List<Long>,
        listTimerAutoInput: ArrayList<TimeRuleInputDevicesBean>,
        listRunScene: List<RunScene>,
        createRule: Boolean
    ) {

        this.createRule = createRule
        // currentRule, timeRuleList and the other lateinit fields must be assigned before this
        // call, or access throws.
        currentRule.type = Constant.TypeRule.Auto.value
        clearSunTimeEnd()
        outputType = Constant.AutoOutputType.DETAIL_AUTO
        arguments["key_name_auto"] = nameAuto
        arguments["key_status_auto"] = checked
        // The scene ids and time rules are copied in, so later changes to the caller's lists are
        // not seen here.
        sceneIds.clear()
        sceneIds.addAll(listScenesAutoId)
        timeRuleList.clear()
        timeRuleList.addAll(listTimerAutoInput)
        if (arguments.containsKey("key_run_scene")) {
            arguments.remove("key_run_scene")
        }
        // The run-scene list always replaces any earlier one under this key.
        arguments["key_run_scene"] = listRunScene
        loadGateways2()
    }

    fun getIotDevices2(): LiveData<Event<List<IotDeviceLocal>>> {
        return getIotDevices()
    }

    fun setDefaultTimeRange() {
        customStartHour = "00"
        customStartMinute = "00"
        customEndHour = "23"
        automationId = "59"
    }

    fun initRuleDefaults() {
        // Each assignment is skipped when the LiveData holds no rule yet. Reading ruleLiveData
        // before it is assigned throws.
        ruleLiveData.value?.state = 1
        ruleLiveData.value?.type = 2
        ruleLiveData.value?.userId = dataManager.getUserId()
        ruleLiveData.value?.homeId = dataManager.getHomeId()
        ruleLiveData.value?.inPut?.condition = "or"
    }

    fun getRoomNames(): ArrayList<String> {
        return deletedNames
    }

    fun setDelayType(delayType: Int) {
        this.delayType = delayType
    }

    fun applyTimeRule(time: TimeRuleInputDevicesBean?) {
        // With no rule, fall back to sunrise 06:00 and a custom range of 00:00 to 23:59.
        // automationId holds the end minute.
        if (time == null) {
            sunriseHour = "06"
            sunriseMinute = "00"
            customStartHour = "00"
            customStartMinute = "00"
            customEndHour = "23"
            automationId = "59"
        } else {
            // Days are replaced, not merged, so no previous rule's days carry over.
            selectedIndexes.clear()
            selectedIndexes.addAll(time.dayOfWeek)
            // setValue must run on the main thread, unlike the postValue used in applyDefaultTime.
            timeRuleLiveData.value = time
            // A missing or empty end hour means a sun-time rule (1), which uses only the start
            // time. Any end hour means a custom range (2). This writes into the caller's object.
            time.sunTime = if (time.end?.hour.isNullOrEmpty()) 1 else 2
            when (time.sunTime) {
                1 -> {
                    // Throws if a sun-time rule has no start hour or minute.
                    sunriseHour = time.start?.hour!!
                    sunriseMinute = time.start?.minute!!
                }

                2 -> {
                    customStartHour = time.start?.hour
                    customStartMinute = time.start?.minute
                    customEndHour = time.end?.hour
                    automationId = time.end?.minute
                }
            }
        }
    }

    fun getOutputLiveData(): LiveData<Pair<ArrayList<BaseModelDeviceOutput>, Int>> {
        return deviceListLiveData
    }

    private lateinit var timeDelay: String

    private lateinit var isSaveEnabled: MutableLiveData<Boolean>

    fun setDelay(delayType: Int, timeDelay: String) {
        this.delayType = delayType
        this.timeDelay = timeDelay
    }

    fun applyDefaultTime(time: TimeDefaultResponse?) {
        if (time == null) {
            sunriseHour = "06"
            sunriseMinute = "00"
            customStartHour = "00"
            customEndHour = "23"
            customStartMinute = "00"
            automationId = "59"
        }
        // Saving is enabled whether or not a default time arrived. A non-null time leaves the
        // fields unchanged.
        isSaveEnabled.postValue(true)
    }

    fun getDeviceNames(): ArrayList<String> {
        return deviceNames
    }

    fun groupDevicesByRoom(rule: RuleDevicesResponse) {
        val groupedHashMap = LinkedHashMap<String, Set<DeviceRuleInput>>()

        val lstDummy = mutableListOf<RuleInputInRoom>()
        //tách lẻ sensor và trạng thái
        rule.inPut.sensorStatus.forEach {
            val dummy = RuleInputInRoom()
            dummy.name = it.roomName
            dummy.ruleDevices.add(it)
            lstDummy.add(dummy)
        }
        rule.inPut.deviceStatus.forEach {
            val dummy = RuleInputInRoom()
            dummy.name = it.roomName
            dummy.ruleDevices.add(it)
            lstDummy.add(dummy)
        }
        // Entries with no room name are grouped under "". LinkedHashMap keeps rooms in first-seen
        // order, sensors before devices, and each LinkedHashSet drops repeated inputs.
        for (item in lstDummy) {
            val roomName = item.name ?: ""
            if (groupedHashMap.containsKey(roomName)) {
                // The cast always holds because every value is a LinkedHashSet created in the else
                // branch below.
                val value = groupedHashMap[roomName] as MutableSet<DeviceRuleInput>?
                value?.addAll(item.ruleDevices)
            } else {
                val value: MutableSet<DeviceRuleInput> = LinkedHashSet()
                value.addAll(item.ruleDevices)
                groupedHashMap[roomName] = value
            }
        }
        groupAutomationsByRoom(groupedHashMap)
    }

    fun setSelectedDevice(deviceRuleInput: DeviceRuleInput?) {
        this.deviceRuleInput = deviceRuleInput
    }

    companion object

}
