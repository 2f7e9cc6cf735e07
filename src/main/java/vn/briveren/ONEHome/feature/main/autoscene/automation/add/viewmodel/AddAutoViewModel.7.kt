package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.RoomNameDeviceOutPut
import vn.briveren.ONEHome.data.model.rule.BaseModelAutomation
import vn.briveren.ONEHome.data.model.rule.RoomNameAutomation
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.ControlRemoteOutput
import vn.briveren.ONEHome.data.model.rule.output.DeviceRuleOutput
import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.removeNonOnOffDevices
import vn.briveren.ONEHome.utils.extension.resetLightingValues

@HiltViewModel
class AddAutoViewModel @Inject constructor(
) : BaseViewModel() {

    private var autoName: String = ""
    private var autoDescription = ""
    private val automations: MutableLiveData<ArrayList<BaseModelAutomation>> = MutableLiveData()
    private val ruleLiveData: MutableLiveData<RuleDevicesResponse> = MutableLiveData()
    private var timeRuleLiveData: MutableLiveData<TimeRuleInputDevicesBean> = MutableLiveData()
    private var controlValue: String = ""
    private var minValue: String = ""
    private var colorText: String = ""
    private var automationName: String = ""
    private var sensorLabel: String = ""
    private var condition: String = ""
    private var changedItems: MutableLiveData<HashSet<Int>> = MutableLiveData()

    val deviceListLiveData: MutableLiveData<Pair<ArrayList<BaseModelDeviceOutput>, Int>> =
        MutableLiveData()
    private val isSuccess = MutableLiveData<Boolean>()
    private var confirmEnabled = MutableLiveData<Boolean>()
    private var isRunning = MutableLiveData<Boolean>()
    private var selectedDevice = MutableLiveData<DevicesChildWrapper>()
    var editingId: Long? = null
    private var defaultColorTemp: String = ""
    lateinit var notificationOutputs: ArrayList<String>
    private lateinit var currentRule: RuleDevicesResponse
    private lateinit var messages: List<String>
    lateinit var currentDevice: DevicesChildWrapper
    private var timeDelay: String = ""
    var createRule: Boolean = false
    val deviceLiveData: Lazy<MutableLiveData<Event<List<IotDeviceLocal>>>> = lazy { MutableLiveData() }
    val devicesLazy: Lazy<MutableLiveData<ArrayList<DevicesChildWrapper>>> = lazy { MutableLiveData() }
    val arguments: HashMap<String, Any> = hashMapOf()
    var pendingIndex = 0
    var delayType = 0
    val timeRuleList: ArrayList<TimeRuleInputDevicesBean> = arrayListOf()
    /**
     * Only the ordinals go into changedItems, so reordering these constants changes what recorded
     * numbers mean.
     */
    enum class ChangedItem { TIME, DAY, NAME, STATE, CONDITION, INPUT, OUTPUT }

    fun getAutoName(): String {
        return autoName
    }

    fun getAutoDescription(): String {
        return autoDescription
    }

    fun getDevicesLiveData(): MutableLiveData<ArrayList<DevicesChildWrapper>> = devicesLazy.value

    fun getIotDevices() = deviceLiveData.value
    fun getLoading2(): MutableLiveData<Boolean> = isRunning
    fun getConfirmEnabled() = confirmEnabled
    fun getParams(): HashMap<String, Any> = arguments

    fun refreshDevices() {
        getDevicesLiveData().value = getDeviceWrappersLiveData().value?.let { sortDeviceOutputs(it) }
    }

    /**
     * The sets in the caller's map are emptied after copying. Calling again with the same map
     * returns only the room headers.
     */
    fun buildRoomAutomationList(groupedHashMap: LinkedHashMap<String, MutableSet<DeviceRuleInput>>): ArrayList<BaseModelAutomation> {
        val resultList = ArrayList<BaseModelAutomation>()
        val displayedRooms = arrayListOf<String>()

        for (room in groupedHashMap.keys) {
            val roomModel = RoomNameAutomation(room)

            // A room header is added once per room name, and its rule inputs follow it in the
            // map's insertion order.
            roomModel.takeIf { it.roomName !in displayedRooms }
                ?.let { resultList.add(it); displayedRooms.add(it.roomName) }
            groupedHashMap[room]?.let { resultList.addAll(it) }
            groupedHashMap[room]!!.clear()
        }
        return resultList
    }

    /**
     * This works like buildRoomAutomationList, but it publishes the result to automations instead
     * of returning it, and it also empties the caller's sets.
     */
    fun groupAutomationsByRoom(groupedHashMap: LinkedHashMap<String, MutableSet<DeviceRuleInput>>) {
        val resultList = ArrayList<BaseModelAutomation>()
        val displayedRooms = arrayListOf<String>()

        for (room in groupedHashMap.keys) {
            val roomModel = RoomNameAutomation(room)

            roomModel.takeIf { it.roomName !in displayedRooms }
                ?.let { resultList.add(it); displayedRooms.add(it.roomName) }
            groupedHashMap[room]?.let { resultList.addAll(it) }
            groupedHashMap[room]!!.clear()
        }
        automations.value = resultList
    }


    /**
     * The output is flat: each room header is followed by its devices. searchDevices expects this
     * layout. The input sets are emptied afterwards.
     */
    fun groupDevicesByRoom(groupedHashMap: LinkedHashMap<String, MutableSet<DevicesChildWrapper>>): ArrayList<BaseModelDeviceOutput> {
        val resultList = ArrayList<BaseModelDeviceOutput>()
        val displayedRooms = arrayListOf<String>()

        for (room in groupedHashMap.keys) {
            val roomModel = RoomNameDeviceOutPut(room)

            roomModel.takeIf { it.roomName !in displayedRooms }
                ?.let { resultList.add(it); displayedRooms.add(it.roomName) }
            groupedHashMap[room]?.let { resultList.addAll(it) } // Thêm danh sách phòng
            groupedHashMap[room]!!.clear()
        }
        return resultList
    }

    // Keeps each room header followed by its devices whose name matches; rooms without matches are dropped
    fun searchDevices(searchName: String): ArrayList<BaseModelDeviceOutput> {
        val resultList = arrayListOf<BaseModelDeviceOutput>()
        val groupedMap = linkedMapOf<BaseModelDeviceOutput, ArrayList<BaseModelDeviceOutput>>()
        var currentRoom: BaseModelDeviceOutput? = null
        deviceListLiveData.value?.first?.forEach { model ->
            when (model) {
                is DevicesChildWrapper -> {
                    // Devices with a null name never match. An empty searchName matches every
                    // named device, because contains("") is true.
                    val deviceName = model.deviceName?.trim()
                    deviceName?.takeIf { it.contains(searchName, ignoreCase = true) }?.let {
                        currentRoom?.let { room ->
                            groupedMap.getOrPut(room) { arrayListOf() }.add(model)
                        }
                    }
                }
                else -> {
                    // putIfAbsent keeps the position where a header first appeared. For [A, lamp,
                    // B, fan] and "lamp", the result is [A, lamp]: room B is kept out because its
                    // list stays empty.
                    groupedMap.putIfAbsent(model, arrayListOf())
                    currentRoom = model
                }
            }
        }
        groupedMap.forEach { (room, devices) ->
            if (devices.isNotEmpty()) {
                resultList.add(room)
                resultList.addAll(devices)
            }
        }
        return resultList
    }

    fun updateAutomation(
        nameNew: String,
        checked: Boolean,
        timerNew: List<TimeRuleInputDevicesBean?>,
        listDeviceInput: ArrayList<DeviceRuleInput>,
        listDeviceOutput: ArrayList<DevicesChildWrapper>,
        messageNew: List<String>,
        scenesNew: List<RunScene>,
        isConfirmUpdateOrCreateAuto: Boolean,
    ) {
        // currentRule must be assigned before this runs, or the lateinit access throws. state is
        // stored as 1 for checked and 0 for unchecked.
        currentRule.apply {
            name = nameNew
            state = if (checked) 1 else 0
            inPut.condition = this@AddAutoViewModel.condition
            if (timerNew.isNotEmpty()) {
                inPut.time.clear()
                inPut.time.addAll(timerNew as Collection<TimeRuleInputDevicesBean>)
            } else
                inPut.time.clear()
            // Inputs with a null sensorType go to deviceStatus and the rest go to sensorStatus.
            // Both lists are cleared first, so an empty input list removes all device and sensor
            // conditions.
            if (listDeviceInput.isNotEmpty()) {
                inPut.deviceStatus.clear()
                inPut.sensorStatus.clear()
                listDeviceInput.forEach { device ->
                    if (device.sensorType == null) {
                        inPut.deviceStatus.add(device)
                    } else {
                        inPut.sensorStatus.add(device)
                    }
                }
            } else {
                inPut.deviceStatus.clear()
                inPut.sensorStatus.clear()
            }
        }
        val controlDevices = ArrayList<ControlDeviceOutput>()
        val controlLocalTuya = ArrayList<ControlDeviceOutput>()
        val controlRemotes = ArrayList<ControlRemoteOutput>()


        // Each device gets its own fresh output objects, so no entry is shared between devices or
        // traits.
        listDeviceOutput.takeIf { it.isNotEmpty() }?.forEach { device ->
            val newDeviceStatus = ControlDeviceOutput()
            val newDeviceTrait = DeviceRuleOutput().apply {
                trait = Constant.DevicesMqttTrait.TraitOnOff.value
                value = device.value
            }
            val newDeviceBright = ControlDeviceOutput()
            val newDeviceTraitBright = DeviceRuleOutput().apply {
                trait = Constant.DevicesMqttTrait.TraitBrightness.value
                value = device.brightNessValue
            }
            val newDevicePercentage = ControlDeviceOutput()
            val newDeviceTraitPercentage = DeviceRuleOutput().apply {
                trait = Constant.DevicesMqttTrait.TraitSetPercentage.value
                value = device.curtainOpennessValue
            }
            val newDeviceTemp = ControlDeviceOutput()
            val newDeviceTraitTemp = DeviceRuleOutput().apply {
                trait = Constant.DevicesMqttTrait.TraitTempColor.value
                value = device.tempColorValue
            }
            val newDeviceColor = ControlDeviceOutput()
            val newDeviceTraitColor = DeviceRuleOutput().apply {
                trait = Constant.DevicesMqttTrait.TraitColor.value
                value = device.colorValue
            }

            val newDeviceTraitCurtain = ControlDeviceOutput()
            val newDeviceCurtain = DeviceRuleOutput().apply {
                trait = Constant.DevicesMqttTrait.TraitSetCurtainMotor.value
                value = device.value
            }

            // Every device produces exactly one primary entry. Curtains send the motor trait with
            // device.value when they are switch curtains or already use the motor trait; other
            // curtains send the openness percentage.
            when (device.modelCode) {
                Constant.DeviceModel.SmartCurtain.value -> {
                    if (device.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain) || device.trait == Constant.DevicesMqttTrait.TraitSetCurtainMotor.value) {
                        controlDevices.add(
                            fillControlDevice(newDeviceTraitCurtain, newDeviceCurtain, device)
                        )
                    } else {
                        controlDevices.add(
                            fillControlDevice(newDevicePercentage, newDeviceTraitPercentage, device)
                        )
                    }
                }

                Constant.DeviceModel.REMOTE.value -> {
                    controlRemotes.add(buildRemoteOutput(device))
                }

                // These models are stored in controlLocalTuya and do not appear in controlDevice.
                Constant.DeviceModel.TuyaPlug.value,
                Constant.DeviceModel.TuyaSocket.value,
                Constant.DeviceModel.TuyaSwitch.value -> {
                    controlLocalTuya.add(
                        fillControlDevice(
                            newDeviceStatus, newDeviceTrait, device
                        )
                    )
                }

                else -> {
                    controlDevices.add(
                        fillControlDevice(
                            newDeviceStatus, newDeviceTrait, device
                        )
                    )
                }
            }
            // For lights, brightness, colour temperature and colour are sent as extra entries, and
            // only when their values are non-empty.
            if (device.modelCode.matchesModelCode(Constant.ModelCodeType.Light)) {
                if (!newDeviceTraitBright.value.isNullOrEmpty()) {
                    controlDevices.add(
                        fillControlDevice(
                            newDeviceBright, newDeviceTraitBright, device
                        )

                    )
                }
                if (!newDeviceTraitTemp.value.isNullOrEmpty()) {
                    controlDevices.add(
                        fillControlDevice(newDeviceTemp, newDeviceTraitTemp, device)
                    )
                }
                if (!newDeviceTraitColor.value.isNullOrEmpty()) {
                    controlDevices.add(
                        fillControlDevice(
                            newDeviceColor, newDeviceTraitColor, device
                        )
                    )
                }
            }
        }
            ?.let {
                currentRule.outPut.apply {
                    controlDevice.clear()
                    controlGroupDevice.clear()
                }
                // Entries for GroupCCTLight and GroupRGBCCTLight go to controlGroupDevice; every
                // other model goes to controlDevice.
                controlDevices.forEach { control ->
                    if (control.device?.modelCode == Constant.DeviceModel.GroupCCTLight.value || control.device?.modelCode == Constant.DeviceModel.GroupRGBCCTLight.value) {
                        currentRule.outPut.controlGroupDevice.add(control)
                    } else {
                        currentRule.outPut.controlDevice.add(control)
                    }
                }
                currentRule.outPut.controlLocalTuya.clear()
                currentRule.outPut.controlLocalTuya.addAll(controlLocalTuya)
                currentRule.outPut.controlRemote.clear()
                currentRule.outPut.controlRemote.addAll(controlRemotes)
                controlRemotes.clear()
            } ?: run {
            clearControlLists(currentRule.outPut)
        }
        // The message is replaced only by the first item of a non-empty list. An empty list keeps
        // the previous message.
        messageNew.takeIf { it.isNotEmpty() }?.let {
            currentRule.outPut.message = messageNew[0]

        }
        when {
            createRule && isConfirmUpdateOrCreateAuto -> finishCreateRule()
            isConfirmUpdateOrCreateAuto -> subscribeToEvents()
            else -> {
            }
        }

    }

    /**
     * currentDevice must be initialised before this is called, or the lateinit access throws.
     */
    fun applyDeviceSettings(lightSettingOption: Constant.LightingConst.LightingMode) {
        val isManualMode = lightSettingOption == Constant.LightingConst.LightingMode.ManualMode
        selectedDevice.value?.apply {
            isSelected = true
            timeOn = sensorLabel
            this.timeDelay = this@AddAutoViewModel.timeDelay
            this.timeOnType = pendingIndex
            this.delayType = this@AddAutoViewModel.delayType
            value = controlValue
            colorValue = colorText
            // sceneId carries editingId only when the mode is not ManualMode; in ManualMode it is
            // cleared.
            sceneId = if (!isManualMode) editingId else null
            singleControlCommand = currentDevice.singleControlCommand
            havControlCommand = currentDevice.havControlCommand
            // This runs after value and colorValue are assigned, so any reset that CurrentMode
            // performs overrides them.
            applyLightingMode(lightSettingOption)
        }

        when (controlValue) {
            "On" -> {
                minValue = minValue
                automationName = automationName
                defaultColorTemp = defaultColorTemp
            }
            else -> {
            }
        }
        // If changedItems has no value yet, the add is skipped and null is posted.
        changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
        changedItems.postValue(changedItems.value)
        isSuccess.postValue(true)
    }

    fun applyLightingMode(lightSettingOption: Constant.LightingConst.LightingMode) {
        if (lightSettingOption == Constant.LightingConst.LightingMode.CurrentMode) {
            selectedDevice.resetLightingValues()
            ruleLiveData.value?.outPut?.removeNonOnOffDevices()
        }
    }

    /**
     * arguments must hold a Boolean under key_status_auto and a list under key_run_scene, or the
     * casts throw. A missing key_name_auto becomes the text "null".
     */
    fun submitAutomation() {
        val messages = arrayListOf<String>()
        val listDeviceOutputs = arrayListOf<DevicesChildWrapper>()
        val listDeviceInputs = arrayListOf<DeviceRuleInput>()

        // The rule's current message is passed back in so that updateAutomation keeps it.
        val message = getRuleLiveData().value?.outPut?.message
        message?.takeIf { it.isNotEmpty() }?.let { messages.add(it) }

        getDeviceWrappersLiveData().value?.forEach { listDeviceOutputs.add(it) }

        // Room headers in the automations list are skipped; only DeviceRuleInput entries become
        // inputs.
        getAutomationsLiveData().value?.forEach { model ->
            if (model is DeviceRuleInput) {
                listDeviceInputs.add(model)
            }
        }
        updateAutomation(
            arguments["key_name_auto"].toString(),
            arguments["key_status_auto"] as Boolean,
            timeRuleList,
            listDeviceInputs,
            listDeviceOutputs,
            messages,
            arguments["key_run_scene"] as MutableList<RunScene>,
            isConfirmUpdateOrCreateAuto = true
        )
    }
}
