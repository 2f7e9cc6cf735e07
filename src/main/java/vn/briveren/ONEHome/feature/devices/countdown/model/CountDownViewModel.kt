/*
 * ViewModel for a device's countdown rules: a rule that runs once at the current time plus a
 * chosen offset and switches the device, or its child devices, on or off, optionally with light
 * settings. The screen writes the public fields (offset, on/off state, children, lighting mode and
 * values) and then calls buildCountDownRule, which fills ruleLiveData. createRuleWithGateway or
 * updateRule then sends that rule through the repository. Writes that need confirmation store a
 * "userId_millis" id and start a 15-second timeout. mqttMessageReceived cancels the timeout and
 * posts deleteSuccess or updateResult when a status-0 message with the same id arrives. Existing
 * rules load page by page into ruleList, ten per page, merged by handleRuleListResponse.
 */
package vn.briveren.ONEHome.feature.devices.countdown.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.sql.Time
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONException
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
import vn.briveren.ONEHome.feature.devices.countdown.repository.CountDownRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.Constant.LightingConst.LightingMode
import vn.briveren.ONEHome.utils.Constant.MessageType
import vn.briveren.ONEHome.utils.Constant.RuleActiveState
import vn.briveren.ONEHome.utils.Constant.TypeRule
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.buildControlSequence
import vn.briveren.ONEHome.utils.extension.subscribeRuleDevices
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * Most editing state is held in plain public vars that the screen sets directly, so values persist
 * across calls. For example, bluetooth, colorValue, brightness and tempColor keep whatever was
 * last written until something overwrites them.
 */
