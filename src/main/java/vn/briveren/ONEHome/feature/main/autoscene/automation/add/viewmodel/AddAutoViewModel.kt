/*
 * Holds the state of the add and edit automation screens: the rule being built, its time, device
 * and scene inputs, its device, remote, message and scene outputs, and the lists the pickers show.
 * Picker results are written into ruleLiveData by methods such as addDeviceToRule,
 * buildDeviceOutputs, applyTimeRule and setSelectedScenes, and each one records what it changed in
 * changedItems. Saving starts at setupAutoRule, which looks up gateways; only when a gateway
 * exists does it go on through submitAutomation and updateAutomation, which copy everything into
 * currentRule and send it as a create or an update. A completed request starts a 15-second MQTT
 * timeout, and the matching MQTT status message cancels it and posts a success flag and a refresh
 * event. Device lists are loaded and reshaped on the io scheduler and published on the ui
 * scheduler, mostly as flat lists in which each room header comes before its devices.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import vn.briveren.ONEHome.data.network.model.request.DeviceQueryRequest
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.BaseModelAutomation
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.repository.AddAutoRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.buildControlSequence
import vn.briveren.ONEHome.utils.extension.groupDevicesWithRoomHeaders
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.data.model.rule.RoomNameAutomation
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.toArrayListCopy
import androidx.lifecycle.LiveData
import org.json.JSONException
import org.json.JSONObject
import vn.briveren.ONEHome.utils.extension.groupDevicesByRoom
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.model.eventbus.RefreshSceneEvent
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.ControlRemoteOutput
import vn.briveren.ONEHome.data.model.rule.output.DeviceRuleOutput
import vn.briveren.ONEHome.data.model.rule.output.Mapping
import vn.briveren.ONEHome.data.model.rule.output.RuleOutputRemoteHec
import vn.briveren.ONEHome.data.model.rule.output.Values
import vn.briveren.ONEHome.data.network.model.request.HavControlCommandRequest
import vn.briveren.ONEHome.data.network.model.request.SingleControlCommandRequest
import vn.briveren.ONEHome.utils.Constant.CurtainState
import vn.briveren.ONEHome.utils.Constant.DeviceCode
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.Constant.ModelCodeType
import vn.briveren.ONEHome.utils.extension.createDefaultIrData
import vn.briveren.ONEHome.utils.extension.createDefaultSingleControl
import vn.briveren.ONEHome.data.model.RoomNameDeviceOutPut
import vn.briveren.ONEHome.utils.extension.keepOnlyOnOffOutputs
import vn.briveren.ONEHome.utils.extension.resetLightingValues
import vn.briveren.ONEHome.data.model.rule.input.RuleInputInRoom
import vn.briveren.ONEHome.data.network.model.response.TimeDefaultResponse

/**
 * Injected with the repository, which serves every rule, device and gateway call, and with the
 * connectivity helper. compositeDisposable, schedulerProvider, dataManager, resourcesService,
 * setLoading, setError and the MQTT timeout helpers are used here as members of BaseViewModel.
 * Most companion helpers take this view model as an argument and read and write its fields
 * directly, including private ones.
 */
