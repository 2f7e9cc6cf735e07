package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.repository.AddAutoRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.groupedByRoom

// Drives the screen for adding and editing an automation.
@HiltViewModel
class AddAutoViewModel @Inject constructor(
    private val repository: AddAutoRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {
    companion object {}

    /**
     * Only the ordinals of these constants go into changedItems, so reordering or inserting
     * constants changes what the stored numbers mean.
     */
    enum class ChangedItem { TIME, DAY, NAME, STATE, CONDITION, INPUT, OUTPUT }

    var loading = MutableLiveData<Boolean>()
    var hasStateLiveData = MutableLiveData(false)

    var ruleName = ""

    val deviceListLiveData = MutableLiveData<Pair<ArrayList<BaseModelDeviceOutput>, Int>>()
    private val ruleDevices = MutableLiveData<ArrayList<RuleDevicesResponse>>()
    val ruleLiveData = MutableLiveData<RuleDevicesResponse>()
    var timeRuleLiveData = MutableLiveData<TimeRuleInputDevicesBean>()
    var changedItems = MutableLiveData<HashSet<Int>>()
    val hasTimeLiveData = MutableLiveData(false)
    val isError = MutableLiveData(false)
    val hasDaysLiveData = MutableLiveData(false)
    val inputUpdated = MutableLiveData(false)
    var dayValid = MutableLiveData(false)
    var runScenes: MutableList<RunScene> = mutableListOf()
    var currentStep = MutableLiveData<Int>()
    var changedComplete: String? = null
    var sunriseHour: String? = null
    var sunriseMinute: String? = null
    var customStartHour: String? = null
    var customStartMinute: String? = null
    var customEndHour: String? = null
    var automationId: String? = null

    fun collectDeviceNames(listDeviceInput: ArrayList<DeviceRuleInput>) {
        listDeviceInput.forEach { input ->
            input.name?.let { if (!deviceNames.contains(it)) deviceNames.add(it) }
        }
    }

    fun normalizeSunTimes() {
        sunriseHour = sunriseHour?.let { normalizeTime(it) }
        sunriseMinute = sunriseMinute?.let { normalizeTime(it) }
    }

    fun setRunScenes(itemList: List<RunScene>) {
        // runScenes is replaced wholesale, while deviceNames only grows across calls.
        runScenes.clear()
        runScenes.addAll(itemList)

        // Keep every device EUI of the scenes that has at least two dot-separated parts
        itemList.forEach { scene ->
            scene.deviceEuis?.takeIf { it.isNotEmpty() }?.split(",")?.forEach { euiItem ->
                if (euiItem.split(Regex("\\.")).size >= 2 && !deviceNames.contains(euiItem)) {
                    deviceNames.add(euiItem)
                }
            }
        }
    }

    fun collectRuleIds(itemList: List<RunScene>, @Suppress("UNUSED_PARAMETER") runScene: RunScene?) {
        // Rebuilt from scratch on every call; scenes with a null ruleID are skipped.
        conditionList.clear()
        itemList.forEach { scene ->
            scene.ruleID?.let { runSceneRuleID ->
                conditionList.add(runSceneRuleID)
            }
        }
    }

    fun normalizeCustomTimes() {
        // The start defaults to 00:00 only when the hour is null. A set hour with a null minute
        // keeps the null minute.
        if (customStartHour == null) { customStartHour = "00"; customStartMinute = "00" }
        // With no end hour, the end defaults to 23:59, with the minute kept in automationId. After
        // this line customEndHour is always non-null, which is why the `!!` below cannot throw.
        if (customEndHour == null) { customEndHour = "23"; automationId = "59" }
        customStartHour = customStartHour?.let { normalizeTime(it) }
        customEndHour = normalizeTime(customEndHour!!)
        customStartMinute = customStartMinute?.let { normalizeTime(it) }
        automationId = automationId?.let { normalizeTime(it) }
    }

    fun splitDevicesByType(listDeviceOutput: ArrayList<DevicesChildWrapper>) {
        // Remote devices
        disabledDeviceIds = listDeviceOutput.filter { it.modelCode == Constant.DeviceModel.REMOTE.value }
            .map { it.id }
        // Names of the other output devices
        messages = listDeviceOutput.filter { it.modelCode != Constant.DeviceModel.REMOTE.value }
            .map { it.deviceName }
        // Track device object ids
        listDeviceOutput.forEach { device ->
            device.objectId?.let { if (!deviceNames.contains(it)) deviceNames.add(it) }
        }
    }

    val devices by lazy { getDevicesLiveData() }

    val lightingModes: MutableLiveData<ArrayList<ModeLightingResponse>>
        get() = getLightingList()

    val messageEventsLiveData: LiveData<Event<List<String>>>
        get() = getMessageEvents()

    val ruleDevicesLiveData: LiveData<ArrayList<RuleDevicesResponse>>
        get() = ruleDevices

    private var deviceNames = arrayListOf<String>()
    private var messages: List<String> = arrayListOf()
    private var disabledDeviceIds: List<Long> = arrayListOf()

    private var conditionList: MutableList<String> = mutableListOf()
    private var sceneIds = arrayListOf<Long>()
    var autoName = "AutomationRules"
    var autoDescription = ""
    var deviceRuleInput: DeviceRuleInput? = null
    var actionType = 0
    var defaultColorTemp = "15"
    var sensorType = ""
    var timeDelay = "0"
    var condition = "equal"
    var pendingIndex = 0
    var editMode = false

    private val arguments = HashMap<String, Any>()
    private val timeBean = TimeRuleInputDevicesBean()
    var deviceWrappers = arrayListOf<DevicesChildWrapper>()

    var isTimeChecked = false

    fun clearCustomTimes() {
        customStartHour = null
        customEndHour = null
        customStartMinute = null
        automationId = null
    }

    fun submitAutoName(autoName: String) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            submitRule(this, autoName, isConnected)
        }
    }

    fun markRuleUpdated(ruleId: String) {
        // Re-posting the current value makes observers run again without changing the rule.
        ruleLiveData.postValue(ruleLiveData.value)
        hasDaysLiveData.postValue(false)
        // If changedItems has no value yet, the add is skipped and null is posted. Posting the
        // same set instance re-notifies observers.
        changedItems.value?.add(ChangedItem.INPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    fun setSelectedScenes(itemSelectedlist: List<RuleDevicesResponse>?) {
        clearOutputs(true)
        itemSelectedlist?.forEach { response ->
            val scene = RunScene()
            scene.ruleName = response.name
            scene.icon = response.icon
            scene.ruleID = response.id.toString()
            scene.state = response.state.toString()
            scene.deviceEuis = response.deviceEui
        }
        finishSceneSelection()
    }

    // Loads the rules of every selected scene
    fun loadSceneRules() {
        // With no scene ids, no request is made and nothing is delivered.
        if (sceneIds.isNotEmpty()) {
            compositeDisposable.add(
                Observable.just(sceneIds)
                    .flatMapIterable { it }
                    .flatMap { sceneId -> getLocalRulesOfScene(this, sceneId) }
                    .flatMapIterable { it }
                    .flatMap { deviceRuleLocal -> loadRuleFromLocal(this, deviceRuleLocal) }
                    .toList()
                    .flatMapObservable { list -> toRuleObservable(list) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { list -> onSceneRulesLoaded(this, list) }
            )
        }
    }

    fun addOutputDeviceWrapper(listSelected: ArrayList<DevicesChildWrapper>) {
        val devices = arrayListOf<DevicesChildWrapper>()
        // Existing wrappers are copied and the selection appended; duplicates are not removed.
        getDeviceWrappersLiveData().value?.forEach {
            devices.add(it)
        }
        devices.addAll(listSelected)
        getDevicesLiveData().value?.clear()
        // setValue requires the main thread, so this method must be called from it. The old list
        // is cleared in place first, so holders of that list see it empty.
        getDevicesLiveData().value = devices.groupedByRoom()
        hasStateLiveData.postValue(true)

        changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    fun getListLightingModeAvailable(devicesChildWrapper: DevicesChildWrapper?) {
        compositeDisposable.add(repository.getListLightingMode("")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ responses ->
                // Modes listed in the device template
                val listModeNotSupport = mutableListOf<String>()
                val jsonProduct = devicesChildWrapper?.iotDataTemplate ?: ""

                // Nothing is posted for an empty response or a device without a template, so
                // lightingModes keeps its previous value.
                if (responses.isNullOrEmpty() || jsonProduct.isEmpty()) {
                    return@subscribe
                }
                try {
                    val jProduct = JSONObject(jsonProduct)
                    // The template may be nested as a string under "template"; otherwise the whole
                    // payload is parsed as the template.
                    val valTemplate = if (jProduct.has("template")) {
                        jProduct.getString("template")
                    } else {
                        jsonProduct
                    }
                    val jTemplate = JSONObject(valTemplate)

                    if (jTemplate.has("capability") && !jTemplate.isNull("capability")) {
                        // Only the first capability entry is read. A non-array "capability" or an
                        // empty one throws JSONException, which is caught below.
                        val jModeArray = if (jTemplate.getJSONArray("capability")
                                .getJSONObject(0).has("mode")
                            && !jTemplate.getJSONArray("capability")
                                .getJSONObject(0).isNull("mode")
                        ) {
                            jTemplate.getJSONArray("capability").getJSONObject(0)
                                .getJSONArray("mode")
                        } else {
                            return@subscribe
                        }

                        for (jIndex in 0 until jModeArray.length()) {
                            val jObjectSub = jModeArray.getJSONObject(jIndex)
                            if (jObjectSub.has("value") && !jObjectSub.isNull("value")) {
                                listModeNotSupport.add(jObjectSub.getString("value"))
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // Malformed template JSON ends the callback without posting, so observers
                    // never get a partial mode list.
                    return@subscribe
                }

                val lightingModes = arrayListOf<ModeLightingResponse>()
                val lightingViewModels = arrayListOf<ModeLightingResponse>()

                responses.forEach { response ->
                    if (!listModeNotSupport.contains(response.code ?: "")) {
                        lightingModes.add(response)
                        // Fresh copies start with isSelected false, so selection in the UI never
                        // touches the response objects.
                        val fired = ModeLightingResponse()
                        fired.icon = response.icon
                        fired.code = response.code
                        fired.id = response.id
                        fired.isSelected = false
                        fired.customIcon = response.customIcon
                        fired.name = response.name
                        lightingViewModels.add(fired)
                    }
                }
                this.lightingModes.postValue(lightingViewModels)
            }, {
                // On failure only the loading flag is reset; lightingModes is left unchanged.
                loading.value = false
            })
        )
    }

    fun loadOutputDevices(
        childType: Int,
        isIgnoreLight: Boolean,
        isIgnoreSceneSwitch: Boolean?,
        screenIndex: Int,
        isLoadDataInPut: Boolean
    ) {
        val outputs = LinkedHashMap<String, Any>()
        // A gateway id is taken only when the rule input already has device or sensor statuses;
        // otherwise null is passed to childDeviceQuery.
        val gatewayId = if (!ruleLiveData.value?.inPut?.deviceStatus.isNullOrEmpty() ||
            !ruleLiveData.value?.inPut?.sensorStatus.isNullOrEmpty()
        ) ruleLiveData.value?.gatewayId else null
        val gatewayName = if (!ruleLiveData.value?.inPut?.deviceStatus.isNullOrEmpty() ||
            !ruleLiveData.value?.inPut?.sensorStatus.isNullOrEmpty()
        ) ruleLiveData.value?.iotGatewayName else null
        // In input mode the query filters by home and child type only, with no gateway.
        val query = if (!isLoadDataInPut) {
            Constant.Query.childDeviceQuery(dataManager.getHomeId(), gatewayId, childType)
        } else {
            Constant.Query.childTypeQuery(dataManager.getHomeId(), childType)
        }
        // Fetches at most 100 devices, newest first. Filtering runs on the io scheduler; the
        // result is delivered on ui.
        compositeDisposable.add(repository.getListOutputDevices(query, 100, "created,desc")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .flatMap { dataResponse ->
                filterOutputDevices(isIgnoreSceneSwitch, isIgnoreLight, this, isLoadDataInPut, screenIndex, outputs, dataResponse)
            }
            .observeOn(schedulerProvider.ui())
            .subscribe({ list ->
                onOutputDevicesLoaded(this, screenIndex, list)
            }) { e ->
                onOutputDevicesError(this, e)
            }
        )
    }

    fun setInputDevice() {
        getAutomationsLiveData().value?.forEach {
            // Entries that are not DeviceRuleInput are skipped. Those without a sensorType are
            // treated as device status, the rest as sensor status.
            if (it !is DeviceRuleInput) return@forEach
            if (it.sensorType == null) {
                ruleLiveData.value?.inPut?.deviceStatus?.add(it)
            } else {
                ruleLiveData.value?.inPut?.sensorStatus?.add(it)
            }
        }
        ruleLiveData.value?.let { groupDevicesByRoom(it) }
        dayValid.postValue(true)

        changedItems.value?.add(ChangedItem.INPUT.ordinal)
        changedItems.postValue(changedItems.value)
        inputUpdated.postValue(true)
    }

    fun applyTimeRule() {
        // The time list is replaced, not appended, so the rule holds exactly one time entry,
        // timeBean.
        ruleLiveData.value?.inPut?.time?.clear()
        ruleLiveData.value?.inPut?.time?.add(timeBean)
        dayValid.postValue(true)
        // A missing "key_name_auto" entry gives the name the literal string "null".
        ruleLiveData.value?.name = arguments["key_name_auto"].toString()
        ruleLiveData.postValue(ruleLiveData.value)
        changedItems.value?.add(ChangedItem.TIME.ordinal)
        changedItems.postValue(changedItems.value)
    }
}
