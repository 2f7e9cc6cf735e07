/*
 * Holds the state of one lighting device for LiveData observers and sends its on/off, brightness,
 * color temperature and color commands. Each command goes first through IoTService over MQTT. When
 * the returned pair's second value is false, the same trait goes out through a repository request
 * instead. getDetailLighting and getDeviceChildInfoLocal post the device into deviceState, and
 * most other calls read deviceState, so one of those should run first. Mode lists come from the
 * server or from local tables and are written back locally in two chained steps. Fetched rules
 * drive a single CountDownTimer whose text is posted every second.
 */
package vn.briveren.ONEHome.feature.devices.lighting.viewmodel

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.AvailLightingLocal
import vn.briveren.ONEHome.data.local.model.OrderAvailLightingLocal
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.mqtt.request.IoTRequest
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.ChildInfoResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.lighting.repository.DetailLightingRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.currentSecondsOfDayGmt7
import vn.briveren.ONEHome.utils.extension.getRuleTimeSeconds
import vn.briveren.ONEHome.utils.extension.getRuleTotalSeconds
import vn.briveren.ONEHome.utils.extension.parseRgbColor
import vn.briveren.ONEHome.utils.extension.parseDoubleValue
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper
import vn.briveren.ONEHome.utils.rx.iot.IoTService

/**
 * Hilt supplies the repository, IoTService and NetworkExtensions. dataManager,
 * compositeDisposable, schedulerProvider, setError, setLoading, setErrorStringId and errorState
 * are not declared here and come from the base class.
 */