@HiltViewModel
class AddAutoViewModel @Inject constructor(
    val repository: AddAutoRepository,
    val networkExtensions: NetworkExtensions
) : BaseViewModel() {
    /**
     * Whether the typed automation name is already taken (see checkRuleName).
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Set by checkRuleName only when the typed name is free. It is lateinit, so it holds no value
     * until that check has succeeded once.
     */
    private lateinit var ruleName: String
    /**
     * The first element is the flat list of room headers and devices, and the second is the screen
     * index that asked for it, so the observer can tell which picker the list belongs to.
     * searchDevices filters the first element.
     */
    val deviceListLiveData = MutableLiveData<Pair<ArrayList<BaseModelDeviceOutput>, Int>>()
    /**
     * Flat list of input conditions for display: each RoomNameAutomation header is followed by
     * that room's DeviceRuleInput entries. groupAutomationsByRoom and deleteDeviceInput rebuild
     * it.
     */
    val automations = MutableLiveData<ArrayList<BaseModelAutomation>>()
    /**
     * Scene rules offered as outputs. applyRuleSelection posts them with their selected and
     * itemUsed flags already set.
     */
    val ruleDevices = MutableLiveData<ArrayList<RuleDevicesResponse>>()
    /**
     * A new automation starts from an empty rule, which the add screen fills; the detail screen
     * replaces it with the stored one (initRule, updateRule).
     */
    val ruleLiveData = MutableLiveData(RuleDevicesResponse())
    /**
     * The time condition being edited; null means there is no time condition, which is what
     * clearTime sets. The sun and custom time fields below are compared with it and written into
     * it.
     */
    val timeRuleLiveData = MutableLiveData<TimeRuleInputDevicesBean>()
    /**
     * Days of the week chosen on the time screen. updateSelectedDays and applyTimeRule(time)
     * replace its contents rather than adding to them.
     */
    val selectedIndexes = ArrayList<Int>()
    /**
     * Copied into the timeOnType of the selected output device by applyDeviceSettings.
     */
    var pendingIndex = 0
    /**
     * Text that applyRuleValues reads as an integer operator for a custom sensor threshold, where
     * 0 gives "max" and anything else gives "min". updateDeviceStatus stores it as
     * higherAndLowerValue.
     */
    var autoName = ""
    /**
     * Set by setAutomationName. applyDeviceSettings copies it into brightNessValue when the device
     * is switched on.
     */
    private var automationName: String = ""
    /**
     * Written only by setRuleName.
     */
    lateinit var minValue: String
    /**
     * Delay in milliseconds as text, written by both setDelay overloads and copied into the
     * selected device by applyDeviceSettings. It is lateinit, so it must be assigned before
     * applyDeviceSettings reads it; setDelay(Long?, Boolean) assigns it only for a non-zero value.
     */
    lateinit var timeDelay: String
    var hourValue = 0
    /**
     * Receives the no-internet string resource id when checkRuleName or loadDetailAuto runs
     * without a connection.
     */
    val currentStep = MutableLiveData<Int>()
    /**
     * Created on first access. publishIotDevices wraps each local device list in an Event, and
     * getIotDevices and iotDevicesEvent expose this same instance.
     */
    val deviceLiveData: Lazy<MutableLiveData<Event<List<IotDeviceLocal>>>> = lazy { MutableLiveData() }
    lateinit var ruleChoices: ArrayList<RuleDevicesResponse>
    /**
     * Working copy of deviceNames. buildChildWrappers replaces it for every child when
     * isConditionEnabled is set, and deleteDeviceInput removes the deleted input's name from it.
     */
    var automationNames = ArrayList<String>()
    var editMode = false
    var isSubmitting = false
    /**
     * The input condition chosen on the condition screen through
     * setSelectedDevice(DeviceRuleInput?). applyRuleValues fills it with default values, and
     * deleteDeviceInput removes the input that carries its name.
     */
    var deviceRuleInput: DeviceRuleInput? = null
    /**
     * The scene passed to loadSceneDevices, whose rule id marks the matching returned rule as
     * selected.
     */
    var scene: RunScene? = null
    /**
     * Set to true once applyRuleSelection has published a scene rule list.
     */
    var isDeviceOutput = false
    /**
     * Ids of the scenes chosen as outputs, replaced by setupAutoRule. loadSceneRules walks them to
     * gather the Wi-Fi networks of their devices.
     */
    val sceneIds = ArrayList<Long>()
    // Items changed each time Device output or properties changed
    var changedItems: MutableLiveData<HashSet<Int>> = MutableLiveData()
    var scenes: List<RunScene> = arrayListOf()
    /**
     * Names of inputs and outputs already in use, in the form "eui.child.trait", plus scene device
     * entries added by setRunScenes. buildChildWrappers reads them to mark picker entries as
     * unavailable.
     */
    var deviceNames = ArrayList<String>()
    /**
     * Message id of the last create or update request, in the form "<userId>_<millis>".
     * mqttMessageReceived accepts an AddAutomation reply only when it carries this id.
     */
    var addAutomationMessageId: String? = null
    /**
     * Rule ids of the scenes the automation already runs, filled by collectRuleIds.
     * applyRuleSelection marks the matching rules as itemUsed.
     */
    val conditionList = ArrayList<String>()
    /**
     * Starts as the very object held by ruleLiveData, so edits made through ruleLiveData.value
     * also change currentRule until initRule, or updateRule in edit mode, assigns another object.
     * submitCreateRule and submitUpdateRule send currentRule.
     */
    var currentRule: RuleDevicesResponse = ruleLiveData.value!!
    /**
     * Records which flow set up the outputs: loadSceneDevices sets SCENES and setupAutoRule sets
     * DETAIL_AUTO.
     */
    var outputType: Constant.AutoOutputType? = null
    /**
     * End hour of the custom time range. The end minute of that range is kept in automationId.
     */
    var customEndHour: String? = null

    /**
     * Kinds of edit tracked in changedItems. Only the ordinal is stored, so reordering these
     * constants changes the numbers that observers see.
     */
    enum class ChangedItem {
        TIME,
        DAY,
        NAME,
        STATE,
        CONDITION,
        INPUT,
        OUTPUT
    }

    /**
     * Helpers that act on a view model passed in rather than on this. They read and write its
     * fields, including the private ruleName, and add their subscriptions to its
     * compositeDisposable.
     */
    companion object {
        /**
         * Empties the current output list in place before setting the new one, so any other holder
         * of the old list instance sees it emptied. It then flags OUTPUT as changed.
         */
        fun updateOutputDevices(model: AddAutoViewModel, list: ArrayList<DevicesChildWrapper>) {
            val currentDevices = model.getDevicesLiveData().value
            currentDevices?.clear()
            model.getDevicesLiveData().value = list
            model.changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
            model.changedItems.postValue(model.changedItems.value)
        }

        /**
         * Ends the loading state and publishes the local devices, wrapped in an Event, on
         * getIotDevices. loadGateways and getListGateways reach this only when no gateway exists,
         * because the other branch never emits.
         */
        fun publishIotDevices(model: AddAutoViewModel, list: List<IotDeviceLocal>) {
            model.setLoading(false)
            model.getIotDevices().value = Event(list)
        }

        /**
         * Looks up the current home's rules that match the name and sets loading to whether one of
         * them has exactly this name. A free name becomes ruleName and the rule's name. For
         * example, with rules "Night" and "Nightlight", the name "Night" gives true and "Nigh"
         * gives false. Without a connection it only posts the no-internet string to currentStep.
         */
        fun checkRuleName(model: AddAutoViewModel, name: String, isConnected: Boolean) {
            if (isConnected) {
                model.setLoading(true)
                val compositeDisposable = model.compositeDisposable
                val disposable = model.repository.checkExistedRule(
                    Constant.Query.ruleQuery(model.dataManager.getCurrentHomeId(), name, 2)
                )
                .subscribeOn(model.schedulerProvider.io())
                .observeOn(model.schedulerProvider.ui())
                .toObservable().subscribe({ dataResponse ->
                    val list = (dataResponse.data as RuleDataResponse).data
                    // A response with a null list changes nothing: neither loading nor the name.
                    if (list != null) {
                        val isContaint = list.any { rule -> name == rule.name }
                        model.loading.value = isContaint
                        if (!isContaint) {
                            model.ruleName = name
                        } else {
                            model.setLoading(false)
                        }
                        model.ruleLiveData.value?.name = model.ruleName
                    }
                }) { error ->
                    model.setLoading(false)
                    // An error that ErrorUtils cannot turn into an ErrorResponse still ends the
                    // loading state, but nothing is shown.
                    val errorResponse = ErrorUtils.toErrorResponse(error)
                    if (errorResponse != null) {
                        model.setError(errorResponse)
                    }
                }
                compositeDisposable.add(disposable)
            } else {
                model.currentStep.value = R.string.error_have_no_internet
            }
        }

        fun handleGatewayLoadError(model: AddAutoViewModel, error: Throwable) {
            Timber.d("Get list gateways remote fail: " + error.message)
            // Every failure starts another local gateway load; nothing here limits the count or
            // adds a delay.
            model.getListGateways()
        }

        /**
         * With at least one gateway the automation is sent at once; without one the home's local
         * devices are published so the screen can check that they share one Wi-Fi network.
         */
        fun loadDevicesOfGateways(model: AddAutoViewModel, homeId: Long, gateways: List<*>): Observable<List<IotDeviceLocal>> {
            // The Completable runs submitAutomation on the ui scheduler and is followed by
            // Observable.never. This branch therefore emits no device list and never completes,
            // and the subscription stays open until compositeDisposable is cleared.
            if (gateways.isNotEmpty()) {
                return Completable.fromAction { model.submitAutomation() }
                    .subscribeOn(model.schedulerProvider.ui())
                    .andThen(Observable.never())
            }
            // Only when there is no gateway do the home's local devices flow on to
            // publishIotDevices.
            return model.repository.getDeviceLocalList(homeId).toObservable()
        }

        fun arrayListAsIterable(list: ArrayList<*>): Iterable<*> {
            return list
        }

        /**
         * Turns a page of devices into the flat picker list. buildChildWrappers expands each
         * device into one wrapper per child; the wrappers are grouped by room name into map in
         * first-seen order; groupDevicesByRoom then turns the map into headers followed by
         * devices. Scene switches are skipped when isIgnoreSceneSwitch is true, and lights when
         * isIgnoreLight is true. The map is filled in place, and groupDevicesByRoom empties its
         * sets again.
         */
        fun buildDeviceGroups(
            isIgnoreSceneSwitch: Boolean?,
            isIgnoreLight: Boolean,
            model: AddAutoViewModel,
            isLoadDataInPut: Boolean,
            screenIndex: Int,
            map: LinkedHashMap<String, MutableSet<DevicesChildWrapper>>,
            dataResponse: ArrayList<DeviceResponse>
        ): SingleSource<ArrayList<BaseModelDeviceOutput>> {
            // Runs on whatever scheduler subscribes to it; loadOutputDevices uses the io
            // scheduler.
            return Single.create { singleEmitter ->
                // Devices without a room are collected here and grouped under "other room"
                val removeDevices = ArrayList<DevicesChildWrapper>()
                dataResponse.forEach { deviceResponse ->
                    if ((isIgnoreSceneSwitch == true && deviceResponse.typeCode == Constant.DeviceCode.SceneSwitch.value) ||
                        (isIgnoreLight && deviceResponse.typeCode == Constant.DeviceCode.Light.value)
                    ) {
                        return@forEach
                    }
                    if (deviceResponse.roomName == null) {
                        removeDevices.addAll(model.buildChildWrappers(deviceResponse, isLoadDataInPut, screenIndex))
                    }
                    deviceResponse.roomName?.let { str ->
                        if (map.containsKey(str)) {
                            val buildChildWrappers = model.buildChildWrappers(deviceResponse, isLoadDataInPut, screenIndex)
                            if (buildChildWrappers.isNotEmpty()) {
                                map[str]?.addAll(buildChildWrappers)
                            }
                        } else {
                            // A new room gets a key only if its first device yields wrappers, so a
                            // room whose devices are all filtered out produces no empty header.
                            val linkedHashSet = LinkedHashSet<DevicesChildWrapper>()
                            linkedHashSet.addAll(model.buildChildWrappers(deviceResponse, isLoadDataInPut, screenIndex))
                            if (linkedHashSet.isNotEmpty()) {
                                map[str] = linkedHashSet
                            }
                        }
                    }
                }
                if (removeDevices.isNotEmpty()) {
                    // Added after the loop, so the other-room group comes after every named room.
                    // If a room already carries that exact name, its group is replaced and keeps
                    // its position in the map.
                    map[model.resourcesService.getString(R.string.other_room)] = removeDevices.toMutableSet()
                }
                val groupDevicesByRoom = model.groupDevicesByRoom(map)
                singleEmitter.onSuccess(groupDevicesByRoom)
            }
        }

        fun sceneDeviceRules(model: AddAutoViewModel, sceneId: Long): ObservableSource<*> {
            return model.repository.getSceneDeviceRulesLocal(sceneId).toObservable()
        }

        fun listAsIterable(list: List<*>): Iterable<*> {
            return list
        }

        /**
         * Adds room headers through groupDevicesWithRoomHeaders and tags the list with the screen
         * index before publishing it to deviceListLiveData. Because it sets value, it has to run
         * on the main thread.
         */
        fun setDevicesWithRooms(
            model: AddAutoViewModel,
            screenIndex: Int,
            groupDevicesByRoom: ArrayList<BaseModelDeviceOutput>
        ) {
            val devicesWithRoomHeaders = groupDevicesByRoom.groupDevicesWithRoomHeaders()
            model.deviceListLiveData.value = Pair(devicesWithRoomHeaders, screenIndex)
        }

        /**
         * Returns the source of one device's Wi-Fi SSID for loadSceneRules. A remote is looked up
         * through its parent device uid, and any other device by its EUI. A remote with a null
         * deviceID returns null, which loadSceneRules replaces with an empty Observable, so that
         * device adds nothing.
         */
        fun fetchDeviceRuleSource(
            model: AddAutoViewModel,
            deviceRuleLocal: DeviceRuleLocal
        ): ObservableSource<*>? {
            if (deviceRuleLocal.modelCode == Constant.DeviceModel.REMOTE.value) {
                return deviceRuleLocal.deviceID?.let { deviceId ->
                    model.repository.getParentUidForRemote(deviceId.toLong())
                        .toObservable()
                        .flatMap { parentUidResult ->
                            fetchWifiSsidByUid(model, parentUidResult)
                        }
                }
            }
            return model.repository.getWifiSsidByDeviceEui(deviceRuleLocal.deviceEUI).toObservable()
        }

        /**
         * Shows only errors that ErrorUtils can convert. Unlike onRequestError, it does not end
         * the loading state.
         */
        fun handleDeviceGroupsError(model: AddAutoViewModel, error: Throwable) {
            val errorResponse = ErrorUtils.toErrorResponse(error)
            if (errorResponse != null) {
                model.setError(errorResponse)
            }
        }

        fun fetchWifiSsidByUid(model: AddAutoViewModel, parentUidResult: String): ObservableSource<*> {
            return model.repository.getWifiSsidByDeviceUid(parentUidResult).toObservable()
        }

        fun listToObservable(list: List<*>): ObservableSource<*> {
            return Observable.just(list)
        }

        /**
         * Marks each returned rule and appends it to list: it is selected when its id equals
         * scene.ruleID ignoring case, and itemUsed when its id is in conditionList. ruleDevices is
         * posted rather than set because loadSceneDevices calls this on the io scheduler. A
         * response with null data posts null.
         */
        fun applyRuleSelection(
            model: AddAutoViewModel,
            scene: RunScene?,
            list: ArrayList<RuleDevicesResponse>,
            dataResponse: DataResponse<RuleDataResponse<RuleDevicesResponse>>
        ) {
            dataResponse.data.data?.let { data ->
                data.forEach { ruleDevicesResponse ->
                    if (scene?.ruleID != null) {
                        val isSelected = scene.ruleID?.equals(ruleDevicesResponse.id.toString(), true)
                        if (isSelected!!) {
                            ruleDevicesResponse.selected = true
                        }
                    }
                    model.conditionList.forEach { id ->
                        if (id.equals(ruleDevicesResponse.id.toString(), true)) {
                            ruleDevicesResponse.itemUsed = true
                        }
                    }
                    list.add(ruleDevicesResponse)
                }
            }
            model.ruleDevices.postValue(dataResponse.data.data)
            model.isDeviceOutput = true
        }

        fun handleSceneError(model: AddAutoViewModel, error: Throwable) {
            val errorResponse = ErrorUtils.toErrorResponse(error)
            if (errorResponse != null) {
                model.setError(errorResponse)
            }
        }

        /**
         * Ends loading and publishes the SSIDs gathered by loadSceneRules on messageEvents.
         */
        fun publishAutomationMessages(model: AddAutoViewModel, list: List<String>) {
            model.setLoading(false)
            model.messageEvents.value = Event(list)
        }

        /**
         * Loads one automation and puts it into ruleLiveData as it arrives. Loading is only
         * switched off here, never on. Without a connection, only currentStep receives the
         * no-internet string.
         */
        fun loadDetailAuto(model: AddAutoViewModel, autoId: Long, isConnected: Boolean) {
            if (isConnected) {
                val compositeDisposable = model.compositeDisposable
                val subscribeWith = model.repository.getDetailAutoById(autoId)
                    .subscribeOn(model.schedulerProvider.io())
                    .observeOn(model.schedulerProvider.ui())
                    .toObservable()
                .subscribeWith(object : DisposableObserver<DataResponse<RuleDevicesResponse>>() {
                    override fun onError(error: Throwable) {
                        model.setLoading(false)
                        val errorResponse = ErrorUtils.toErrorResponse(error)
                        errorResponse?.let { model.setError(it) }
                    }

                    override fun onNext(t: DataResponse<RuleDevicesResponse>) {
                        model.setLoading(false)
                        model.ruleLiveData.value = t.data
                    }

                    override fun onComplete() {
                    }
                })
                compositeDisposable.add(subscribeWith)
            } else {
                model.currentStep.value = R.string.error_have_no_internet
            }
        }

        /**
         * Sends currentRule as a new rule. The message id joins the user id and the current time
         * in milliseconds; for example, user 42 at millisecond 123456 gives "42_123456", so
         * mqttMessageReceived can tell this reply apart from others. Completion of the request
         * only calls startTimeoutMqtt with 15000 ms and error_undefined; the matching MQTT reply
         * cancels that timeout.
         */
        fun submitCreateRule(model: AddAutoViewModel, isConnected: Boolean) {
            if (isConnected) {
                model.setLoading(true)
                model.addAutomationMessageId = String.format("%d_%d", model.dataManager.getUserId(), System.currentTimeMillis())
                // The output control sequence is built before logging and sending, so both the log
                // and the request carry it.
                model.currentRule.outPut.buildControlSequence()
                OneHomeLogger.log("submitCreateRule ${Gson().toJson(model.currentRule)}")
                val compositeDisposable = model.compositeDisposable
                val disposable = model.repository.createRule(model.currentRule, model.addAutomationMessageId!!)
                    .subscribeOn(model.schedulerProvider.io())
                    .observeOn(model.schedulerProvider.ui())
                    .subscribe(
                        Action { model.startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined) },
                        Consumer { error ->
                            model.setLoading(false)
                            val errorResponse = ErrorUtils.toErrorResponse(error)
                            if (errorResponse != null) {
                                model.setError(errorResponse)
                            }
                        }
                    )
                compositeDisposable.add(disposable)
            } else {
                model.setErrorStringId(R.string.error_have_no_internet)
            }
        }

        /**
         * Follows the same flow as submitCreateRule but calls updateRule, and it clears
         * isSubmitting first. It reuses addAutomationMessageId, so its reply is matched in the
         * AddAutomation branch of mqttMessageReceived.
         */
        fun submitUpdateRule(model: AddAutoViewModel, isConnected: Boolean) {
            if (isConnected) {
                model.setLoading(true)
                model.addAutomationMessageId = String.format("%d_%d", model.dataManager.getUserId(), System.currentTimeMillis())
                model.isSubmitting = false
                model.currentRule.outPut.buildControlSequence()
                OneHomeLogger.log("submitUpdateRule ${Gson().toJson(model.currentRule)}")
                val compositeDisposable = model.compositeDisposable
                val disposable = model.repository.updateRule(model.currentRule, model.addAutomationMessageId!!)
                    .subscribeOn(model.schedulerProvider.io())
                    .observeOn(model.schedulerProvider.ui())
                    .subscribe(Consumer { dataResponse ->
                        model.startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined)
                    }, Consumer { error ->
                        onRequestError(model, error)
                    })
                compositeDisposable.add(disposable)
            } else {
                model.setErrorStringId(R.string.error_have_no_internet)
            }
        }

        /**
         * Shared error path: ends loading, and shows the error when ErrorUtils can convert it.
         */
        fun onRequestError(model: AddAutoViewModel, e: Throwable) {
            model.setLoading(false)
            val response = ErrorUtils.toErrorResponse(e)
            if (response != null) {
                model.setError(response)
            }
        }

        /**
         * Comparison types that addDeviceToRule writes into sensor inputs: TYPE_RANGE for a band,
         * and TYPE_MIN and TYPE_MAX for single thresholds.
         */
        private const val TYPE_RANGE = "range"

        private const val TYPE_MIN = "min"

        private const val TYPE_MAX = "max"
    }

    /**
     * The callback hands the connectivity result to submitCreateRule, which handles the offline
     * case itself.
     */
    private fun observeConnectivityForCreate() {
        networkExtensions.observeInternetConnectivity { isAvailable ->
            submitCreateRule(this, isAvailable)
        }
    }

    /**
     * Left-pads to two characters, so "6" becomes "06". Longer text such as "123" is left
     * unchanged.
     */
    private fun String.padTwoDigits(): String {
        return this.padStart(2, '0')
    }

    /**
     * When false, updateRule regroups the passed rule for display but leaves ruleLiveData and
     * currentRule as they are.
     */
    var isEditing = false

    /**
     * Posted true after updateDeviceStatus or applyDeviceSettings has stored the settings of the
     * selected device.
     */
    var isSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    var hasStateLiveData = MutableLiveData(false)

    /**
     * Text form of the rule as loaded by initRule, kept as a snapshot that later edits do not
     * change.
     */
    var originalRule = ""

    /**
     * Latest condition from updateCondition. updateAutomation writes it into currentRule even when
     * it is still empty.
     */
    var condition = ""

    var description = ""

    var messageContent = ""

    /**
     * Created on first access. lightingList and lightingModes expose this same instance, which
     * holds lighting modes, not gateways.
     */
    val gatewayLiveData: Lazy<MutableLiveData<ArrayList<ModeLightingResponse>>> = lazy {
        MutableLiveData<ArrayList<ModeLightingResponse>>()
    }

    private val lightingList: MutableLiveData<ArrayList<ModeLightingResponse>> get() = gatewayLiveData.value

    /**
     * Id of the lighting mode chosen by setModeLighting. applyDeviceSettings stores it as sceneId
     * unless manual mode is chosen.
     */
    var editingId: Long? = null

    /**
     * Text forms of the chosen mode's brightness, colour temperature and colour, set by
     * setModeLighting. A missing value becomes an empty string.
     */
    var brightness = ""

    var tempColor = ""

    var color = ""

    val automationLiveData: Lazy<MutableLiveData<ArrayList<BaseModelAutomation>>> = lazy {
        MutableLiveData<ArrayList<BaseModelAutomation>>()
    }

    /**
     * SSIDs gathered by collectWifiSsids and returned by getWifiSsids. It is cleared at the start
     * of each collection.
     */
    val collectedWifiSsids = ArrayList<String>()

    /**
     * Time conditions handed to setupAutoRule; submitAutomation passes them on as the rule's time
     * list.
     */
    val timeRuleList = ArrayList<TimeRuleInputDevicesBean>()

    var isUpdated = false

    /**
     * Switches buildChildWrappers between its two availability checks. When true, it compares the
     * EUI, child and trait of every used name; when false, it compares only the child number.
     */
    var isConditionEnabled = false

    /**
     * The device whose output or input settings are being edited. updateDeviceStatus and
     * applyDeviceSettings write into the object it holds.
     */
    var selectedDevice = MutableLiveData<DevicesChildWrapper?>()

    var enabledState = MutableLiveData<Boolean>()

    var isValidLiveData = MutableLiveData<Boolean>()

    /**
     * Posted true after inputs or times have been applied by setInputDevice or applyTimeRule.
     */
    var dayValid = MutableLiveData<Boolean>(false)

    /**
     * Delay type written by setDelay and setDelayType. setDelay(Long?, Boolean) sets it to 4
     * whenever a non-zero delay is given.
     */
    var delayType = 0
        private set

    /**
     * Delay in whole minutes. setDelay caps it at 1500, and isTimeRangeValid checks it.
     */
    var delayMinutes = 0

    /**
     * Posted true when the MQTT reply carrying addAutomationMessageId arrives with status 0.
     */
    val addAutomationSuccess = MutableLiveData<Boolean>()

    val hasTimeLiveData = MutableLiveData<Boolean>()

    val hasMessageLiveData = MutableLiveData<Boolean>()

    val hasDaysLiveData = MutableLiveData<Boolean>()

    /**
     * Posted true by applyDefaultTime once the default times are in place.
     */
    val isSaveEnabled = MutableLiveData<Boolean>()

    // Builds the output device list of the rule off the main thread and publishes it sorted.
    private fun groupOutputDevices(dataPackage: RuleDevicesResponse) {
        // Merges all four output lists. controlDevice and controlGroupDevice go through
        // buildDeviceWrappers; the remotes and the local plug list have their own builders.
        // Sorting happens on the io scheduler, the copy is set on the main thread, and a failure
        // is only logged.
        compositeDisposable.add(
            Single.create<ArrayList<DevicesChildWrapper>> { emitter ->
                val list = ArrayList<DevicesChildWrapper>()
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
                    getDevicesLiveData().value = list.toArrayListCopy()
                }, { e ->
                    Timber.d("Group data failed: " + e.message)
                })
        )
    }

    /**
     * Deletes the automation being edited once the connection is confirmed; the MQTT
     * DeleteAutomation reply carrying this message id completes it (deleteAutomationSuccess).
     */
    fun observeNetworkStatus() {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (!isConnected) {
                setErrorStringId(R.string.error_have_no_internet)
                return@observeInternetConnectivity
            }
            setLoading(true)
            // A fresh id is made for each attempt, so a late reply to an earlier delete does not
            // match.
            deleteAutomationMessageId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
            compositeDisposable.add(
                repository.deleteSingleScene(currentRule.id, deleteAutomationMessageId!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined) },
                        { e -> onRequestError(this, e) })
            )
        }
    }

    /**
     * The connectivity result goes to submitCreateRule, the same as in
     * observeConnectivityForCreate.
     */
    fun checkNetworkState() {
        networkExtensions.observeInternetConnectivity { isConnected -> submitCreateRule(this, isConnected) }
    }

    /**
     * Turns the typed delay into minutes and milliseconds. A non-zero value is capped at 1500
     * minutes: 2000 gives 1500 minutes and timeDelay "90000000", while 20 gives "1200000". If the
     * text is flagged as empty, the value is ignored and 1 minute ("60000") is used. A null or
     * zero value sets only delayMinutes to 1 and leaves delayType and timeDelay as they were.
     */
    fun setDelay(edtNumberDelay: Long?, edtNumberDelayIsNullOrEmpty: Boolean) {
        if ((edtNumberDelay != null) && (edtNumberDelay != 0L)) {
            delayMinutes = if (!edtNumberDelayIsNullOrEmpty) {
                if (edtNumberDelay > 1500L) {
                    1500
                } else {
                    edtNumberDelay.toInt()
                }
            } else 1
            delayType = 4
            timeDelay = TimeUnit.MINUTES.toMillis(delayMinutes.toLong()).toString()
        } else {
            delayMinutes = 1
        }
    }

    /**
     * Asks the server for the home's gateways first; a failure falls back to the local ones.
     */
    private fun loadGateways() {
        val homeId = dataManager.getCurrentHomeId()
        val request = DeviceQueryRequest(homeId, modelCode = Constant.DeviceModel.Gateway.value)
        // Only the first page of 20 gateways is requested. An empty page leads to the local device
        // list and a non-empty one leads to submitAutomation, as loadDevicesOfGateways decides. A
        // failure falls back to getListGateways.
        compositeDisposable.add(
            repository.getListDevices(Constant.Query.modelCodeQuery(request), 0, 20).toObservable()
                .subscribeOn(schedulerProvider.io())
                .flatMap { gateways -> loadDevicesOfGateways(this, homeId, gateways) }
                .observeOn(schedulerProvider.ui())
                .subscribe({ list -> publishIotDevices(this, list) }, { e -> handleGatewayLoadError(this, e) })
        )
    }

    /**
     * Output devices sorted by delay, then by name.
     */
    private fun sortDeviceOutputs(list: ArrayList<DevicesChildWrapper>): ArrayList<DevicesChildWrapper> =
        ArrayList(list.sortedWith(DevicesThenByComparator(DevicesTimeDelayComparator())))

    /**
     * A separate LiveData from deviceLiveData. checkOutputDevices publishes here, while
     * loadGateways and getListGateways publish on deviceLiveData.
     */
    val outputIotDevices = MutableLiveData<Event<List<IotDeviceLocal>>>()

    /**
     * Publishes the home's local devices so the output screen can check the Wi-Fi networks of the
     * chosen devices.
     */
    fun checkOutputDevices() {
        // Errors go to handleDeviceGroupsError, which does not end loading; only success ends it
        // here.
        compositeDisposable.add(
            repository.getDeviceLocalList(dataManager.getCurrentHomeId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list -> setLoading(false); outputIotDevices.value = Event(list) }, { e -> handleDeviceGroupsError(this, e) })
        )
    }

    /**
     * Local counterpart of loadGateways, reached when the server call fails. It takes the same two
     * branches, but its own failure is only logged, so then neither a device list nor a submit
     * follows.
     */
    fun getListGateways() {
        val homeId = dataManager.getCurrentHomeId()
        compositeDisposable.add(
            repository.getListGatewaysLocal(Constant.DeviceModel.Gateway.value, dataManager.getCurrentHomeId())
                .toObservable()
                .subscribeOn(schedulerProvider.io())
                .flatMap { listGateways -> loadDevicesOfGateways(this, homeId, listGateways) }
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    publishIotDevices(this, list)
                }, { e ->
                    Timber.d("Get Local Gateways Failure: " + e.message)
                })
        )
    }

    /**
     * Keeps the mode's id, brightness, colour temperature and colour for applyDeviceSettings. The
     * colour keeps its own string, while the numbers go through toString.
     */
    fun setModeLighting(modeLighting: ModeLightingResponse) {
        editingId = modeLighting.id
        brightness = if (modeLighting.brightness != null) modeLighting.brightness.toString() else ""
        tempColor = if (modeLighting.tempColor != null) modeLighting.tempColor.toString() else ""
        color = if (modeLighting.color != null) modeLighting.color!! else ""
    }

    // Strips display-only data from the outputs and keeps an untouched copy of the rule.
    fun initRule(rule: RuleDevicesResponse) {
        // In every control list, the device name is reset to deviceName and the avatar, room name
        // and room id are dropped, so the stored rule carries no display fields. Remotes only lose
        // their room name.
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
        // The snapshot is taken after stripping, so it reflects the cleaned rule.
        originalRule = rule.toString()
        // currentRule gets a copy while ruleLiveData keeps the passed object. Top-level fields
        // such as name or state changed later through ruleLiveData.value therefore do not reach
        // currentRule.
        currentRule = rule.copy()
        ruleLiveData.value = rule
    }

    /**
     * Removes the time condition from display, hides it and flags TIME as changed. The rule's own
     * time list is not touched here.
     */
    fun clearTime() {
        timeRuleLiveData.value = null
        hasTimeLiveData.postValue(false)

        changedItems.value?.add(ChangedItem.TIME.ordinal)
        changedItems.postValue(changedItems.value)
    }

    /**
     * True only when there are no device inputs and no times.
     */
    fun isEmptyInput(listDeviceInput: Int, listTimes: Int): Boolean {
        return listTimes + listDeviceInput == 0
    }

    // Removes the selected device input and regroups the remaining inputs by room.
    fun deleteDeviceInput() {
        // Works in two passes. First, it removes the one DeviceRuleInput whose name equals
        // deviceRuleInput's name ignoring case, along with that name in deviceNames and
        // automationNames and the input in the rule's deviceStatus, which must match the name
        // exactly. Second, it regroups what remains: each RoomNameAutomation header sets the
        // current room and the inputs after it go under that room, so a room left with no inputs
        // loses its header. Example: [Kitchen, a, b, Hall, c] minus c gives [Kitchen, a, b].
        val removedItems = ArrayList<BaseModelAutomation>()
        val groupedHashMap = LinkedHashMap<String, MutableSet<DeviceRuleInput>>()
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
                        break
                    }
                }
            }
        }
        remainingItems.removeAll(removedItems.toSet())
        var roomName = ""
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
        // The old list is emptied in place and the rebuilt one is posted, so observers receive a
        // new list object.
        automations.value!!.clear()
        changedItems.value?.add(ChangedItem.INPUT.ordinal)
        automations.postValue(buildRoomAutomationList(groupedHashMap))
        changedItems.postValue(changedItems.value)
    }

    fun isLightDevice(): Boolean {
        return selectedDevice.value?.modelCode.matchesModelCode(Constant.ModelCodeType.Light)
    }

    /**
     * Empties the message and posts the same rule object again so observers refresh, then flags
     * OUTPUT.
     */
    fun clearOutputMessage() {
        ruleLiveData.value?.outPut?.message = ""
        ruleLiveData.postValue(ruleLiveData.value)
        hasMessageLiveData.postValue(false)

        changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    /**
     * Sorts deviceWrappers on the io scheduler and hands the result to updateOutputDevices on the
     * main thread.
     */
    fun buildDeviceList() {
        compositeDisposable.add(
            Single.create<ArrayList<DevicesChildWrapper>> { emitter -> emitter.onSuccess(sortDeviceOutputs(deviceWrappers)) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    updateOutputDevices(this, list)
                }, { e ->
                    handleDeviceGroupsError(this, e)
                })
        )
    }

    // Moves a lighting mode that sits beyond the first four entries to the front.
    fun moveLightToFront(modeLightingResponse: ModeLightingResponse, listLightAvailable: ArrayList<ModeLightingResponse>) {
        // Example: with six modes and the chosen one at index 5, it moves to index 0 and the
        // others shift right. With the mode at index 2, or with four modes or fewer, nothing
        // changes and nothing is published.
        if (listLightAvailable.size > 4 && listLightAvailable.indexOf(modeLightingResponse) > 3) {
            if (listLightAvailable.contains(modeLightingResponse)) {
                listLightAvailable.remove(modeLightingResponse)
                listLightAvailable.add(0, modeLightingResponse)
            } else {
                listLightAvailable[0] = modeLightingResponse
            }
            lightingList.value = listLightAvailable
        }
    }

    /**
     * True only when there are no device outputs, scenes or notifications.
     */
    fun isEmptyAll(sizeListDeviceOutput: Int, sizeListSceneAuto: Int, sizeListNotification: Int): Boolean {
        return sizeListDeviceOutput + sizeListNotification + sizeListSceneAuto == 0
    }

    /**
     * Flags STATE only while the new state differs from the loaded rule's state: going from 1 to 0
     * adds the flag, and going back to 1 removes it. When no state is loaded, any value counts as
     * a change.
     */
    fun updateState(newState: Int) {
        val oldValue = ruleLiveData.value?.state
        if (oldValue != null && newState == oldValue) {
            changedItems.value?.remove(ChangedItem.STATE.ordinal)
        } else {
            changedItems.value?.add(ChangedItem.STATE.ordinal)
        }
        changedItems.postValue(changedItems.value)
    }

    /**
     * Flags CONDITION only while the text differs from the loaded rule's condition; a null stored
     * condition makes any text count as a change. The text is kept for updateAutomation either
     * way.
     */
    fun updateCondition(condition: String) {
        val oldValue = ruleLiveData.value?.inPut?.condition
        if (condition == oldValue) {
            changedItems.value?.remove(ChangedItem.CONDITION.ordinal)
        } else {
            changedItems.value?.add(ChangedItem.CONDITION.ordinal)
        }
        this.condition = condition
        changedItems.postValue(changedItems.value)
    }

    val isError = MutableLiveData(false)

    val inputUpdated = MutableLiveData(false)

    val runScenes: MutableList<RunScene> = mutableListOf()

    var changedComplete: String? = null

    var sunriseHour: String? = null

    var sunriseMinute: String? = null

    var customStartHour: String? = null

    var customStartMinute: String? = null

    var automationId: String? = null

    /**
     * Adds each input name once; null names are skipped.
     */
    fun collectDeviceNames(listDeviceInput: ArrayList<DeviceRuleInput>) {
        listDeviceInput.forEach { input ->
            input.name?.let { if (!deviceNames.contains(it)) deviceNames.add(it) }
        }
    }

    /**
     * Pads the sunrise hour and minute to two digits; null values stay null.
     */
    fun normalizeSunTimes() {
        sunriseHour = sunriseHour?.let { it.padTwoDigits() }
        sunriseMinute = sunriseMinute?.let { it.padTwoDigits() }
    }

    /**
     * Replaces runScenes and adds the scenes' device entries to deviceNames, so buildChildWrappers
     * can mark them unavailable. deviceEuis is split on commas; a null or empty deviceEuis adds
     * nothing. Example: "ab.1.x,ab" adds only "ab.1.x".
     */
    fun setRunScenes(itemList: List<RunScene>) {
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

    /**
     * Rebuilds conditionList from the rule ids of the given scenes; scenes without an id are
     * skipped.
     */
    fun collectRuleIds(itemList: List<RunScene>, @Suppress("UNUSED_PARAMETER") runScene: RunScene?) {
        conditionList.clear()
        itemList.forEach { scene ->
            scene.ruleID?.let { runSceneRuleID ->
                conditionList.add(runSceneRuleID)
            }
        }
    }

    /**
     * Fills a missing start or end with the whole day, then pads all four parts. Example: start
     * "7", minute "5" and end null give 07:05 to 23:59. A null start hour also overwrites the
     * start minute, and a null end hour also overwrites the end minute kept in automationId.
     */
    fun normalizeCustomTimes() {
        if (customStartHour == null) { customStartHour = "00"; customStartMinute = "00" }
        if (customEndHour == null) { customEndHour = "23"; automationId = "59" }
        customStartHour = customStartHour?.let { it.padTwoDigits() }
        customEndHour = customEndHour!!.padTwoDigits()
        customStartMinute = customStartMinute?.let { it.padTwoDigits() }
        automationId = automationId?.let { it.padTwoDigits() }
    }

    /**
     * Builds the availability lists that buildChildWrappers reads from the chosen outputs: remote
     * ids go to disabledDeviceIds, the names of all other devices go to messages, and every object
     * id goes to deviceNames.
     */
    fun splitDevicesByType(listDeviceOutput: ArrayList<DevicesChildWrapper>) {
        // Remote devices
        disabledDeviceIds = listDeviceOutput.filter { it.modelCode == Constant.DeviceModel.REMOTE.value }
            .mapNotNull { it.id }
        // Names of the other output devices
        messages = listDeviceOutput.filter { it.modelCode != Constant.DeviceModel.REMOTE.value }
            .mapNotNull { it.deviceName }
        // Track device object ids
        listDeviceOutput.forEach { device ->
            device.objectId?.let { if (!deviceNames.contains(it)) deviceNames.add(it) }
        }
    }

    /**
     * The same LiveData instance as getDevicesLiveData, resolved on first use.
     */
    val devices by lazy { getDevicesLiveData() }

    val lightingModes: MutableLiveData<ArrayList<ModeLightingResponse>>
        get() = lightingList

    val messageEventsLiveData: LiveData<Event<List<String>>>
        get() = messageEvents

    val ruleDevicesLiveData: LiveData<ArrayList<RuleDevicesResponse>>
        get() = ruleDevices

    /**
     * Names of the chosen non-remote output devices. buildChildWrappers marks local plug entries
     * with such a name as unavailable.
     */
    private var messages: List<String> = arrayListOf()

    /**
     * Ids of the chosen remotes. buildChildWrappers marks remote entries with such an id as
     * unavailable.
     */
    private var disabledDeviceIds: List<Long> = arrayListOf()

    /**
     * Text of the sensor value: minutes for a motion timeout, or the threshold of a custom sensor
     * condition. applyRuleValues reads it and updateDeviceStatus stores it.
     */
    var autoDescription = ""

    /**
     * The choice on the condition screen that selects the default values in applyRuleValues. For
     * switch and plug inputs, the number itself becomes the data value.
     */
    var actionType = 0

    /**
     * Colour temperature, as text, that applyDeviceSettings gives to a light it switches on.
     */
    var defaultColorTemp = "15"

    var sensorType = ""

    /**
     * Values passed between screens under "key_name_auto", "key_status_auto" and "key_run_scene",
     * stored by setupAutoRule. Before that call, reading the name yields the text "null" and the
     * casts in submitAutomation throw.
     */
    private val arguments = HashMap<String, Any>()

    /**
     * The single time condition that applyTimeRule() puts into the rule; applySunTime sets its
     * sunTime.
     */
    val timeRule = TimeRuleInputDevicesBean()

    /**
     * Output wrappers that buildDeviceList sorts and publishes.
     */
    var deviceWrappers = arrayListOf<DevicesChildWrapper>()

    var isTimeChecked = false

    /**
     * Clears the custom range, including its end minute kept in automationId.
     */
    fun clearCustomTimes() {
        customStartHour = null
        customEndHour = null
        customStartMinute = null
        automationId = null
    }

    /**
     * The name is checked only once connectivity is known; checkRuleName does the check itself.
     */
    fun submitAutoName(autoName: String) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            checkRuleName(this, autoName, isConnected)
        }
    }

    fun markRuleUpdated(ruleId: String) {
        // The scene output with this rule id leaves the automation; re-posting makes observers
        // run again.
        ruleLiveData.value?.outPut?.runAutomation?.removeAll { it.ruleID == ruleId }
        ruleLiveData.postValue(ruleLiveData.value)
        hasDaysLiveData.postValue(false)
        changedItems.value?.add(ChangedItem.INPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    /**
     * Clears the message and the controlDevice and controlGroupDevice outputs, then appends one
     * RunScene per chosen rule. Existing runAutomation entries are not cleared here, unlike
     * updateSelectedScenes with isClearOrAdd. Remotes and the local plug list also stay.
     */
    fun setSelectedScenes(itemSelectedlist: List<RuleDevicesResponse>?) {
        clearOutputs(true)
        itemSelectedlist?.forEach { response ->
            val scene = RunScene()
            scene.ruleName = response.name
            scene.icon = response.icon
            scene.ruleID = response.id.toString()
            scene.state = response.state.toString()
            scene.deviceEuis = response.deviceEui
            ruleLiveData.value?.outPut?.runAutomation?.add(scene)
        }
        ruleLiveData.postValue(ruleLiveData.value)
        changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    // Loads the rules of every selected scene
    fun loadSceneRules() {
        // Fetches each scene's stored device rules and maps each rule to its Wi-Fi SSID through
        // fetchDeviceRuleSource. toList collects every SSID into one list, and one failing lookup
        // fails the whole chain into onRequestError. With no scene ids nothing starts, and loading
        // is left as it is.
        if (sceneIds.isNotEmpty()) {
            compositeDisposable.add(
                Observable.just(sceneIds)
                    .flatMapIterable { it }
                    .flatMap { sceneId -> repository.getSceneDeviceRulesLocal(sceneId).toObservable() }
                    .flatMapIterable { it }
                    .flatMap { deviceRuleLocal -> (fetchDeviceRuleSource(this, deviceRuleLocal) ?: Observable.empty<String>()) as ObservableSource<String> }
                    .toList()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ list -> publishAutomationMessages(this, list) }, { e -> onRequestError(this, e) })
            )
        }
    }

    /**
     * Appends the chosen wrappers to the current outputs and regroups them by room. The current
     * items are copied before the live list is cleared, because devices and the live list are the
     * same object; clearing first would lose them.
     */
    fun addOutputDeviceWrapper(listSelected: ArrayList<DevicesChildWrapper>) {
        val devices = arrayListOf<DevicesChildWrapper>()
        this.devices.value?.forEach {
            devices.add(it)
        }
        devices.addAll(listSelected)
        getDevicesLiveData().value?.clear()
        getDevicesLiveData().value = devices.groupDevicesByRoom()
        hasStateLiveData.postValue(true)

        changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    /**
     * Shows the lighting modes a device can be given: every server mode whose code is not among
     * the "value" entries of the first capability's "mode" array in the device's data template.
     * The template is either the JSON itself or a JSON string under "template". Example: template
     * values [a, b] and server codes a, b, c leave only c. Nothing is posted when there is no
     * template, no server mode, an empty or modeless capability, or bad JSON. Without a capability
     * key, all modes are posted.
     */
    fun getListLightingModeAvailable(devicesChildWrapper: DevicesChildWrapper?) {
        compositeDisposable.add(repository.getListLightingMode("")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ dataResponse ->
                val responses = dataResponse.data.data
                // Modes listed in the device template
                val listModeNotSupport = mutableListOf<String>()
                val jsonProduct = devicesChildWrapper?.iotDataTemplate ?: ""

                if (responses.isNullOrEmpty() || jsonProduct.isEmpty()) {
                    return@subscribe
                }
                try {
                    val jProduct = JSONObject(jsonProduct)
                    val valTemplate = if (jProduct.has("template")) {
                        jProduct.getString("template")
                    } else {
                        jsonProduct
                    }
                    val jTemplate = JSONObject(valTemplate)

                    if (jTemplate.has("capability") && !jTemplate.isNull("capability")) {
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
                    return@subscribe
                }

                val lightingModes = arrayListOf<ModeLightingResponse>()
                val lightingViewModels = arrayListOf<ModeLightingResponse>()

                responses.forEach { response ->
                    if (!listModeNotSupport.contains(response.code ?: "")) {
                        lightingModes.add(response)
                        // Fresh copies start with selected false, so selection in the UI never
                        // touches the response objects.
                        val fired = ModeLightingResponse()
                        fired.icon = response.icon
                        fired.code = response.code
                        fired.id = response.id
                        fired.selected = false
                        fired.customIcon = response.customIcon
                        fired.name = response.name
                        lightingViewModels.add(fired)
                    }
                }
                // Reaches observers of both lightingModes and gatewayLiveData, which are the same
                // instance.
                this.lightingModes.postValue(lightingViewModels)
            }, {
                // A failed request only sets loading to false.
                loading.value = false
            })
        )
    }

    /**
     * Loads up to 100 child devices, newest first, and publishes them grouped by room for the
     * screen with screenIndex. For outputs, the query uses the rule's gateway when the rule
     * already has device or sensor inputs; otherwise it passes null as the gateway id. For inputs,
     * only the child type is used. Grouping runs on the io scheduler.
     */
    fun loadOutputDevices(
        childType: Int,
        isIgnoreLight: Boolean,
        isIgnoreSceneSwitch: Boolean?,
        screenIndex: Int,
        isLoadDataInPut: Boolean
    ) {
        val outputs = LinkedHashMap<String, MutableSet<DevicesChildWrapper>>()
        val gatewayId = if (!ruleLiveData.value?.inPut?.deviceStatus.isNullOrEmpty() ||
            !ruleLiveData.value?.inPut?.sensorStatus.isNullOrEmpty()
        ) ruleLiveData.value?.gatewayId else null
        val gatewayName = if (!ruleLiveData.value?.inPut?.deviceStatus.isNullOrEmpty() ||
            !ruleLiveData.value?.inPut?.sensorStatus.isNullOrEmpty()
        ) ruleLiveData.value?.iotGatewayName else null
        val query = if (!isLoadDataInPut) {
            Constant.Query.childDeviceQuery(dataManager.getCurrentHomeId(), gatewayId, childType)
        } else {
            Constant.Query.childTypeQuery(dataManager.getCurrentHomeId(), childType)
        }
        compositeDisposable.add(repository.getListOutputDevices(query, 100, "created,desc")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .flatMap { dataResponse ->
                buildDeviceGroups(isIgnoreSceneSwitch, isIgnoreLight, this, isLoadDataInPut, screenIndex, outputs, dataResponse)
            }
            .observeOn(schedulerProvider.ui())
            .subscribe({ list ->
                setDevicesWithRooms(this, screenIndex, list)
            }) { e ->
                handleDeviceGroupsError(this, e)
            }
        )
    }

    /**
     * Moves the displayed inputs into the rule, appending them to what is there: entries with a
     * null sensorType go to deviceStatus and the rest to sensorStatus. groupDevicesByRoom then
     * rebuilds the display list from the rule, and INPUT is flagged.
     */
    fun setInputDevice() {
        getAutomationsLiveData().value?.forEach {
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
        // timeRule.
        ruleLiveData.value?.inPut?.time?.clear()
        ruleLiveData.value?.inPut?.time?.add(timeRule)
        dayValid.postValue(true)
        // The rule name is taken from the stored arguments, so setupAutoRule must have stored
        // "key_name_auto" first.
        ruleLiveData.value?.name = arguments["key_name_auto"].toString()
        ruleLiveData.postValue(ruleLiveData.value)
        changedItems.value?.add(ChangedItem.TIME.ordinal)
        changedItems.postValue(changedItems.value)
    }

    var selectedPosition = 0

    /**
     * Message id of the last delete request, matched in the DeleteAutomation branch of
     * mqttMessageReceived.
     */
    var deleteAutomationMessageId: String? = null

    /**
     * Output state chosen on the device screen, such as "On", which applyDeviceSettings copies
     * into the device.
     */
    var controlValue = ""

    /**
     * Copied into the selected device's timeOn by applyDeviceSettings.
     */
    var sensorLabel = ""

    /**
     * Lower bound that isTimeRangeValid compares delayMinutes against.
     */
    var conditionCount = 0

    /**
     * Set to true by handleRuleError when the server reports a device on another gateway.
     */
    var conditionValid = MutableLiveData<Boolean>()

    var notificationOutputs = arrayListOf<String>()

    /**
     * Posted true when the delete reply carrying deleteAutomationMessageId arrives with status 0.
     */
    val deleteAutomationSuccess = MutableLiveData<Boolean>()

    val ruleData: LiveData<RuleDevicesResponse>
        get() = ruleLiveData

    // Fills the selected input condition with default values that depend on the chosen action type
    fun applyRuleValues() {
        // Device types follow addDeviceToRule: 3 is a switch, 4 a plug, 5 a thermometer and 7 a
        // motion sensor. For action 0, a thermometer gets a range (18 to 28 for temperature, 45 to
        // 75 otherwise), a switch or plug gets 0, and any other device gets sensorType 1 with 1.
        // For action 1, a switch or plug gets 1, a thermometer gets "max" with operator 1 and 10
        // or 40, and a motion sensor gets 0 plus autoDescription minutes in milliseconds ("5"
        // gives 300000). For action 2, only a thermometer changes, to "min" with 29 or 80.
        deviceRuleInput?.let {
            when (actionType) {
                0 -> {
                    when (it.deviceType) {
                        5 -> {
                            it.sensorType = 2
                            it.type = "range"
                            it.data.clear()
                            // The input name has the form "eui.child.trait", so its third dot part
                            // decides between the temperature defaults and the others.
                            if (Constant.DevicesMqttTrait.TraitTemperature.value.equals(it.name?.split(".")?.get(2), ignoreCase = true)) {
                                it.data.add(18f)
                                it.data.add(28f)
                            } else {
                                it.data.add(45f)
                                it.data.add(75f)
                            }
                        }
                        4, 3 -> {
                            it.data.clear()
                            it.data.add(actionType.toFloat())
                        }
                        else -> {
                            it.sensorType = 1
                            it.data.clear()
                            it.data.add(1.0f)
                        }
                    }

                }
                1 -> {
                    when (it.deviceType) {
                        4, 3 -> {
                            it.data.clear()
                            it.data.add(actionType.toFloat())
                        }
                        5 -> {
                            it.sensorType = 0
                            it.operator = 1
                            it.type = "max"
                            it.data.clear()
                            if (Constant.DevicesMqttTrait.TraitTemperature.value.equals(it.name?.split(".")?.get(2), ignoreCase = true)) {
                                it.data.add(10f)
                            } else {
                                it.data.add(40f)
                            }
                        }
                        else -> {
                            it.sensorType = 0
                            it.data.clear()
                            when (it.deviceType) {
                                7 -> {
                                    it.data.add(0f)
                                    it.data.add(TimeUnit.MINUTES.toMillis(autoDescription.toLong()).toFloat())
                                }
                                else -> {
                                    it.data.add(0f)
                                }
                            }

                        }
                    }

                }
                2 -> {
                    when (it.deviceType) {
                        5 -> {
                            it.sensorType = 1
                            it.operator = 0
                            it.type = "min"
                            it.data.clear()
                            if (Constant.DevicesMqttTrait.TraitTemperature.value.equals(it.name?.split(".")?.get(2), ignoreCase = true)) {
                                it.data.add(29f)
                            } else {
                                it.data.add(80f)
                            }
                        }
                    }
                }
                else -> {
                    when (it.deviceType) {
                        5 -> {
                            it.sensorType = 3
                            it.operator = autoName.toInt()
                            it.type = if (it.operator == 0) "max" else "min"
                            it.data.clear()
                            it.data.add(autoDescription.toFloat())
                        }
                    }
                }
            }
            // Every branch ends by flagging INPUT, even when the device type matched no case.
            inputUpdated.postValue(true)
            changedItems.value?.add(ChangedItem.INPUT.ordinal)
            changedItems.postValue(changedItems.value)
        }
    }

    /**
     * For a sunrise time (sunTime 1), the first time condition of currentRule loses its end,
     * because that kind has only a start.
     */
    fun clearSunTimeEnd() {
        if (timeRule.sunTime == 1) {
            currentRule.inPut.time.first().end = null
        }
    }

    /**
     * Works like setSelectedScenes, with these differences: it clears runAutomation first only
     * when isClearOrAdd is true, leaves the device outputs alone, sets the rule name from the
     * stored arguments and flags INPUT.
     */
    fun updateSelectedScenes(itemSelectedList: List<RuleDevicesResponse>?, isClearOrAdd: Boolean) {
        if (isClearOrAdd) ruleLiveData.value?.outPut?.runAutomation?.clear()
        itemSelectedList?.forEach {
            val scene = RunScene()
            scene.ruleName = it.name
            scene.icon = it.icon
            scene.ruleID = it.id.toString()
            scene.state = it.state.toString()
            scene.deviceEuis = it.deviceEui
            ruleLiveData.value?.outPut?.runAutomation?.add(scene)
        }
        ruleLiveData.value?.name = arguments.get("key_name_auto").toString()
        ruleLiveData.postValue(ruleLiveData.value)
        changedItems.value?.add(ChangedItem.INPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    /**
     * Regroups the passed rule's outputs, on a background scheduler, and its inputs for display.
     * Only in edit mode does the rule also become ruleLiveData and currentRule; here both hold the
     * same object, not a copy as in initRule.
     */
    fun updateRule(rule: RuleDevicesResponse) {
        if (isEditing) {
            ruleLiveData.value = rule
            currentRule = rule
        }
        groupOutputDevices(rule)
        groupDevicesByRoom(rule)
    }

    /**
     * Marks each device wrapper whose name appears inside the name of an on/off input as selected
     * and unavailable, then adds room headers. Both names have the form "eui.child.trait", so a
     * wrapper matches the input that was built from it. Sensor inputs are not checked.
     */
    fun markSelectedDevices(list: ArrayList<BaseModelDeviceOutput>): ArrayList<BaseModelDeviceOutput> {
        ruleLiveData.value?.inPut?.deviceStatus?.forEach { inputRule ->
            list.forEach { item ->
                if (item is DevicesChildWrapper && item.name?.let { name -> inputRule.name?.contains(name) } == true) {
                    item.available = false
                    item.selected = true
                }
            }
        }
        return list.groupDevicesWithRoomHeaders()
    }

    fun setSelectedDevice(device: DevicesChildWrapper?) {
        selectedDevice.value = device
    }

    fun getEditingRule(): RuleDevicesResponse {
        return currentRule
    }

    /**
     * Requests up to 100 scene rules for the current home, newest first, limited to the rule's
     * gateway when one is set. The result goes through applyRuleSelection, which marks the given
     * scene's rule as selected.
     */
    fun loadSceneDevices(scene: RunScene?) {
        this.scene = scene
        val request = RuleDevicesRequest(
            dataManager.getCurrentHomeId(),
            type = Constant.TypeRule.Scene.value,
            gatewayId = ruleLiveData.value?.gatewayId?.toInt()
        )
        setLoading(true)
        val allDevices = ArrayList<RuleDevicesResponse>()
        compositeDisposable.add(
            repository.getListRuleActive(
                sortCreatedDesc = "created" + "," + "desc", sizePage = 100,
                queryRule = if (request.gatewayId != null)
                    Constant.Query.homeTypeGatewayQuery(request)
                else
                    Constant.Query.homeTypeQuery(request),
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { response ->
                        outputType = Constant.AutoOutputType.SCENES
                        // The result is observed on the io scheduler, so applyRuleSelection posts
                        // rather than sets.
                        applyRuleSelection(this, scene, allDevices, response)
                    },
                    {
                        handleSceneError(this, it)
                    }
                )
        )
    }

    /**
     * Stores the radio choice, the sensor value and the operator text on the selected device.
     * addDeviceToRule later reads them as radioSettingDeviceIndex, valueDeviceSensor and
     * higherAndLowerValue.
     */
    fun updateDeviceStatus(status: String, indexOfChild: Int) {
        selectedDevice.value?.deviceStatus = status
        selectedDevice.value?.radioSettingDeviceIndex = indexOfChild
        selectedDevice.value?.valueDeviceSensor = autoDescription
        selectedDevice.value?.higherAndLowerValue = autoName
        isSuccess.postValue(true)
    }

    /**
     * Sorts by name, with null names first.
     */
    fun sortConditionDeviceInputByAlphabet(listCondition: ArrayList<DeviceRuleInput>): ArrayList<DeviceRuleInput> {
        return ArrayList(listCondition.sortedBy { it.name })
    }

    fun sortConditionNotificationOutputByAlphabet(listCondition: ArrayList<String>): ArrayList<String> {
        return ArrayList(listCondition.sortedBy { it })
    }

    /**
     * Sorts by type, then by name, with nulls first in each.
     */
    fun sortDevicesConditionOutput(listOutputDevices: ArrayList<DevicesChildWrapper>): ArrayList<DevicesChildWrapper> {
        return ArrayList(
            listOutputDevices.sortedWith(
                compareBy<DevicesChildWrapper> { it.type }
                    .thenBy { it.name }
            )
        )
    }

    /**
     * Loads a rule and rebuilds only the input display list from it; ruleLiveData and the outputs
     * stay as they are.
     */
    fun fetchRuleById(ruleId: Long) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                compositeDisposable.add(
                    repository.getDetailAutoById(
                        ruleId = ruleId,
                    ).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ dataPackage ->
                            val rule = dataPackage.data
                            groupDevicesByRoom(rule)
                        }, { onRequestError(this, it) })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }

    }

    fun onSaveResult(addScheduleSuccess: Boolean) {}

    /**
     * Collects one SSID per chosen device. A remote takes the SSID of every IR device whose id
     * equals its parentId; any other device adds its own. Duplicates are kept, and
     * isSingleWifiSsid removes them when comparing.
     */
    fun collectWifiSsids(listDeviceSelected: List<IotDeviceLocal>, listIRDevice: List<IotDeviceLocal>) {
        collectedWifiSsids.clear()
        listDeviceSelected.forEach {
            if (it.modelCode == Constant.DeviceModel.REMOTE.value) {
                // A remote takes the Wi-Fi SSID of its parent IR device
                listIRDevice.forEach { ir ->
                    if (ir.id == it.parentId) {
                        collectedWifiSsids.add(ir.wifi_ssid)
                    }
                }
            } else {
                collectedWifiSsids.add(it.wifi_ssid)
            }
        }
    }

    /**
     * Start and end of the custom range as last saved, filled by refreshTimePeriod.
     * applySunsetTime compares them with the stored time.
     */
    var sunsetStartHour: String? = null

    var sunsetStartMinute: String? = null

    var sunsetEndHour: String? = null

    var sunsetEndMinute: String? = null

    /**
     * Sunrise start as last saved, filled by selectSpecialTime. applySunriseTime compares it with
     * the stored time.
     */
    var sunriseStartHour: String? = null

    var sunriseStartMinute: String? = null

    /**
     * Copy of the selected device taken by setSelectedAndCurrentDevice. applyDeviceSettings reads
     * its remote commands, so setSelectedAndCurrentDevice must run first.
     */
    lateinit var currentDevice: DevicesChildWrapper

    /**
     * Replaces every input of the rule (times, sensor status and device status, through
     * clearOutputs(false)) with one condition. That condition is built from the picker entry whose
     * objectId equals itemSelected ignoring case. The entry's radioSettingDeviceIndex,
     * valueDeviceSensor and higherAndLowerValue, stored by updateDeviceStatus, pick the values.
     * On/off traits go to deviceStatus and all others to sensorStatus, and the rule takes the
     * entry's gateway id and name.
     */
    fun addDeviceToRule(itemSelected: String, listDeviceInput: List<BaseModelDeviceOutput>) {
        val deviceRuleInput = DeviceRuleInput()
        var name: String? = null
        var valueNumber = 0f

        clearOutputs(false)

        for (item in listDeviceInput) {

            if (item is DevicesChildWrapper && itemSelected.equals(item.objectId, true)) {
                // Giá trị mặc định cho từng thiết bị, các nhánh bên dưới ghi đè
                val data = arrayListOf<Float>()
                var deviceType = 0
                var sensorType = 1
                var operator = 0
                var type: String? = "trigger"
                var traitName: String? = ""
                // Each branch picks the trait, deviceType and data. A switch (3) or plug (4)
                // stores its radio index as the on/off value, so index 1 gives 1.0.
                when {
                    item.typeCode == Constant.DeviceCode.Switch.value -> {
                        traitName = Constant.DevicesMqttTrait.TraitOnOff.value
                        valueNumber = item.radioSettingDeviceIndex.toFloat()
                        data.add(valueNumber)
                        deviceType = 3
                    }
                    item.typeCode == Constant.DeviceCode.Plug.value -> {
                        traitName = Constant.DevicesMqttTrait.TraitOnOff.value
                        valueNumber = item.radioSettingDeviceIndex.toFloat()
                        data.add(valueNumber)
                        deviceType = 4
                    }
                    item.typeCode == Constant.DeviceCode.ThermometerSensor.value -> {
                        deviceType = 5
                        when {
                            Constant.DevicesMqttTrait.TraitTemperature.value == item.trait -> {
                                traitName = Constant.DevicesMqttTrait.TraitTemperature.value
                            }
                            else -> {
                                traitName = Constant.DevicesMqttTrait.TraitHumidity.value
                            }
                        }
                        sensorType = 2
                        // Thermometer choices: 0 gives a range (18 to 28 for temperature, 45 to 75
                        // otherwise) with TYPE_RANGE; 1 gives 10 or 40 with operator 1 and
                        // TYPE_MIN; 2 gives 29 or 80 with TYPE_MAX. 3 takes the value from
                        // valueDeviceSensor and the operator from higherAndLowerValue, where 0
                        // gives TYPE_MAX and anything else TYPE_MIN. Any other index leaves the
                        // data empty.
                        when (item.radioSettingDeviceIndex) {
                            0 -> {

                                if (Constant.DevicesMqttTrait.TraitTemperature.value == item.trait) {
                                    data.add(18f)
                                    data.add(28f)
                                } else {
                                    data.add(45f)
                                    data.add(75f)
                                }
                                type = TYPE_RANGE
                            }
                            1 -> {
                                sensorType = 0
                                operator = 1
                                if (Constant.DevicesMqttTrait.TraitTemperature.value == item.trait) {
                                    data.add(10f)
                                } else {
                                    data.add(40f)
                                }
                                type = TYPE_MIN
                            }
                            2 -> {
                                sensorType = 1
                                operator = 0
                                if (Constant.DevicesMqttTrait.TraitTemperature.value == item.trait) {
                                    data.add(29f)
                                } else {
                                    data.add(80f)
                                }
                                type = TYPE_MAX
                            }
                            3 -> {
                                sensorType = 3
                                operator = item.higherAndLowerValue!!.toInt()
                                type = if (operator == 0) TYPE_MAX else TYPE_MIN
                                item.valueDeviceSensor!!.toFloat().let {
                                    data.add(it)
                                }
                            }
                            else -> {
                                sensorType = 0
                                operator = 0
                            }
                        }
                    }
                    item.typeCode == Constant.DeviceCode.PirSensor.value -> {
                        deviceType = 7
                        traitName = Constant.DevicesMqttTrait.TraitAlarmTrigger.value
                        // Index 0 stores 1. Any other index stores 0 and then the timeout from
                        // valueDeviceSensor, read as minutes and stored in milliseconds, so "10"
                        // gives 600000.
                        if (item.radioSettingDeviceIndex == 0) {
                            data.add(1f)
                        } else {
                            sensorType = 0
                            operator = 0
                            data.add(0f)
                            val timeStamp = TimeUnit.MINUTES.toMillis(item.valueDeviceSensor!!.toLong())
                            data.add(timeStamp.toFloat())

                        }
                    }
                    item.typeCode == Constant.DeviceCode.SmokeSensor.value -> {
                        deviceType = 8
                        traitName = Constant.DevicesMqttTrait.TraitAlarmTrigger.value
                        if (item.radioSettingDeviceIndex == 0) {
                            data.add(1f)
                        } else {
                            sensorType = 0
                            operator = 0
                            data.add(0f)
                        }
                    }
                    item.typeCode == Constant.DeviceCode.DoorSensor.value -> {
                        traitName = Constant.DevicesMqttTrait.TraitAlarmTrigger.value
                        deviceType = 6
                        if (item.radioSettingDeviceIndex == 0) {
                            data.add(1f)
                        } else {
                            sensorType = 0
                            operator = 0
                            data.add(0f)
                        }
                    }
                    else -> {
                        sensorType = 0
                    }
                }

                name = "${item.deviceEui}.${item.deviceChild?.child.toString()}.${traitName}"
                deviceRuleInput.name = name
                deviceRuleInput.deviceType = deviceType
                // Sensor fields are set only for traits other than on/off. setInputDevice and
                // updateAutomation later route an input by whether its sensorType is null.
                if (traitName != Constant.DevicesMqttTrait.TraitOnOff.value) {
                    deviceRuleInput.sensorType = sensorType
                    deviceRuleInput.operator = operator
                    deviceRuleInput.type = type
                }
                if (item.typeCode == Constant.DeviceCode.Switch.value) {
                    deviceRuleInput.deviceName = item.deviceName.toString()
                } else {
                    deviceRuleInput.deviceName = item.deviceName
                }
                deviceRuleInput.data = data
                deviceRuleInput.flagIndex = "0"
                deviceRuleInput.deviceEui = item.uid
                deviceRuleInput.modelCode = item.modelCode
                deviceRuleInput.roomName = item.roomName
                deviceRuleInput.roomId = item.roomId
                deviceRuleInput.avatar = item.avatar
                // For the local plug, switch and socket models, the input carries their connection
                // settings and child dp in place of an EUI.
                if (item.modelCode == Constant.DeviceModel.TuyaPlug.value
                    || item.modelCode == Constant.DeviceModel.TuyaSwitch.value
                    || item.modelCode == Constant.DeviceModel.TuyaSocket.value)
                {
                    deviceRuleInput.protocol_version = item.protocol_version
                    deviceRuleInput.localKey = item.localKey
                    deviceRuleInput.mac = item.mac
                    deviceRuleInput.ip = item.ip
                    deviceRuleInput.uuid = item.uuid
                    deviceRuleInput.dp = item.deviceChild?.child
                    deviceRuleInput.deviceId = item.deviceId
                    // xóa deviceEui
                    deviceRuleInput.deviceEui = null
                }

                if (traitName == Constant.DevicesMqttTrait.TraitOnOff.value) {
                    // A copy is stored, so later changes to the local object do not reach the
                    // rule.
                    ruleLiveData.value?.inPut?.deviceStatus?.add(deviceRuleInput.copy())
                } else {
                    ruleLiveData.value?.inPut?.sensorStatus?.add(deviceRuleInput.copy())
                }
                // If several entries match, the last one sets the gateway.
                ruleLiveData.value?.iotGatewayName = item.iotDeviceName
                ruleLiveData.value?.gatewayId = item.gatewayId?.toLong()
            }
        }
    }

    /**
     * Empties all four device control lists; the message and scene outputs stay.
     */
    fun clearControlLists(output: RuleDevicesOutput) {
        output.apply {
            controlRemote.clear()
            controlLocalTuya.clear()
            controlDevice.clear()
            controlGroupDevice.clear()
        }
    }

    /**
     * Flags TIME only when there is no stored time or it differs from the saved range. Values are
     * compared as numbers, so "0" and "00" count as equal. The stored time then becomes sunTime 2
     * with the saved start and end, and a missing start or end object stays missing.
     */
    fun applySunsetTime() {
        timeRuleLiveData.value?.let { ruleTime ->
            if (ruleTime.sunTime == 2 &&
                ruleTime.start?.hour?.toInt() == sunsetStartHour?.toInt() &&
                ruleTime.start?.minute?.toInt() == sunsetStartMinute?.toInt() &&
                ruleTime.end?.hour?.toInt() == sunsetEndHour?.toInt() &&
                ruleTime.end?.minute?.toInt() == sunsetEndMinute?.toInt()
            ) {
                // Không có thay đổi, không cập nhật
            } else {
                changedItems.value?.add(ChangedItem.TIME.ordinal)
            }
        } ?: run {
            changedItems.value?.add(ChangedItem.TIME.ordinal)
        }

        timeRuleLiveData.value?.apply {
            sunTime = 2
            start?.hour = sunsetStartHour
            start?.minute = sunsetStartMinute
        }
        timeRuleLiveData.value?.end?.hour = sunsetEndHour
        timeRuleLiveData.value?.end?.minute = sunsetEndMinute
    }

    /**
     * The same check for a sunrise start (sunTime 1), which has no end; the stored end is not
     * touched.
     */
    fun applySunriseTime() {
        timeRuleLiveData.value?.let {
            if (it.sunTime == 1 && it.start?.hour?.toInt() == sunriseStartHour?.toInt() && it.start?.minute?.toInt() == sunriseStartMinute?.toInt()
            ) {
                // Không có thay đổi, không cập nhật
            } else {
                changedItems.value?.add(ChangedItem.TIME.ordinal)
            }
        } ?: run {
            changedItems.value?.add(ChangedItem.TIME.ordinal)
        }

        timeRuleLiveData.value?.apply {
            sunTime = 1
            start?.hour = sunriseStartHour
            start?.minute = sunriseStartMinute
        }
    }

    /**
     * True only when there is exactly one distinct SSID: ["a", "a"] gives true, while ["a", "b"]
     * and an empty list give false.
     */
    fun isSingleWifiSsid(listWifiSSID: List<String>): Boolean {
        return listWifiSSID.distinct().size == 1
    }

    /**
     * Works like collectWifiSsids but on picker wrappers. A remote takes the SSID of the IR device
     * whose id equals its parentId as a number; another device with a null SSID adds nothing.
     */
    fun isSameWifiNetwork(listDeviceSelected: List<DevicesChildWrapper>, listIRDevice: List<IotDeviceLocal>): Boolean {
        val listWifiSSID = arrayListOf<String>()
        listDeviceSelected.forEach { deviceSelected ->
            if (deviceSelected.modelCode == Constant.DeviceModel.REMOTE.value) {
                listIRDevice.forEach {
                    if (it.id == deviceSelected.parentId?.toLong()) {
                        listWifiSSID.add(it.wifi_ssid)
                    }
                }
            } else {
                deviceSelected.wifi_ssid?.let { listWifiSSID.add(it) }
            }
        }
        return isSingleWifiSsid(listWifiSSID)
    }

    /**
     * Error keys are compared ignoring case. A not-found key sets ruleLiveData to null, and a
     * device-on-another-gateway key sets conditionValid; any other error goes to the base handler.
     */
    fun handleRuleError(errorResponse: ErrorResponse) {
        if (errorResponse.errorKey.equals("error.common.notFoundId", true)) {
            ruleLiveData.value = null

        } else if (errorResponse.errorKey.equals("error.rule.deviceOtherGw", true)) {
            conditionValid.value = true
        } else {
            super.setError(errorResponse)
        }
    }

    /**
     * Start and end times written by applySunTime.
     */
    val startTime = TimeValue()

    val endTime = TimeValue()

    /**
     * The connectivity result goes to submitUpdateRule.
     */
    fun subscribeToEvents() {
        networkExtensions.observeInternetConnectivity { isConnected -> submitUpdateRule(this, isConnected) }
    }

    /**
     * true clears the message and the controlDevice and controlGroupDevice outputs; false clears
     * the time, sensor and device inputs. Remote, local plug and scene outputs are never cleared
     * here.
     */
    fun clearOutputs(clearOutput: Boolean) {
        if (clearOutput) {
            ruleLiveData.value?.outPut?.message = null
            ruleLiveData.value?.outPut?.controlDevice?.clear()
            ruleLiveData.value?.outPut?.controlGroupDevice?.clear()
        } else {
            ruleLiveData.value?.inPut?.time?.clear()
            ruleLiveData.value?.inPut?.sensorStatus?.clear()
            ruleLiveData.value?.inPut?.deviceStatus?.clear()
        }
    }

    /**
     * The copy keeps the remote commands as they were when the device was selected, so
     * applyDeviceSettings can write them back.
     */
    fun setSelectedAndCurrentDevice(devicesChild: DevicesChildWrapper){
        selectedDevice.value = devicesChild
        currentDevice = devicesChild.copy()
    }

    /**
     * Builds a remote output. Category 3 sends an IR data command, defaulting to
     * createDefaultIrData; every other category sends a single control command, defaulting to
     * createDefaultSingleControl. The unused command stays null. Delay, time-on and room come from
     * the wrapper.
     */
    fun buildRemoteOutput(data: DevicesChildWrapper): ControlRemoteOutput {
        val hec = RuleOutputRemoteHec(
            deviceID = data.id,
            deviceName = data.deviceName,
            modelCode = data.modelCode,
            avatar = data.avatar,
            irIotDeviceName = data.irIotDeviceName,
            categoryId = data.categoryId,
            singleControlCommandRequest = if (data.categoryId != 3L) {
                SingleControlCommandRequest(data.singleControlCommand ?: createDefaultSingleControl())
            } else {
                null
            },
            havControlCommandRequest = if (data.categoryId == 3L) {
                HavControlCommandRequest(data.havControlCommand ?: createDefaultIrData())
            } else {
                null
            }
        )

        return ControlRemoteOutput(
            delay = data.timeDelay,
            delayType = data.delayType,
            timeOn = data.timeOn,
            timeOnType = data.timeOnType,
            roomId = data.roomId,
            roomName = data.roomName,
            ruleOutputRemoteHec = hec
        )
    }


    /**
     * Only messages with status 0 are handled. A DeleteAutomation or AddAutomation reply whose
     * messageId equals the last request's id cancels the MQTT timeout, posts the matching success
     * flag and posts a RefreshSceneEvent for automations on EventBus. Replies to older requests
     * are ignored.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        // The base handler is called first with every message, null included; the checks below
        // apply only here.
        super.mqttMessageReceived(topic, message)
        if (message == null) return
        val status = message.takeIf { it.getInt("status") == 0 } ?: return
        val messageId = status.getString("messageId")
        val messageType = status.getString("messageType")

        if (messageType == Constant.MessageType.DeleteAutomation.type) {
            if (messageId == deleteAutomationMessageId) {
                cancelTimeoutMqtt()
                deleteAutomationSuccess.postValue(true)
                EventBus.getDefault().post(RefreshSceneEvent(isRefreshAuto = true))
            }
        } else if (messageType == Constant.MessageType.AddAutomation.type) {
            if (messageId == addAutomationMessageId) {
                cancelTimeoutMqtt()
                addAutomationSuccess.postValue(true)
                EventBus.getDefault().post(RefreshSceneEvent(isRefreshAuto = true))
            }
        }
    }

    /**
     * Turns the chosen wrappers into rule outputs, making six trait outputs per device: 0 on/off,
     * 1 brightness, 2 openness, 3 colour temperature, 4 colour and 5 curtain motor. A switch
     * curtain, or a curtain whose trait is the motor trait, uses 5; any other curtain uses 2.
     * Remotes go through buildRemoteOutput, and the local plug models use 0 in their own list.
     * Lights also add 1, 3 and 4 when those values are not empty. The rule's outputs are then
     * replaced and the display list is refreshed.
     */
    fun buildDeviceOutputs(listSelected: ArrayList<DevicesChildWrapper>) {
        val outputs = ArrayList<ControlDeviceOutput>()
        val remoteOutputs = ArrayList<ControlRemoteOutput>()
        val tuyaOutputs = ArrayList<ControlDeviceOutput>()

        listSelected.forEach { data ->
            // ===== Tạo deviceRuleOutputs trong từng vòng foreach =====
            val deviceRuleOutputOnOff = DeviceRuleOutput().apply { trait = DevicesMqttTrait.TraitOnOff.value; value = data.value }
            val deviceRuleOutputBrightNess = DeviceRuleOutput().apply { trait = DevicesMqttTrait.TraitBrightness.value; value = data.brightNessValue }
            val deviceRuleOutputOpenness = DeviceRuleOutput().apply { trait = DevicesMqttTrait.TraitSetPercentage.value; value = data.curtainOpennessValue }
            val deviceRuleOutputTempColor = DeviceRuleOutput().apply { trait = DevicesMqttTrait.TraitTempColor.value; value = data.tempColorValue }
            val deviceRuleOutputColor = DeviceRuleOutput().apply { trait = DevicesMqttTrait.TraitColor.value; value = data.colorValue }
            val deviceRuleOutputCurtain = DeviceRuleOutput().apply {
                trait = DevicesMqttTrait.TraitSetCurtainMotor.value
                // Any value other than "Off", null included, opens the curtain.
                value = if (data.value == "Off") CurtainState.Close.value else CurtainState.Open.value
            }

            val deviceRuleOutputs = listOf(
                deviceRuleOutputOnOff,
                deviceRuleOutputBrightNess,
                deviceRuleOutputOpenness,
                deviceRuleOutputTempColor,
                deviceRuleOutputColor,
                deviceRuleOutputCurtain
            )

            when (data.modelCode) {
                DeviceModel.SmartCurtain.value -> {
                    if (data.hecModel.matchesModelCode(ModelCodeType.SwitchCurtain) || data.trait == DevicesMqttTrait.TraitSetCurtainMotor.value) {
                        outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[5], data))
                    } else {
                        outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[2], data))
                    }
                }
                DeviceModel.REMOTE.value -> remoteOutputs.add(buildRemoteOutput(data))
                DeviceModel.TuyaPlug.value, DeviceModel.TuyaSocket.value, DeviceModel.TuyaSwitch.value ->
                    tuyaOutputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[0], data))
                else -> outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[0], data))
            }
            if (data.typeCode == DeviceCode.Light.value) {
                if (deviceRuleOutputs[1].value?.isNotEmpty() == true) {
                    outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[1], data))
                }
                if (deviceRuleOutputs[3].value?.isNotEmpty() == true) {
                    outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[3], data))
                }
                if (deviceRuleOutputs[4].value?.isNotEmpty() == true) {
                    outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[4], data))
                }
            }
        }
        // The outputs are replaced, not merged. Group lights go to controlGroupDevice, and
        // everything else built above goes to controlDevice.
        clearOutputs(true)
        outputs.forEach { output ->
            if (output.device?.modelCode == DeviceModel.GroupCCTLight.value || output.device?.modelCode == DeviceModel.GroupRGBCCTLight.value){
                ruleLiveData.value?.outPut?.controlGroupDevice?.add(output)
            }else{
                ruleLiveData.value?.outPut?.controlDevice?.add(output)
            }
        }
        ruleLiveData.value?.outPut?.controlRemote?.clear()
        ruleLiveData.value?.outPut?.controlRemote?.addAll(remoteOutputs)

        ruleLiveData.value?.outPut?.controlLocalTuya?.clear()
        ruleLiveData.value?.outPut?.controlLocalTuya?.addAll(tuyaOutputs)

        // addAll copied the elements, so clearing the local lists leaves the rule's lists filled.
        remoteOutputs.clear()
        tuyaOutputs.clear()

        // Also appends listSelected to the displayed outputs and flags OUTPUT.
        addOutputDeviceWrapper(listSelected)
    }

    /**
     * Fills a control output from the wrapper and returns it. The DeviceRuleOutput passed in is
     * changed and attached, so each output needs its own. The four bluetooth light models get
     * "bluetooth", the local plug models get their own settings and a mapping, and all others get
     * "zigbee". The mapping code is "switch_" plus the dp, taken from child or else
     * deviceChild.child (dp 2 gives "switch_2"); device.child prefers deviceChild.child. control
     * is true only for "On".
     */
    fun fillControlDevice(
        controlDevice: ControlDeviceOutput,
        device: DeviceRuleOutput,
        data: DevicesChildWrapper
    ): ControlDeviceOutput {
        // Thông tin chung
        controlDevice.roomId = data.roomId
        controlDevice.roomName = data.roomName
        controlDevice.delay = data.timeDelay
        controlDevice.delayType = data.delayType
        controlDevice.timeOnType = data.timeOnType
        controlDevice.timeOn = data.timeOn
        controlDevice.sceneId = data.sceneId

        // Mapping
        val values = Values().apply {
            control = device.value == "On"
        }
        val dp = data.child ?: data.deviceChild?.child
        val mapping = Mapping().apply {
            code = "switch_$dp"
            this.dp = dp
            type = "Boolean"
            this.values = values
        }

        // Set connectivity riêng cho từng loại modelCode
        when (data.modelCode) {
            DeviceModel.GroupRGBCCTLight.value,
            DeviceModel.GroupCCTLight.value,
            DeviceModel.CCTLight.value,
            DeviceModel.RGBCCTLight.value -> {
                device.connectivityType = "bluetooth"
            }
            DeviceModel.TuyaPlug.value,
            DeviceModel.TuyaSwitch.value,
            DeviceModel.TuyaSocket.value -> {
                device.connectivityType = data.connectivityType
                device.protocol_version = data.protocol_version
                device.localKey = data.localKey
                device.mac = data.mac
                device.ip = data.ip
                device.uuid = data.uuid
                device.deviceId = data.deviceId
                device.mapping = mapping
            }
            else -> {
                device.connectivityType = "zigbee"
            }
        }

        // Thông tin device
        device.child = if (data.deviceChild != null) data.deviceChild?.child else data.child
        device.deviceEUI = data.deviceEui
        device.groupID = data.groupID
        device.name = data.deviceName
        device.deviceName = data.deviceName
        device.modelCode = data.modelCode
        device.deviceID = data.deviceID
        device.unicast = data.unicast


        controlDevice.device = device
        return controlDevice
    }

    private var colorText: String = ""

    private var confirmEnabled = MutableLiveData<Boolean>()

    private var hasNotificationOutput = MutableLiveData<Boolean>()

    /**
     * Chooses between creating and updating in updateAutomation; setupAutoRule sets it.
     */
    var createRule: Boolean = false

    /**
     * The output device list, created on first access and shared by devices, getDevicesLiveData
     * and getDevicesData.
     */
    val devicesLazy: Lazy<MutableLiveData<ArrayList<DevicesChildWrapper>>> = lazy { MutableLiveData() }

    fun getDevicesLiveData(): MutableLiveData<ArrayList<DevicesChildWrapper>> = devicesLazy.value

    fun getIotDevices() = deviceLiveData.value

    fun getHasNotificationOutput(): MutableLiveData<Boolean> = hasNotificationOutput

    fun getConfirmEnabled() = confirmEnabled

    fun getParams(): HashMap<String, Any> = arguments

    /**
     * Sorts the current outputs again into a new list object.
     */
    fun refreshDevices() {
        devices.value?.let { getDevicesLiveData().value = sortDeviceOutputs(it) }
    }

    /**
     * Turns room groups into a flat list in the map's insertion order: each room's
     * RoomNameAutomation header followed by its inputs. Map keys are distinct, so each header
     * appears once. The map's sets are emptied afterwards, so the map cannot be read again.
     */
    fun buildRoomAutomationList(groupedHashMap: LinkedHashMap<String, MutableSet<DeviceRuleInput>>): ArrayList<BaseModelAutomation> {
        val resultList = ArrayList<BaseModelAutomation>()
        val displayedRooms = arrayListOf<String>()

        for (room in groupedHashMap.keys) {
            val roomModel = RoomNameAutomation(room)

            roomModel.takeIf { it.roomName !in displayedRooms }
                ?.let { resultList.add(it); displayedRooms.add(it.roomName) }
            groupedHashMap[room]?.let { resultList.addAll(it) }
            groupedHashMap[room]!!.clear()
        }
        return resultList
    }

    /**
     * The same flattening as buildRoomAutomationList, but it sets automations directly, so it must
     * run on the main thread.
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
     * The same flattening for output devices, with RoomNameDeviceOutPut headers. The list is
     * returned rather than published, and the map's sets end up empty.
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
        // Reads the displayed list as headers followed by their devices, where any entry that is
        // not a device becomes the current room. Names are trimmed and matched ignoring case.
        // Devices before the first header and devices without a name are skipped. Example:
        // [Kitchen, Lamp, Fan, Hall, Lamp 2] searched with "lamp" gives [Kitchen, Lamp, Hall, Lamp
        // 2]. An empty search matches every named device.
        val resultList = arrayListOf<BaseModelDeviceOutput>()
        val groupedMap = linkedMapOf<BaseModelDeviceOutput, ArrayList<BaseModelDeviceOutput>>()
        var currentRoom: BaseModelDeviceOutput? = null
        deviceListLiveData.value?.first?.forEach { model ->
            when (model) {
                is DevicesChildWrapper -> {
                    val deviceName = model.deviceName?.trim()
                    deviceName?.takeIf { it.contains(searchName, ignoreCase = true) }?.let {
                        currentRoom?.let { room ->
                            groupedMap.getOrPut(room) { arrayListOf() }.add(model)
                        }
                    }
                }
                else -> {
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

    /**
     * Writes the edited automation into currentRule. When isConfirmUpdateOrCreateAuto is true it
     * also sends it, as a create if createRule is set and as an update otherwise. Name, state (1
     * when checked, 0 otherwise), condition, times and inputs are always replaced; inputs with a
     * null sensorType go to deviceStatus and the rest to sensorStatus. Outputs are rebuilt much as
     * in buildDeviceOutputs, and an empty device list clears all four control lists. Only the
     * first message is kept, and an empty message list leaves the old message in place.
     */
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
        currentRule.apply {
            name = nameNew
            state = if (checked) 1 else 0
            inPut.condition = this@AddAutoViewModel.condition
            if (timerNew.isNotEmpty()) {
                inPut.time.clear()
                inPut.time.addAll(timerNew as Collection<TimeRuleInputDevicesBean>)
            } else
                inPut.time.clear()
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


        // forEach returns Unit, which is not null, so any non-empty list reaches the let block
        // below. Only an empty list makes takeIf return null, which runs the clearing branch.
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
            // Here a light is recognised by model code, and only non-empty brightness, colour
            // temperature and colour values add outputs.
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
                // The device lists are replaced: group lights go to controlGroupDevice and the
                // other non-remote outputs to controlDevice.
                currentRule.outPut.apply {
                    controlDevice.clear()
                    controlGroupDevice.clear()
                }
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
        messageNew.takeIf { it.isNotEmpty() }?.let {
            currentRule.outPut.message = messageNew[0]

        }
        when {
            createRule && isConfirmUpdateOrCreateAuto -> observeConnectivityForCreate()
            isConfirmUpdateOrCreateAuto -> subscribeToEvents()
            else -> {
            }
        }

    }

    /**
     * Stores the edited settings into the selected device: timing, delay, state, colour text, the
     * lighting mode id (only outside manual mode) and the remote commands from currentDevice,
     * which must already be set. A device switched "On" also gets the brightness from
     * automationName and the temperature from defaultColorTemp. Any other value leaves brightness
     * and temperature as they were.
     */
    fun applyDeviceSettings(lightSettingOption: Constant.LightingConst.LightingMode) {
        val isManualMode = lightSettingOption == Constant.LightingConst.LightingMode.ManualMode
        selectedDevice.value?.apply {
            selected = true
            timeOn = sensorLabel
            this.timeDelay = this@AddAutoViewModel.timeDelay
            this.timeOnType = pendingIndex
            this.delayType = this@AddAutoViewModel.delayType
            value = controlValue
            colorValue = colorText
            sceneId = if (!isManualMode) editingId else null
            singleControlCommand = currentDevice.singleControlCommand
            havControlCommand = currentDevice.havControlCommand
            applyLightingMode(lightSettingOption)
        }

        // A switched-on light keeps the brightness and colour temperature picked on the screen.
        when (controlValue) {
            "On" -> selectedDevice.value?.apply {
                brightNessValue = automationName
                tempColorValue = defaultColorTemp
            }
            else -> {
            }
        }
        changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
        changedItems.postValue(changedItems.value)
        isSuccess.postValue(true)
    }

    /**
     * Acts only for the current-mode choice: it resets the selected device's lighting values and
     * keeps only the on/off outputs in the rule.
     */
    fun applyLightingMode(lightSettingOption: Constant.LightingConst.LightingMode) {
        if (lightSettingOption == Constant.LightingConst.LightingMode.CurrentMode) {
            selectedDevice.resetLightingValues()
            ruleLiveData.value?.outPut?.keepOnlyOnOffOutputs()
        }
    }

    /**
     * Gathers the message, the displayed output devices and the displayed inputs, and passes them
     * with the stored arguments to updateAutomation, which then sends the rule. setupAutoRule must
     * have stored the status and the scene list first, because both are cast without a null check.
     */
    fun submitAutomation() {
        val messages = arrayListOf<String>()
        val listDeviceOutputs = arrayListOf<DevicesChildWrapper>()
        val listDeviceInputs = arrayListOf<DeviceRuleInput>()

        val message = ruleLiveData.value?.outPut?.message
        message?.takeIf { it.isNotEmpty() }?.let { messages.add(it) }

        devices.value?.forEach { listDeviceOutputs.add(it) }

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

    private var automationType: String = ""

    /**
     * Created on first use; messageEventsLiveData exposes it read-only. It carries the SSIDs from
     * loadSceneRules.
     */
    val messageEvents: MutableLiveData<Event<List<String>>> by lazy { MutableLiveData() }



    /**
     * Sets the message, posts the same rule object again so observers refresh, and flags OUTPUT.
     */
    fun updateOutputMessage(newMessage: String) {
        ruleLiveData.value?.outPut?.message = ""
        ruleLiveData.value?.outPut?.message = newMessage
        ruleLiveData.postValue(ruleLiveData.value)
        changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    /**
     * Expands one device into picker entries. A remote yields at most one entry, built by its
     * category and only for the output screen. Any other device yields one entry per child (a
     * thermometer only for its first child). Each entry starts switched "Off" with delay "0",
     * timeOn "-1" and objectId "eui.child.trait", and is then adjusted by model. Availability
     * comes from the used names and lists, and the input screen leaves curtains out.
     */
    fun buildChildWrappers(data: DeviceResponse, isLoadDataInPut: Boolean, screenIndex: Int): ArrayList<DevicesChildWrapper> {
        val devicesChildWrapper = arrayListOf<DevicesChildWrapper>()


        if(data.modelCode == Constant.DeviceModel.REMOTE.value){
            val itemDev = when (data.categoryId) {
                // Category 3 gets default IR data, categories 1, 2 and 4 get a default single
                // control, and any other category yields null and adds nothing.
                3L -> DevicesChildWrapper(
                    available = !disabledDeviceIds.contains(data.id),
                    id = data.id,
                    iotDeviceName = data.name,
                    timeDelay = "0",
                    delayType = 0,
                    categoryId = data.categoryId,
                    havControlCommand = createDefaultIrData(),
                    deviceName = data.name,
                    itemIndex = data.itemIndex,
                    modelCode = data.modelCode,
                    avatar = data.avatar,
                    gatewayId = data.parentId?.toInt(),
                    roomId = data.roomId,
                    roomName = data.roomName,
                    roomItemIndex = data.roomItemIndex,
                    created = data.created,
                    roomCreated = data.roomCreated
                )

                2L, 1L, 4L -> {
                    DevicesChildWrapper(
                        modelCode = data.modelCode,
                        deviceName = data.name,
                        iotDeviceName = data.name,
                        timeDelay = "0",
                        delayType = 0,
                        id = data.id,
                        roomId = data.roomId,
                        avatar = data.avatar,
                        roomName = data.roomName,
                        available = !disabledDeviceIds.contains(data.id),
                        singleControlCommand = createDefaultSingleControl(),
                        gatewayId = data.parentId?.toInt(),
                        categoryId = data.categoryId,
                        itemIndex = data.itemIndex,
                        roomItemIndex = data.roomItemIndex,
                        created = data.created,
                        roomCreated = data.roomCreated
                    )
                }

                else -> null
            }
            // On any other screen the remote is dropped, so inputs never offer remotes.
            if(screenIndex == Constant.FragmentOfAutomationFeature.OutputDeviceAutoManager.value){
                itemDev?.let { devicesChildWrapper.add(it) }
            }
            return devicesChildWrapper
        }


        // A thermometer is cut down to its first child before the loop; an empty child list stays
        // empty and gives no entries.
        if(data.modelCode == Constant.DeviceModel.ThermometerSensor.value){
            val lastSensor = data.deviceChild?.firstOrNull()
            if (lastSensor != null) {
                data.deviceChild = arrayListOf(lastSensor)
            }
        }

        data.deviceChild?.forEach { item ->
            val childWrapper = DevicesChildWrapper()
            childWrapper.deviceChild = item
            childWrapper.modelCode = data.modelCode
            childWrapper.deviceEui = data.deviceEui
            childWrapper.iotDeviceId = data.iotDeviceId
            childWrapper.iotDeviceName = data.iotGatewayName
            childWrapper.deviceID = data.iotDeviceId
            childWrapper.timeDelay = "0"
            childWrapper.timeOn = "-1"
            childWrapper.delayType = 0
            childWrapper.timeOnType = 0
            childWrapper.id = data.id
            childWrapper.trait = DevicesMqttTrait.TraitOnOff.value
            childWrapper.value = "Off"
            childWrapper.curtainOpennessValue = "0"
            childWrapper.typeCode = data.typeCode
            data.roomId?.let { childWrapper.roomId = it.toLong() }
            childWrapper.uid = data.uid
            childWrapper.status = data.status
            childWrapper.type = data.type
            childWrapper.gatewayId = data.gatewayId
            childWrapper.roomName = data.roomName
            childWrapper.deviceName = data.name
            childWrapper.objectId = data.deviceEui + "." + childWrapper.deviceChild?.child + "." + childWrapper.trait
            childWrapper.avatar = data.avatar
            childWrapper.hecModel = data.hecModel
            childWrapper.itemIndex = data.itemIndex
            childWrapper.roomItemIndex = data.roomItemIndex
            childWrapper.created = data.created
            childWrapper.roomCreated = data.roomCreated

            // The copy is taken before any model-specific change, and for a thermometer it becomes
            // the temperature entry.
            val signleDevice = childWrapper.copy()
            when (data.modelCode) {
                DeviceModel.ThermometerSensor.value -> {
                    // For each trait of the child, temperature makes the copy a separate
                    // temperature entry that is added at once. Any other trait turns the main
                    // entry into the humidity entry, which is added at the end. A thermometer with
                    // both traits therefore gives a temperature entry and a humidity entry.
                    childWrapper.deviceChild?.childInfo?.forEach { childInfo ->
                        if (childInfo.traitName == DevicesMqttTrait.TraitTemperature.value) {
                            signleDevice.trait = DevicesMqttTrait.TraitTemperature.value
                            signleDevice.deviceName =
                                resourcesService.getString(R.string.add_auto_temperature_name) + "_" + data.name
                            signleDevice.objectId =
                                data.deviceEui + "." + childWrapper.deviceChild?.child + "." + signleDevice.trait
                            signleDevice.name = childWrapper.objectId
                            devicesChildWrapper.add(signleDevice)
                        } else {
                            childWrapper.deviceName =
                                resourcesService.getString(R.string.add_auto_humidity_name) + "_" + data.name
                            childWrapper.trait = DevicesMqttTrait.TraitHumidity.value
                            childWrapper.objectId =
                                data.deviceEui + "." + childWrapper.deviceChild?.child + "." + childWrapper.trait
                        }
                    }
                }

                // Entries of multi-gang switches are named "device - child name".
                DeviceModel.SwitchDual.value, DeviceModel.SwitchTriple.value, DeviceModel.SwitchQuadra.value -> {
                    childWrapper.deviceName =
                        data.name + " - " + childWrapper.deviceChild?.childName
                }

                // Alarm sensors put the alarm trigger trait into their objectId, while trait stays
                // on/off.
                DeviceModel.PirSensor.value, DeviceModel.DoorSensor.value, DeviceModel.SmokeSensor.value -> {
                    childWrapper.objectId =
                        data.deviceEui + "." + childWrapper.deviceChild?.child + "." + DevicesMqttTrait.TraitAlarmTrigger.value
                }

                DeviceModel.GroupRGBCCTLight.value, DeviceModel.GroupCCTLight.value -> {
                    childWrapper.groupID = data.iotGroupId
                    childWrapper.avatar = data.avatar
                }

                DeviceModel.RGBCCTLight.value, DeviceModel.CCTLight.value -> {
                    childWrapper.unicast = data.configs?.get("unicast")
                }

                // Tuya devices: copy the connection settings from the device configs
                DeviceModel.TuyaSwitch.value, DeviceModel.TuyaSocket.value, DeviceModel.TuyaPlug.value -> {
                    childWrapper.wifi_ssid = data.configs?.get("wifi_ssid")
                    childWrapper.localKey = data.configs?.get("local_key")
                    childWrapper.protocol_version = data.configs?.get("protocol_version")
                    childWrapper.mac = data.configs?.get("mac")
                    childWrapper.ip = data.configs?.get("ip")
                    childWrapper.uuid = data.configs?.get("uuid")
                    childWrapper.deviceId = data.deviceEui // tuya -> deviceId = deviceEui
                    childWrapper.connectivityType = data.configs?.get("connectivity_type")

                    // A device with one child keeps its name, and one with several children gets
                    // "device - child name". Either name is checked against messages, so a chosen
                    // output is not offered again.
                    if (data.deviceChild?.size == 1) {
                        childWrapper.name = data.name
                        childWrapper.available = !messages.contains(data.name)
                    } else {
                        childWrapper.deviceName = data.name + " - " + childWrapper.deviceChild?.childName
                        childWrapper.available = !messages.contains(childWrapper.deviceName)
                    }
                }
            }
            // name always equals objectId, which is what markSelectedDevices and the input names
            // are compared against.
            childWrapper.name = childWrapper.objectId
            // When true, every used name "eui.child.trait" is compared. A temperature or humidity
            // name with the same EUI disables the main (humidity) entry if the child matches and
            // the trait is humidity; otherwise it disables the temperature copy, which was already
            // added, so the change shows in the list. Other names disable the entry only when both
            // EUI and child match. When false, any used name whose second part equals the child
            // number disables the entry.
            if (isConditionEnabled) {
                (deviceNames.clone() as? ArrayList<String>)?.let { automationNames = it }
                automationNames.forEach {
                    val parts = it.split(".")

                    val deviceId = parts.getOrNull(1)?.toLong()
                    val deviceEUI = parts.getOrNull(0)
                    val traitDevice = parts.getOrNull(2)

                    if (DevicesMqttTrait.TraitTemperature.value.equals(
                            traitDevice,
                            ignoreCase = true
                        ) ||
                        DevicesMqttTrait.TraitHumidity.value.equals(traitDevice, ignoreCase = true)
                    ) {
                        if (deviceEUI.equals(data.deviceEui, ignoreCase = true)) {
                            if (deviceId == childWrapper.deviceChild?.child &&
                                traitDevice.equals(
                                    DevicesMqttTrait.TraitHumidity.value,
                                    ignoreCase = true
                                )
                            ) {
                                childWrapper.available = false
                            } else {
                                signleDevice.available = false
                            }
                        }
                    } else {
                        if (deviceEUI.equals(data.deviceEui, ignoreCase = true) && deviceId == childWrapper.deviceChild?.child) {
                            childWrapper.available = false
                        }
                    }
                }
            } else {
                for (i in 0 until deviceNames.size) {
                    val parts = deviceNames[i].split(".")
                    val deviceId = parts.getOrNull(1)?.toLong()
                    if (deviceId == childWrapper.deviceChild?.child) {
                        childWrapper.available = false
                    }
                }

            }
            // Curtains are not offered as inputs; outputs take every entry.
            if (isLoadDataInPut) {
                // input
                if (!data.modelCode.equals(DeviceModel.SmartCurtain.value)) {
                    devicesChildWrapper.add(childWrapper)
                }
            } else {
                // out put
                devicesChildWrapper.add(childWrapper)
            }
        }

        return devicesChildWrapper
    }


    fun getAutomationType(): String {
        return automationType
    }

    fun setAutomationName(s: String) {
        automationName = s
    }

    /**
     * 1 sets a sunrise start, and 2 sets a custom range whose end minute comes from automationId.
     * Other values change nothing.
     */
    fun applySunTime(type: Int) {
        when (type) {
            1 -> {
                timeRule.sunTime = 1
                startTime.hour = sunriseHour
                startTime.minute = sunriseMinute
            }

            2 -> {
                timeRule.sunTime = 2
                startTime.hour = customStartHour
                startTime.minute = customStartMinute
                endTime.hour = customEndHour
                endTime.minute = automationId
            }
        }
    }

    /**
     * Turns stored control outputs back into display wrappers, one per device. Each output becomes
     * a wrapper carrying its trait's value, but only on/off, openness and curtain motor wrappers
     * are returned. For the four light models, brightness, colour temperature and colour wrappers
     * are merged into the returned wrapper with the same EUI. Example: a light stored as on/off
     * "On" and brightness "80" returns one wrapper with value "On" and brightNessValue "80".
     */
    fun buildDeviceWrappers(controlDeviceOutput: ArrayList<ControlDeviceOutput>): ArrayList<DevicesChildWrapper> {
        val outputs: MutableList<ControlDeviceOutput> = controlDeviceOutput

        val list: MutableList<DevicesChildWrapper> = ArrayList<DevicesChildWrapper>()
        val mutableList: MutableList<DevicesChildWrapper> = ArrayList<DevicesChildWrapper>()
        for (output: ControlDeviceOutput in outputs) {
            val devicesChildWrapper = DevicesChildWrapper()
            devicesChildWrapper.modelCode = output.device?.modelCode
            devicesChildWrapper.deviceEui = output.device?.deviceEUI
            devicesChildWrapper.iotDeviceId = output.device?.deviceID
            devicesChildWrapper.timeDelay = output.delay
            devicesChildWrapper.timeOn = output.timeOn
            devicesChildWrapper.delayType = output.delayType
            devicesChildWrapper.timeOnType = output.timeOnType
            devicesChildWrapper.deviceName = output.device?.deviceName
            devicesChildWrapper.unicast = output.device!!.unicast
            devicesChildWrapper.trait = output.device!!.trait
            devicesChildWrapper.child = output.device!!.child
            devicesChildWrapper.sceneId = output.sceneId
            devicesChildWrapper.avatar = output.device?.avatar
            output.device?.deviceID?.let {
                devicesChildWrapper.deviceID = it
            }
            devicesChildWrapper.groupID = output.device!!.groupID
            devicesChildWrapper.objectId =
                output.device?.deviceEUI + "." + output.device?.child + "." + output.device?.trait
            devicesChildWrapper.name = devicesChildWrapper.objectId
            val trait = output.device!!.trait
            if (trait == DevicesMqttTrait.TraitBrightness.value) {
                devicesChildWrapper.brightNessValue = output.device!!.value!!
            } else if (trait == DevicesMqttTrait.TraitSetPercentage.value) {
                devicesChildWrapper.curtainOpennessValue = output.device?.value
            } else if (trait == DevicesMqttTrait.TraitOnOff.value) {
                devicesChildWrapper.value = output.device!!.value
            } else if (trait == DevicesMqttTrait.TraitTempColor.value) {
                devicesChildWrapper.tempColorValue = output.device!!.value!!
            } else if (trait == DevicesMqttTrait.TraitColor.value) {
                devicesChildWrapper.colorValue = output.device!!.value!!
            } else if (trait == DevicesMqttTrait.TraitSetCurtainMotor.value) {
                devicesChildWrapper.value = output.device?.value
            }
            list.add(devicesChildWrapper)
            if (devicesChildWrapper.trait == DevicesMqttTrait.TraitOnOff.value || devicesChildWrapper.trait == DevicesMqttTrait.TraitSetPercentage.value
                || devicesChildWrapper.trait == DevicesMqttTrait.TraitSetCurtainMotor.value
            ) {
                mutableList.add(devicesChildWrapper)
            }
        }
        // Copy light brightness and colour values onto the matching on/off wrapper of the same device
        for (source: DevicesChildWrapper in list) {
            for (target: DevicesChildWrapper in mutableList) {
                val modelCode = source.modelCode
                if ((modelCode == DeviceModel.GroupRGBCCTLight.value || modelCode == DeviceModel.GroupCCTLight.value || modelCode == DeviceModel.CCTLight.value || modelCode == DeviceModel.RGBCCTLight.value) && source.deviceEui == target.deviceEui) {
                    val sourceTrait = source.trait
                    if (sourceTrait == DevicesMqttTrait.TraitBrightness.value) {
                        target.brightNessValue = source.brightNessValue
                    } else if (sourceTrait == DevicesMqttTrait.TraitTempColor.value) {
                        target.tempColorValue = source.tempColorValue
                    } else if (sourceTrait == DevicesMqttTrait.TraitColor.value) {
                        target.colorValue = source.colorValue
                    }
                }
            }
        }
        return mutableList as ArrayList<DevicesChildWrapper>
    }

    fun getAutomationsLiveData(): LiveData<ArrayList<BaseModelAutomation>> = automations

    fun setColorText(str: String) {
        this.colorText = str
    }

    fun getTimeRuleInputLiveData(): MutableLiveData<TimeRuleInputDevicesBean> {
        return this.timeRuleLiveData
    }

    /**
     * Replaces the chosen days and the stored time's days. DAY is flagged only when the set of
     * days differs, so order does not matter: [1, 3] equals [3, 1]. INPUT is flagged every time,
     * and the time is shown.
     */
    fun updateSelectedDays(arrayList: ArrayList<Int>?) {
        val mutableList: MutableList<Int> = arrayList?.toMutableList() ?: mutableListOf()
        this.selectedIndexes.clear()
        this.selectedIndexes.addAll(mutableList)
        val list: ArrayList<Int> = selectedIndexes
        if (timeRuleLiveData.value?.dayOfWeek?.toSet() != list.toSet()) {
            changedItems.value?.add(ChangedItem.DAY.ordinal)
        }
        timeRuleLiveData.value?.dayOfWeek?.clear()
        timeRuleLiveData.value?.dayOfWeek?.addAll(list)
        changedItems.value?.add(ChangedItem.INPUT.ordinal)
        this.changedItems.postValue(changedItems.value)
        hasTimeLiveData.postValue(true)
    }

    fun setRuleName(str: String) {
        this.minValue = str
    }

    /**
     * true flags NAME as changed, and false removes the flag.
     */
    fun setNameValidated(isValidate: Boolean) {
        if (isValidate) {
            changedItems.value?.add(ChangedItem.NAME.ordinal)
        } else {
            changedItems.value?.remove(ChangedItem.NAME.ordinal)
        }
        this.changedItems.postValue(changedItems.value)
    }

    /**
     * The special time picked on the time screen becomes the sunrise start the edit path compares
     * and writes (applySunriseTime).
     */
    fun selectSpecialTime() {
        sunriseStartHour = sunriseHour
        sunriseStartMinute = sunriseMinute
    }

    /**
     * Likewise the picked period becomes the start and end that applySunsetTime compares and
     * writes.
     */
    fun refreshTimePeriod() {
        sunsetStartHour = customStartHour
        sunsetStartMinute = customStartMinute
        sunsetEndHour = customEndHour
        sunsetEndMinute = automationId
    }

    /**
     * The default sunrise start is 06:00.
     */
    fun resetSunriseTime() {
        sunriseHour = "06"
        sunriseMinute = "00"
    }

    /**
     * Rebuilds remote wrappers from the stored remote outputs, keeping the delay and both kinds of
     * command.
     */
    fun buildRemoteDeviceWrappers(controlRemoteOutputs: ArrayList<ControlRemoteOutput>): ArrayList<DevicesChildWrapper> {
        val remoteOutputs: MutableList<ControlRemoteOutput> = controlRemoteOutputs

        val list: MutableList<DevicesChildWrapper> = ArrayList<DevicesChildWrapper>()
        for (controlRemoteOutput: ControlRemoteOutput in remoteOutputs) {
            val timeDelay = controlRemoteOutput.delay
            val delayType = controlRemoteOutput.delayType
            val deviceID = controlRemoteOutput.ruleOutputRemoteHec?.deviceID
            val deviceName = controlRemoteOutput.ruleOutputRemoteHec?.deviceName
            val modelCode = controlRemoteOutput.ruleOutputRemoteHec?.modelCode
            val avatar = controlRemoteOutput.ruleOutputRemoteHec?.avatar
            val irIotDeviceName = controlRemoteOutput.ruleOutputRemoteHec?.irIotDeviceName
            val categoryId = controlRemoteOutput.ruleOutputRemoteHec?.categoryId
            list.add(
                DevicesChildWrapper(
                    id = deviceID,
                    modelCode = modelCode,
                    deviceName = deviceName,
                    timeDelay = timeDelay,
                    delayType = delayType,
                    avatar = avatar,
                    irIotDeviceName = irIotDeviceName,
                    categoryId = categoryId,
                    havControlCommand = controlRemoteOutput.ruleOutputRemoteHec?.havControlCommandRequest?.data,
                    singleControlCommand = controlRemoteOutput.ruleOutputRemoteHec?.singleControlCommandRequest?.data
                )
            )
        }
        return list as ArrayList<DevicesChildWrapper>
    }

    /**
     * Rebuilds wrappers for the local plug outputs. Unlike buildDeviceWrappers, the name is the
     * device name, the connection settings are kept, and value is set only for the on/off trait.
     */
    fun buildSimpleDeviceWrappers(controlDeviceOutput: ArrayList<ControlDeviceOutput>): ArrayList<DevicesChildWrapper> {
        val outputs: MutableList<ControlDeviceOutput> = controlDeviceOutput

        val arrayList: MutableList<DevicesChildWrapper> = ArrayList<DevicesChildWrapper>()
        for (output: ControlDeviceOutput in outputs) {
            val devicesChildWrapper = DevicesChildWrapper()
            devicesChildWrapper.modelCode = output.device?.modelCode
            devicesChildWrapper.deviceEui = output.device?.deviceEUI
            devicesChildWrapper.iotDeviceId = output.device?.deviceID
            devicesChildWrapper.timeDelay = output.delay
            devicesChildWrapper.timeOn = output.timeOn
            devicesChildWrapper.delayType = output.delayType
            devicesChildWrapper.timeOnType = output.timeOnType
            devicesChildWrapper.name = output.device?.deviceName
            devicesChildWrapper.unicast = output.device!!.unicast
            devicesChildWrapper.trait = output.device!!.trait
            devicesChildWrapper.child = output.device!!.child
            devicesChildWrapper.groupID = output.device?.groupID
            devicesChildWrapper.sceneId = output.sceneId
            devicesChildWrapper.avatar = output.device?.avatar
            devicesChildWrapper.deviceName = output.device?.deviceName
            devicesChildWrapper.protocol_version = output.device?.protocol_version
            devicesChildWrapper.uuid = output.device?.uuid
            devicesChildWrapper.ip = output.device?.ip
            devicesChildWrapper.mac = output.device?.mac
            devicesChildWrapper.localKey = output.device?.localKey
            devicesChildWrapper.deviceId = output.device?.deviceId
            devicesChildWrapper.connectivityType = output.device?.connectivityType
            output.device?.deviceID?.let {
                devicesChildWrapper.deviceID = it
            }
            if (output.device!!.trait == DevicesMqttTrait.TraitOnOff.value) {
                devicesChildWrapper.value = output.device!!.value
            }
            arrayList.add(devicesChildWrapper)
        }
        return arrayList as ArrayList<DevicesChildWrapper>
    }

    fun getDevicesData(): LiveData<ArrayList<DevicesChildWrapper>> {
        return getDevicesLiveData()
    }

    /**
     * For isPlus true, the delay must be at least conditionCount and below 1500: with
     * conditionCount 5, a delay of 10 minutes gives true and 1500 gives false. For false, the
     * result is true only while delayMinutes is below conditionCount.
     */
    fun isTimeRangeValid(isPlus: Boolean): Boolean {
        return if (isPlus) {
            this.conditionCount <= this.delayMinutes && this.delayMinutes < 1500
        } else {
            this.delayMinutes < this.conditionCount
        }
    }

    /**
     * Entry point for saving. It stores the name, status, scene ids, times and scenes, marks the
     * rule as an automation, drops the end of a sunrise time and starts loadGateways. Only if a
     * gateway is found does that go on to submitAutomation and then a create (createRule true) or
     * an update.
     */
    fun setupAutoRule(
        nameAuto: String,
        checked: Boolean,
        listScenesAutoId: List<Long>,
        listTimerAutoInput: ArrayList<TimeRuleInputDevicesBean>,
        listRunScene: List<RunScene>,
        createRule: Boolean
    ) {

        this.createRule = createRule
        currentRule.type = Constant.TypeRule.Auto.value
        clearSunTimeEnd()
        outputType = Constant.AutoOutputType.DETAIL_AUTO
        arguments["key_name_auto"] = nameAuto
        arguments["key_status_auto"] = checked
        sceneIds.clear()
        sceneIds.addAll(listScenesAutoId)
        timeRuleList.clear()
        timeRuleList.addAll(listTimerAutoInput)
        if (arguments.containsKey("key_run_scene")) {
            arguments.remove("key_run_scene")
        }
        arguments["key_run_scene"] = listRunScene
        loadGateways()
    }

    val iotDevicesEvent: LiveData<Event<List<IotDeviceLocal>>>
        get() = getIotDevices()

    /**
     * The custom range defaults to the whole day, 00:00 to 23:59.
     */
    fun setDefaultTimeRange() {
        customStartHour = "00"
        customStartMinute = "00"
        customEndHour = "23"
        automationId = "59"
    }

    /**
     * Defaults for a new rule: state 1, type 2, the current user and home, and "or" as the input
     * condition.
     */
    fun initRuleDefaults() {
        ruleLiveData.value?.state = 1
        ruleLiveData.value?.type = 2
        ruleLiveData.value?.userId = dataManager.getUserId()
        ruleLiveData.value?.homeId = dataManager.getCurrentHomeId()
        ruleLiveData.value?.inPut?.condition = "or"
    }

    fun getWifiSsids(): ArrayList<String> {
        return collectedWifiSsids
    }

    fun setDelayType(delayType: Int) {
        this.delayType = delayType
    }

    /**
     * Loads a stored time into the editing fields. null resets them to the defaults: sunrise at
     * 06:00 and a range of 00:00 to 23:59. Otherwise the kind follows the end hour: a missing or
     * empty end hour means sunTime 1, a start only such as 06:30; anything else means sunTime 2, a
     * start and an end. The passed object becomes timeRuleLiveData's value, and its days become
     * the chosen days.
     */
    fun applyTimeRule(time: TimeRuleInputDevicesBean?) {
        if (time == null) {
            sunriseHour = "06"
            sunriseMinute = "00"
            customStartHour = "00"
            customStartMinute = "00"
            customEndHour = "23"
            automationId = "59"
        } else {
            selectedIndexes.clear()
            selectedIndexes.addAll(time.dayOfWeek)
            timeRuleLiveData.value = time
            time.sunTime = if (time.end?.hour.isNullOrEmpty()) 1 else 2
            when (time.sunTime) {
                1 -> {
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

    val outputLiveData: LiveData<Pair<ArrayList<BaseModelDeviceOutput>, Int>>
        get() = deviceListLiveData

    /**
     * Sets the delay type and the millisecond text directly, without the minute cap of
     * setDelay(Long?, Boolean).
     */
    fun setDelay(delayType: Int, timeDelay: String) {
        this.delayType = delayType
        this.timeDelay = timeDelay
    }

    /**
     * Asks for default times for the stored location at the current time; coordinates that do not
     * parse become 0.0. The result goes to TimeDefaultObserver, which holds this view model.
     */
    fun loadTimeDefault() {
        compositeDisposable.add(
            applicationServices.getTimeDefault(
                dataManager.getLatitude().toDoubleOrNull() ?: 0.0,
                dataManager.getLongitude().toDoubleOrNull() ?: 0.0,
                System.currentTimeMillis()
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(TimeDefaultObserver().also { it.viewModel = this })
        )
    }

    /**
     * Only a null result sets the default times here; save is enabled either way.
     */
    fun applyDefaultTime(time: TimeDefaultResponse?) {
        if (time == null) {
            sunriseHour = "06"
            sunriseMinute = "00"
            customStartHour = "00"
            customEndHour = "23"
            customStartMinute = "00"
            automationId = "59"
        }
        isSaveEnabled.postValue(true)
    }

    /**
     * Rebuilds the displayed inputs from the rule. Each sensor and device input is grouped under
     * its room name, or empty text when there is none, with sensors first and rooms in first-seen
     * order. Example: a sensor in Hall, a switch in Kitchen and a switch in Hall give [Hall,
     * sensor, switch, Kitchen, switch].
     */
    fun groupDevicesByRoom(rule: RuleDevicesResponse) {
        val groupedHashMap = LinkedHashMap<String, MutableSet<DeviceRuleInput>>()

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
        for (item in lstDummy) {
            val roomName = item.name ?: ""
            if (groupedHashMap.containsKey(roomName)) {
                val value = groupedHashMap[roomName]
                value?.addAll(item.ruleDevices)
            } else {
                val value: MutableSet<DeviceRuleInput> = LinkedHashSet()
                value.addAll(item.ruleDevices)
                groupedHashMap[roomName] = value
            }
        }
        groupAutomationsByRoom(groupedHashMap)
    }

    /**
     * The input condition that applyRuleValues fills and deleteDeviceInput removes.
     */
    fun setSelectedDevice(deviceRuleInput: DeviceRuleInput?) {
        this.deviceRuleInput = deviceRuleInput
    }
}
