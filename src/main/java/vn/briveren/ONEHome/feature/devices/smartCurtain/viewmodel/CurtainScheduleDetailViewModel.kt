/*
 * Backs the screen for one curtain timer schedule: it restores a saved rule from the
 * SavedStateHandle, copies it into the editable scheduleInfo, and rebuilds a timer rule from the
 * user's edits and the device passed to setDevice. Add, update and delete go through the
 * repository. A successful HTTP call only starts a 15-second countdown, and the real outcome
 * arrives through mqttMessageReceived. awaitingResponse, timer and originalRule are the state
 * shared between the request methods, the timer and the MQTT handler. setDevice needs to run
 * before addSchedule or updateSchedule, or the device fields of the built output stay null.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel

import android.os.CountDownTimer
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.rule.input.RuleDevicesInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.DeviceRuleOutput
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainTimerRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.extension.subscribeRuleDevices

@HiltViewModel
class CurtainScheduleDetailViewModel @Inject constructor(
    private val repository: SmartCurtainTimerRepository,
    private val networkExtensions: NetworkExtensions,
    private val appDatabase: AppDatabase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Holds the device set by setDevice and stays null until then; buildRuleResponse reads it
     * through safe calls, so a missing device leaves its output fields null.
     */
    private var device: DeviceResponse? = null
    /**
     * Lets mqttMessageReceived act on a message only while a request is waiting; startWaitTimer
     * sets it and resetWaitState clears it.
     */
    private var awaitingResponse: Boolean = false
    private var timer: CountDownTimer? = null
    /**
     * Baseline for updateSaveEnabled and the rollback in updateSchedule; it stays an empty
     * RuleDevicesResponse when no rule was passed in.
     */
    private var originalRule = RuleDevicesResponse()

    val scheduleInfo = CurtainScheduleInfo()
    /**
     * Starts false, and every setter below recomputes it through updateSaveEnabled.
     */
    private val mutableSaveEnabled = MutableLiveData(false)
    val saveEnabled: LiveData<Boolean> get() = mutableSaveEnabled

    private val mutableRule: MutableLiveData<RuleDevicesResponse> by lazy { MutableLiveData(RuleDevicesResponse()) }
    private val mutableActionState: MutableLiveData<CurtainScheduleActionState> by lazy { MutableLiveData<CurtainScheduleActionState>() }

    val rule: LiveData<RuleDevicesResponse> get() = mutableRule
    val actionState: LiveData<CurtainScheduleActionState> get() = mutableActionState

    init {
        // If the key is absent or holds another Parcelable type, the rule keeps its empty default
        // and scheduleInfo keeps its own initial values.
        savedStateHandle.getLiveData<Parcelable>("key_selected_rule").value?.let { savedRule ->
            (savedRule as? RuleDevicesResponse)?.let { rule ->
                mutableRule.value = rule
                // Snapshot of the editable parts, used to detect changes and to roll back on a failed update
                originalRule = rule.copy(name = rule.name, inPut = rule.inPut, outPut = rule.outPut)
                populateScheduleInfo(rule)
            }
        }
    }

    fun setDevice(curtainDetail: DeviceResponse) {
        device = curtainDetail
    }

    /**
     * A null from buildRuleResponse means the name was blank; the error has already been set, so
     * no request is sent.
     */
    fun addSchedule() {
        val ruleDevicesResponse = buildRuleResponse(true) ?: return
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                setLoading(true)
                // The request id joins the user id and the current milliseconds, for example user
                // 42 gives "42_1234567890".
                val requestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                val disposable = repository.createNewRule(ruleDevicesResponse, requestId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ startWaitTimer() }, { error ->
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                        mutableActionState.value = CurtainScheduleActionState.AddFailure
                    })
                compositeDisposable.add(disposable)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Cancels the countdown so onFinish cannot post state after the ViewModel is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    /**
     * Ends a wait, whether through a matching MQTT reply or the timeout, and drops the timer so a
     * later startWaitTimer starts fresh.
     */
    fun resetWaitState() {
        setLoading(false)
        awaitingResponse = false
        timer?.cancel()
        timer = null
    }

    fun deleteSchedule() {
        // Without a rule id there is nothing to delete, so the call returns with no error shown.
        val ruleId = mutableRule.value?.id ?: return
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                setLoading(true)
                val referenceId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                val disposable = repository.deleteSingleScene(ruleId, referenceId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ startWaitTimer() }, { error ->
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                        mutableActionState.value = CurtainScheduleActionState.DeleteFailure
                    })
                compositeDisposable.add(disposable)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Builds a rule with one time input and one device output from scheduleInfo. For an add it
     * fills a new response. For an update it writes into the object held by mutableRule, which is
     * why updateSchedule must restore fields when the request fails.
     */
    private fun buildRuleResponse(isAddNewSchedule: Boolean = false): RuleDevicesResponse? {
        val timeRules = arrayListOf<TimeRuleInputDevicesBean>()
        val outPutDeviceRule = arrayListOf<ControlDeviceOutput>()
        val ruleDevicesResponse = if (isAddNewSchedule) RuleDevicesResponse() else (mutableRule.value ?: RuleDevicesResponse())
        timeRules += TimeRuleInputDevicesBean().apply {
            dayOfWeek = scheduleInfo.dayOfWeek
            flagIndex = "0"
            start = scheduleInfo.startTime
        }
        val device = DeviceRuleOutput().apply {
            deviceEUI = this@CurtainScheduleDetailViewModel.device?.deviceEui
            deviceID = this@CurtainScheduleDetailViewModel.device?.iotDeviceId
            trait = scheduleInfo.trait
            // The percentage is sent as text, so 75 becomes "75".
            value = scheduleInfo.openPercentage.toString()
            child = 1L
            connectivityType = "zigbee"
            groupID = this@CurtainScheduleDetailViewModel.device?.iotGroupId
            deviceName = this@CurtainScheduleDetailViewModel.device?.name
        }
        outPutDeviceRule += ControlDeviceOutput().apply {
            delay = "0"
            timeOn = "-1"
            timeOnType = 0
            this.device = device
        }
        val inputRuleDevices = RuleDevicesInput().apply {
            time = timeRules
            condition = "and"
        }
        val outputRuleDevices = RuleDevicesOutput().apply {
            controlDevice = outPutDeviceRule
        }
        // The check comes before the response is written, so a blank name leaves the current rule
        // unchanged.
        if (scheduleInfo.isNameBlank()) {
            setErrorStringId(R.string.activity_add_timer_empty_schedule_name_error)
            return null
        }
        ruleDevicesResponse.apply {
            inPut = inputRuleDevices
            outPut = outputRuleDevices
            name = scheduleInfo.name
            state = scheduleInfo.state
            iotGatewayName = this@CurtainScheduleDetailViewModel.device?.iotGatewayName
            // Only a new rule gets its type, owner and home; an update keeps the values already on
            // the rule.
            if (isAddNewSchedule) {
                name = scheduleInfo.name
                type = Constant.TypeRule.Timer.value
                userId = dataManager.getUserId()
                homeId = dataManager.getCurrentHomeId()
            }
        }
        var updatedRuleDevicesResponse: RuleDevicesResponse? = null
        // updatedRuleDevicesResponse is used only if this callback runs before the return;
        // otherwise the locally built response is sent.
        compositeDisposable.subscribeRuleDevices(ruleDevicesResponse, appDatabase) { result ->
            updatedRuleDevicesResponse = result
        }
        return updatedRuleDevicesResponse ?: ruleDevicesResponse
    }

    fun setOpenPercentage(openPercentage: Int) {
        scheduleInfo.openPercentage = openPercentage
        updateSaveEnabled()
    }

    fun setRepeatDays(repeatDay: ArrayList<Int>) {
        scheduleInfo.dayOfWeek = repeatDay
        updateSaveEnabled()
    }

    fun updateSchedule() {
        // Called with no argument, so it edits the current rule in place rather than creating a
        // new one.
        val ruleDevicesResponse = buildRuleResponse() ?: return
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                setLoading(true)
                val requestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                compositeDisposable.add(repository.updateRule(ruleDevicesResponse, requestId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        startWaitTimer()
                    }, { error ->
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                        // Puts back the fields buildRuleResponse overwrote, so the shown rule
                        // matches originalRule again after a failed update.
                        mutableRule.value?.apply {
                            name = originalRule.name
                            inPut = originalRule.inPut
                            outPut = originalRule.outPut
                            state = originalRule.state
                            iotGatewayName = originalRule.iotGatewayName
                        }
                        mutableActionState.value = CurtainScheduleActionState.UpdateFailure
                    }))
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun setScheduleName(name: String) {
        scheduleInfo.name = name
        updateSaveEnabled()
    }

    fun setTimeOn(timeOn: TimeValue) {
        scheduleInfo.startTime = timeOn
        updateSaveEnabled()
    }

    /**
     * True only when the name is valid and some field differs from originalRule; renaming
     * "Morning" to "Evening" and back to "Morning" turns it off again.
     */
    fun updateSaveEnabled() {
        mutableSaveEnabled.value = scheduleInfo.isNameValid() &&
                scheduleInfo.differsFrom(originalRule)
    }

    // Waits for the MQTT confirmation of a request; reports a timeout if none arrives in time
    private fun startWaitTimer(timeOutInSeconds: Long = TimeUnit.SECONDS.toSeconds(15L)) {
        // The flag is set before the timer starts so that a fast MQTT reply is not ignored;
        // cancelling first keeps at most one countdown running.
        awaitingResponse = true
        timer?.cancel()
        // Runs 15 000 ms and ticks each 1 000 ms; the ticks do nothing, and only onFinish matters.
        timer = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(timeOutInSeconds),
            TimeUnit.SECONDS.toMillis(1L)
        ) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                resetWaitState()
                // postValue is used because this may run outside the main thread's direct flow;
                // the error message is set after the state.
                mutableActionState.postValue(CurtainScheduleActionState.MqttTimeout)
                setErrorStringId(R.string.server_disconnected)
            }
        }.start()
    }

    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        // Messages are dropped when no request is pending, so a late reply after a timeout posts
        // nothing.
        if (!awaitingResponse || message == null) return
        // org.json's getInt and getString throw if the key is missing. A nonzero status is
        // ignored, so a rejected request ends through the timeout rather than a failure state.
        val status = message.getInt("status")
        if (status != 0) return
        val messageType = message.getString("messageType")
        // Any other message type leaves the wait and the timer running.
        when (messageType) {
            Constant.MessageType.DeleteAutomation.type -> {
                mutableActionState.postValue(CurtainScheduleActionState.DeleteSuccess)
                resetWaitState()
            }
            Constant.MessageType.AddAutomation.type -> {
                mutableActionState.postValue(CurtainScheduleActionState.AddSuccess)
                resetWaitState()
            }
            Constant.MessageType.EditAutomation.type -> {
                mutableActionState.postValue(CurtainScheduleActionState.UpdateSuccess)
                resetWaitState()
            }
        }
    }
    /**
     * Reads only the first time entry and the first control device. It falls back to no days,
     * TimeValue("0", "0"), 0 percent and the Active state when a value is missing, or when
     * parseIntOrNull returns null for the device value.
     */
    private fun populateScheduleInfo(ruleDevicesResponse: RuleDevicesResponse) {
        scheduleInfo.apply {
            name = ruleDevicesResponse.name ?: ""
            dayOfWeek = ruleDevicesResponse.inPut.time
                .firstOrNull()
                ?.dayOfWeek
                ?: arrayListOf()
            startTime = ruleDevicesResponse.inPut.time
                .firstOrNull()
                ?.start
                ?: TimeValue("0", "0")
            openPercentage = ruleDevicesResponse.outPut.controlDevice
                .firstOrNull()
                ?.device
                ?.value
                ?.parseIntOrNull()
                ?: 0
            state = ruleDevicesResponse.state ?: Constant.RuleActiveState.Active.value
        }
    }
}