@HiltViewModel
class DetailLightingViewModel @Inject constructor(
    private val repository: DetailLightingRepository,
    private val iotService: IoTService,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    val modeLiveData = MutableLiveData<ModeLightingResponse>()
    private val deviceState by lazy { MutableLiveData<DeviceResponse>() }
    private val onOffState by lazy { MutableLiveData<Boolean>() }
    private val brightnessState by lazy { MutableLiveData<Float>() }
    private val colorTempState by lazy { MutableLiveData<Float>() }
    private val colorState by lazy { MutableLiveData<Int>() }
    private val saveSuccessState by lazy { MutableLiveData<Boolean>() }
    /**
     * Mode list in display order. updateListSelected changes the list object it already holds,
     * while the other paths post a new list.
     */
    private val modeListState by lazy { MutableLiveData<ArrayList<ModeLightingResponse>>() }
    /**
     * Set by listLightMode, and again with the reordered list after updateListSelected saves
     * successfully.
     */
    private val availableModesState by lazy { MutableLiveData<ArrayList<ModeLightingResponse>>() }
    /**
     * Rule being counted down. It can be a freshly built RuleDevicesResponse when the rule request
     * reports a non-zero status.
     */
    private val ruleState by lazy { MutableLiveData<RuleDevicesResponse>() }
    /**
     * Holds "HH:MM:SS" text on every tick and is set to an empty string when the countdown
     * finishes.
     */
    private val countDownTextState by lazy { MutableLiveData<String>() }
    /**
     * Rules from the latest fetch. showNextRule removes the head of this same list, so the list
     * shrinks as rules are skipped.
     */
    private var ruleList: ArrayList<RuleDevicesResponse>? = null
    /**
     * Only one timer is kept. scheduleRuleCountDown cancels the old one before starting another.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by setPendingControl. After a successful on/off command, pendingAction runs once and
     * this flag goes back to false, but only when the action matches one of the known strings.
     */
    private var autoTurnOn: Boolean = false
    private var pendingAction: String? = null
    private var pendingValue: String? = null
    /**
     * These three values are read and cleared only by the "control_mode_available" follow-up, so
     * they must be set before the on/off command completes.
     */
    private var rgbColorValue: String? = null
    private var tempColorValue: String? = null
    private var brightnessValue: String? = null

    fun getBrightnessLiveData(): MutableLiveData<Float> = brightnessState
    fun getColorLiveData(): MutableLiveData<Int> = colorState
    fun getCountDownTextLiveData(): MutableLiveData<String> = countDownTextState
    fun getRuleLiveData(): MutableLiveData<RuleDevicesResponse> = ruleState
    fun getDeviceLiveData(): MutableLiveData<DeviceResponse> = deviceState
    fun getModeListLiveData(): LiveData<ArrayList<ModeLightingResponse>> = modeListState
    fun getAvailableModesLiveData(): LiveData<ArrayList<ModeLightingResponse>> =
        availableModesState

    fun getSaveSuccessLiveData(): MutableLiveData<Boolean> = saveSuccessState
    fun getOnOffLiveData(): MutableLiveData<Boolean> = onOffState
    fun getColorTempLiveData(): MutableLiveData<Float> = colorTempState

    // Requests using this callback show no loading indicator
    private fun nothingLoading(state: Boolean) {
    }

    /**
     * getString throws JSONException when "messageType" is missing, so a message without that key
     * escapes this method.
     */
    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        if (message != null) {
            // Telemetry is applied only for the on/off trait. Other traits in telemetry messages
            // are ignored here.
            if (TextUtils.equals(Constant.MessageType.NotifyTelemetryData.type, message.getString("messageType"))) {
                val data = Gson().fromJson(message["data"].toString(), DataChildDevicesTelemetry::class.java)
                if (TextUtils.equals(data.trait, "traitOnOff")) {
                    // Only telemetry for the device currently in deviceState changes the switch
                    // state.
                    if (getDeviceLiveData().value?.deviceEui == data.deviceEUI) {
                        Timber.d("mqtt trait : -> ${data.value}")
                        // Only a value that parses to exactly 1.0 counts as on. For example, "1"
                        // gives true, while "0" or unparseable text gives false.
                        onOffState.value = data.value?.parseDoubleValue() == 1.0
                    }
                }
            }
            // A new or toggled automation can change the next rule, so the rule list is fetched
            // again.
            if (TextUtils.equals(Constant.MessageType.AddAutomation.type, message.getString("messageType")) ||
                TextUtils.equals(Constant.MessageType.ToggleRule.type, message.getString("messageType"))
            ) {
                callApiGetListCountDownTimer()
            }
        }
    }

    /**
     * Fetches the rules for the current home and device and passes the response to loadRuleData,
     * which starts the countdown. No loading indicator is shown.
     */
    fun callApiGetListCountDownTimer() {
        val homeId = dataManager.getCurrentHomeId()
        // Home and device EUI are read once, before connectivity is checked. If no device is
        // loaded yet, the EUI sent is null.
        val deviceEUI = deviceState.value?.deviceEui
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                compositeDisposable.add(
                    repository.getRuleDevicesList(
                        homeId,
                        deviceEUI,
                        4,
                        1,
                        0,
                        10,
                        "inputTime"
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribeWith(object :
                            ObservableWrapper<DataResponse<RuleDataResponse<RuleDevicesResponse>>>(
                                ::nothingLoading,
                                ::setError
                            ) {
                            // loadRuleData only acts on the rule list when the response status
                            // parses to 0.
                            override fun onSuccessData(data: DataResponse<RuleDataResponse<RuleDevicesResponse>>) {
                                loadRuleData(data)
                            }
                        })
                )
            } else {
                // Offline, the rules are left as they were and only an error message is posted.
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Tries the on/off command over MQTT first. If that fails, onOffControl sends the same value
     * through the repository. Once either path succeeds while autoTurnOn is set, the queued
     * pendingAction follow-up command is sent.
     */
    fun controlOnOff(deviceResponse: DeviceResponse, toggleType: String) {
        val trait = Constant.DevicesMqttTrait.TraitOnOff
        val request = IoTRequest(
            deviceEUI = deviceResponse.deviceEui,
            deviceID = deviceResponse.iotDeviceId,
            traitName = trait.value,
            trait = trait.value,
            value = toggleType
        )
        // The analytics event is skipped during an automatic turn-on. It records pendingValue as
        // text, not toggleType.
        if (!autoTurnOn) {
            OHFirebaseAnalytics.logControlIOTEvent(
                LogEvents.ControlIOTEvents(deviceResponse, trait.value, pendingValue.toString())
            )
        }
        // Results are observed on the io scheduler, so the follow-up commands below are started
        // from a background thread. They only subscribe to further requests and touch no LiveData.
        compositeDisposable.add(
            iotService.controlDeviceViaMqtt(deviceResponse, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ pair ->
                    if (!pair.second) {
                        // A false second value hands the same toggle to the repository request
                        // path. That path has its own copy of the pending-action dispatch.
                        onOffControl(deviceResponse, toggleType)
                    } else if (autoTurnOn) {
                        // Each branch clears autoTurnOn so the follow-up runs only once. An
                        // unknown action leaves the flag set.
                        when (pendingAction) {
                            "control_mode_lighting_medium" -> {
                                // The medium preset always sends the fixed values 70 for
                                // brightness and 5000 for color temperature.
                                sendBrightnessControl(deviceResponse, 70)
                                sendColorTempControl(deviceResponse, 5000)
                                autoTurnOn = false
                            }

                            "control_mode_available" -> {
                                // Only stored values that are non-null (and parse as Int for
                                // temperature and brightness) are sent. All three are then cleared
                                // so a later turn-on does not resend them.
                                tempColorValue?.parseIntValue()?.let { sendColorTempControl(deviceResponse, it) }
                                brightnessValue?.parseIntValue()?.let { sendBrightnessControl(deviceResponse, it) }
                                rgbColorValue?.let { sendColorControlRequest(deviceResponse, it) }
                                autoTurnOn = false
                                tempColorValue = null
                                brightnessValue = null
                                rgbColorValue = null
                            }

                            "control_brightness" -> {
                                // pendingValue must parse as Int, or no brightness command is
                                // sent, yet the flag is still cleared.
                                pendingValue?.parseIntValue()?.let { sendBrightnessControl(deviceResponse, it) }
                                autoTurnOn = false
                            }

                            "control_color" -> {
                                pendingValue?.let { sendColorControlRequest(deviceResponse, it) }
                                autoTurnOn = false
                            }

                            "control_tempColor" -> {
                                pendingValue?.parseIntValue()?.let { sendColorTempControl(deviceResponse, it) }
                                autoTurnOn = false
                            }
                        }
                    }
                }, {
                    // An MQTT error is only logged. There is no fallback to the repository request
                    // in this case.
                    Timber.d("Control LAN -> Failed")
                })
        )
    }

    /**
     * Repository path for on/off. It is also where the pending follow-up runs when MQTT reported
     * false. Unlike the MQTT path, success is observed on the UI thread.
     */
    private fun onOffControl(deviceResponse: DeviceResponse, toggleType: String) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                val deEui = deviceResponse.deviceEui
                val iotDeviceId = deviceResponse.iotDeviceId
                // The unicast address comes from the device configs map and may be null when the
                // map or the key is absent.
                val unicastDeviceId = deviceResponse.configs?.get("unicast")
                val traitName = Constant.DevicesMqttTrait.TraitOnOff.value
                val traitValue = toggleType
                val iotGroupId = deviceResponse.iotGroupId
                val deviceType = "LD"

                val request = ControlChildDeviceRequest(
                    deviceEUI = deEui,
                    deviceID = iotDeviceId,
                    traitName = traitName,
                    value = traitValue,
                    unicast = unicastDeviceId,
                    groupID = iotGroupId,
                    typeCode = deviceType
                )
                compositeDisposable.add(
                    repository.controlDevicesLighting(request, deviceResponse)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            Timber.d("Control devices Lighting Request Success ->")
                            // Same dispatch as in controlOnOff, so a pending action runs after
                            // whichever path succeeded.
                            if (autoTurnOn) {
                                when (pendingAction) {
                                    "control_mode_lighting_medium" -> {
                                        sendBrightnessControl(deviceResponse, 70)
                                        sendColorTempControl(deviceResponse, 5000)
                                        autoTurnOn = false
                                    }

                                    "control_mode_available" -> {
                                        tempColorValue?.parseIntValue()?.let { sendColorTempControl(deviceResponse, it) }
                                        brightnessValue?.parseIntValue()?.let { sendBrightnessControl(deviceResponse, it) }
                                        rgbColorValue?.let { sendColorControlRequest(deviceResponse, it) }
                                        autoTurnOn = false
                                        tempColorValue = null
                                        brightnessValue = null
                                        rgbColorValue = null
                                    }

                                    "control_brightness" -> {
                                        pendingValue?.parseIntValue()?.let { sendBrightnessControl(deviceResponse, it) }
                                        autoTurnOn = false
                                    }

                                    "control_color" -> {
                                        pendingValue?.let { sendColorControlRequest(deviceResponse, it) }
                                        autoTurnOn = false
                                    }

                                    "control_tempColor" -> {
                                        pendingValue?.parseIntValue()?.let { sendColorTempControl(deviceResponse, it) }
                                        autoTurnOn = false
                                    }
                                }
                            }
                        }, { error ->
                            Timber.d("Control devices Lighting Request Error -> " + error.message)
                            // Only errors that ErrorUtils can convert reach setError. Other errors
                            // are only logged.
                            ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Repository fallback for a color command after MQTT reported false. The rgb string is sent
     * unchanged as the trait value.
     */
    private fun sendColorReq(deviceResponse: DeviceResponse, rgbColor: String) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                val deEui = deviceResponse.deviceEui
                val iotDeviceId = deviceResponse.iotDeviceId
                val unicastDeviceId = deviceResponse.configs?.get("unicast")
                val traitName = Constant.DevicesMqttTrait.TraitColor.value
                val traitValue = rgbColor
                val iotGroupId = deviceResponse.iotGroupId
                val deviceType = "LD"

                val request = ControlChildDeviceRequest(
                    deviceEUI = deEui,
                    deviceID = iotDeviceId,
                    traitName = traitName,
                    value = traitValue,
                    unicast = unicastDeviceId,
                    groupID = iotGroupId,
                    typeCode = deviceType
                )
                compositeDisposable.add(
                    repository.controlDevicesLighting(request, deviceResponse)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            Timber.d("Control devices Lighting Request Success ->")
                        }, { error ->
                            Timber.d("Control devices Lighting Request Error -> " + error.message)
                            ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Repository fallback for color temperature. The Int is sent as its decimal string, for
     * example 5000 becomes "5000".
     */
    private fun sendTempColorCommand(deviceResponse: DeviceResponse, temptColorValue: Int) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                val deEui = deviceResponse.deviceEui
                val iotDeviceId = deviceResponse.iotDeviceId
                val unicastDeviceId = deviceResponse.configs?.get("unicast")
                val traitName = Constant.DevicesMqttTrait.TraitTempColor.value
                val traitValue = temptColorValue.toString()
                val iotGroupId = deviceResponse.iotGroupId
                val deviceType = "LD"

                val request = ControlChildDeviceRequest(
                    deviceEUI = deEui,
                    deviceID = iotDeviceId,
                    traitName = traitName,
                    value = traitValue,
                    unicast = unicastDeviceId,
                    groupID = iotGroupId,
                    typeCode = deviceType
                )
                compositeDisposable.add(
                    repository.controlDevicesLighting(request, deviceResponse)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            Timber.d("Control devices Lighting Request Success ->")
                        }, { error ->
                            Timber.d("Control devices Lighting Request Error -> " + error.message)
                            ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Repository fallback for brightness. Unlike the color and temperature fallbacks, a failure
     * here is only logged and sets no error.
     */
    private fun sendBrightnessCommand(deviceResponse: DeviceResponse, brightnessValue: Int) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                val deEui = deviceResponse.deviceEui
                val iotDeviceId = deviceResponse.iotDeviceId
                val unicastDeviceId = deviceResponse.configs?.get("unicast")
                val traitName = Constant.DevicesMqttTrait.TraitBrightness.value
                val traitValue = brightnessValue.toString()
                val iotGroupId = deviceResponse.iotGroupId
                val deviceType = "LD"

                val request = ControlChildDeviceRequest(
                    deviceEUI = deEui,
                    deviceID = iotDeviceId,
                    traitName = traitName,
                    value = traitValue,
                    unicast = unicastDeviceId,
                    groupID = iotGroupId,
                    typeCode = deviceType
                )
                compositeDisposable.add(
                    repository.controlDevicesLighting(request, deviceResponse)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            Timber.d("Control devices Lighting Request Success ->")
                        }, { error ->
                            Timber.d("Control devices Lighting Request Error -> " + error.message)
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Sends brightness over MQTT first and calls sendBrightnessCommand when the pair's second
     * value is false. Used by the pending-action dispatch.
     */
    private fun sendBrightnessControl(deviceResponse: DeviceResponse, brightnessValue: Int) {
        val trait = Constant.DevicesMqttTrait.TraitBrightness
        val request = IoTRequest(
            deviceEUI = deviceResponse.deviceEui,
            deviceID = deviceResponse.iotDeviceId,
            traitName = trait.value,
            trait = trait.value,
            value = brightnessValue.toString()
        )
        // The analytics event is logged before sending, whatever the outcome.
        OHFirebaseAnalytics.logControlIOTEvent(
            LogEvents.ControlIOTEvents(deviceResponse, trait.value, brightnessValue.toString())
        )
        compositeDisposable.add(
            iotService.controlDeviceViaMqtt(deviceResponse, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ pair ->
                    if (!pair.second) {
                        sendBrightnessCommand(deviceResponse, brightnessValue)
                    }
                }, {
                    Timber.d("Control LAN -> Failed")
                })
        )
    }

    /**
     * Sends color temperature over MQTT first and calls sendTempColorCommand when the pair's
     * second value is false.
     */
    private fun sendColorTempControl(deviceResponse: DeviceResponse, temptColorValue: Int) {
        val trait = Constant.DevicesMqttTrait.TraitTempColor
        val request = IoTRequest(
            deviceEUI = deviceResponse.deviceEui,
            deviceID = deviceResponse.iotDeviceId,
            traitName = trait.value,
            trait = trait.value,
            value = temptColorValue.toString()
        )
        OHFirebaseAnalytics.logControlIOTEvent(
            LogEvents.ControlIOTEvents(deviceResponse, trait.value, temptColorValue.toString())
        )
        compositeDisposable.add(
            iotService.controlDeviceViaMqtt(deviceResponse, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ pair ->
                    if (!pair.second) {
                        sendTempColorCommand(deviceResponse, temptColorValue)
                    }
                }, {
                    Timber.d("Control LAN -> Failed")
                })
        )
    }

    /**
     * Public entry for color changes. It tries MQTT first and calls sendColorReq when the pair's
     * second value is false. MQTT errors are only logged.
     */
    fun sendColorControlRequest(deviceResponse: DeviceResponse, rgbColor: String) {
        val trait = Constant.DevicesMqttTrait.TraitColor
        val request = IoTRequest(
            deviceEUI = deviceResponse.deviceEui,
            deviceID = deviceResponse.iotDeviceId,
            traitName = trait.value,
            trait = trait.value,
            value = rgbColor
        )
        OHFirebaseAnalytics.logControlIOTEvent(LogEvents.ControlIOTEvents(deviceResponse, trait.value, rgbColor))
        compositeDisposable.add(
            iotService.controlDeviceViaMqtt(deviceResponse, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ pair ->
                    if (!pair.second) {
                        sendColorReq(deviceResponse, rgbColor)
                    }
                }, {
                    Timber.d("Control LAN -> Failed")
                })
        )
    }

    /**
     * Moves a mode found at position 4 or later to the front of the given list, changing that list
     * in place, and posts it. For example, [A,B,C,D,E] with E becomes [E,A,B,C,D]. A mode already
     * in the first four, or a list of four or fewer, posts nothing.
     */
    fun addAndOrderMode(
        modeLightingResponse: ModeLightingResponse,
        listLightAvailable: ArrayList<ModeLightingResponse>
    ) {
        if (listLightAvailable.size > 4 && listLightAvailable.indexOf(modeLightingResponse) > 3) {
            if (listLightAvailable.contains(modeLightingResponse)) {
                listLightAvailable.remove(modeLightingResponse)
                listLightAvailable.add(0, modeLightingResponse)
            } else {
                listLightAvailable[0] = modeLightingResponse
            }
            modeListState.value = listLightAvailable
        }
    }

    /**
     * Posts the given list as is, with no copy or sorting.
     */
    fun listLightMode(listModeLightingResponse: ArrayList<ModeLightingResponse>) {
        availableModesState.value = listModeLightingResponse
    }

    /**
     * Orders the scenes, puts the selected ones first, writes the selection into the loaded device
     * and uploads it. Success posts the available modes and a save flag, then stores the list
     * locally. Nothing is uploaded when no device is loaded.
     */
    fun updateListSelected(
        listIdSelected: ArrayList<Long>,
        listSceneSelected: ArrayList<ModeLightingResponse>
    ) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                // Sorting by order first keeps both the selected and unselected groups in
                // ascending order after the split below.
                Collections.sort(listSceneSelected) { modeOne, modeTwo ->
                    modeOne.order.compareTo(modeTwo.order)
                }
                val iterator = listSceneSelected.iterator()
                val listFalse = ArrayList<ModeLightingResponse>()
                // For example, ids 30, 10, 20 with orders 3, 1, 2 sort to [10,20,30]. With id 20
                // selected, it is pulled out, giving [20] and [10,30], and then [20,10,30].
                while (iterator.hasNext()) {
                    val modeResponse = iterator.next()
                    if (listIdSelected.contains(modeResponse.id)) {
                        listFalse.add(modeResponse)
                        iterator.remove()
                    }
                }
                // Selected modes are placed before all the others.
                listSceneSelected.addAll(0, listFalse)
                // The current list object gets new contents, but no new value is set on
                // modeListState.
                modeListState.value?.apply {
                    clear()
                    addAll(listSceneSelected)
                }
                getDeviceLiveData().value?.apply {
                    lastUpdated = System.currentTimeMillis()
                    // The selected ids are stored as the list's text form, for example "[20, 10]".
                    configs?.put("scenesIds", listIdSelected.toString())
                }
                getDeviceLiveData().value?.apply {
                    scenes = modeListState.value
                }
                getDeviceLiveData().value?.apply {
                    // Child data is cleared from the device object that is uploaded.
                    deviceChild = null
                }
                getDeviceLiveData().value?.apply {
                    // A room id of -1 is cleared, any other value is kept
                    roomId = if (getDeviceLiveData().value?.roomId == -1L) {
                        null
                    } else {
                        getDeviceLiveData().value?.roomId
                    }
                }
                getDeviceLiveData().value?.apply {
                    // id must be non-null or the call throws. A request lasting over 10 seconds
                    // errors through setError, and setLoading drives the loading indicator.
                    compositeDisposable.add(
                        repository.updateDevices(this, id!!)
                            .timeout(10, TimeUnit.SECONDS)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribeWith(object : SingleObserverWrapper<DeviceResponse>(
                                this@DetailLightingViewModel::setLoading,
                                this@DetailLightingViewModel::setError
                            ) {
                                override fun onSuccessData(data: DeviceResponse) {
                                    // Posting, flagging and the local save happen only after the
                                    // server accepts the update.
                                    availableModesState.value = listSceneSelected
                                    saveSuccessState.value = true
                                    saveListAvailableToLocal(listSceneSelected)
                                }

                                override fun onError(error: Throwable) {
                                    Timber.d("Get list lighting mode failure + " + error.message)
                                    super.onError(error)
                                }
                            })
                    )
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * The three setters only store values for the "control_mode_available" follow-up. They send
     * nothing.
     */
    fun setBrightnessValue(v: String?) {
        brightnessValue = v
    }

    fun setRgbColorValue(t: String?) {
        rgbColorValue = t
    }

    fun setTempColorValue(u: String?) {
        tempColorValue = u
    }

    /**
     * Queues one follow-up command to send after the next successful on/off command. value is used
     * by the brightness, color and color temperature actions.
     */
    fun setPendingControl(isAutoTurnOn: Boolean, action: String?, value: String?) {
        autoTurnOn = isAutoTurnOn
        pendingAction = action
        pendingValue = value
    }

    /**
     * Both a null value and unparseable text end up as 50. For example, "80" posts 80f, while
     * "abc" and null each post 50f.
     */
    private fun updateBrightnessState(value: String?) {
        value?.let {
            val number = it.parseDoubleValue() ?: "50".parseDoubleValue()
            number?.toFloat()?.let { brightness ->
                brightnessState.value = brightness
            }
        }
        if (value == null) {
            brightnessState.value = 50f
        }
    }

    private fun updateColorState(value: String?) {
        // Blank or null color text leaves colorState unchanged. A parse failure is logged and also
        // leaves it unchanged.
        if (value.isNullOrBlank()) return
        try {
            colorState.value = parseRgbColor(value)
        } catch (ex: Exception) {
            Timber.d("Error convert colorValue to Int Color:  ${ex.message}")
        }
    }

    /**
     * A null value leaves the state unchanged. Unparseable text counts as 0.0, so it posts off.
     */
    private fun updateOnOffState(value: String?) {
        value?.let {
            val onOffValue = it.parseDoubleValue() ?: 0.0
            onOffState.value = onOffValue == 1.0
        }
    }

    private fun updateColorTempState(value: String?) {
        value?.let {
            // Unparseable text falls back to 10400. A null value leaves the state unchanged.
            val number = it.parseDoubleValue() ?: "10400".parseDoubleValue()
            number?.toFloat()?.let { temp ->
                colorTempState.value = temp
            }
        }
    }

    /**
     * Posts the switch, brightness, color temperature and color states from each child's trait
     * list. A later child overwrites values set by an earlier one. Children without childInfo are
     * skipped.
     */
    fun initializeStates(deviceResponse: DeviceResponse) {
        if (deviceResponse.deviceChild != null) {
            val deviceChild = deviceResponse.deviceChild!!
            for (child in deviceChild) {
                if (child.childInfo != null) {
                    val childInfo = child.childInfo
                    // A copy is filled so that the default brightness entry is not added to the
                    // child's own list.
                    val listChildInfo: ArrayList<ChildInfoResponse> = if (childInfo != null) {
                        ArrayList(childInfo)
                    } else {
                        ArrayList()
                    }
                    // Every child with trait data therefore posts a brightness, using "50.0" when
                    // none is present.
                    addDefaultBrightness(child.childInfo, listChildInfo)
                    for (info in listChildInfo) {
                        // Trait names other than these four are ignored.
                        when (info.traitName) {
                            Constant.DevicesMqttTrait.TraitOnOff.value -> updateOnOffState(info.value)
                            Constant.DevicesMqttTrait.TraitBrightness.value -> updateBrightnessState(info.value)
                            Constant.DevicesMqttTrait.TraitTempColor.value -> updateColorTempState(info.value)
                            Constant.DevicesMqttTrait.TraitColor.value -> updateColorState(info.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends a brightness entry with "50.0" to the copy only when the original list has no
     * brightness trait.
     */
    private fun addDefaultBrightness(
        listChildInfoResponse: List<ChildInfoResponse>?,
        listChildInfo: ArrayList<ChildInfoResponse>
    ) {
        val brightnessInfo = listChildInfoResponse?.find { childInfo ->
            childInfo.traitName == Constant.DevicesMqttTrait.TraitBrightness.value
        }
        if (brightnessInfo == null) {
            listChildInfo.add(
                ChildInfoResponse(
                    traitName = Constant.DevicesMqttTrait.TraitBrightness.value,
                    value = "50.0"
                )
            )
        }
    }

    /**
     * Online, it loads the device from the server, posts its scenes and saves them locally.
     * Offline, it reads the mode list from local tables instead. isUpdateDevice decides whether
     * the loaded device also replaces deviceState.
     */
    fun getDetailLighting(deviceId: Long, isUpdateDevice: Boolean) {
        networkExtensions.observeInternetConnectivity { internet ->
            if (internet) {
                compositeDisposable.add(
                    repository.getDeviceDetails(deviceId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribeWith(object : ObservableWrapper<DeviceResponse>(::nothingLoading, ::setError) {
                            override fun onSuccessData(data: DeviceResponse) {
                                // deviceState is set before the save below, because
                                // saveListAvailableToLocal reads deviceState to know which device
                                // it stores for.
                                if (isUpdateDevice) {
                                    deviceState.value = data
                                }
                                // Always propagate latest scenes/modes to LiveData
                                modeListState.value = data.scenes as ArrayList<ModeLightingResponse>?
                                modeListState.value?.let { saveListAvailableToLocal(it) }
                            }
                        })
                )
            } else {
                // Offline, modes come from the local tables, which needs a device already in
                // deviceState.
                getListLightingModelLocal()
            }
        }
    }

    /**
     * Builds the mode list from the local tables for the current device, ordered by the stored
     * order rows. Without a loaded device it does nothing.
     */
    @SuppressLint("CheckResult")
    fun getListLightingModelLocal() {
        val deviceResponse = deviceState.value
        if (deviceResponse != null) {
            val availAlowLightObservable = repository.getAllAvailLighting().toObservable()
            val uid = deviceResponse.uid
            val oderAvailLightObservable =
                if (uid != null) repository.getOrderAvailLighting(uid).toObservable() else null
            compositeDisposable.add(
                Observable.zip(
                    availAlowLightObservable,
                    oderAvailLightObservable
                ) { listAvailLocal: List<AvailLightingLocal>, listOderLocal: List<OrderAvailLightingLocal> ->
                    val listDataSorted = listOderLocal.sortedBy { it.order }
                    val listModeSorted = ArrayList<AvailLightingLocal>()

                    // Order rows are matched to modes by id. For example, rows (id 7, order 1) and
                    // (id 3, order 0) give [mode 3, mode 7]. Order rows with no matching mode are
                    // dropped.
                    listDataSorted.forEach { oderAvailLightingLocal ->
                        listAvailLocal.forEach {
                            if (oderAvailLightingLocal.availLightingId.toLong() == it.id.toLong()) {
                                listModeSorted.add(it)
                            }
                        }
                    }

                    val listModeResponse = ArrayList<ModeLightingResponse>()

                    // Local entries are turned into response objects so the same modeListState
                    // serves both the server and local paths.
                    listModeSorted.forEach { availModelResponse ->
                        val modeResponse = ModeLightingResponse(
                            availModelResponse.id.toLong(),
                            availModelResponse.name,
                            availModelResponse.avatar,
                            availModelResponse.brightness,
                            availModelResponse.tempColor,
                            color = availModelResponse.color
                        )
                        listModeResponse.add(modeResponse)
                    }
                    listModeResponse
                }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { modeList ->
                            modeListState.value = modeList
                            Timber.e("Success")
                        },
                        { throwable -> Timber.d(throwable.toString()) }
                    )
            )
        }
    }

    /**
     * Writes the mode list for the current device, and only after that succeeds writes its order
     * rows. Without a loaded device it does nothing.
     */
    private fun saveListAvailableToLocal(listModeAvailable: ArrayList<ModeLightingResponse>) {
        val device = deviceState.value
        if (device != null) {
            compositeDisposable.add(
                repository.saveAvailLighting(device, listModeAvailable)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe({
                        Timber.d("saveListAvailableToLocalSuccess: ")
                        // The order is written after the modes so that order rows are never stored
                        // before their modes.
                        saveAvailableLightOrderLocal(listModeAvailable)
                    }, { error ->
                        Timber.d("saveListAvailableToLocalError: " + error.message)
                    })
            )
        }
    }

    /**
     * Stores each mode's list position as its order. For example, [mode 5, mode 9] gives (uid, 5,
     * 0) and (uid, 9, 1). A null uid or mode id throws.
     */
    private fun saveAvailableLightOrderLocal(listModeAvailable: ArrayList<ModeLightingResponse>) {
        val device = deviceState.value
        if (device != null) {
            val uid = device.uid
            val listOrder = ArrayList<OrderAvailLightingLocal>()
            for (i in 0 until listModeAvailable.size) {
                listOrder.add(OrderAvailLightingLocal(uid!!, listModeAvailable[i].id!!.toInt(), i))
            }
            compositeDisposable.add(
                repository.insertOrUpdateOrderAvailLightingTable(listOrder)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe({
                        Timber.d("availableLightOrderLocalListSuccess: ")
                    }, { error ->
                        Timber.d("availableLightOrderLocalListError: " + error.message)
                    })
            )
        }
    }

    /**
     * Fills the device's children with locally stored trait rows and posts the device to
     * deviceState. The device's uid must be non-null.
     */
    fun getDeviceChildInfoLocal(device: DeviceResponse) {
        val listChildInfo = ArrayList<ChildInfoResponse>()
        compositeDisposable.add(
            repository.getDeviceChildInfo(device.uid!!)
                .flatMap { listDeviceChildInfo ->
                    if (listDeviceChildInfo.isNotEmpty()) {
                        listDeviceChildInfo.forEach {
                            listChildInfo.add(
                                ChildInfoResponse(
                                    traitName = it.traitName,
                                    value = it.traitValue,
                                    deviceEUI = it.deviceUid,
                                    childIndex = it.child.toString()
                                )
                            )
                        }
                        // With one child, it receives every row. With several, each child gets the
                        // rows matching its child index.
                        device.deviceChild?.let {
                            if (it.size > 1) {
                                val group = ArrayList<ChildInfoResponse>()
                                for (deviceChild in it) {
                                    group.clear()
                                    // Every child info matching this child index is attached
                                    for (info in listChildInfo) {
                                        val childIndex = info.childIndex?.parseLongValue()
                                        if (childIndex == deviceChild.child) {
                                            group.add(info)
                                        }
                                    }
                                    // toList makes a new list for each child, so clearing group on
                                    // the next pass does not change lists already assigned.
                                    deviceChild.childInfo = group.toList()
                                }
                            } else {
                                // With one child, every row is attached whatever its child index.
                                it[0].childInfo = listChildInfo.toList()
                            }
                        }
                    }
                    // The device is posted even when there are no local rows, in which case its
                    // children are left unchanged.
                    Single.just(device)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ deviceResponse ->
                    deviceState.value = deviceResponse
                }, { error ->
                    Timber.d("Get device child info local by device id error " + error.message)
                })
        )
    }

    /**
     * Picks the first rule of a response whose status parses to 0 and keeps the whole list for
     * showNextRule. Otherwise it emits a new empty RuleDevicesResponse. The rule is posted and its
     * countdown started on the UI thread.
     */
    private fun loadRuleData(data: DataResponse<RuleDataResponse<RuleDevicesResponse>>) {
        lateinit var ruleResponse: RuleDevicesResponse
        compositeDisposable.add(
            Single
                .create<RuleDevicesResponse> { emitter ->
                    ruleResponse = RuleDevicesResponse()
                    val status = data.status.parseIntValue()

                    if (status == 0) {
                        val rules = data.data.data
                        // The list is kept even when it is empty, so showNextRule sees the latest
                        // fetch.
                        ruleList = rules
                        rules?.getOrNull(0)
                            ?.takeIf { it.id != ruleResponse.id }
                            ?.let { ruleResponse = it }
                    }
                    // This always emits, so an error response still posts a rule and schedules its
                    // countdown.
                    emitter.onSuccess(ruleResponse)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ rule ->
                    ruleState.value = rule
                    scheduleRuleCountDown(rule)
                }, { error ->
                    errorState.value = error.message
                })
        )
    }

    /**
     * Removes the head rule and shows the next one, skipping rules with the same name as the one
     * just shown. For example, with [A "x", B "x", C "y"] and A shown, A and B are removed and C
     * is counted down.
     */
    fun showNextRule() {
        val rules = ruleList
        val currentName = getRuleLiveData().value?.name
        if (rules != null && rules.isNotEmpty()) {
            rules.removeFirst()
            ruleList = rules
            ruleState.value = rules.getOrNull(0)
            // The recursion ends when the list empties or a rule with a different name comes up.
            if (currentName == ruleState.value?.name) {
                showNextRule()
                return
            }
            // When the list has become empty, the posted rule is null and only the old timer is
            // cancelled.
            scheduleRuleCountDown(ruleState.value)
        }
    }

    /**
     * The timer is cancelled so that ticks stop posting after the ViewModel is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * Counts down to the rule's time of day, using seconds since midnight GMT+7. A time that is
     * not later than now is counted to the same time on the next day. A null rule only cancels the
     * current timer.
     */
    private fun scheduleRuleCountDown(rule: RuleDevicesResponse?) {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        if (rule != null) {
            val currentTime = currentSecondsOfDayGmt7()
            val inputTime = getRuleTotalSeconds(rule)
            // For example, 10:00 is 36000 seconds. At 08:00 (28800 seconds), 7200 seconds remain.
            val timeResult = inputTime - currentTime
            if (timeResult > 0) {
                if (countDownTimer == null) {
                    scheduleCountDown(rule, timeResult.toLong())
                }
            } else {
                if (countDownTimer == null) {
                    // For example, at 22:00 (79200) with a rule at 01:00 (3600), the delay is
                    // 86400 - 79200 + 3600 = 10800 seconds, or 3 hours. A rule at exactly now
                    // gives a full 86400.
                    val delta: Long =
                        TimeUnit.DAYS.toSeconds(1) - currentTime + inputTime
                    scheduleCountDown(rule, delta)
                }
            }
        }
    }

    /**
     * Starts a timer for forceDuration seconds, or the rule's own duration when forceDuration is
     * null, ticking every 1000 ms.
     */
    private fun scheduleCountDown(rule: RuleDevicesResponse, forceDuration: Long?) {
        val ruleDuration = getRuleTimeSeconds(rule)
        countDownTimer = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(
                forceDuration ?: ruleDuration.toLong()
            ), 1000
        ) {
            // Splits the remaining time into parts. For example, 3725000 ms gives 0 days, 1 hour,
            // 2 minutes, 5 seconds and the text "01:02:05". Days are taken out before hours and
            // are not part of the text.
            override fun onTick(millisUntilFinished: Long) {
                val days: Long = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                val day: Long = TimeUnit.DAYS.toMillis(days)
                val hours: Long = TimeUnit.MILLISECONDS.toHours(millisUntilFinished - day)
                val hour: Long = TimeUnit.HOURS.toMillis(hours)
                val mins: Long =
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - day - hour)
                val min: Long = TimeUnit.MINUTES.toMillis(mins)
                val secs: Long =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - day - hour - min)
                countDownTextState.value = String.format(
                    "%02d:%02d:%02d",
                    hours,
                    mins,
                    secs
                )
            }

            // On finish, the rule's state is set to 0 and the text is cleared. No next rule is
            // scheduled here.
            override fun onFinish() {
                rule.state = 0
                countDownTimer = null
                countDownTextState.value = ""
            }
        }.start()
    }
}
