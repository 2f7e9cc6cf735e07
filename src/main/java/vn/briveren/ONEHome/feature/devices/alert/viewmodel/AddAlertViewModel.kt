/*
 * Holds the editing state of an alert rule for one device and turns it into a RuleDevicesResponse.
 * The rule's input carries a single time window plus device conditions, and its output carries an
 * alarm-trigger list. saveRule drives the flow: validateAndPrepareRule assembles the parts and
 * checks the window, then submitRule either sends an update for an existing rule or creates one
 * through subscribeRuleDevices and createRule. Create, update and delete each start a 15-second
 * MQTT timeout once the HTTP call succeeds, and completion is reported only when
 * mqttMessageReceived sees a messageId equal to requestId or deleteRequestId. The initial* fields
 * are the snapshot that updateHasChanges compares the live fields against.
 */
package vn.briveren.ONEHome.feature.devices.alert.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONObject

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.RuleDevicesInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.timer.repository.TimerRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.buildControlSequence
import vn.briveren.ONEHome.utils.extension.subscribeRuleDevices
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Injected through Hilt; the repository sends the create, update and delete requests, while the
 * database is only handed to subscribeRuleDevices on the create path.
 */
@HiltViewModel
class AddAlertViewModel @Inject constructor(
    private val timerRepository: TimerRepository,
    private val networkExtensions: NetworkExtensions,
    private  val appDatabase: AppDatabase

) : BaseViewModel() {
    companion object
    val pageNumber: MutableLiveData<Int> by lazy { MutableLiveData() }
    val deviceLiveData: MutableLiveData<DeviceResponse> by lazy { MutableLiveData() }
    /**
     * Holds the rule being built or edited; validateAndPrepareRule replaces it with a new object
     * in create mode but only renames it in edit mode, then attaches fresh input and output either
     * way.
     */
    val ruleLiveData: MutableLiveData<RuleDevicesResponse> by lazy { MutableLiveData() }
    /**
     * Starts false; submitRule returns without sending anything if it ever holds null, and
     * updateHasChanges skips its work only when it is exactly false.
     */
    val editModeLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val countLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    private val infoLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    private val messageTypeLiveData: MutableLiveData<Constant.MessageType> by lazy { MutableLiveData() }
    /**
     * Exposed through getSaveButtonState and written only by enableSave.
     */
    private val saveEnabledLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * Raised when creation fails with the buzzer-off error key, instead of the generic error path.
     */
    private val buzzerOffLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    private var label: String = ""
    /**
     * Sent as dayOfWeek of the single time bean; hasDaysChanged compares it with initialDays by
     * value, ignoring order.
     */
    var selectedDays: ArrayList<Int> = arrayListOf()
    // 1 means the alert is active all day
    var fullDayMode: Int = 1 
    private var childDevices : ArrayList<DeviceChildResponse> = arrayListOf()
    /**
     * Becomes the second element of the output alarmTrigger list, with null sent as 0; also
     * compared with initialTimbre.
     */
    val timbreLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    /**
     * An operator of 0 makes the condition type "max"; any other value, null included, gives
     * "min".
     */
    var temperatureOperator: Int? = 0
    var humidityOperator: Int? = 0 
    /**
     * Thresholds are unwrapped with !! in buildRuleInput, so a null here throws once the matching
     * condition is enabled; resetThresholds sets 28 and 50.
     */
    var temperatureThreshold: Int? = 0
    var humidityThreshold: Int? = 0
    /**
     * Sent as the single data value of the plug condition and compared with initialAlarmLevel when
     * detecting changes.
     */
    var plugState: Int? = 0
    /**
     * These flags decide which thermometer and door conditions buildRuleInput emits.
     */
    var temperatureEnabled = true
    var humidityEnabled = false
    var doorOpenEnabled = true
    var doorClosedEnabled = false
    /**
     * Set to "userId_millis" right before each create or update so the MQTT reply can be matched.
     * It is kept apart from deleteRequestId so a delete confirmation is never taken as a save.
     */
    private var requestId: String? = null
    private var deleteRequestId: String? = null
    var startHour = 0
    var startMinute = 0
    var endHour = 0
    var endMinute = 0
    /**
     * Snapshot values that updateHasChanges compares the live fields against.
     */
    var initialDays: ArrayList<Int> = arrayListOf()
    var initialTimbre = 0
    var initialMode = 1
    var initialStartHour = 0
    var initialStartMinute = 0
    var initialEndHour = 0
    var initialEndMinute = 0
    var initialTemperatureEnabled = false
    var initialTemperatureMin: Int? = "0".toInt()
    var initialTemperatureMax: Int? = "28".toInt()
    var initialHumidityEnabled = false
    var initialHumidityMin: Int? = "0".toInt()
    var initialHumidityMax: Int? = "50".toInt()
    var initialAlarmLevel: Int? = 1
    var initialDoorOpenEnabled = true
    var initialDoorClosedEnabled = true
    /**
     * Written only by updateHasChanges, so it stays false until that method runs in edit mode.
     */
    val hasChangesLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * Builds the time beans, input and output first, then rejects any window whose start is not
     * strictly before its end. For example, 22:00-06:00 gives 1320 >= 360 and sets the error
     * string, and equal times fail as well. The check runs whatever fullDayMode is; the full-day
     * defaults 00:00-23:59 give 0 < 1439 and pass. On failure ruleLiveData is left untouched.
     */
    fun validateAndPrepareRule(): Boolean {
        val timeInputBeans = buildTimeRuleBeans()
        val rule = buildRuleInput(timeInputBeans)
        val out = buildRuleOutput()
        // The rule name is the window with two-digit fields, e.g. 8, 5, 17, 30 gives
        // "08:05-17:30".
        val newTime = String.format("%02d:%02d-%02d:%02d",startHour,startMinute,endHour,endMinute)
        val startMinutes = startHour * 60 + startMinute
        val endMinutes = endHour * 60 + endMinute
        if (startMinutes >= endMinutes) {
            setErrorStringId(R.string.activity_add_alert_compare_time_alert)
            return false
        }
        // In edit mode the loaded rule keeps its id and other fields and only its name changes. In
        // create mode a fresh rule gets fixed type and state values plus the current user and
        // home.
        if( editModeLiveData.value == true){
            ruleLiveData.value?.name = newTime
        }else{
            val newRule = RuleDevicesResponse().apply {
                name = newTime
                type = 5
                state = 1
                userId = dataManager.getUserId()
                homeId = dataManager.getCurrentHomeId()
            }
            ruleLiveData.value = newRule
        }

            // If ruleLiveData is still null here, as in edit mode with no loaded rule, the safe
            // calls skip both assignments.
            ruleLiveData.value?.inPut = rule
            ruleLiveData.value?.outPut = out


        return true
    }

    /**
     * Chooses conditions by the device model code. Each condition is named deviceEui + ".1." +
     * trait value, carries a one-element data list, and all conditions are joined with "and". If
     * no entry is added, e.g. a thermometer with both flags off, sensorStatus is never assigned
     * and keeps the RuleDevicesInput default.
     */
    fun buildRuleInput(timeRuleInputDevicesBeans: ArrayList<TimeRuleInputDevicesBean>): RuleDevicesInput {
        val rule = RuleDevicesInput()
        rule.time = timeRuleInputDevicesBeans
        rule.condition = "and"
        val sensorStatus = arrayListOf<DeviceRuleInput>()
        // When deviceLiveData is null the model code is null and the else branch runs; nullable
        // string concatenation then yields a name that starts with "null.".
        when (deviceLiveData.value?.modelCode) {
            DeviceModel.ThermometerSensor.value ->{
                // Temperature condition example: operator 0 with threshold 28 gives type "max" and
                // data [28.0].
                if(temperatureEnabled){
                    val rules = DeviceRuleInput()
                    rules.name = deviceLiveData.value?.deviceEui + "."+ "1."+ DevicesMqttTrait.TraitTemperature.value
                    rules.deviceType = 5
                    rules.deviceName = deviceLiveData.value?.name
                    rules.avatar = deviceLiveData.value?.avatar
                    rules.deviceEui = deviceLiveData.value?.deviceEui
                    rules.flagIndex = "0"
                    rules.modelCode = deviceLiveData.value?.modelCode
                    rules.operator = temperatureOperator
                    rules.type = if (temperatureOperator == 0) "max" else "min"
                    rules.sensorType = 3
                   // Room fields are attached only when the device has a roomId other than -1;
                   // otherwise the condition carries no room.
                   deviceLiveData.value?.let { device -> device.roomId?.let {
                       val roomId = it.toLong()
                       if (roomId != (-1).toLong()) {
                           rules.roomId = roomId
                           rules.roomName = deviceLiveData.value?.roomName
                       }
                   }}
                    val temperaturelist = arrayListOf<Float>()
                    temperaturelist.add(temperatureThreshold!!.toFloat())
                    rules.data = temperaturelist
                    sensorStatus.add(rules)
                    // Reassigning the same list after each add leaves rule.sensorStatus holding
                    // every enabled condition.
                    rule.sensorStatus = sensorStatus
                }
                // Humidity condition, same shape as temperature but with the humidity trait,
                // operator and threshold.
                if(humidityEnabled){
                    val rules = DeviceRuleInput()
                    rules.name = deviceLiveData.value?.deviceEui + "."+ "1."+ DevicesMqttTrait.TraitHumidity.value
                    rules.deviceType = 5
                    rules.deviceName = deviceLiveData.value?.name
                    rules.avatar = deviceLiveData.value?.avatar
                    rules.deviceEui = deviceLiveData.value?.deviceEui
                    rules.flagIndex = "0"
                    rules.modelCode = deviceLiveData.value?.modelCode
                    rules.operator = humidityOperator
                    rules.type = if (humidityOperator == 0) "max" else "min"
                    rules.sensorType = 3
                    deviceLiveData.value?.let { device -> device.roomId?.let {
                        val roomId = it.toLong()
                        if (roomId != (-1).toLong()) {
                            rules.roomId = roomId
                            rules.roomName = deviceLiveData.value?.roomName
                        }
                    }}
                    val humailist = arrayListOf<Float>()
                    humailist.add(humidityThreshold!!.toFloat())
                    rules.data = humailist
                    sensorStatus.add(rules)
                    rule.sensorStatus = sensorStatus
                }
            }
            // Both door conditions use the alarm-trigger trait name and differ by sensorType and
            // data: 0 and [0.0] for open, 1 and [1.0] for closed. Enabling both yields two
            // entries.
            DeviceModel.DoorSensor.value -> {
                if (doorOpenEnabled) {
                    val rules = DeviceRuleInput()
                    rules.name = deviceLiveData.value?.deviceEui + "."+ "1."+ DevicesMqttTrait.TraitAlarmTrigger.value
                    rules.deviceType = 6
                    rules.deviceName = deviceLiveData.value?.name
                    rules.avatar = deviceLiveData.value?.avatar
                    rules.deviceEui = deviceLiveData.value?.deviceEui
                    rules.flagIndex = "0"
                    rules.modelCode = deviceLiveData.value?.modelCode
                    rules.sensorType = 0
                    rules.type = "trigger"
                    deviceLiveData.value?.let { device -> device.roomId?.let {
                        val roomId = it.toLong()
                        if (roomId != (-1).toLong()) {
                            rules.roomId = roomId
                            rules.roomName = deviceLiveData.value?.roomName
                        }
                    }}
                    val doorlist = arrayListOf<Float>()
                    doorlist.add(0f)
                    rules.data = doorlist
                    sensorStatus.add(rules)
                    rule.sensorStatus = sensorStatus
                }
                if (doorClosedEnabled) {
                    val rules = DeviceRuleInput()
                    rules.name = deviceLiveData.value?.deviceEui + "."+ "1."+ DevicesMqttTrait.TraitAlarmTrigger.value
                    rules.deviceType = 6
                    rules.deviceName = deviceLiveData.value?.name
                    rules.avatar = deviceLiveData.value?.avatar
                    rules.deviceEui = deviceLiveData.value?.deviceEui
                    rules.flagIndex = "0"
                    rules.modelCode = deviceLiveData.value?.modelCode
                    rules.sensorType = 1
                    rules.type = "trigger"
                    deviceLiveData.value?.let { device -> device.roomId?.let {
                        val roomId = it.toLong()
                        if (roomId != (-1).toLong()) {
                            rules.roomId = roomId
                            rules.roomName = deviceLiveData.value?.roomName
                        }
                    }}
                    val doorlist = arrayListOf<Float>()
                    doorlist.add(1f)
                    rules.data = doorlist
                    sensorStatus.add(rules)
                    rule.sensorStatus = sensorStatus
                }
            }
            // A plug always emits exactly one condition, fixed at operator 0 and type "max", with
            // plugState as its data value; a null plugState throws at the !!.
            DeviceModel.Plug.value -> {
                val rules = DeviceRuleInput()
                rules.name = deviceLiveData.value?.deviceEui + "."+ "1."+ DevicesMqttTrait.TraitPower.value
                rules.deviceType = 4
                rules.deviceName = deviceLiveData.value?.name
                rules.avatar = deviceLiveData.value?.avatar
                rules.deviceEui = deviceLiveData.value?.deviceEui
                rules.flagIndex = "0"
                rules.modelCode = deviceLiveData.value?.modelCode
                rules.operator = 0
                rules.sensorType = 1
                rules.type = "max"
                var plugglist = arrayListOf<Float>()
                deviceLiveData.value?.let { device -> device.roomId?.let {
                    val roomId = it.toLong()
                    if (roomId != (-1).toLong()) {
                        rules.roomId = roomId
                        rules.roomName = deviceLiveData.value?.roomName
                    }
                }}
                plugglist.add(plugState!!.toFloat())
                rules.data = plugglist

                sensorStatus.add(rules)
                rule.sensorStatus = sensorStatus
            }

            // The PIR and else branches build the same trigger condition with data [1.0] and
            // differ only in deviceType, 7 versus 8.
            DeviceModel.PirSensor.value->{
                val rules = DeviceRuleInput()
                rules.name = deviceLiveData.value?.deviceEui + "."+ "1."+ DevicesMqttTrait.TraitAlarmTrigger.value
                rules.deviceType = 7
                rules.deviceName = deviceLiveData.value?.name
                rules.avatar = deviceLiveData.value?.avatar
                rules.deviceEui = deviceLiveData.value?.deviceEui
                rules.flagIndex = "0"
                rules.modelCode = deviceLiveData.value?.modelCode
                rules.sensorType = 1
                rules.type = "trigger"
                deviceLiveData.value?.let { device -> device.roomId?.let {
                    val roomId = it.toLong()
                    if (roomId != (-1).toLong()) {
                        rules.roomId = roomId
                        rules.roomName = deviceLiveData.value?.roomName
                    }
                }}
                val pirlist= arrayListOf<Float>()
                pirlist.add(1f)
                rules.data = pirlist
                sensorStatus.add(rules)
                rule.sensorStatus = sensorStatus
            }

            else ->{
                // Any other model, a null one included, gets this generic trigger condition.
                val rules = DeviceRuleInput()
                rules.name = deviceLiveData.value?.deviceEui + "."+ "1."+ DevicesMqttTrait.TraitAlarmTrigger.value
                rules.deviceType = 8
                rules.deviceName = deviceLiveData.value?.name
                rules.avatar = deviceLiveData.value?.avatar
                rules.deviceEui = deviceLiveData.value?.deviceEui
                rules.flagIndex = "0"
                rules.modelCode = deviceLiveData.value?.modelCode
                rules.sensorType = 1
                rules.type = "trigger"
                deviceLiveData.value?.let { device -> device.roomId?.let {
                    val roomId = it.toLong()
                    if (roomId != (-1).toLong()) {
                        rules.roomId = roomId
                        rules.roomName = deviceLiveData.value?.roomName
                    }
                }}
                val pirlist= arrayListOf<Float>()
                pirlist.add(1f)
                rules.data = pirlist
                sensorStatus.add(rules)
                rule.sensorStatus = sensorStatus
            }
        }

        return rule
    }

    /**
     * The output alarmTrigger always has two entries: 1, then the timbre, or 0 when none is set.
     * For example, timbre 3 gives [1, 3].
     */
    fun buildRuleOutput(): RuleDevicesOutput {
        val out = RuleDevicesOutput()
        val list = ArrayList<Int>()
        list.add(1)
        if(timbreLiveData.value != null){
            list.add(timbreLiveData.value!!)
        }else{
            list.add(0)
        }
        out.alarmTrigger = list
        return out
    }

    /**
     * Always returns exactly one bean, which the submit methods rely on when they call first().
     * Hours and minutes are stored as unpadded strings, so 8 becomes "8". isFullDay is true only
     * when fullDayMode is 1.
     */
    fun buildTimeRuleBeans(): ArrayList<TimeRuleInputDevicesBean> {
        val list = arrayListOf<TimeRuleInputDevicesBean>()
        val isFullDay = (fullDayMode == 1)

        val startTime = TimeValue().apply {
            hour = startHour.toString()
            minute = startMinute.toString()

        }

        val endTime = TimeValue().apply {
            hour = endHour.toString()
            minute = endMinute.toString()

        }
        val timeRule = TimeRuleInputDevicesBean().apply {
            dayOfWeek = selectedDays
            flagIndex = "0"
            start = startTime
            end = endTime
            this.isFullDay = isFullDay
        }
        list.add(timeRule)
        return list
    }

    fun setTimbreId(value: Int) {
        timbreLiveData.value = value
    }

     /**
      * Full-day defaults of 00:00 to 23:59 pass the start-before-end check.
      */
     fun resetTimeRange() {
        startHour = 0
        startMinute = 0
        endHour = 23
        endMinute = 59
        fullDayMode = 1
    }

    /**
     * Defaults applied on bind: temperature 28, humidity 50, both operators 0 (type "max"), plug
     * state 1.
     */
    fun resetThresholds() {
        temperatureThreshold = 28
        humidityThreshold = 50
        temperatureOperator = 0
        humidityOperator = 0
        plugState = 1
    }

     /**
      * A successful HTTP response only starts a 15000 ms MQTT timeout. Loading stays on until
      * mqttMessageReceived cancels that timeout, or the timeout reports error_undefined.
      */
     fun createRule(rule: RuleDevicesResponse) {
        compositeDisposable.add(
            timerRepository.createNewRule(rule, requestId ?: "")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
                .subscribe(
                    { startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined) },
                    { error ->
                        setLoading(false)
                        // If the error cannot be turned into an error response, nothing is shown
                        // beyond stopping the loading state.
                        ErrorUtils.toErrorResponse(error)?.let { errorResponse ->
                            if (errorResponse.errorKey == "error.rule.buzzerStateIsOff") {
                                // This error key raises buzzerOffLiveData instead of going through
                                // setError.
                                buzzerOffLiveData.value = true
                            } else {
                                setError(errorResponse)
                            }
                        }
                    }
                )
        )
    }
    /**
     * Entry point for saving; nothing is sent when validation fails.
     */
    fun saveRule() {
        val validated = validateAndPrepareRule()
        if (!validated) return
        submitRule()
    }

    /**
     * Edit mode sends the loaded rule as an update, and any other mode takes the create path. A
     * null edit flag returns silently.
     */
    fun submitRule() {
        val editMode = editModeLiveData.value ?: return
        if(editMode){
            ruleLiveData.value?.let { sendUpdateRule(it) }
        }else{
            submitUpdateRule()
        }
    }

    /**
     * Runs the create path despite its name; the actual request is made by createRule once
     * subscribeRuleDevices hands back the rule.
     */
    fun submitUpdateRule() {
        val rule = ruleLiveData.value ?: return
        setLoading(true)
        // Fresh id per request, e.g. user 42 gives "42_" followed by the current milliseconds;
        // mqttMessageReceived matches the reply against it.
        requestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
        // Pads only the start time, e.g. hour "8" becomes "08". first() relies on
        // buildTimeRuleBeans having added exactly one bean.
        rule.inPut.time.first().start?.let {
            it.hour = it.hour?.padStart(2, '0')
            it.minute = it.minute?.padStart(2, '0')
        }
        // The gateway name is copied only when the device has a non-empty one, so an existing
        // value on the rule is otherwise left as is.
        if(deviceLiveData.value?.iotGatewayName.isNullOrEmpty().not()){
            rule.iotGatewayName = deviceLiveData.value?.iotGatewayName
        }
        // subscribeRuleDevices receives the rule and the database; its callback logs the rule and
        // passes the resulting rule to createRule, which sends it with requestId.
        compositeDisposable.subscribeRuleDevices(rule, appDatabase) { response ->
            OneHomeLogger.log("submitCreateRule " + Gson().toJson(rule))
            createRule(response)
        }
    }

    fun enableSave() {
        saveEnabledLiveData.value = true
    }

    fun getSaveButtonState(): MutableLiveData<Boolean> = saveEnabledLiveData


    /**
     * Uses its own deleteRequestId, so only this request's reply produces DeleteAutomation. A null
     * rule id is passed to the repository unchanged, and success again waits on MQTT under a 15000
     * ms timeout.
     */
    fun deleteRule() {
        setLoading(true)
        deleteRequestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
        compositeDisposable.add(
            timerRepository.deleteScene(ruleLiveData.value?.id, deleteRequestId ?: "")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
                .subscribe(
                    { startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined) },
                    { error ->
                        setLoading(false)
                        ErrorUtils.toErrorResponse(error)?.let(::setError)
                    }
                )
        )
    }

    /**
     * Pads the start time like the create path, runs buildControlSequence on the output, logs the
     * JSON and sends the update tagged with a fresh requestId.
     */
    private fun sendUpdateRule(ruleDevicesResponse: RuleDevicesResponse){
        setLoading(true)
        requestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
        ruleDevicesResponse.inPut.time.first().start?.let {
            it.hour = it.hour?.padStart(2, '0')
            it.minute = it.minute?.padStart(2, '0')
        }
        ruleDevicesResponse.outPut.buildControlSequence()
        OneHomeLogger.log("updateRule " + Gson().toJson(ruleDevicesResponse))
        compositeDisposable.add(
            timerRepository.updateRule(ruleDevicesResponse,requestId?:"")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
                .subscribe(
                    { startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15), R.string.error_undefined) },
                    { error ->
                        setLoading(false)
                        ErrorUtils.toErrorResponse(error)?.let(::setError)
                    }
                )
        )
    }


    fun getTemperatureThresholdOrNull(): Int? = temperatureThreshold
    fun getMessageTypeEvents(): LiveData<Constant.MessageType> = messageTypeLiveData
    fun getBuzzerOffEvents(): LiveData<Boolean> = buzzerOffLiveData
    fun isHumidityEnabled(): Boolean = humidityEnabled
    fun isTemperatureEnabled(): Boolean = temperatureEnabled

    /**
     * Skips its work only when edit mode is exactly false. Time fields count only in custom mode
     * 2, so changing startHour while fullDayMode stays 1 is not a change. Temperature and humidity
     * compare the operator with initial*Min and the threshold with initial*Max, and only while
     * that condition is enabled.
     */
    fun updateHasChanges() {
        if (editModeLiveData.value == false) return
        val timbre = timbreLiveData.value
        val hasChanges = timbre != initialTimbre ||
                fullDayMode != initialMode ||
                (fullDayMode == 2 && (startHour != initialStartHour || startMinute != initialStartMinute ||
                        endHour != initialEndHour || endMinute != initialEndMinute)) ||
                hasDaysChanged() ||
                temperatureEnabled != initialTemperatureEnabled ||
                (temperatureEnabled && (temperatureOperator != initialTemperatureMin || temperatureThreshold != initialTemperatureMax)) ||
                humidityEnabled != initialHumidityEnabled ||
                (humidityEnabled && (humidityOperator != initialHumidityMin || humidityThreshold != initialHumidityMax)) ||
                plugState != initialAlarmLevel ||
                doorClosedEnabled != initialDoorClosedEnabled ||
                doorOpenEnabled != initialDoorOpenEnabled

        hasChangesLiveData.value = hasChanges
    }

    /**
     * Compares sizes, then membership, ignoring order, so [2,1] against [1,2] is unchanged.
     * [1,1,2] against [1,2,2] also reads as unchanged, because every value appears in the other
     * list.
     */
    fun hasDaysChanged(): Boolean {
        if (selectedDays.size != initialDays.size) return true
        return selectedDays.any { it !in initialDays }
    }

    /**
     * Ignores null payloads and any payload with a non-zero status; getInt and getString throw
     * JSONException when a key is missing. A reply counts only when its messageId equals the
     * stored id, and postValue lets this run on any thread.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        message?.let { payload ->
            if (payload.getInt("status") != 0) return@let
            val messageId = payload.getString("messageId")
            val messageType = payload.getString("messageType")
            when {
                messageType == Constant.MessageType.DeleteAutomation.type &&
                        messageId == deleteRequestId -> {
                    // Cancelling the timeout keeps error_undefined from firing after a confirmed
                    // delete.
                    cancelTimeoutMqtt()
                    messageTypeLiveData.postValue(Constant.MessageType.DeleteAutomation)
                }

                (messageType == Constant.MessageType.EditAutomation.type ||
                        messageType == Constant.MessageType.AddAutomation.type) &&
                        messageId == requestId -> {
                    // Edit and add confirmations are both posted as AddAutomation, so observers
                    // see one event type for any successful save.
                    cancelTimeoutMqtt()
                    messageTypeLiveData.postValue(Constant.MessageType.AddAutomation)
                }
            }
        }
    }

    /**
     * Each bind resets the page to 0 and restores the default time range and thresholds,
     * overwriting any values set before binding.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        pageNumber.value = 0
        resetTimeRange()
        resetThresholds()
    }



}
