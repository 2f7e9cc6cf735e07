package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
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

@HiltViewModel
class AddAutoViewModel @Inject constructor(
    val repository: AddAutoRepository,
    val networkExtensions: NetworkExtensions
) : BaseViewModel() {
    lateinit var loading: MutableLiveData<Boolean>
    lateinit var ruleName: String
    /**
     * The screen index travels with the list so observers can tell which screen it belongs to.
     */
    val deviceListLiveData = MutableLiveData<Pair<ArrayList<BaseModelDeviceOutput>, Int>>()
    val automations = MutableLiveData<ArrayList<BaseModelAutomation>>()
    val ruleDevices = MutableLiveData<ArrayList<RuleDevicesResponse>>()
    val ruleLiveData = MutableLiveData<RuleDevicesResponse>()
    lateinit var timeRuleLiveData: MutableLiveData<TimeRuleInputDevicesBean>
    lateinit var selectedIndexes: ArrayList<Int>
    var pendingIndex = 0
    lateinit var autoName: String
    lateinit var automationName: String
    lateinit var minValue: String
    lateinit var timeDelay: String
    var hourValue = 0
    lateinit var currentStep: MutableLiveData<Int>
    /**
     * The LiveData is created only on first access.
     */
    val deviceLiveData: Lazy<MutableLiveData<ArrayList<DevicesChildWrapper>>> = lazy { MutableLiveData() }
    lateinit var ruleChoices: ArrayList<RuleDevicesResponse>
    lateinit var automationNames: ArrayList<String>
    var editMode = false
    var isSubmitting = false
    var deviceRuleInput: DeviceRuleInput? = null
    var scene: RunScene? = null
    var isDeviceOutput = false
    lateinit var sceneIds: ArrayList<Long>
    // Items changed each time Device output or properties changed
    var changedItems: MutableLiveData<HashSet<Int>> = MutableLiveData()
    var scenes: List<RunScene> = arrayListOf()
    lateinit var deviceNames: ArrayList<String>
    var addAutomationMessageId: String? = null
    lateinit var conditionList: List<String>
    lateinit var currentRule: RuleDevicesResponse
    var outputType: Constant.AutoOutputType? = null
    var customEndHour: String? = null

    /**
     * Values are stored in changedItems by ordinal, so reordering or inserting entries changes
     * what earlier stored numbers mean.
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

    companion object {
        fun updateOutputDevices(model: AddAutoViewModel, list: ArrayList<DevicesChildWrapper>) {
            val currentDevices = model.getDevicesLiveData().value
            // The old list is emptied in place before being replaced, so anything still holding
            // that reference sees it empty.
            currentDevices?.clear()
            model.getDevicesLiveData().value = list
            // If changedItems has no value, nothing is recorded and null is posted.
            model.changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
            // Posting the same set instance again is what notifies observers of the added entry.
            model.changedItems.postValue(model.changedItems.value)
        }

        fun publishIotDevices(model: AddAutoViewModel, list: List<IotDeviceLocal>) {
            model.setLoading(false)
            model.getIotDevices().value = Event(list)
        }

        fun checkRuleName(model: AddAutoViewModel, name: String, isConnected: Boolean) {
            if (isConnected) {
                model.setLoading(true)
                val compositeDisposable = model.compositeDisposable
                val disposable = model.repository.checkExistedRule(
                    Constant.Query.instance.ruleQuery(model.dataManager.getHomeId(), name, 2)
                )
                .R(model.schedulerProvider.io())
                .A(model.schedulerProvider.ui())
                .X().t0({ dataResponse ->
                    val list = (dataResponse.data as RuleDataResponse).data
                    if (list != null) {
                        // Matching is exact and case-sensitive, so names differing only in case
                        // count as free.
                        val isContaint = list.any { rule -> name == rule.name }
                        model.loading.value = isContaint
                        // Only a free name is stored; a taken name leaves ruleName as it was.
                        if (!isContaint) {
                            model.ruleName = name
                        } else {
                            model.setLoading(false)
                        }
                        // This runs whether or not the name was free; for a taken name it writes
                        // the previous ruleName, which must already be set or the lateinit read
                        // throws.
                        model.ruleLiveData.value?.name = model.ruleName
                    }
                }) { error ->
                    model.setLoading(false)
                    val errorResponse = ErrorUtils.instance.toErrorResponse(error)
                    if (errorResponse != null) {
                        model.setError(errorResponse)
                    }
                }
                compositeDisposable.c(disposable)
            } else {
                // With no connection, currentStep carries the no-internet string id instead of a
                // step.
                model.currentStep.value = R.string.error_have_no_internet
            }
        }

        fun handleGatewayLoadError(model: AddAutoViewModel, error: Throwable) {
            Timber.b("Get list gateways remote fail: " + error.message)
            // Every failure starts another loadGateways call; nothing here limits the count or
            // adds a delay.
            model.loadGateways()
        }

        fun arrayListAsIterable(list: ArrayList<*>): Iterable<*> {
            return list
        }

        fun buildDeviceGroups(
            isIgnoreSceneSwitch: Boolean?,
            isIgnoreLight: Boolean,
            model: AddAutoViewModel,
            isLoadDataInPut: Boolean,
            screenIndex: Int,
            map: LinkedHashMap<String, MutableSet<DevicesChildWrapper>>,
            dataResponse: ArrayList<DeviceResponse>
        ): SingleSource<ArrayList<BaseModelDeviceOutput>> {
            return Single.h { singleEmitter ->
                // Devices without a room are collected here and grouped under "other room"
                val removeDevices = ArrayList<DevicesChildWrapper>()
                dataResponse.forEach { deviceResponse ->
                    if ((isIgnoreSceneSwitch == true && deviceResponse.getTypeCode() == Constant.DeviceCode.SceneSwitch.value) ||
                        (isIgnoreLight && deviceResponse.getTypeCode() == Constant.DeviceCode.Light.value)
                    ) {
                        // Skips only this device; the rest of the loop continues.
                        return@forEach
                    }
                    // Devices without a room go only to the fallback group; the let below skips
                    // them because the room name is null.
                    if (deviceResponse.getRoomName() == null) {
                        removeDevices.addAll(model.buildChildWrappers(deviceResponse, isLoadDataInPut, screenIndex))
                    }
                    deviceResponse.getRoomName()?.let { str ->
                        if (map.containsKey(str)) {
                            val buildChildWrappers = model.buildChildWrappers(deviceResponse, isLoadDataInPut, screenIndex)
                            if (buildChildWrappers.isNotEmpty()) {
                                map[str]?.addAll(buildChildWrappers)
                            }
                        } else {
                            val linkedHashSet = LinkedHashSet<DevicesChildWrapper>()
                            linkedHashSet.addAll(model.buildChildWrappers(deviceResponse, isLoadDataInPut, screenIndex))
                            // Rooms whose devices yield no wrappers get no entry, so no empty room
                            // is shown.
                            if (linkedHashSet.isNotEmpty()) {
                                map[str] = linkedHashSet
                            }
                        }
                    }
                }
                if (removeDevices.isNotEmpty()) {
                    // Put last so the fallback group follows the named rooms in map order, unless
                    // a room already has the same name, which keeps its position but loses its
                    // devices.
                    map[model.resourcesService.getString(R.string.other_room)] = removeDevices.toMutableSet()
                }
                val groupDevicesByRoom = model.groupDevicesByRoom(map)
                singleEmitter.onSuccess(groupDevicesByRoom)
            }
        }

        fun sceneDeviceRules(model: AddAutoViewModel, sceneId: Long): ObservableSource<*> {
            return model.repository.getSceneDeviceRulesLocal(sceneId).K()
        }

        fun listAsIterable(list: List<*>): Iterable<*> {
            return list
        }

        fun setDevicesWithRooms(
            model: AddAutoViewModel,
            screenIndex: Int,
            groupDevicesByRoom: ArrayList<BaseModelDeviceOutput>
        ) {
            val devicesWithRoomHeaders = groupDevicesWithRoomHeaders(groupDevicesByRoom)
            model.deviceListLiveData.value = Pair(devicesWithRoomHeaders, screenIndex)
        }

        fun fetchDeviceRuleSource(
            model: AddAutoViewModel,
            deviceRuleLocal: DeviceRuleLocal
        ): ObservableSource<*>? {
            if (deviceRuleLocal.getModelCode() == Constant.DeviceModel.REMOTE.value) {
                // For remote devices the SSID is looked up through the parent UID; with no device
                // id this returns null instead of falling back to the EUI lookup.
                return deviceRuleLocal.getDeviceID()?.let { deviceId ->
                    model.repository.getParentUidForRemote(deviceId.toLong())
                        .K()
                        .I { parentUidResult ->
                            fetchWifiSsidByUid(model, parentUidResult)
                        }
                }
            }
            return model.repository.getWifiSsidByDeviceEui(deviceRuleLocal.getDeviceEUI()).K()
        }

        fun handleDeviceGroupsError(model: AddAutoViewModel, error: Throwable) {
            val errorResponse = ErrorUtils.instance.toErrorResponse(error)
            if (errorResponse != null) {
                model.setError(errorResponse)
            }
        }

        fun fetchWifiSsidByUid(model: AddAutoViewModel, parentUidResult: String): ObservableSource<*> {
            return model.repository.getWifiSsidByDeviceUid(parentUidResult).K()
        }

        fun listToObservable(list: List<*>): ObservableSource<*> {
            return Observable.a0(list)
        }

        fun applyRuleSelection(
            model: AddAutoViewModel,
            scene: RunScene?,
            list: ArrayList<RuleDevicesResponse>,
            dataResponse: DataResponse
        ) {
            (dataResponse.data as RuleDataResponse).data?.let { data ->
                data.forEach { ruleDevicesResponse ->
                    if (scene?.ruleID != null) {
                        // The rule id is compared to the id text ignoring case.
                        val isSelected = scene.ruleID?.equals(ruleDevicesResponse.getId().toString(), true)
                        if (isSelected!!) {
                            ruleDevicesResponse.setSelected(true)
                        }
                    }
                    // A rule is marked as used if any condition id matches it.
                    model.conditionList.forEach { id ->
                        if (id.equals(ruleDevicesResponse.getId().toString(), true)) {
                            ruleDevicesResponse.setItemUsed(true)
                        }
                    }
                    // Every rule is added whether or not it was marked.
                    list.add(ruleDevicesResponse)
                }
            }
            // The whole fetched list is posted, null included, and isDeviceOutput is set at once,
            // before observers receive it.
            model.ruleDevices.postValue((dataResponse.data as RuleDataResponse).data)
            model.isDeviceOutput = true
        }

        fun handleSceneError(model: AddAutoViewModel, error: Throwable) {
            val errorResponse = ErrorUtils.instance.toErrorResponse(error)
            if (errorResponse != null) {
                model.setError(errorResponse)
            }
        }

        fun publishAutomationMessages(model: AddAutoViewModel, list: List<String>) {
            model.setLoading(false)
            model.getMessageEvents().value = Event(list)
        }

        fun loadDetailAuto(model: AddAutoViewModel, autoId: Long, isConnected: Boolean) {
            if (isConnected) {
                val compositeDisposable = model.compositeDisposable
                val subscribeWith = model.repository.getDetailAutoById(autoId)
                    .F(model.schedulerProvider.io())
                    .z(model.schedulerProvider.ui())
                    .K()
                .y0(object : DisposableObserver<RuleDevicesResponse>() {
                    override fun onError(error: Throwable) {
                        model.setLoading(false)
                        val errorResponse = ErrorUtils.instance.toErrorResponse(error)
                        errorResponse?.let { model.setError(it) }
                    }

                    // Loading is cleared here although this function never sets it, so the caller
                    // is expected to have set it.
                    override fun onNext(t: RuleDevicesResponse) {
                        model.setLoading(false)
                        model.ruleLiveData.value = t
                    }

                    override fun onComplete() {
                    }
                })
                compositeDisposable.c(subscribeWith)
            } else {
                // Same no-internet signal through currentStep as in checkRuleName.
                model.currentStep.value = R.string.error_have_no_internet
            }
        }

        fun submitCreateRule(model: AddAutoViewModel, isConnected: Boolean) {
            if (isConnected) {
                model.setLoading(true)
                // The message id is the user id and the current epoch milliseconds joined by an
                // underscore, e.g. user 42 at 1000 ms gives "42_1000".
                model.addAutomationMessageId = String.format("%d_%d", model.dataManager.getUserId(), System.currentTimeMillis())
                // The output is changed here before the rule is logged and sent, so both the log
                // line and the request carry the built control sequence.
                model.currentRule.getOutPut().buildControlSequence()
                OneHomeLogger.instance.log("submitCreateRule ${Gson().toJson(model.currentRule)}")
                val compositeDisposable = model.compositeDisposable
                // The non-null assertion relies on the id being assigned just above.
                val disposable = model.repository.createRule(model.currentRule, model.addAutomationMessageId!!)
                    .r(model.schedulerProvider.io())
                    .m(model.schedulerProvider.ui())
                    .p(
                        Action { model.startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined) },
                        Consumer { error ->
                            model.setLoading(false)
                            val errorResponse = ErrorUtils.instance.toErrorResponse(error)
                            if (errorResponse != null) {
                                model.setError(errorResponse)
                            }
                        }
                    )
                compositeDisposable.c(disposable)
            } else {
                // Submission reports no connection through the error string, not currentStep.
                model.setErrorStringId(R.string.error_have_no_internet)
            }
        }

        fun submitUpdateRule(model: AddAutoViewModel, isConnected: Boolean) {
            if (isConnected) {
                model.setLoading(true)
                model.addAutomationMessageId = String.format("%d_%d", model.dataManager.getUserId(), System.currentTimeMillis())
                model.isSubmitting = false
                model.currentRule.getOutPut().buildControlSequence()
                OneHomeLogger.instance.log("submitUpdateRule ${Gson().toJson(model.currentRule)}")
                val compositeDisposable = model.compositeDisposable
                val disposable = model.repository.updateRule(model.currentRule, model.addAutomationMessageId!!)
                    .F(model.schedulerProvider.io())
                    .z(model.schedulerProvider.ui())
                    .D(Consumer { dataResponse ->
                        model.startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined)
                    }, Consumer { error ->
                        handleLoadError(model, error)
                    })
                compositeDisposable.c(disposable)
            } else {
                model.setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    private fun observeConnectivityForCreate() {
        // Every connectivity emission calls submitCreateRule; an unavailable one shows the
        // no-internet error instead of sending.
        networkExtensions.observeInternetConnectivity { isAvailable ->
            submitCreateRule(this, isAvailable)
        }
    }

    /**
     * Pads to at least two characters, e.g. "7" becomes "07"; "123" stays as it is.
     */
    private fun String.padTwoDigits(): String {
        return this.padStart(2, '0')
    }
}
