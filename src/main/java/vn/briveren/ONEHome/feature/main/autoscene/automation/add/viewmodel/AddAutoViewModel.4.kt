package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.repository.AddAutoRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.groupDevicesWithRoomHeaders

@HiltViewModel
class AddAutoViewModel @Inject constructor(
    val repository: AddAutoRepository,
    val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    var selectedPosition = 0

    var delayType = 0

    var isEditing = false

    var outputType: Constant.AutoOutputType? = null

    var deleteAutomationMessageId: String? = null

    var scene: RunScene? = null

    var sunriseHour: String? = null
    var customStartHour: String? = null
    var customEndHour: String? = null

    var deviceRuleInput: DeviceRuleInput? = null

    var actionType = 0

    var loading = MutableLiveData<Boolean>()

    var condition = ""

    val deviceListLiveData =
        MutableLiveData<Pair<ArrayList<BaseModelDeviceOutput>, Int>>()

    private val ruleLiveData = MutableLiveData<RuleDevicesResponse>()

    var timeRuleLiveData = MutableLiveData<TimeRuleInputDevicesBean>()

    var selectedIndexes = arrayListOf<Int>()

    var selectedDevice = MutableLiveData<DevicesChildWrapper>()

    var autoName = ""
    var autoDescription = ""

    var hasStateLiveData = MutableLiveData<Boolean>()

    var ruleName = ""
    var controlValue = ""
    var automationName = ""
    var sensorLabel = ""
    var timeDelay = ""
    var description = ""

    var hourValue = 0
    var delayMinutes = 0
    var conditionCount = 0

    var changedItems = MutableLiveData<HashSet<Int>>()

    val timeBean = TimeRuleInputDevicesBean()

    val isSuccess = MutableLiveData<Boolean>()

    val inputUpdated = MutableLiveData<Boolean>()

    var dayValid = MutableLiveData<Boolean>()
    var conditionValid = MutableLiveData<Boolean>()

    var notificationOutputs = arrayListOf<String>()
    var automationNames = arrayListOf<String>()

    val addAutomationSuccess = MutableLiveData<Boolean>()
    val deleteAutomationSuccess = MutableLiveData<Boolean>()

    private var currentRule = RuleDevicesResponse()

    var disabledDeviceIds: List<Long> = mutableListOf()

    val arguments = HashMap<String, Any>()

    val deletedNames = arrayListOf<String>()

    val ruleData: LiveData<RuleDevicesResponse>
        get() = ruleLiveData

    enum class ChangedItem {
        TIME, DAY, NAME, STATE, CONDITION, INPUT, OUTPUT
    }

    // Fills the selected input condition with default values that depend on the chosen action type
    fun applyRuleValues() {
        deviceRuleInput?.let {
            when (actionType) {
                0 -> {
                    when (it.getDeviceType()) {
                        5 -> {
                            it.setSensorType(2)
                            it.setType("range")
                            it.getData().clear()
                            // Assumes the name has at least three dot-separated segments; the
                            // third is compared with the temperature trait, and fewer segments
                            // throws. A temperature sensor gets the range 18–28, any other sensor
                            // 45–75.
                            if (Constant.DevicesMqttTrait.TraitTemperature.value.equals(it.getName()?.split(".")?.get(2), ignoreCase = true)) {
                                it.getData().add(18f)
                                it.getData().add(28f)
                            } else {
                                it.getData().add(45f)
                                it.getData().add(75f)
                            }
                        }
                        4, 3 -> {
                            it.getData().clear()
                            // For device types 3 and 4 the data holds only the action type as a
                            // float, so 0f here.
                            it.getData().add(actionType.toFloat())
                        }
                        else -> {
                            it.setSensorType(1)
                            it.getData().clear()
                            it.getData().add(1.0f)
                        }
                    }

                }
                1 -> {
                    when (it.getDeviceType()) {
                        4, 3 -> {
                            it.getData().clear()
                            // Same rule as action 0, so the stored value is 1f.
                            it.getData().add(actionType.toFloat())
                        }
                        5 -> {
                            it.setSensorType(0)
                            it.setOperator(1)
                            it.setType("max")
                            it.getData().clear()
                            if (Constant.DevicesMqttTrait.TraitTemperature.value.equals(it.getName()?.split(".")?.get(2), ignoreCase = true)) {
                                it.getData().add(10f)
                            } else {
                                it.getData().add(40f)
                            }
                        }
                        else -> {
                            it.setSensorType(0)
                            it.getData().clear()
                            when (it.getDeviceType()) {
                                7 -> {
                                    it.getData().add(0f)
                                    // autoDescription must be a whole number of minutes, or toLong
                                    // throws. For example, "5" becomes 300000f milliseconds,
                                    // stored after the leading 0f.
                                    it.getData().add(TimeUnit.MINUTES.toMillis(autoDescription.toLong()).toFloat())
                                }
                                else -> {
                                    it.getData().add(0f)
                                }
                            }

                        }
                    }

                }
                2 -> {
                    when (it.getDeviceType()) {
                        5 -> {
                            it.setSensorType(1)
                            it.setOperator(0)
                            it.setType("min")
                            it.getData().clear()
                            if (Constant.DevicesMqttTrait.TraitTemperature.value.equals(it.getName()?.split(".")?.get(2), ignoreCase = true)) {
                                it.getData().add(29f)
                            } else {
                                it.getData().add(80f)
                            }
                        }
                    }
                }
                else -> {
                    when (it.getDeviceType()) {
                        5 -> {
                            it.setSensorType(3)
                            // autoName must parse as an integer operator. Operator 0 maps to "max"
                            // and any other value to "min", and autoDescription must parse as the
                            // float threshold.
                            it.setOperator(autoName.toInt())
                            it.setType(if (it.getOperator() == 0) "max" else "min")
                            it.getData().clear()
                            it.getData().add(autoDescription.toFloat())
                        }
                    }
                }
            }
            inputUpdated.postValue(true)
            // The set is changed in place and then reposted so observers see the change. If the
            // set is null, nothing is added and null is posted.
            changedItems.value?.add(ChangedItem.INPUT.ordinal)
            changedItems.postValue(changedItems.value)
        }
    }

    fun clearSunTimeEnd() {
        if (timeBean.getSunTime() == 1) {
            // Runs only when the sun-time mode is 1, and first() throws if the rule has no time
            // entries.
            currentRule.getInPut().getTime().first().end = null
        }
    }

    fun updateSelectedScenes(itemSelectedList: MutableList<RuleDevicesResponse>?, isClearOrAdd: Boolean) {
        itemSelectedList?.forEach {
            val scene = RunScene()
            scene.setRuleName(it.getName())
            scene.setIcon(it.getIcon())
            scene.setRuleID(it.getId().toString())
            scene.setState(it.getState().toString())
            scene.setDeviceEuis(it.getDeviceEui())
        }
        // If "key_name_auto" is missing, toString on null sets the name to the text "null".
        ruleLiveData.value?.setName(arguments.get("key_name_auto").toString())
        ruleLiveData.postValue(ruleLiveData.value)
        changedItems.value?.add(ChangedItem.INPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    fun updateRule(rule: RuleDevicesResponse) {
        // Only an edited rule replaces the observed rule and the one returned by getEditingRule.
        // Device loading and grouping run in both modes.
        if (isEditing) {
            ruleLiveData.value = rule
            currentRule = rule
        }
        loadRuleDevices(rule)
        groupDevicesByRoom(rule)
    }

    fun markSelectedDevices(list: ArrayList<BaseModelDeviceOutput>): ArrayList<BaseModelDeviceOutput> {
        ruleLiveData.value?.getInPut()?.deviceStatus?.forEach { inputRule ->
            list.forEach { item ->
                if (item is DevicesChildWrapper && item.getName()?.let { name -> inputRule.getName()?.contains(name) } == true) {
                    item.setAvailable(false)
                    item.setSelected(true)
                }
            }
        }
        return groupDevicesWithRoomHeaders(list)
    }

    fun setSelectedDevice(device: DevicesChildWrapper?) {
        // LiveData.setValue must be called on the main thread.
        selectedDevice.value = device
    }

    fun getEditingRule(): RuleDevicesResponse {
        return currentRule
    }

    fun loadSceneDevices(scene: RunScene?) {
        this.scene = scene
        val request = RuleDevicesRequest(
            getDataManager().getUserId(),
            ruleType = Constant.TypeRule.Scene.value,
            gatewayId = ruleLiveData.value?.getGatewayId()?.toInt()
        )
        setLoading(true)
        // A fresh list on each call, so earlier results are never merged in.
        val allDevices = ArrayList<BaseModelDeviceOutput>()
        // Fetches a single page of at most 100 active scenes, newest first. When a gateway id is
        // present, the query is limited to that gateway.
        compositeDisposable.add(
            repository.getListRuleActive(
                sort = "created" + "," + "desc", size = 100,
                filter = if (request.getGatewayId() != null)
                    Constant.Query.homeTypeGatewayQuery(request)
                else
                    Constant.Query.homeTypeQuery(request),
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { response ->
                        outputType = Constant.AutoOutputType.SCENE
                        response.data.forEach {
                            allDevices.add(it)
                        }
                        // The result is observed on the io scheduler, so postValue is used rather
                        // than setValue.
                        deviceListLiveData.postValue(Pair(allDevices, Constant.TypeRule.Scene.value))
                    },
                    {
                        onError(getErrorRequest(it, true))
                    }
                )
        )
    }

    fun updateDeviceStatus(status: String, indexOfChild: Int) {
        // Each update is skipped when no device is selected, but success is still posted.
        selectedDevice.value?.setDeviceStatus(status)
        selectedDevice.value?.setRadioSettingDeviceIndex(indexOfChild)
        // autoDescription holds the sensor value and autoName the higher/lower choice, matching
        // their use in applyRuleValues.
        selectedDevice.value?.setValueDeviceSensor(autoDescription)
        selectedDevice.value?.setHigherAndLowerValue(autoName)
        isSuccess.postValue(true)
    }

    fun sortConditionDeviceInputByAlphabet(listCondition: ArrayList<DeviceRuleInput>): ArrayList<DeviceRuleInput> {
        // Returns a new list and leaves the input unchanged. The sort is stable, and devices with
        // null names come first.
        return ArrayList(listCondition.sortedBy { it.getName() })
    }

    fun sortConditionNotificationOutputByAlphabet(listCondition: ArrayList<String>): ArrayList<String> {
        return ArrayList(listCondition.sortedBy { it })
    }

    fun sortDevicesConditionOutput(listOutputDevices: ArrayList<DevicesChildWrapper>): ArrayList<DevicesChildWrapper> {
        // Sorts by type, then by name within each type.
        return ArrayList(
            listOutputDevices.sortedWith(
                compareBy<DevicesChildWrapper> { it.getType() }
                    .thenBy { it.getName() }
            )
        )
    }

    fun fetchRuleById(ruleId: Long) {
        // The request is sent only while connected. Otherwise an error is reported without a
        // toast.
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                compositeDisposable.add(
                    repository.autoLoadById(
                        ruleId = ruleId,
                    ).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe({ dataPackage ->
                            val rule = dataPackage as RuleDevicesResponse
                            groupDevicesByRoom(rule)
                        }, { onError(getErrorRequest(it, true)) })
                )
            } else {
                onError(getErrorRequest(ERROR_NETWORK_DISCONNECTED, isShowToast = false))
            }
        }

    }

    fun onSaveResult(addScheduleSuccess: Boolean) {}

    fun collectWifiSsids(listDeviceSelected: List<IotDeviceLocal>, listIRDevice: MutableList<IotDeviceLocal>) {
        // Cleared first so that repeated calls do not accumulate SSIDs.
        deletedNames.clear()
        listDeviceSelected.forEach {
            if (it.getModelCode() == Constant.DeviceModel.REMOTE.value) {
                // A remote takes the Wi-Fi SSID of its parent IR device
                listIRDevice.forEach { ir ->
                    if (ir.getId() == it.getParentId()) {
                        // A remote with no matching IR parent adds nothing, and each matching
                        // parent adds one entry.
                        deletedNames.add(ir.getWifi_ssid())
                    }
                }
            } else {
                val nameToRemove = it.getWifi_ssid()
                deletedNames.add(nameToRemove)
            }
        }
    }
}
