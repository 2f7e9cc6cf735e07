/*
 * Drives the timer screen for one device. It pages through the device's timer rules. It turns the
 * editor fields (times, weekdays, action type, children, lighting) into a rule object, and it
 * sends create, update, delete and enable/disable requests through TimerRepository. Create, update
 * and delete first get an HTTP reply and then wait for an MQTT message whose messageId matches the
 * request id stored here. They are guarded by a 15 second timeout, and loading stays on until the
 * match, an error or the timeout. Each editor field has a saved* twin so updateHasChanges can
 * report whether an existing rule was edited. validateAndBuildRule puts the finished rule into
 * ruleLiveData, whose id is also what requestDeleteRule sends.
 */
package vn.briveren.ONEHome.feature.devices.timer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.rule.input.RuleDevicesInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.DeviceRuleOutput
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.timer.repository.TimerRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.LightingConst.LightingMode
import vn.briveren.ONEHome.utils.Constant.MessageType
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.buildControlSequence
import vn.briveren.ONEHome.utils.extension.subscribeRuleDevices
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * Hilt-injected screen state holder; every network action first asks networkExtensions for
 * connectivity and shows the no-internet error instead of calling the repository when offline.
 */
@HiltViewModel
class TimerViewModel @Inject constructor(
    private val timerRepository: TimerRepository,
    private val networkExtensions: NetworkExtensions,
    private val appDatabase: AppDatabase
) :
    BaseViewModel() {

    /**
     * Zero-based page index for the rule list; page 0 replaces the accumulated list, any other
     * value (including null) appends to it.
     */
    val pageNumber: MutableLiveData<Int> by lazy { initPageNumberLiveData() }
    /**
     * Device the timers belong to; its eui, iot ids, group id, name, model code, configs and
     * gateway name are copied into every rule built here.
     */
    val deviceLiveData: MutableLiveData<DeviceResponse> by lazy { initDeviceLiveData() }
    /**
     * Rule being created or edited; validateAndBuildRule fills it and requestDeleteRule sends its
     * id.
     */
    val ruleLiveData: MutableLiveData<RuleDevicesResponse> by lazy { initRuleLiveData() }
    /**
     * True when an existing rule is being edited; decides whether validateAndBuildRule renames the
     * current rule or creates a new one, and whether updateHasChanges runs.
     */
    val editingLiveData: MutableLiveData<Boolean> by lazy { initEditingLiveData() }
    val flagLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Written by updateHasChanges with whether the editor differs from the saved snapshot.
     */
    val listLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * True only when the last page came back full (10 items), so another page may exist.
     */
    val hasMoreLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Accumulated rule pages, exposed read-only through getRuleList and rescanned when a
     * rule-start MQTT message arrives.
     */
    private val ruleListLiveData: MutableLiveData<ArrayList<RuleDevicesResponse>> by lazy {
        initRuleListLiveData()
    }

    /**
     * Receives true (via postValue, so from any thread) once the MQTT confirmation for this view
     * model's create, update or delete request arrives.
     */
    private val _actionSuccessLiveData: MutableLiveData<Boolean> by lazy { initActionSuccess() }
    val actionSuccessLiveData: MutableLiveData<Boolean>
        get() = _actionSuccessLiveData

    /**
     * Lighting modes shown for selection; promoteLightingMode and moveLightingModeToTop reorder
     * the list and post it here.
     */
    private val _lightingModeListLiveData by lazy { initLightingModeLiveData() }
    val lightingModeListLiveData: MutableLiveData<ArrayList<ModeLightingResponse>>
        get() = _lightingModeListLiveData

    /**
     * Must be assigned (validateAndBuildRule does so) before addLightingControlDevices reads it,
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var unicast: String
    /**
     * Chosen preset; in AvailableMode its colour, brightness and temperature replace the manual
     * values, and its id is the scene id on every lighting output.
     */
    var lightingResponse: ModeLightingResponse? = null
    /**
     * Set true after a successful enable/disable and when a one-shot timer is marked finished by
     * an MQTT rule-start message.
     */
    var ruleStateChanged: Boolean = false
    /**
     * Only ever set to true, by checkLightDevice; it switches the rule to bluetooth with a unicast
     * address and adds the lighting outputs.
     */
    var lightDevice: Boolean = false

    /**
     * Id of the pending create or update request, matched against messageId of
     * AddAutomation/EditAutomation messages.
     */
    var createRequestId: String? = null
    /**
     * Id of the pending delete request, matched against messageId of DeleteAutomation messages.
     */
    var deleteRequestId: String? = null
    /**
     * Rule opened for editing; only its name is compared in updateHasChanges.
     */
    var currentRule: RuleDevicesResponse? = null

    /**
     * Saved snapshot of the times, compared with startHour/startMinute and endHour/endMinute in
     * updateHasChanges.
     */
    var savedHour: Int = 0
    var savedEndHour: Int = 0
    var savedMinute: Int = 0
    var savedEndMinute: Int = 0
    var repeatMode: Int = 0
    var stateRequestId: String? = null

    /**
     * Both start and end are set to the current GMT+7 time in onDidBindViewModel; which of them go
     * into the rule depends on actionType.
     */
    var startHour: Int = 0
    var endHour: Int = 0
    var startMinute: Int = 0
    var endMinute: Int = 0
    var flagValue: Int = 0
    var listIndex: Int = 0
    var minuteSetting: Int = 0
    var pendingValue: Int = 0

    lateinit var connectType: String

    /**
     * An empty name makes validateAndBuildRule fail with the empty-name error.
     */
    var timerName: String = ""
    /**
     * Weekdays copied as is into the rule input; compared with savedDaysOfWeek using list
     * equality, so order matters.
     */
    var daysOfWeek: ArrayList<Int> = arrayListOf()

    // 1 = turn off, 2 = turn on, 3 = turn on at start and off at end
    var actionType: Int = 2
    /**
     * AvailableMode pulls values from lightingResponse, CurrentMode adds no lighting outputs, and
     * ManualMode uses colorValue, tempColor and brightness as they are.
     */
    var lightingMode: Constant.LightingConst.LightingMode = LightingMode.ManualMode
    /**
     * Sent only when not empty; overwritten from lightingResponse in AvailableMode.
     */
    var colorValue: String = ""
    /**
     * A value of 0 means no colour-temperature output is added.
     */
    var tempColor: Int = 10_200
    /**
     * A value of 0 means no brightness output is added.
     */
    var brightness: Int = 50
    /**
     * When not empty, one on/off output is built per child instead of the single whole-device
     * output, and no lighting outputs are added.
     */
    var selectedChildren: ArrayList<DeviceChildResponse> = arrayListOf()
    var selectedModeId: Long = -1

    /**
     * Snapshot of the editor state as last loaded; updateHasChanges compares each field with its
     * editor twin.
     */
    var savedActionType: Int = 2
    var savedDaysOfWeek: ArrayList<Int> = arrayListOf()
    var savedChildren: ArrayList<DeviceChildResponse> = arrayListOf()
    var savedLightingMode: Constant.LightingConst.LightingMode = LightingMode.ManualMode
    var savedTempColor: Int = 10_200
    var savedBrightness: Int = 50
    var savedModeId: Long = -1

    private fun initPageNumberLiveData() = MutableLiveData<Int>()

    private fun initDeviceLiveData() = MutableLiveData<DeviceResponse>()

    private fun initRuleLiveData() = MutableLiveData<RuleDevicesResponse>()

    private fun initEditingLiveData() = MutableLiveData(false)

    private fun initRuleListLiveData() = MutableLiveData(arrayListOf<RuleDevicesResponse>())

    private fun initActionSuccess() = MutableLiveData<Boolean>()

    private fun initLightingModeLiveData() = MutableLiveData<ArrayList<ModeLightingResponse>>()

    /**
     * Runs after the connectivity check for createRule. It starts the 15 s MQTT timeout before
     * sending, so a missing confirmation shows the undefined error.
     */
    private fun onCreateRuleConfirmed(
        ruleDevicesResponse: RuleDevicesResponse,
        isConnect: Boolean
    ) {
        if (isConnect) {
            // Request id is user id and current millis joined by an underscore, e.g. user 7 at
            // 1000 ms gives "7_1000"; the MQTT handler compares messageId against it.
            createRequestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
            startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined)
            // The gateway name is copied onto the rule only when the device has a non-empty one;
            // otherwise the rule's own value stays.
            if (deviceLiveData.value?.iotGatewayName?.isNotEmpty() == true)
                ruleDevicesResponse.iotGatewayName = deviceLiveData.value?.iotGatewayName
            // Loading stays on after the HTTP call; it is cleared by the matching AddAutomation
            // message, an error or the timeout.
            setLoading(true)
            // The rule goes through the subscribeRuleDevices extension with the database, and the
            // object it hands back is what gets logged and submitted.
            compositeDisposable.subscribeRuleDevices(ruleDevicesResponse, appDatabase) {
                OneHomeLogger.log("submitCreateRule " + Gson().toJson(ruleDevicesResponse))
                submitCreateRule(it)
            }
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Same flow as create but calls updateRule directly; the EditAutomation message carrying
     * createRequestId ends the loading state.
     */
    private fun onUpdateRuleConfirmed(
        ruleDevicesResponse: RuleDevicesResponse,
        isConnect: Boolean
    ) {
        if (isConnect) {
            createRequestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
            startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined)
            // Runs before logging and sending, so both the log and the request carry the control
            // sequence this extension builds on the output.
            ruleDevicesResponse.outPut.buildControlSequence()
            OneHomeLogger.log("submitUpdateRule " + Gson().toJson(ruleDevicesResponse))
            setLoading(true)
            compositeDisposable.add(
                timerRepository.updateRule(ruleDevicesResponse, createRequestId!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ onRuleUpdateSuccess(it) }, { onUpdateRuleError(it) })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * The HTTP reply needs no handling; completion is signalled by the MQTT EditAutomation
     * message.
     */
    private fun onRuleUpdateSuccess(dataResponse: DataResponse<*>) {
    }

    /**
     * Shared shape of the error handlers: show the parsed error if there is one, then stop loading
     * and the pending MQTT timeout so no timeout error follows.
     */
    private fun onUpdateRuleError(throwable: Throwable) {
        val errorResponse = ErrorUtils.toErrorResponse(throwable)

        if (errorResponse != null) {
            setError(errorResponse)
        }

        setLoading(false)
        cancelTimeoutMqtt()
    }

    /**
     * Merges one page of rules into ruleListLiveData. It checks fullness first: 10 items means a
     * later page may exist, while 7 or 0 items ends paging.
     */
    private fun handleRuleListResponse(dataResponse: DataResponse<RuleDataResponse<RuleDevicesResponse>>) {
        hasMoreLiveData.value =
            dataResponse.data.data?.isNotEmpty() == true && dataResponse.data.data?.size == 10

        val list = ArrayList<RuleDevicesResponse>()

        // On page 0 the old list is dropped, so a refresh replaces rather than duplicates entries.
        if (pageNumber.value != 0) {
            list.addAll(ruleListLiveData.value ?: listOf())
        }

        dataResponse.data.data?.let { list.addAll(it) }

        // A new list is assigned each time so observers receive a fresh value.
        ruleListLiveData.value = list
    }

    /**
     * Moves the given mode to the front only when the list has more than 4 entries and the mode
     * sits at index 4 or later. For example, with 6 modes and the mode at index 5, it ends at
     * index 0 and the others shift down one. At index 2, or when absent (indexOf gives -1),
     * nothing changes and nothing is posted.
     */
    fun promoteLightingMode(
        modeLightingResponse: ModeLightingResponse,
        listLightAvailable: ArrayList<ModeLightingResponse>
    ) {
        val position = listLightAvailable.indexOf(modeLightingResponse)
        if (listLightAvailable.size > 4 && position > 3) {
            if (listLightAvailable.contains(modeLightingResponse)) {
                listLightAvailable.remove(modeLightingResponse)
                listLightAvailable.add(0, modeLightingResponse)
            } else {
                listLightAvailable[0] = modeLightingResponse
            }

            // Posts the same list instance it reordered in place.
            _lightingModeListLiveData.value = listLightAvailable
        }
    }

    /**
     * Unlike promoteLightingMode, it moves the mode whatever its position once the list has more
     * than 4 entries. If the mode is not in the list, remove does nothing and the add inserts it,
     * so the list grows by one.
     */
    fun moveLightingModeToTop(
        modeLightingResponse: ModeLightingResponse,
        listLightAvailable: ArrayList<ModeLightingResponse>
    ) {
        if (listLightAvailable.size > 4) {
            listLightAvailable.remove(modeLightingResponse)
            listLightAvailable.add(0, modeLightingResponse)

            _lightingModeListLiveData.value = listLightAvailable
        }
    }

    /**
     * Enables or disables a rule; state is passed as is in ControlSceneRequest.
     */
    fun changeRuleState(rule: RuleDevicesResponse, state: Int) {
        networkExtensions.observeInternetConnectivity {
            onChangeStateConfirmed(rule, state, it)
        }
    }

    private fun onChangeStateConfirmed(
        ruleDevicesResponse: RuleDevicesResponse,
        state: Int,
        isConnect: Boolean
    ) {
        // Unlike create/update/delete, there is no MQTT wait here: the HTTP success alone ends
        // loading and sets ruleStateChanged.
        if (isConnect) {
            stateRequestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
            val controlSceneRequest =
                ControlSceneRequest(ruleDevicesResponse.id!!, state)
            setLoading(true)
            compositeDisposable.add(
                timerRepository.toggleRule(controlSceneRequest, stateRequestId!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { onChangeStateSuccess() },
                        { onChangeStateError(it) }
                    )
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    private fun onChangeStateSuccess() {
        ruleStateChanged = true
        setLoading(false)
        Timber.d("Change state rule success")
    }

    /**
     * A failed toggle resets ruleStateChanged to false even if an earlier toggle succeeded.
     */
    private fun onChangeStateError(throwable: Throwable) {
        ruleStateChanged = false
        val errorResponse = ErrorUtils.toErrorResponse(throwable)

        if (errorResponse != null) {
            setError(errorResponse)
        }

        setLoading(false)
        Timber.d("Change state rule fail")
    }

    /**
     * Compares selected and saved children as sets by equals. Saved [A, B] against selected [B, A]
     * gives false, and so does selected [A, A] against saved [A, B], because sizes match and every
     * selected item is found.
     */
    private fun hasChildSelectionChanged(): Boolean {
        if (selectedChildren.size != savedChildren.size) return true
        return selectedChildren.any { !savedChildren.contains(it) }
    }

    /**
     * Fills the three caller-supplied outputs for colour, brightness and colour temperature and
     * appends each to both lists. The same ControlDeviceOutput instance is shared by the device
     * list and the group list.
     */
    private fun addLightingControlDevices(
        rgbDevice: DeviceRuleOutput,
        brightDevice: DeviceRuleOutput,
        tempColorDevice: DeviceRuleOutput,
        controlRuleDevices: ArrayList<ControlDeviceOutput>,
        controlRuleGroupDevices: ArrayList<ControlDeviceOutput>
    ) {
        val isCurrentMode =
            lightingMode == LightingMode.CurrentMode

        // In AvailableMode the preset overwrites the view model fields themselves: colorValue
        // becomes "" when the preset has no colour, while brightness and tempColor keep their
        // current values when the preset lacks them.
        if (lightingMode == LightingMode.AvailableMode) {
            lightingResponse?.let {
                colorValue = it.color?.toString() ?: ""
                brightness = it.brightness?.toInt() ?: brightness
                tempColor = it.tempColor?.toInt() ?: tempColor
            }
        }

        // Each lighting output is added only when it has a value (non-empty colour, non-zero
        // brightness or temperature), and none is added in CurrentMode.
        if (colorValue.isNotEmpty() && !isCurrentMode) {
            rgbDevice.deviceEUI = deviceLiveData.value?.deviceEui
            rgbDevice.deviceID = deviceLiveData.value?.iotDeviceId
            rgbDevice.trait = Constant.DevicesMqttTrait.TraitColor.value
            rgbDevice.value = colorValue
            // Lighting outputs always target child 1, like the whole-device on/off output.
            rgbDevice.child = 1L
            rgbDevice.unicast = unicast
            rgbDevice.connectivityType = connectType
            rgbDevice.groupID = deviceLiveData.value?.iotGroupId
            rgbDevice.deviceName = deviceLiveData.value?.name

            val controlDeviceOutput = ControlDeviceOutput()
            controlDeviceOutput.device = rgbDevice
            controlDeviceOutput.timeOnType = 0
            controlDeviceOutput.delay = "0"
            controlDeviceOutput.timeOn = "-1"
            // Links the output to the chosen preset; this is null in ManualMode unless
            // lightingResponse was left set.
            controlDeviceOutput.sceneId = lightingResponse?.id

            controlRuleDevices.add(controlDeviceOutput)
            controlRuleGroupDevices.add(controlDeviceOutput)
        }

        if (brightness != 0 && !isCurrentMode) {
            brightDevice.deviceEUI = deviceLiveData.value?.deviceEui
            brightDevice.deviceID = deviceLiveData.value?.iotDeviceId
            brightDevice.trait = Constant.DevicesMqttTrait.TraitBrightness.value
            brightDevice.value = brightness.toString()
            brightDevice.child = 1L
            brightDevice.unicast = unicast
            brightDevice.connectivityType = connectType
            brightDevice.groupID = deviceLiveData.value?.iotGroupId
            brightDevice.deviceName = deviceLiveData.value?.name

            val controlDeviceOutput = ControlDeviceOutput()
            controlDeviceOutput.device = brightDevice
            controlDeviceOutput.timeOnType = 0
            controlDeviceOutput.delay = "0"
            controlDeviceOutput.timeOn = "-1"
            controlDeviceOutput.sceneId = lightingResponse?.id

            controlRuleDevices.add(controlDeviceOutput)
            controlRuleGroupDevices.add(controlDeviceOutput)
        }

        if (tempColor != 0 && !isCurrentMode) {
            tempColorDevice.deviceEUI = deviceLiveData.value?.deviceEui
            tempColorDevice.deviceID = deviceLiveData.value?.iotDeviceId
            tempColorDevice.trait = Constant.DevicesMqttTrait.TraitTempColor.value
            tempColorDevice.value = tempColor.toString()
            tempColorDevice.child = 1L
            tempColorDevice.unicast = unicast
            tempColorDevice.connectivityType = connectType
            tempColorDevice.groupID = deviceLiveData.value?.iotGroupId
            tempColorDevice.deviceName = deviceLiveData.value?.name

            val controlDeviceOutput = ControlDeviceOutput()
            controlDeviceOutput.device = tempColorDevice
            controlDeviceOutput.timeOnType = 0
            controlDeviceOutput.delay = "0"
            controlDeviceOutput.timeOn = "-1"
            controlDeviceOutput.sceneId = lightingResponse?.id

            controlRuleDevices.add(controlDeviceOutput)
            controlRuleGroupDevices.add(controlDeviceOutput)
        }
    }

    /**
     * The timeout and loading were already started by onCreateRuleConfirmed; createRequestId must
     * be set, as the !! requires.
     */
    private fun submitCreateRule(ruleDevicesResponse: RuleDevicesResponse) {
        compositeDisposable.add(
            timerRepository.createNewRule(ruleDevicesResponse, createRequestId!!)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onCreateRuleComplete() }, { onCreateRuleError(it) })
        )
    }

    /**
     * The HTTP reply needs no handling; the AddAutomation message with createRequestId ends the
     * loading state.
     */
    private fun onCreateRuleComplete() {
    }

    private fun onCreateRuleError(throwable: Throwable) {
        val errorResponse = ErrorUtils.toErrorResponse(throwable)

        if (errorResponse != null) {
            setError(errorResponse)
        }

        setLoading(false)
        cancelTimeoutMqtt()
    }

    fun requestDeleteRule() {
        networkExtensions.observeInternetConnectivity {
            onDeleteRuleConfirmed(it)
        }
    }

    /**
     * Sends the delete for ruleLiveData's id (possibly null) and keeps loading on until the
     * DeleteAutomation message with deleteRequestId arrives.
     */
    private fun onDeleteRuleConfirmed(isConnect: Boolean) {
        if (isConnect) {
            deleteRequestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
            setLoading(true)
            compositeDisposable.add(
                timerRepository.deleteScene(ruleLiveData.value?.id, deleteRequestId!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { onDeleteRuleStarted() },
                        { onDeleteRuleError(it) })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * The delete timeout starts only after the HTTP call succeeds, whereas create and update start
     * it before sending.
     */
    private fun onDeleteRuleStarted() {
        startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined)
    }

    private fun onDeleteRuleError(throwable: Throwable) {
        val errorResponse = ErrorUtils.toErrorResponse(throwable)

        if (errorResponse != null) {
            setError(errorResponse)
        }

        setLoading(false)
        cancelTimeoutMqtt()
    }

    /**
     * Requests one page of 10 timer rules for this device in the current home, newest first
     * ("created,desc"), at the page in pageNumber.
     */
    private fun onGetRuleListConfirmed(deviceEui: String, isConnect: Boolean) {
        if (isConnect) {
            val ruleDevicesRequest =
                RuleDevicesRequest(dataManager.getCurrentHomeId(), deviceEui, Constant.TypeRule.Timer.value)
            compositeDisposable.add(
                timerRepository.getListRule(
                    Constant.Query.ruleDevicesQuery(ruleDevicesRequest),
                    pageNumber.value,
                    10,
                    "created,desc"
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable().subscribeWith(object :
                        ObservableWrapper<DataResponse<RuleDataResponse<RuleDevicesResponse>>>(
                            this::setLoading,
                            this::setError
                        ) {
                        // The wrapper is given setLoading and setError, so it handles the loading
                        // state and error display itself; only the data is handled here.
                        override fun onSuccessData(dataResponse: DataResponse<RuleDataResponse<RuleDevicesResponse>>) {
                            handleRuleListResponse(dataResponse)
                        }

                        override fun onError(error: Throwable) {
                            super.onError(error)
                            Timber.e(error)
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Loads every lighting mode and marks the one whose id equals selectedModeId as selected. That
     * mode is moved forward by promoteLightingMode, and the list is then published.
     */
    private fun onGetLightingModeConfirmed(status: Boolean) {
        if (status) {
            compositeDisposable.add(
                timerRepository.getListLightingMode("")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object :
                        SingleObserverWrapper<DataResponse<RuleDataResponse<ModeLightingResponse>>>(
                            this::setLoading, this::setError
                        ) {
                        override fun onSuccessData(data: DataResponse<RuleDataResponse<ModeLightingResponse>>) {
                            data.data.data?.let {
                                // iterate over a copy, the list is reordered while looping
                                ArrayList(it).forEach { item ->
                                    if (item.id == selectedModeId) {
                                        // The flag is set on the object shared by the copy and the
                                        // original, so it shows in the posted list.
                                        item.selected = true
                                        // Reorders the original list; promoteLightingMode posts it
                                        // too when it moves the mode, and the line after the loop
                                        // posts it again.
                                        promoteLightingMode(item, it)
                                    }
                                }
                            }

                            _lightingModeListLiveData.value = data.data.data
                        }

                        override fun onError(error: Throwable) {
                            Timber.d("Get list lighting mode failure + " + error.message)
                            super.onError(error)
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    fun getListLightingModeAvailable() {
        networkExtensions.observeInternetConnectivity { isConnect ->
            onGetLightingModeConfirmed(isConnect)
        }
    }

    /**
     * Read-only view of the accumulated pages.
     */
    fun getRuleList(): LiveData<ArrayList<RuleDevicesResponse>> = ruleListLiveData

    /**
     * Increments the page and fetches it. If pageNumber is null it stays null. The page is
     * advanced even when no device eui exists to fetch with.
     */
    fun loadNextPage() {
        pageNumber.value = pageNumber.value?.plus(1)

        deviceLiveData.value?.deviceEui?.let { deviceEui ->
            getLisTimer(deviceEui)
        }
    }

    /**
     * Computes whether the edited rule differs from its saved snapshot and stores the result in
     * listLoadingLiveData. It does nothing when editingLiveData is false; a null value still runs.
     */
    fun updateHasChanges() {
        if (editingLiveData.value == false) return

        val nameChanged = timerName != currentRule?.name
        val actionTypeChanged = actionType != savedActionType
        // List equality is order-sensitive, so [1, 2] against saved [2, 1] counts as a change.
        val daysOfWeekChanged = daysOfWeek != savedDaysOfWeek
        // Start time counts only for actions that use it (2 and 3) and end time only for 1 and 3.
        // With action 1, moving the start time from 08:00 to 09:00 is not a change.
        val startHourChanged = (actionType == 2 || actionType == 3)
                && (startHour != savedHour || startMinute != savedMinute)
        val endHourChanged = (actionType == 1 || actionType == 3)
                && (endHour != savedEndHour || endMinute != savedEndMinute)
        val childChanged =
            hasChildSelectionChanged()
        // A mode switch always counts. Within AvailableMode only the preset id matters, and within
        // ManualMode only temperature and brightness; colorValue is not compared.
        val lightingChanged = if (lightingMode != savedLightingMode) {
            true
        } else {
            when (lightingMode) {
                LightingMode.AvailableMode -> {
                    lightingResponse?.id != savedModeId
                }

                LightingMode.ManualMode -> {
                    tempColor != savedTempColor || brightness != savedBrightness
                }

                else -> false
            }
        }

        listLoadingLiveData.value = nameChanged ||
                actionTypeChanged ||
                daysOfWeekChanged ||
                startHourChanged ||
                endHourChanged ||
                childChanged ||
                lightingChanged
    }

    /**
     * Marks the device as a light when its model code equals one of four CCT or RGB-CCT light or
     * group models. Call it before validateAndBuildRule so the bluetooth path and lighting outputs
     * are used.
     */
    fun checkLightDevice() {
        deviceLiveData.value?.modelCode?.let { modelCode ->
            if (modelCode.equals(Constant.DeviceModel.GroupCCTLight.value) ||
                modelCode.equals(Constant.DeviceModel.GroupRGBCCTLight.value) ||
                modelCode.equals(Constant.DeviceModel.RGBCCTLight.value) ||
                modelCode.equals(Constant.DeviceModel.CCTLight.value)
            ) {
                lightDevice = true
            }
        }
    }

    /**
     * Builds the rule input and output from editor state, then checks the name and, for action 3,
     * the time range. Only if every check passes does it write the result into ruleLiveData and
     * return true. On failure an error string is set and ruleLiveData keeps its previous value.
     */
    fun validateAndBuildRule(): Boolean {
        val inputDevices = ArrayList<TimeRuleInputDevicesBean>()

        val controlRuleDevices = arrayListOf<ControlDeviceOutput>()
        val controlRuleGroupDevices = arrayListOf<ControlDeviceOutput>()

        // Non-light devices are sent as zigbee with an empty unicast. Light devices use bluetooth
        // with the device's "unicast" config. Because toString is called on a nullable value, a
        // missing device or key yields the text "null".
        if (!lightDevice) {
            connectType = "zigbee"
            unicast = ""
        } else {
            connectType = "bluetooth"
            val configUnicast =
                deviceLiveData.value?.configs?.get("unicast").toString()
            unicast = configUnicast
        }

        when {
            // Any actionType other than 1 or 3 (normally 2) becomes a turn-on at the start time.
            actionType != 1 && actionType != 3 -> {
                val dayTimer = TimeRuleInputDevicesBean()
                dayTimer.dayOfWeek = daysOfWeek
                dayTimer.flagIndex = "0"
                val startTime = TimeValue()
                startTime.hour = startHour.toString()
                startTime.minute = startMinute.toString()
                dayTimer.start = startTime
                inputDevices.add(dayTimer)

                // With children chosen, each gets its own "On" output. These go only into the
                // device list, without unicast or group id, so a group device with children yields
                // an empty group list.
                if (selectedChildren.size > 0) {
                    for (childItem in selectedChildren) {
                        val turnOnDevice = DeviceRuleOutput()
                        turnOnDevice.deviceEUI = deviceLiveData.value?.deviceEui
                        turnOnDevice.deviceID = deviceLiveData.value?.iotDeviceId
                        turnOnDevice.trait = "traitOnOff"
                        turnOnDevice.value = "On"
                        turnOnDevice.child = childItem.child
                        turnOnDevice.connectivityType = connectType
                        turnOnDevice.deviceName = deviceLiveData.value?.name + " - " + childItem.childName

                        val controlTurnOnDevice = ControlDeviceOutput()
                        controlTurnOnDevice.device = turnOnDevice
                        controlTurnOnDevice.timeOnType = 0
                        controlTurnOnDevice.delay = "0"
                        controlTurnOnDevice.timeOn = "-1"

                        controlRuleDevices.add(controlTurnOnDevice)
                    }
                } else {
                    // Without children, one output targets child 1 and is placed in both lists.
                    // Lighting outputs follow only for light devices, so lights are turned on and
                    // set in the same rule.
                    val turnOnDevice = DeviceRuleOutput()
                    val brightDevice = DeviceRuleOutput()
                    val tempColorDevice = DeviceRuleOutput()
                    val rgbDevice = DeviceRuleOutput()

                    turnOnDevice.deviceEUI = deviceLiveData.value?.deviceEui
                    turnOnDevice.deviceID = deviceLiveData.value?.iotDeviceId
                    turnOnDevice.trait = "traitOnOff"
                    turnOnDevice.value = "On"
                    turnOnDevice.child = 1L
                    turnOnDevice.unicast = unicast
                    turnOnDevice.connectivityType = connectType
                    turnOnDevice.groupID = deviceLiveData.value?.iotGroupId
                    turnOnDevice.deviceName = deviceLiveData.value?.name

                    val controlTurnOnDevice = ControlDeviceOutput()
                    controlTurnOnDevice.device = turnOnDevice
                    controlTurnOnDevice.timeOnType = 0
                    controlTurnOnDevice.delay = "0"
                    controlTurnOnDevice.timeOn = "-1"

                    controlRuleDevices.add(controlTurnOnDevice)
                    controlRuleGroupDevices.add(controlTurnOnDevice)

                    if (lightDevice) {
                        addLightingControlDevices(
                            rgbDevice,
                            brightDevice,
                            tempColorDevice,
                            controlRuleDevices,
                            controlRuleGroupDevices
                        )
                    }
                }
            }

            // Turn-off only: the end time is stored in the input's start slot, since this rule has
            // a single trigger.
            actionType == 1 -> {
                val dayTimer = TimeRuleInputDevicesBean()
                dayTimer.dayOfWeek = daysOfWeek
                dayTimer.flagIndex = "0"
                val startTime = TimeValue()
                startTime.hour = endHour.toString()
                startTime.minute = endMinute.toString()
                dayTimer.start = startTime
                inputDevices.add(dayTimer)

                if (selectedChildren.size > 0) {
                    for (childItem in selectedChildren) {
                        val turnOffDevice = DeviceRuleOutput()
                        turnOffDevice.deviceEUI = deviceLiveData.value?.deviceEui
                        turnOffDevice.deviceID = deviceLiveData.value?.iotDeviceId
                        turnOffDevice.trait = Constant.DevicesMqttTrait.TraitOnOff.value
                        turnOffDevice.value = "Off"
                        turnOffDevice.child = childItem.child
                        turnOffDevice.connectivityType = connectType
                        turnOffDevice.groupID = deviceLiveData.value?.iotGroupId
                        turnOffDevice.deviceName = deviceLiveData.value?.name + " - " + childItem.childName

                        val controlTurnOffDevice = ControlDeviceOutput()
                        controlTurnOffDevice.device = turnOffDevice
                        controlTurnOffDevice.timeOnType = 0
                        controlTurnOffDevice.delay = "0"
                        controlTurnOffDevice.timeOn = "-1"

                        controlRuleDevices.add(controlTurnOffDevice)
                    }
                } else {
                    val turnOffDevice = DeviceRuleOutput()
                    val brightDevice = DeviceRuleOutput()
                    val tempColorDevice = DeviceRuleOutput()
                    val rgbDevice = DeviceRuleOutput()

                    turnOffDevice.deviceEUI = deviceLiveData.value?.deviceEui
                    turnOffDevice.deviceID = deviceLiveData.value?.iotDeviceId
                    turnOffDevice.trait = Constant.DevicesMqttTrait.TraitOnOff.value
                    turnOffDevice.value = "Off"
                    turnOffDevice.child = 1L
                    turnOffDevice.unicast = unicast
                    turnOffDevice.connectivityType = connectType
                    turnOffDevice.groupID = deviceLiveData.value?.iotGroupId
                    turnOffDevice.deviceName = deviceLiveData.value?.name

                    val controlTurnOffDevice = ControlDeviceOutput()
                    controlTurnOffDevice.device = turnOffDevice
                    controlTurnOffDevice.timeOnType = 0
                    controlTurnOffDevice.delay = "0"
                    controlTurnOffDevice.timeOn = "-1"

                    controlRuleDevices.add(controlTurnOffDevice)
                    controlRuleGroupDevices.add(controlTurnOffDevice)

                    if (lightDevice) {
                        addLightingControlDevices(
                            rgbDevice,
                            brightDevice,
                            tempColorDevice,
                            controlRuleDevices,
                            controlRuleGroupDevices
                        )
                    }
                }
            }

            else -> {
                // Action 3 stores both start and end times but still uses an "On" output; the
                // start/end pair in the input carries the off part.
                val dayTimer = TimeRuleInputDevicesBean()
                dayTimer.dayOfWeek = daysOfWeek
                dayTimer.flagIndex = "0"
                val startTime = TimeValue()
                startTime.hour = startHour.toString()
                startTime.minute = startMinute.toString()
                val endTime = TimeValue()
                endTime.hour = endHour.toString()
                endTime.minute = endMinute.toString()
                dayTimer.start = startTime
                dayTimer.end = endTime
                inputDevices.add(dayTimer)

                if (selectedChildren.size > 0) {
                    for (childItem in selectedChildren) {
                        val turnOnOffDevice = DeviceRuleOutput()
                        turnOnOffDevice.deviceEUI = deviceLiveData.value?.deviceEui
                        turnOnOffDevice.deviceID = deviceLiveData.value?.iotDeviceId
                        turnOnOffDevice.trait = "traitOnOff"
                        turnOnOffDevice.value = "On"
                        turnOnOffDevice.child = childItem.child
                        turnOnOffDevice.connectivityType = connectType
                        turnOnOffDevice.deviceName = deviceLiveData.value?.name + " - " + childItem.childName

                        val controlTurnOnOffDevice = ControlDeviceOutput()
                        controlTurnOnOffDevice.device = turnOnOffDevice
                        controlTurnOnOffDevice.timeOnType = 0
                        controlTurnOnOffDevice.delay = "0"
                        controlTurnOnOffDevice.timeOn = "-1"

                        controlRuleDevices.add(controlTurnOnOffDevice)
                    }
                } else {
                    val turnOnOffDevice = DeviceRuleOutput()
                    val brightDevice = DeviceRuleOutput()
                    val tempColorDevice = DeviceRuleOutput()
                    val rgbDevice = DeviceRuleOutput()

                    turnOnOffDevice.deviceEUI = deviceLiveData.value?.deviceEui
                    turnOnOffDevice.deviceID = deviceLiveData.value?.iotDeviceId
                    turnOnOffDevice.trait = "traitOnOff"
                    turnOnOffDevice.value = "On"
                    turnOnOffDevice.child = 1L
                    turnOnOffDevice.unicast = unicast
                    turnOnOffDevice.connectivityType = connectType
                    turnOnOffDevice.groupID = deviceLiveData.value?.iotGroupId
                    turnOnOffDevice.deviceName = deviceLiveData.value?.name

                    val controlTurnOnOffDevice = ControlDeviceOutput()
                    controlTurnOnOffDevice.device = turnOnOffDevice
                    controlTurnOnOffDevice.timeOnType = 0
                    controlTurnOnOffDevice.delay = "0"
                    controlTurnOnOffDevice.timeOn = "-1"

                    controlRuleDevices.add(controlTurnOnOffDevice)
                    controlRuleGroupDevices.add(controlTurnOnOffDevice)

                    if (lightDevice) {
                        addLightingControlDevices(
                            rgbDevice,
                            brightDevice,
                            tempColorDevice,
                            controlRuleDevices,
                            controlRuleGroupDevices
                        )
                    }
                }
            }
        }

        // The input has a single time entry; the "and" condition joins the inputs.
        val ruleDevicesInput = RuleDevicesInput()
        ruleDevicesInput.time = inputDevices
        ruleDevicesInput.condition = "and"

        val ruleDevicesOutput = RuleDevicesOutput()

        // A device without a group id sends the device list; a grouped device sends the group list
        // instead, and the other list is discarded.
        if (deviceLiveData.value?.iotGroupId == null) {
            ruleDevicesOutput.controlDevice = controlRuleDevices
        } else {
            ruleDevicesOutput.controlGroupDevice = controlRuleGroupDevices
        }

        if (timerName.isEmpty()) {
            setErrorStringId(R.string.activity_add_timer_empty_schedule_name_error)
            return false
        }

        // isInvalidTimeRange sets its own error string before returning true.
        if (actionType == 3) {
            val valid = !isInvalidTimeRange()
            if (!valid) return false
        }

        if (controlRuleDevices.size == 0) {
            setErrorStringId(R.string.activity_add_timer_empty_schedule_device_error)
            return false
        }

        // When editing, the existing rule object is renamed in place; if ruleLiveData is empty,
        // nothing is renamed and the later inPut/outPut writes are skipped too, yet true is still
        // returned.
        if (editingLiveData.value == true) {
            ruleLiveData.value?.name = timerName
        } else {
            val ruleDevices = RuleDevicesResponse()
            ruleDevices.name = timerName
            // New rules are created as type 3 with state 1 for the current user and home.
            ruleDevices.type = 3
            ruleDevices.state = 1
            ruleDevices.userId = dataManager.getUserId()
            ruleDevices.homeId = dataManager.getCurrentHomeId()
            ruleLiveData.value = ruleDevices
        }

        // Mutates the object held in ruleLiveData without reassigning it, so observers are not
        // notified of this change.
        ruleLiveData.value?.inPut = ruleDevicesInput
        ruleLiveData.value?.outPut = ruleDevicesOutput

        return true
    }

    /**
     * Rejects an action-3 range whose end is not after its start, comparing minutes since
     * midnight. Start 22:00 (1320) with end 06:30 (390) is invalid, and equal times are invalid
     * too, so the start and end values given by onDidBindViewModel fail until one is changed.
     */
    fun isInvalidTimeRange(): Boolean {
        if (startHour * 60 + startMinute >= endHour * 60 + endMinute
            && actionType == 3
        ) {
            setErrorStringId(R.string.activity_add_timer_turn_off_error)
            return true
        }
        return false
    }

    /**
     * Fetches the page in pageNumber for the given device after the connectivity check.
     */
    fun getLisTimer(deviceEui: String) {
        networkExtensions.observeInternetConnectivity {
            onGetRuleListConfirmed(deviceEui, it)
        }
    }

    /**
     * Handles MQTT replies. It ignores null messages and those with status 1. org.json's getInt
     * and getString throw when a key is missing.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)

        if (message == null || message.getInt("status") == 1) {
            return
        }

        val messageId = message.getString("messageId")
        val messageType = message.getString("messageType")

        // A rule started. The rule list is rescanned. Each other rule whose first time entry has
        // no weekdays (a one-shot timer) is marked state 0, and the list is reloaded from page 0.
        if (messageType == MessageType.NotifyRuleStart.type) {
            val ruleChanged =
                timerRepository.gson.fromJson(message["data"].toString(), RuleDevicesResponse::class.java)

            // Stops when the payload does not parse to a rule or no list has been loaded.
            if (ruleChanged == null || ruleListLiveData.value == null) {
                return
            }

            val lightingModeList = ruleListLiveData.value!!

            var i = 0
            while (i < lightingModeList.size) {
                val itemData = lightingModeList[i]
                // The rule that just started is skipped; only other rules are checked.
                if (itemData.id != ruleChanged.id) {
                    // A rule with no time entries ends the whole scan, so rules after it are not
                    // checked.
                    if (itemData.inPut.time.isEmpty()) {
                        return
                    }
                    val timeBean = itemData.inPut.time[0]
                    if (timeBean.dayOfWeek.isEmpty()) {
                        ruleStateChanged = true
                        itemData.state = 0

                        // Each one-shot rule found starts its own reload from page 0, so several
                        // matches start several fetches.
                        pageNumber.value = 0

                        deviceLiveData.value?.deviceEui?.let { deviceEui ->
                            getLisTimer(deviceEui)
                        }
                    }
                }
                i++
            }
        } else if (messageType == MessageType.DeleteAutomation.type) {
            // Only the reply to this view model's own delete request ends loading; other delete
            // notifications are ignored.
            if (messageId == deleteRequestId) {
                setLoading(false)
                cancelTimeoutMqtt()
                _actionSuccessLiveData.postValue(true)
            }
        } else if (messageType == MessageType.EditAutomation.type ||
            messageType == MessageType.AddAutomation.type
        ) {
            // Create and update share createRequestId, so either message type closes whichever of
            // the two is pending.
            if (messageId == createRequestId) {
                setLoading(false)
                cancelTimeoutMqtt()
                _actionSuccessLiveData.postValue(true)
            }
        }
    }

    /**
     * Starts paging at 0 and sets both start and end times to the current hour and minute in
     * GMT+7, whatever the device's time zone.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        pageNumber.value = 0

        // init start time
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+7")
        startHour = calendar.get(Calendar.HOUR_OF_DAY)
        startMinute = calendar.get(Calendar.MINUTE)

        calendar.timeZone = TimeZone.getTimeZone("GMT+7")
        endHour = calendar.get(Calendar.HOUR_OF_DAY)
        endMinute = calendar.get(Calendar.MINUTE)

    }

    /**
     * Checks the time range locally before the connectivity check, so an invalid action-3 range
     * sends nothing.
     */
    fun createRule(ruleDevicesResponse: RuleDevicesResponse) {
        if (isInvalidTimeRange()) return
        networkExtensions.observeInternetConnectivity {
            onCreateRuleConfirmed(ruleDevicesResponse, it)
        }
    }

    /**
     * Same gate as createRule, then the update flow.
     */
    fun updateRule(ruleDevicesResponse: RuleDevicesResponse) {
        if (isInvalidTimeRange()) return
        networkExtensions.observeInternetConnectivity {
            onUpdateRuleConfirmed(ruleDevicesResponse, it)
        }
    }
}