@HiltViewModel
class CountDownViewModel @Inject constructor(
    private val countDownRepository: CountDownRepository,
    private val networkExtensions: NetworkExtensions,
    private val appDatabase: AppDatabase
) : BaseViewModel() {

    /** Light / device metadata */
    val deviceLiveData: MutableLiveData<DeviceResponse> by lazy { MutableLiveData<DeviceResponse>() }
    /**
     * Holds the rule being created or edited. buildCountDownRule replaces it with a fresh rule
     * only when canSubmit is false, and otherwise edits the existing one in place. deleteRule
     * sends its id.
     */
    val ruleLiveData: MutableLiveData<RuleDevicesResponse> by lazy { MutableLiveData<RuleDevicesResponse>() }

    /** Field */
    val canSubmit = MutableLiveData<Boolean>(false)
    val progressState by lazy { MutableLiveData<Boolean>(false) }

    /** Rule list */
    val ruleList = MutableLiveData<ArrayList<RuleDevicesResponse>>(ArrayList<RuleDevicesResponse>())

    /** Lighting modes */
    val lightingModeList by lazy { MutableLiveData<ArrayList<ModeLightingResponse>>() }

    /** Pagination */
    val pageNumber = MutableLiveData<Int?>()
    /**
     * Taken from the server's totalCount on each list response. It keeps its old value when the
     * response has none.
     */
    var totalCount = 0
    /**
     * True only when the last page came back with exactly 10 rules, which is the page size
     * requested in getLisCountDown.
     */
    val hasMoreData = MutableLiveData(false)

    /** MQTT correlation */
    private var pendingRequestId: String? = null
    /**
     * Id passed with the toggle request in controlScene. mqttMessageReceived does not compare
     * against it.
     */
    private var controlMessageId: String? = null
    /**
     * Compared with the messageId of DeleteAutomation MQTT messages to confirm the delete started
     * by deleteRule.
     */
    private var deleteMessageId: String? = null

    /** Work in progress */
    var countDownHour = 0
    /**
     * Added to the current wall-clock time in buildCountDownRule. If both the hour and minute
     * values are 0, the rule is rejected.
     */
    var countDownMinute = 0
    /**
     * The rule builders send "Off" only when this equals 1, and "On" for every other value.
     */
    var lightingState = 2               // default On
    var pendingCount = 0
    var pendingState = 0

    /** Child devices */
    var childDevices = ArrayList<DeviceChildResponse>()

    /** Results */
    val deleteSuccess = MutableLiveData<Boolean>()
    /**
     * Set true after a successful toggle or startCountDown, and false when a toggle fails. The
     * screen reads it through isRuleUpdated.
     */
    private var ruleUpdated = false
    /**
     * An empty value means no color output is added. In AvailableMode, addLightingOutputs
     * overwrites it with the preset's color, or with "" when the preset has none.
     */
    var colorValue = ""
    /**
     * A value of 0 suppresses the color-temperature output. AvailableMode may overwrite it from
     * the selected preset.
     */
    var tempColor = 10200
    /**
     * A value of 0 suppresses the brightness output. AvailableMode may overwrite it from the
     * selected preset.
     */
    var brightness = 50
    /**
     * Only checkCctLight sets this, and only ever to true. It chooses the bluetooth connect type
     * and whether color, brightness and temperature outputs are added.
     */
    private var bluetooth = false
    /**
     * The selected lighting preset. Its id is attached as sceneId to every lighting output, and in
     * AvailableMode its values replace the manual ones.
     */
    var modeLightingResponse: ModeLightingResponse? = null
    /**
     * -1 means no preset is selected. When the mode list loads, the entry whose id matches is
     * marked selected and moved toward the front.
     */
    var selectedSceneId = -1L
    var lightingMode = LightingMode.ManualMode

    /**
     * Private, writable state behind updateResult. It is set true when an active rule is confirmed
     * over MQTT, or at once when an inactive rule is saved.
     */
    private val updateResultState = MutableLiveData(false)
    val updateResult: LiveData<Boolean> = updateResultState

    /**
     * The original* fields are the snapshot an existing rule started with. checkDataChanged
     * compares the current edits against them.
     */
    var originalLightingState = 2
    var originalChildren = arrayListOf<DeviceChildResponse>()
    var originalMode = lightingMode
    var originalTempColor = 10200
    var originalBrightness = 50
    var originalSceneId = -1L

    /**
     * Set by checkDataChanged to true while the edited settings differ from the original snapshot.
     */
    val inProgressState by lazy { MutableLiveData<Boolean>(false) }

    /**
     * Assigned only inside buildCountDownRule. Reading it before that call throws, so
     * addLightingOutputs must run after the assignment.
     */
    private lateinit var unicast: String
    private lateinit var connectType: String

    /**
     * Switches a rule's state through the repository. Success ends loading straight away and sets
     * ruleUpdated, with no MQTT confirmation or timeout.
     */
    fun controlScene(ruleId: Long, state: Int) {
        networkExtensions.observeInternetConnectivity { online ->
            if (online) {
                setLoading(true)

                // The id is the user id and the current millis joined by an underscore, for
                // example user 42 at 1000 ms gives "42_1000".
                val stringBuilder = String.format(
                    "%d_%d", dataManager.getUserId(), System.currentTimeMillis()
                )
                controlMessageId = stringBuilder
                val controlScene = ControlSceneRequest(ruleId, state)

                countDownRepository.toggleRule(controlScene, controlMessageId!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            setLoading(false)
                            ruleUpdated = true
                            Timber.d("Change state rule success")
                        },
                        {
                            ruleUpdated = false
                            setLoading(false)
                            Timber.d("Change state rule fail")
                            // An error is shown only when ErrorUtils can turn the throwable into a
                            // response; otherwise only the log line remains.
                            val error = ErrorUtils.toErrorResponse(it)
                            if (error != null) {
                                setError(error)
                            }
                        }
                    ).also(compositeDisposable::add)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Deletes the rule held in ruleLiveData. A successful HTTP call does not end loading; the
     * result arrives as a matching DeleteAutomation MQTT message, which posts deleteSuccess.
     */
    fun deleteRule() {
        networkExtensions.observeInternetConnectivity { online ->
            if (online) {
                setLoading(true)

                val message = String.format(
                    "%d_%d", dataManager.getUserId(), System.currentTimeMillis()
                )
                deleteMessageId = message
                countDownRepository.deleteScene(ruleLiveData.value?.id, deleteMessageId!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            // Loading stays on until mqttMessageReceived cancels this timer. If it
                            // fires first, it reports error_undefined.
                            startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15L), R.string.error_undefined)
                        },
                        {
                            setLoading(false)
                            val error = ErrorUtils.toErrorResponse(it)
                            if (error != null) {
                                setError(error)
                            }
                        }).also(compositeDisposable::add)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Expects pendingRequestId to be set already, as createRuleWithGateway does; otherwise the
     * non-null assertion throws. A matching AddAutomation or EditAutomation MQTT message completes
     * the request.
     */
    fun createRule(ruleDevicesResponse: RuleDevicesResponse) {
        countDownRepository.createRule(ruleDevicesResponse, pendingRequestId!!)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15L), R.string.error_undefined)
                },
                {
                    setLoading(false)
                    val error = ErrorUtils.toErrorResponse(it)
                    if (error != null) {
                        setError(error)
                    }
                }).also(compositeDisposable::add)
    }

    /**
     * For a non-zero state, the start time is first recomputed from the rule's "HH:MM:SS" name
     * relative to now, and then the rule is updated. The request id is not stored, so MQTT replies
     * for it are not matched.
     */
    fun startCountDown(ruleDevicesResponse: RuleDevicesResponse) {
        networkExtensions.observeInternetConnectivity { online ->
            if (online) {
                if (ruleDevicesResponse.state != 0) {
                    updateChildDeviceTimes(ruleDevicesResponse)
                }

                val requestId = String.format(
                    "%d_%d", dataManager.getUserId(), System.currentTimeMillis()
                )

                countDownRepository.updateRule(ruleDevicesResponse, requestId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object :
                        SingleObserverWrapper<DataResponse<RuleDevicesResponse>>(
                            ::setLoading, ::setError
                        ) {
                        override fun onError(error: Throwable) {
                            Timber.d("updateRule failure + ${error.message}")
                            super.onError(error)
                        }

                        override fun onSuccessData(data: DataResponse<RuleDevicesResponse>) {
                            Timber.d("updateRule success + $data")
                            // When ruleList has no value, the method returns before ruleUpdated is
                            // set.
                            val ruleExistedList = ruleList.value ?: return

                            val itemIndex =
                                ruleExistedList.firstOrNull { it.id == data.data.id }

                            data.data.also { }
                            ruleUpdated = true
                            // Re-posts the same list instance so that observers of ruleList are
                            // notified again.
                            ruleList.postValue(ruleExistedList)
                        }
                    }).also(compositeDisposable::add)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Loads the lighting presets, passing an empty string as the argument. It marks the preset
     * matching selectedSceneId and promotes it to the front if it sits past the fourth slot.
     */
    fun getListLightingModeAvailable() {
        networkExtensions.observeInternetConnectivity { online ->
            if (online) {
                countDownRepository.getListLightingMode("")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object :
                        SingleObserverWrapper<DataResponse<RuleDataResponse<ModeLightingResponse>>>(
                            ::setLoading, ::setError
                        ) {
                        override fun onError(error: Throwable) {
                            Timber.d("Get list lighting mode failure + ${error.message}")
                            super.onError(error)
                        }

                        override fun onSuccessData(data: DataResponse<RuleDataResponse<ModeLightingResponse>>) {
                            val modeLightingResponseList = data.data.data

                            if (modeLightingResponseList != null) {
                                // Iterate over a copy: promoting reorders the list
                                modeLightingResponseList.toList().forEach {
                                    // A preset with a null id gives null here, so it never
                                    // matches, not even the -1 default.
                                    if (it.id?.toLong() == selectedSceneId) {
                                        it.selected = true
                                        promoteLightingMode(
                                            modeLightingResponse = it,
                                            listLightAvailable = modeLightingResponseList
                                        )
                                    }
                                }
                            }

                            // Published even when the server returned no list, so observers can
                            // receive null.
                            lightingModeList.value = modeLightingResponseList
                        }
                    }).also(compositeDisposable::add)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Requests one page of countdown rules for this device in the current home, 10 per page,
     * newest first by creation time. The page number is taken from pageNumber.
     */
    fun getLisCountDown(deviceEui: String) {
        networkExtensions.observeInternetConnectivity { online ->
            if (online) {
                val ruleDeviceRequest = RuleDevicesRequest(
                    dataManager.getCurrentHomeId(),
                    deviceEui,
                    TypeRule.CountDown.value
                )

                countDownRepository
                    .getListRule(
                        Constant.Query.ruleDevicesQuery(ruleDeviceRequest),
                        pageNumber.value,
                        10,
                        "created,desc"
                    )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object :
                        ObservableWrapper<DataResponse<RuleDataResponse<RuleDevicesResponse>>>(
                            ::setLoading, ::setError
                        ) {
                        override fun onSuccessData(data: DataResponse<RuleDataResponse<RuleDevicesResponse>>) {
                            handleRuleListResponse(data)
                        }

                        override fun onError(error: Throwable) {
                            super.onError(error)
                            Timber.e(error)
                        }
                    }).also(compositeDisposable::add)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Sends an edited rule. Active rules wait for an EditAutomation or AddAutomation MQTT message
     * with pendingRequestId; any other state reports success as soon as the HTTP call succeeds.
     */
    fun updateRule(ruleDevicesResponse: RuleDevicesResponse) {
        networkExtensions.observeInternetConnectivity { online ->
            if (online) {
                setLoading(true)

                val requestId = String.format(
                    "%d_%d", dataManager.getUserId(), System.currentTimeMillis()
                )
                pendingRequestId = requestId

                // buildControlSequence is run on the output before the rule is logged and sent.
                ruleDevicesResponse.outPut.buildControlSequence()

                OneHomeLogger.log("submitUpdateRule " + Gson().toJson(ruleDevicesResponse))
                countDownRepository.updateRule(
                    ruleDevicesResponse,
                    pendingRequestId!!
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            if (ruleDevicesResponse.state == RuleActiveState.Active.value) {
                                // Loading and updateResult are left to mqttMessageReceived. The
                                // timer reports error_undefined if no matching message arrives
                                // within 15 seconds.
                                startTimeoutMqtt(TimeUnit.SECONDS.toMillis(15L), R.string.error_undefined)
                            } else {
                                setLoading(false)
                                updateResultState.postValue(true)
                            }
                        },
                        { error ->
                            setLoading(false)
                            ErrorUtils.toErrorResponse(error)?.let {
                                setError(it)
                            }
                        }
                    ).also(compositeDisposable::add)
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * getInt and getString throw JSONException when "status", "messageId" or "messageType" is
     * missing. Only messages whose id equals the stored delete or request id cancel the timeout
     * and post a result.
     */
    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)

        // Only messages with status 0 go further; a null message or any other status is ignored
        // without affecting the timeout.
        if (message == null || message.getInt("status") != 0) {
            return
        }
        val messageId: String = message.getString("messageId")
        val messageType: String = message.getString("messageType")

        if (messageType == MessageType.DeleteAutomation.type) {
            if (messageId == deleteMessageId) {
                cancelTimeoutMqtt()
                deleteSuccess.postValue(true)
            }
        } else if (messageType == MessageType.EditAutomation.type || messageType == MessageType.AddAutomation.type) {
            // Add and edit share pendingRequestId, which both createRuleWithGateway and updateRule
            // set.
            if (messageId == pendingRequestId) {
                cancelTimeoutMqtt()
                updateResultState.postValue(true)
            }
        }
    }

    /**
     * Setting page 0 makes the first list response replace ruleList instead of appending to it.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        pageNumber.value = 0
    }

    /**
     * Builds the rule into ruleLiveData and returns false only when the offset is zero.
     * deviceLiveData should be set beforehand, because every output copies its EUI, ids, group and
     * name.
     */
    fun buildCountDownRule(): Boolean {
        val currentTimeInMilliseconds = System.currentTimeMillis()
        val hour = Time(currentTimeInMilliseconds).hours
        val minute = Time(currentTimeInMilliseconds).minutes

        // Example: at 22:50 with a 1h30m offset, hour is 23 and minute is 80. That totals 1460
        // minutes, which splits into 24 hours and 20 minutes.
        val timeValueHour = hour + countDownHour
        val timeValueMinute = minute + countDownMinute

        // Going through milliseconds and back to minutes carries minutes of 60 or more into the
        // hour.
        val totalTimeInMilliseconds = TimeUnit.HOURS.toMillis(timeValueHour.toLong()) +
                TimeUnit.MINUTES.toMillis(timeValueMinute.toLong())

        val totalTimeInHour = TimeUnit.MILLISECONDS.toMinutes(totalTimeInMilliseconds) / 60
        val totalTimeInMinute = TimeUnit.MILLISECONDS.toMinutes(totalTimeInMilliseconds) % 60

        // This holds the hour of day. A single subtraction of 24 is enough,
        // because the current hour plus countDownHour plus the carry from the minutes stays under
        // 48 here.
        val startHour =
            if (totalTimeInHour - 24 >= 0) totalTimeInHour.toInt() - 24 else totalTimeInHour.toInt()

        /** Input */
        val timeRuleList = arrayListOf<TimeRuleInputDevicesBean>()
        // A single one-time entry: no weekdays, flag index "0", and a start at the computed hour
        // and minute. In the 22:50 example the start becomes hour "0", minute "20".
        val timeRule = TimeRuleInputDevicesBean().apply {
            this.dayOfWeek = arrayListOf()
            this.flagIndex = "0"
            this.start = TimeValue().apply {
                this.hour = startHour.toString()
                this.minute = totalTimeInMinute.toString()
            }
        }
        timeRuleList.add(timeRule)


        // The input has no device or sensor conditions, so the time entry is the only trigger.
        val ruleDevicesInput = RuleDevicesInput().apply {
            this.time = timeRuleList
            this.deviceStatus = arrayListOf()
            this.sensorStatus = arrayListOf()
            this.condition = "and"
        }

        // Zigbee uses an empty unicast. Bluetooth takes "unicast" from the device configs, and
        // when the map or key is missing, toString gives the text "null".
        if (!bluetooth) {
            connectType = "zigbee"
            unicast = ""
        } else {
            connectType = "bluetooth"

            unicast = deviceLiveData.value?.configs?.get("unicast").toString()
        }

        /** Output */
        val controlDeviceArrayList = arrayListOf<ControlDeviceOutput>()

        /** Output for group */
        val controlGroupDeviceArrayList = arrayListOf<ControlDeviceOutput>()

        // With child devices, there is one on/off output per child, always marked zigbee and named
        // "device - child". These outputs go only into the plain device list.
        if (childDevices.size > 0) {
            for (child in childDevices) {
                val ruleDevice = DeviceRuleOutput().apply {
                    this.deviceEUI = deviceLiveData.value?.deviceEui
                    this.deviceID = deviceLiveData.value?.iotDeviceId
                    this.trait = "traitOnOff"
                    this.value =
                        if (lightingState == 1) "Off" else "On"
                    this.child = child.child
                    this.connectivityType = "zigbee"
                    this.deviceName = deviceLiveData.value?.name + " - " + child.childName
                }

                val controlDeviceBean = ControlDeviceOutput().apply {
                    device = ruleDevice
                    timeOnType = 0
                    delay = "0"
                    timeOn = "-1"
                }

                controlDeviceArrayList.add(controlDeviceBean)
            }
        } else {
            // Without children, there is one on/off output for child 1 with the chosen connect
            // type. It is added to both the device and group lists.
            val device = DeviceRuleOutput()
            val onDevice = DeviceRuleOutput()
            val brightnessDeviceBean = DeviceRuleOutput()
            val tempColorDeviceBean = DeviceRuleOutput()

            device.also { ruleDevice ->
                ruleDevice.deviceEUI = deviceLiveData.value?.deviceEui
                ruleDevice.deviceID = deviceLiveData.value?.iotDeviceId
                ruleDevice.trait = "traitOnOff"
                ruleDevice.value =
                    if (lightingState == 1) "Off" else "On"
                ruleDevice.child = 1
                ruleDevice.unicast = unicast
                ruleDevice.connectivityType = connectType
                ruleDevice.groupID = deviceLiveData.value?.iotGroupId
                ruleDevice.deviceName = deviceLiveData.value?.name
            }

            /** Control Device */
            val controlDeviceBean = ControlDeviceOutput().apply {
                this.device = device
                this.timeOnType = 0
                this.delay = "0"
                this.timeOn = "-1"
            }

            controlDeviceArrayList.add(controlDeviceBean)

            controlGroupDeviceArrayList.add(controlDeviceBean)

            // Only bluetooth lights get color, brightness and temperature outputs. onDevice is
            // passed as the bean for the color output.
            if (bluetooth) {
                addLightingOutputs(
                    colorDeviceBean = onDevice,
                    brightnessDeviceBean = brightnessDeviceBean,
                    tempColorDeviceBean = tempColorDeviceBean,
                    controlDeviceBeans = controlDeviceArrayList,
                    controlGroupDeviceBean = controlGroupDeviceArrayList
                )
            }
        }

        val ruleDevicesOutput = RuleDevicesOutput()

        // Only one of the two lists is attached: the group list when the device has a group id,
        // otherwise the device list.
        if (deviceLiveData.value?.iotGroupId == null) {
            ruleDevicesOutput.controlDevice = controlDeviceArrayList
        } else {
            ruleDevicesOutput.controlGroupDevice = controlGroupDeviceArrayList
        }

        /** RuleDevices */
        if (countDownHour != 0 || countDownMinute != 0) {
            // The name encodes the offset as "HH:MM:00", for example 1h5m gives "01:05:00".
            // updateChildDeviceTimes parses this back.
            val name = String.format(
                "%02d:%02d:%02d",
                countDownHour,
                countDownMinute,
                0
            )

            // canSubmit false means a new rule is being created, so a fresh rule is made with type
            // 4 and state 1. Otherwise the existing rule is edited. If canSubmit is true and
            // ruleLiveData is empty, nothing is written, yet true is still returned.
            if (canSubmit.value == false) {
                ruleLiveData.value = RuleDevicesResponse().apply {
                    this.type = 4
                    this.state = 1
                    this.userId = dataManager.getUserId()
                    this.homeId = dataManager.getCurrentHomeId()
                }
            }

            ruleLiveData.value?.apply {
                this.name = name
                this.inPut = ruleDevicesInput
                this.outPut = ruleDevicesOutput
            }
        } else {
            // This error is shown only when both the hour and minute are zero.
            setErrorStringId(R.string.activity_add_count_down_invalid_countdown_time)
            return false
        }

        return true
    }

    /**
     * Appends up to three lighting outputs, in the order color, brightness and temperature. Each
     * is added to both lists, and each carries the preset id as sceneId.
     */
    fun addLightingOutputs(
        colorDeviceBean: DeviceRuleOutput,
        brightnessDeviceBean: DeviceRuleOutput,
        tempColorDeviceBean: DeviceRuleOutput,
        controlDeviceBeans: ArrayList<ControlDeviceOutput>,
        controlGroupDeviceBean: ArrayList<ControlDeviceOutput>
    ) {
        var hasSelectedId = false
        // CurrentMode suppresses all three outputs, so only the on/off output is sent.
        if (lightingMode == LightingMode.CurrentMode) {
            hasSelectedId = true
        }

        // AvailableMode overwrites the view model's own colorValue, brightness and tempColor, so
        // these values remain after the call. A null preset leaves them untouched.
        if (lightingMode == LightingMode.AvailableMode) {
            if (modeLightingResponse != null) {
                colorValue = if (modeLightingResponse!!.color != null) {
                    modeLightingResponse!!.color.toString()
                } else {
                    ""
                }
                if (modeLightingResponse!!.brightness != null) {
                    brightness = modeLightingResponse!!.brightness!!.toInt()
                }
                if (modeLightingResponse!!.tempColor != null) {
                    tempColor = modeLightingResponse!!.tempColor!!.toInt()
                }
            }
        }

        // In ManualMode, colorValue is used as it stands, so a color set earlier is still sent.
        if (colorValue.isNotEmpty() && !hasSelectedId) {
            colorDeviceBean.also { colorBean ->
                colorBean.deviceEUI = deviceLiveData.value?.deviceEui
                colorBean.deviceID = deviceLiveData.value?.iotDeviceId
                colorBean.trait = DevicesMqttTrait.TraitColor.value
                colorBean.value = colorValue
                colorBean.child = 1
                colorBean.unicast = unicast
                colorBean.connectivityType = connectType
                colorBean.groupID = deviceLiveData.value?.iotGroupId
                colorBean.deviceName = deviceLiveData.value?.name
            }

            ControlDeviceOutput().apply {
                this.device = colorDeviceBean
                this.timeOnType = 0
                this.delay = "0"
                this.timeOn = "-1"
                this.sceneId = modeLightingResponse?.id
            }.let { controlDeviceBean ->
                controlDeviceBeans.add(controlDeviceBean)
                controlGroupDeviceBean.add(controlDeviceBean)
            }
        }

        // brightness has a default of 50, so this output is included unless brightness was set to
        // 0 or the mode is CurrentMode.
        if (brightness != 0 && !hasSelectedId) {
            brightnessDeviceBean.also { brightnessBean ->
                brightnessBean.deviceEUI = deviceLiveData.value?.deviceEui
                brightnessBean.deviceID = deviceLiveData.value?.iotDeviceId
                brightnessBean.trait = DevicesMqttTrait.TraitBrightness.value
                brightnessBean.value = brightness.toString()
                brightnessBean.child = 1
                brightnessBean.unicast = unicast
                brightnessBean.connectivityType = connectType
                brightnessBean.groupID = deviceLiveData.value?.iotGroupId
                brightnessBean.deviceName = deviceLiveData.value?.name
            }

            ControlDeviceOutput().apply {
                this.device = brightnessDeviceBean
                this.timeOnType = 0
                this.delay = "0"
                this.timeOn = "-1"
                this.sceneId = modeLightingResponse?.id
            }.let { controlDeviceBean ->
                controlDeviceBeans.add(controlDeviceBean)
                controlGroupDeviceBean.add(controlDeviceBean)
            }
        }

        // tempColor has a default of 10200, so this output is included unless it was set to 0 or
        // the mode is CurrentMode.
        if (tempColor != 0 && !hasSelectedId) {
            tempColorDeviceBean.also { tempColorBean ->
                tempColorBean.deviceEUI = deviceLiveData.value?.deviceEui
                tempColorBean.deviceID = deviceLiveData.value?.iotDeviceId
                tempColorBean.trait = DevicesMqttTrait.TraitTempColor.value
                tempColorBean.value = tempColor.toString()
                tempColorBean.child = 1
                tempColorBean.unicast = unicast
                tempColorBean.connectivityType = connectType
                tempColorBean.groupID = deviceLiveData.value?.iotGroupId
                tempColorBean.deviceName = deviceLiveData.value?.name
            }

            ControlDeviceOutput().apply {
                this.device = tempColorDeviceBean
                this.timeOnType = 0
                this.delay = "0"
                this.timeOn = "-1"
                this.sceneId = modeLightingResponse?.id
            }.let { controlDeviceBean ->
                controlDeviceBeans.add(controlDeviceBean)
                controlGroupDeviceBean.add(controlDeviceBean)
            }
        }
    }

    /**
     * Moves a preset to index 0 only when the list has more than four entries and the preset sits
     * at index 4 or later. For example, in a six-item list the entry at index 5 moves to the front
     * and the rest shift by one. The list is changed in place and then republished.
     */
    fun promoteLightingMode(
        modeLightingResponse: ModeLightingResponse, listLightAvailable: ArrayList<ModeLightingResponse>
    ) {
        if (listLightAvailable.size > 4) {
            if (listLightAvailable.indexOf(modeLightingResponse) > 3) {
                if (listLightAvailable.contains(modeLightingResponse)) {
                    listLightAvailable.remove(modeLightingResponse)
                    listLightAvailable.add(0, modeLightingResponse)
                } else {
                    listLightAvailable[0] = modeLightingResponse
                }
                lightingModeList.value = listLightAvailable
            }
        }
    }

    /**
     * Moves the preset to the front whatever its position, but only for lists longer than four. A
     * preset not in the list is inserted, so the list grows by one.
     */
    fun forceLightingModeToTop(
        modeLightingResponse: ModeLightingResponse, listLightAvailable: ArrayList<ModeLightingResponse>
    ) {
        if (listLightAvailable.size > 4) {
            listLightAvailable.remove(modeLightingResponse)
            listLightAvailable.add(0, modeLightingResponse)
            lightingModeList.value = listLightAvailable
        }
    }

    /**
     * Compares by size and then by equals-based containment. Order is ignored, so [B, A] against
     * [A, B] counts as unchanged.
     */
    fun hasChildDevicesChanged(): Boolean {
        if (childDevices.size != originalChildren.size) {
            return true
        }
        for (deviceChild in childDevices) {
            if (!originalChildren.contains(deviceChild)) {
                return true
            }
        }
        return false
    }

    /** Compares the edited settings with the original ones while editing an existing rule */
    fun checkDataChanged() {
        // When creating a new rule there is nothing to compare against, so inProgressState keeps
        // its current value.
        if (canSubmit.value == false) {
            return
        }
        // ManualMode compares only temperature and brightness, not color. AvailableMode compares
        // the preset id with originalSceneId.
        inProgressState.value = lightingState != originalLightingState ||
                hasChildDevicesChanged() ||
                lightingMode != originalMode ||
                (lightingMode == LightingMode.ManualMode &&
                        (tempColor != originalTempColor || brightness != originalBrightness)) ||
                (lightingMode == LightingMode.AvailableMode && modeLightingResponse?.id != originalSceneId)
    }

    /**
     * Any of the four CCT or RGB-CCT models, single or group, switches the rule to bluetooth
     * outputs. Other models leave the flag as it was.
     */
    fun checkCctLight() {
        if (deviceLiveData.value?.modelCode.equals(DeviceModel.GroupCCTLight.value) ||
            deviceLiveData.value?.modelCode.equals(DeviceModel.GroupRGBCCTLight.value) ||
            deviceLiveData.value?.modelCode.equals(DeviceModel.RGBCCTLight.value) ||
            deviceLiveData.value?.modelCode.equals(DeviceModel.CCTLight.value)
        ) {
            bluetooth = true
        }
    }

    fun getRuleList(): LiveData<ArrayList<RuleDevicesResponse>> {
        return ruleList
    }

    fun getAvailableLightingModes(): MutableLiveData<ArrayList<ModeLightingResponse>> {
        return lightingModeList
    }

    fun isBluetooth(): Boolean {
        return bluetooth
    }

    fun isRuleUpdated(): Boolean {
        return ruleUpdated
    }

    /**
     * Moves to the next page and fetches it. A null page stays null, and a device without an EUI
     * only changes the page number.
     */
    fun loadNextPage() {
        pageNumber.value = pageNumber.value?.plus(1)
        deviceLiveData.value?.deviceEui?.let { getLisCountDown(deviceEui = it) }
    }


    fun setRuleUpdated(isUpdated: Boolean) {
        ruleUpdated = isUpdated
    }

    /**
     * Stores the request id that the AddAutomation MQTT reply must match and copies the device's
     * gateway name when it is non-empty. The rule is then passed with the database to
     * subscribeRuleDevices, whose callback sends the result through createRule.
     */
    fun createRuleWithGateway(ruleDevicesResponse: RuleDevicesResponse) {
        networkExtensions.observeInternetConnectivity { online ->
            if (online) {
                setLoading(true)

                val requestId = String.format(
                    "%d_%d", dataManager.getUserId(), System.currentTimeMillis()
                )
                pendingRequestId = requestId

                if (!deviceLiveData.value?.iotGatewayName.isNullOrEmpty()) {
                    ruleDevicesResponse.apply {
                        this.iotGatewayName = deviceLiveData.value?.iotGatewayName!!
                    }
                }

                compositeDisposable.subscribeRuleDevices(
                    ruleDevicesResponse, appDatabase
                ) {
                    OneHomeLogger.log("submitCreateRule " + Gson().toJson(ruleDevicesResponse))
                    createRule(it)
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Resets a rule's start time to now plus the "HH:MM" offset stored in its name, using the same
     * 24-hour wrap as buildCountDownRule. The same rule object is changed and returned.
     */
    fun updateChildDeviceTimes(ruleDevicesResponse: RuleDevicesResponse): RuleDevicesResponse {
        val deviceTimes = ruleDevicesResponse.inPut.time
        if (deviceTimes.size > 0) {
            val currentTimeInMilliseconds = System.currentTimeMillis()
            val hour = Time(currentTimeInMilliseconds).hours
            val minute = Time(currentTimeInMilliseconds).minutes

            var timeValueHour = 0
            var timeValueMinute = 0

            val ruleName = ruleDevicesResponse.name
            // split always returns at least one element, so this check passes for any non-null
            // name. The name needs at least one colon, or index 1 throws.
            if (ruleName != null && ruleName.split(":").isNotEmpty()) {
                val countDownParam = ruleName.split(":")
                // Example: with the name "00:45:00" at 23:30, the hour becomes 23 and the minute
                // 75. That totals 1455 minutes, which gives a start of 0:15.
                timeValueHour =
                    (if (countDownParam[0].isNotEmpty()) countDownParam[0].toInt() else 0) + hour
                timeValueMinute =
                    (if (countDownParam[1].isNotEmpty()) countDownParam[1].toInt() else 0) + minute
            }

            val totalTimeInMilliseconds = TimeUnit.HOURS.toMillis(timeValueHour.toLong()) +
                    TimeUnit.MINUTES.toMillis(timeValueMinute.toLong())

            val totalTimeInHour = TimeUnit.MILLISECONDS.toMinutes(totalTimeInMilliseconds) / 60
            val totalTimeInMinute = TimeUnit.MILLISECONDS.toMinutes(totalTimeInMilliseconds) % 60

            val startHour =
                if (totalTimeInHour - 24 >= 0) totalTimeInHour.toInt() - 24 else totalTimeInHour.toInt()

            // Every entry with a complete start, or otherwise a complete end, gets its start
            // overwritten. Entries with neither are left alone.
            for (timeBean in deviceTimes) {
                if (timeBean.start?.hour != null && timeBean.start?.hour?.isNotEmpty() == true && timeBean.start?.minute != null && timeBean.start?.minute?.isNotEmpty() == true) {
                    timeBean.start?.hour = startHour.toString()
                    timeBean.start?.minute = totalTimeInMinute.toString()
                } else if (timeBean.end?.hour != null && timeBean.end?.hour?.isNotEmpty() == true && timeBean.end?.minute != null && timeBean.end?.minute?.isNotEmpty() == true) {
                    timeBean.start?.hour = startHour.toString()
                    timeBean.start?.minute = totalTimeInMinute.toString()
                }
            }
        }

        return ruleDevicesResponse
    }

    /**
     * Merges one page into ruleList and updates hasMoreData and totalCount.
     */
    private fun handleRuleListResponse(dataResponse: DataResponse<RuleDataResponse<RuleDevicesResponse>>) {
        val ruleActivities = dataResponse.data.data
        // A page shorter than 10 rules, empty or null, means there are no more pages.
        val isFullPagination = !ruleActivities.isNullOrEmpty() && dataResponse.data.data?.size == 10
        hasMoreData.value = isFullPagination

        val ruleList = arrayListOf<RuleDevicesResponse>()
        // Page 0 replaces the list. Any later page, or a null page number, is appended to the
        // existing rules.
        if (pageNumber.value == null || pageNumber.value != 0) {
            ruleList.addAll(this@CountDownViewModel.ruleList.value ?: listOf())
        }

        dataResponse.data.data?.let {
            ruleList.addAll(it)
        }
        // A new list instance is assigned, so observers always receive a changed value.
        this.ruleList.value = ruleList


        dataResponse.data.totalCount?.let {
            totalCount = it.toInt()
        }
    }
}
