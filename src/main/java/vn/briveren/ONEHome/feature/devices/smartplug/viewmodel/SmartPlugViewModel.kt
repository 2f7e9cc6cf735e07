/*
 * Holds the state behind a smart plug screen: device details, on/off control, energy and graph
 * data, and a countdown built from the device's first rule. Repository calls run on the io
 * scheduler, deliver results on the ui scheduler into lazily created LiveData, and are added to
 * compositeDisposable so they share the view model's lifetime. Most fetches first ask
 * networkExtensions for connectivity and only post the no-internet string when offline.
 * deviceLiveData is the shared hub: control, energy, graph and rule fetches read the EUI or ids
 * from it, so it must be filled by setDevice or fetchDeviceDetails before they are called. Control
 * tries MQTT through controlLanDevice and falls back to the cloud API, while incoming on/off
 * telemetry arrives through mqttMessageReceived.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.mqtt.request.IoTRequest
import vn.briveren.ONEHome.data.network.model.request.ElectricConsumptionRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.GraphsDataResponse
import vn.briveren.ONEHome.data.network.model.response.ListDataInGraphResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.model.response.SmartDeviceStateResponse
import vn.briveren.ONEHome.feature.devices.smartplug.repository.SmartPlugRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.DateUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.currentSecondsOfDayGmt7
import vn.briveren.ONEHome.utils.extension.getRuleTimeSeconds
import vn.briveren.ONEHome.utils.extension.getRuleTotalSeconds
import vn.briveren.ONEHome.utils.extension.dateTimeToMillis
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.iot.IoTService

/**
 * Hilt injects the three collaborators: the repository serves the REST calls, ioTService sends
 * MQTT control, and networkExtensions reports connectivity through a callback.
 */
@HiltViewModel
class SmartPlugViewModel @Inject constructor(
    private val smartPlugRepository: SmartPlugRepository,
    private val ioTService: IoTService,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * Each LiveData is created on first access; timerLiveData and ruleDevicesLiveData are private
     * and reach observers only through their expose functions below.
     */
    val valueLiveData by lazy { createValueLiveData() }
    private val timerLiveData by lazy { createTimerLiveData() }
    val graphsLiveData by lazy { createGraphsLiveData() }
    val telemetryLiveData by lazy { createTelemetryLiveData() }
    val deviceLiveData by lazy { createDeviceLiveData() }
    private val ruleDevicesLiveData by lazy { createRuleDevicesLiveData() }
    val dayGraphListLiveData by lazy { createDayGraphListLiveData() }
    val monthGraphListLiveData by lazy { createMonthGraphListLiveData() }
    val yearGraphListLiveData by lazy { createYearGraphListLiveData() }
    /**
     * At most one countdown is kept here: applyRuleCountDown cancels the current one before
     * starting another, onFinish nulls it, and onCleared cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    fun setCountDownTimer(countDownTimer: CountDownTimer?) {
        this.countDownTimer = countDownTimer
    }

    /**
     * Cancelling stops further ticks from writing to timerLiveData once the view model is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    private fun createDayGraphListLiveData(): MutableLiveData<MutableList<ListDataInGraphResponse>> =
        MutableLiveData()

    private fun createMonthGraphListLiveData(): MutableLiveData<MutableList<ListDataInGraphResponse>> =
        MutableLiveData()

    private fun createYearGraphListLiveData(): MutableLiveData<MutableList<ListDataInGraphResponse>> =
        MutableLiveData()

    private fun createValueLiveData(): MutableLiveData<Double> = MutableLiveData()
    private fun createTimerLiveData(): MutableLiveData<String> = MutableLiveData()
    private fun createGraphsLiveData(): MutableLiveData<GraphsDataResponse> = MutableLiveData()
    private fun createTelemetryLiveData(): MutableLiveData<DataChildDevicesTelemetry> =
        MutableLiveData()

    private fun createRuleDevicesLiveData(): MutableLiveData<RuleDevicesResponse> =
        MutableLiveData()

    private fun createDeviceLiveData(): MutableLiveData<DeviceResponse> = MutableLiveData()

    /**
     * Loads only when no device was handed in and deviceId is not Long.MIN_VALUE, which is treated
     * as an absent id; in every other case nothing happens.
     */
    fun fetchSmartSensorDetails(deviceResponse: DeviceResponse?, deviceId: Long) {
        if (deviceResponse == null && deviceId != Long.MIN_VALUE) {
            fetchDeviceDetails(deviceId)
        }
    }

    /**
     * Errors go through onError below rather than straight to setError, so a not-found id clears
     * the device instead of showing an error.
     */
    fun fetchDeviceDetails(deviceId: Long?) {
        compositeDisposable.add(
            smartPlugRepository.fetchDeviceDetails(deviceId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<DeviceResponse>(
                    { isLoading -> setLoading(isLoading) },
                    { error -> onError(error) }
                ) {
                    override fun onSuccessData(dataResponse: DeviceResponse) {
                        deviceLiveData.value = dataResponse
                    }
                })
        )
    }

    /**
     * The key is matched ignoring case; a null value in deviceLiveData lets observers react to a
     * device that no longer exists, while all other errors go to the base setError.
     */
    fun onError(errorResponse: ErrorResponse) {
        if (errorResponse.errorKey.equals("error.common.notFoundId", ignoreCase = true)) {
            deviceLiveData.value = null
        } else {
            super.setError(errorResponse)
        }
    }

    /**
     * graphType 1, 2 and 3 select the day, month and year lists; any other value does nothing. The
     * current list is cleared in place, which also empties it for anyone still holding that
     * reference, then replaced by a copy of the response data when present. If the response or its
     * data is null, the cleared list (or null) remains and is posted again. Example: graphType 2
     * with 12 points leaves a new 12-element list in monthGraphListLiveData.
     */
    fun updateGraphData(
        graphType: Int,
        graphsDataResponse: GraphsDataResponse?
    ) {
        when (graphType) {
            1 -> {
                if (!this.dayGraphListLiveData.value.isNullOrEmpty())
                    this.dayGraphListLiveData.value?.clear()
                graphsDataResponse?.data?.let {
                    this.dayGraphListLiveData.value = it.toMutableList()
                }
                this.dayGraphListLiveData.postValue(this.dayGraphListLiveData.value)
            }
            2 -> {
                if (!this.monthGraphListLiveData.value.isNullOrEmpty())
                    this.monthGraphListLiveData.value?.clear()
                graphsDataResponse?.data?.let {
                    this.monthGraphListLiveData.value = it.toMutableList()
                }
                this.monthGraphListLiveData.postValue(this.monthGraphListLiveData.value)
            }
            3 -> {
                if (!this.yearGraphListLiveData.value.isNullOrEmpty())
                    this.yearGraphListLiveData.value?.clear()
                graphsDataResponse?.data?.let {
                    this.yearGraphListLiveData.value = it.toMutableList()
                }
                this.yearGraphListLiveData.postValue(this.yearGraphListLiveData.value)
            }
        }
    }

    fun setDevice(device: DeviceResponse) {
        deviceLiveData.value = device
    }

    private fun fetchCountDownTimers() {
        // The home id, not dataManager.getUserId(), goes into the userId argument. deviceEui is read
        // now, before connectivity is known.
        val userId = dataManager.getCurrentHomeId()
        val deviceEui = deviceLiveData.value?.deviceEui
        // The paging and sort arguments below are fixed values; the connectivity callback decides
        // whether the request goes out.
        networkExtensions.observeInternetConnectivity { isConnected ->
            fetchCountDownTimerList(
                userId,
                deviceEui,
                4,
                1,
                0,
                10,
                "inputTime",
                isConnected
            )
        }
    }

    /**
     * Offline, only the no-internet string is reported; online, a successful page is handed to
     * loadRuleDevices and failures go to setError.
     */
    private fun fetchCountDownTimerList(
        userId: Long,
        deviceEui: String?,
        content: Int,
        page: Int,
        pageSize: Int,
        size: Int,
        sortBy: String,
        isConnected: Boolean
    ) {
        if (isConnected) {
            compositeDisposable.add(
                smartPlugRepository.fetchRuleDevices(
                    userId,
                    deviceEui,
                    content,
                    page,
                    pageSize,
                    size,
                    sortBy
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object :
                        ObservableWrapper<DataResponse<RuleDataResponse<RuleDevicesResponse>>>(
                            { isLoading -> setLoading(isLoading) },
                            { error -> setError(error) }
                        ) {
                        override fun onSuccessData(dataResponse: DataResponse<RuleDataResponse<RuleDevicesResponse>>) {
                            loadRuleDevices(dataResponse)
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Starts from an empty RuleDevicesResponse and takes the first rule of the page only when
     * status parses to 0 and that rule has a non-null id different from the empty object's id. The
     * Single always emits, so ruleDevicesLiveData is set and applyRuleCountDown runs even when no
     * rule was picked. If the block throws, its message goes to errorState instead.
     */
    private fun loadRuleDevices(dataResponse: DataResponse<RuleDataResponse<RuleDevicesResponse>>) {
        var ruleDevicesResponse = RuleDevicesResponse()
        compositeDisposable.add(
            Single.create<RuleDevicesResponse> { emitter ->
                if (dataResponse.status.parseIntOrNull() == 0) {
                    dataResponse.data?.data?.let {
                        if (it.isNotEmpty()) {
                            if (it[0].id != null && it[0].id != ruleDevicesResponse.id) {
                                ruleDevicesResponse = it[0]
                            }
                        }
                    }
                }
                emitter.onSuccess(ruleDevicesResponse)
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        ruleDevicesLiveData.value = it
                        applyRuleCountDown(it)
                    },
                    {
                        errorState.value = it.message
                    }
                )
        )
    }

    /**
     * Cancels any running countdown first, so the null checks below always pass. Both values are
     * treated as seconds within the day, as the 86400-second wrap shows. Example: now 36000 and
     * end 37800 gives 1800 seconds; now 36000 and end 3600 gives a negative distance, so 86400 -
     * 36000 + 3600 = 54000 seconds until that time tomorrow. A distance of exactly 0 takes the
     * tomorrow branch and yields 86400.
     */
    private fun applyRuleCountDown(ruleDevicesResponse: RuleDevicesResponse?) {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }

        ruleDevicesResponse?.let {
            val timeNowLong = currentSecondsOfDayGmt7()
            val endTimeLong = getRuleTotalSeconds(it)
            val distance = endTimeLong - timeNowLong
            val secondTotalTimeOfADay = TimeUnit.DAYS.toSeconds(1L)
            if ((endTimeLong - timeNowLong) > 0L) {
                if (countDownTimer == null) {
                    startCountDown(it, distance.toLong())
                }
            } else {
                // The end time has already passed today, so count down to it tomorrow
                if (countDownTimer == null) {
                    val nextTime = secondTotalTimeOfADay - timeNowLong + endTimeLong
                    startCountDown(it, nextTime)
                }
            }
        }
    }

    /**
     * A non-null forceTime overrides the rule's own seconds; applyRuleCountDown always passes one.
     * The timer ticks once per second.
     */
    private fun startCountDown(
        ruleDevicesResponse: RuleDevicesResponse,
        forceTime: Long?
    ) {
        val time = getRuleTimeSeconds(ruleDevicesResponse)
        countDownTimer = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(
                forceTime ?: time.toLong()
            ), 1000L
        ) {
            override fun onTick(millisUntilFinish: Long) {
                // The remaining millis are split into days, hours, minutes and seconds, and the
                // days are left out of the text. Example: 3661000 ms gives h=1, m=1, s=1 and shows
                // "01:01:01".
                val d = TimeUnit.MILLISECONDS.toDays(millisUntilFinish)
                val h =
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinish - TimeUnit.DAYS.toMillis(d))
                val m =
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinish - TimeUnit.DAYS.toMillis(d) - TimeUnit.HOURS.toMillis(h))
                val s =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinish - TimeUnit.DAYS.toMillis(d) - TimeUnit.HOURS.toMillis(h) - TimeUnit.MINUTES.toMillis(m))
                timerLiveData.value = String.format("%02d:%02d:%02d", h, m, s)
            }

            // state is changed on the same rule object held by ruleDevicesLiveData, without
            // posting it again; an empty string clears the displayed timer.
            override fun onFinish() {
                ruleDevicesResponse.apply {
                    state = 0
                }
                countDownTimer = null
                timerLiveData.value = ""
            }
        }.start()
    }

    /**
     * Cloud control path. Gateway name, EUI and iot device id are read from deviceLiveData when
     * the connectivity callback runs, the current time in millis is sent as a string, and the
     * trait argument is fixed to the on/off constant. switchValue.toString() turns a null value
     * into "null". Success is only logged; on failure, ErrorUtils converts the throwable and only
     * a non-null result is shown.
     */
    fun controlPlug(switchValue: Float?, traitOnOff: String?) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                compositeDisposable.add(
                    smartPlugRepository.controlChildDevice(
                        deviceLiveData.value?.iotGatewayName,
                        dataManager.getUserId().toString(),
                        System.currentTimeMillis().toString(),
                        deviceLiveData.value?.deviceEui,
                        deviceLiveData.value?.iotDeviceId,
                        switchValue.toString(),
                        Constant.DevicesMqttTrait.TraitOnOff.value,
                        traitOnOff
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            {
                                Timber.d("Call api control plug success")
                            },
                            {
                                Timber.d("Call api control plug failure ${it.message}")
                                val errorResponse = ErrorUtils.toErrorResponse(it)
                                errorResponse?.let { er -> setError(er) }
                            }
                        )
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * The time window is computed before the connectivity check, and the request names the
     * "traitEnergy" trait; the result lands in valueLiveData.
     */
    fun fetchEnergyConsumption(
        timeTypeFilter: Int
    ) {
        val deviceEUI = deviceLiveData.value?.deviceEui
        val start = computeStartTime(timeTypeFilter)
        val end = computeEndTime(timeTypeFilter)
        val body =
            ElectricConsumptionRequest(deviceEUI, start, end, timeTypeFilter, "traitEnergy")
        networkExtensions.observeInternetConnectivity { isConnected ->
            fetchElectricConsumption(body, isConnected)
        }
    }

    /**
     * Uses the same window as fetchEnergyConsumption; the whole response goes to graphsLiveData,
     * while the per-period lists are filled separately through updateGraphData.
     */
    fun fetchGraphData(timeTypeFilter: Int?, trait: String?) {
        val deviceEUI = deviceLiveData.value?.deviceEui
        val start = computeStartTime(timeTypeFilter)
        val end = computeEndTime(timeTypeFilter)
        networkExtensions.observeInternetConnectivity { isConnected ->
            fetchDataGraphs(timeTypeFilter, deviceEUI, trait, start, end, isConnected)
        }
    }

    private fun fetchElectricConsumption(
        body: ElectricConsumptionRequest,
        isOn: Boolean
    ) {
        if (isOn) {
            compositeDisposable.add(
                smartPlugRepository.fetchAverageElectricConsumption(body)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                        updateValueFromState(it)
                    }
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * A null or non-numeric data string leaves valueLiveData null.
     */
    private fun updateValueFromState(response: SmartDeviceStateResponse) {
        valueLiveData.value = response.data?.toDoubleOrNull()
    }

    private fun fetchDataGraphs(
        graphType: Int?,
        deviceEUI: String?,
        trait: String?,
        start: Long,
        end: Long,
        isOn: Boolean
    ) {
        if (isOn) {
            compositeDisposable.add(
                smartPlugRepository.fetchGraphsData(graphType, deviceEUI, trait, start, end)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object : ObservableWrapper<GraphsDataResponse>(
                        { isLoading -> setLoading(isLoading) },
                        { error -> setError(error) }
                    ) {
                        override fun onSuccessData(dataResponse: GraphsDataResponse) {
                            graphsLiveData.value = dataResponse
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Returns the start of the next period as the end of the window: filter 1 is the next midnight
     * in the default zone, filter 2 is midnight on the first of next month in Asia/Ho_Chi_Minh,
     * and filter 3 is 1 January of next year. Any other filter, including null, gives 0. Example:
     * on the 15th of a month, filter 2 gives the 1st of the next month at 00:00.
     */
    fun computeEndTime(timeTypeFilter: Int?): Long {
        var timeStamp: Long
        if (timeTypeFilter == 1) {
            val today = Calendar.getInstance()
            today.add(Calendar.DAY_OF_MONTH, 1)
            today[Calendar.HOUR_OF_DAY] = 0
            today[Calendar.MINUTE] = 0
            today[Calendar.SECOND] = 0
            today.clear(Calendar.MILLISECOND)

            timeStamp = today.timeInMillis
        } else if (timeTypeFilter == 2) {
            val today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
            today.time = Date(System.currentTimeMillis())

            today.set(Calendar.DAY_OF_MONTH, 1)
            today.add(Calendar.MONTH, 1)
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.SECOND, 0)
            today.clear(Calendar.MILLISECOND)

            timeStamp = today.timeInMillis
        } else if (timeTypeFilter == 3) {
            val today = Calendar.getInstance()
            today.add(Calendar.YEAR, 1)
            today[Calendar.DAY_OF_YEAR] = 1
            today[Calendar.HOUR_OF_DAY] = 0
            // Cleared fields count as zero when timeInMillis is computed, so the result falls at
            // midnight.
            today.clear(Calendar.MINUTE)
            today.clear(Calendar.SECOND)
            today.clear(Calendar.MILLISECOND)

            timeStamp = today.timeInMillis
        } else {
            timeStamp = 0L
        }
        return timeStamp
    }

    /**
     * Pairs with computeEndTime. Filter 1 passes today's day of month, taken from the "dd" format,
     * to dateTimeToMillis with zero hour, minute and second; if that text does not parse, the
     * start is 0. Filter 2 passes day 1, and filter 3 is 1 January of the current year in the
     * default zone. Any other filter gives 0. Example: on the 15th, filter 1 passes 15.
     */
    fun computeStartTime(timeTypeFilter: Int?): Long {
        var timeStamp: Long
        if (timeTypeFilter == 1) {
            val date = (DateUtils.formatCurrentTime("dd")).parseIntOrNull()
            timeStamp = if (date != null) dateTimeToMillis(date, 0, 0, 0) else 0L
        } else if (timeTypeFilter == 2) {
            timeStamp = dateTimeToMillis(1, 0, 0, 0)
        } else if (timeTypeFilter == 3) {
            val today = Calendar.getInstance()
            today[Calendar.DAY_OF_YEAR] = 1
            today[Calendar.HOUR_OF_DAY] = 0
            today.clear(Calendar.MINUTE)
            today.clear(Calendar.SECOND)
            today.clear(Calendar.MILLISECOND)

            timeStamp = today.timeInMillis
        } else {
            timeStamp = 0L
        }
        return timeStamp
    }

    /**
     * Reloads the rule list, which restarts the countdown; the device EUI is read at call time, so
     * the device must already be set.
     */
    fun refreshCountDownTimers() {
        fetchCountDownTimers()
    }

    /**
     * Only messages whose messageType equals NotifyTelemetryData and whose parsed trait is
     * "traitOnOff" are posted. getString throws JSONException when messageType is absent, as
     * declared. postValue can be called from any thread.
     */
    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        if (message != null) {
            if (TextUtils.equals(
                    Constant.MessageType.NotifyTelemetryData.type,
                    message.getString("messageType")
                )
            ) {
                val data = Gson().fromJson(
                    message.get("data").toString(),
                    DataChildDevicesTelemetry::class.java
                )
                if (TextUtils.equals(data.trait, "traitOnOff")) {
                    telemetryLiveData.postValue(data as DataChildDevicesTelemetry?)
                }
            }
        }
    }

    /**
     * Does nothing when no device is loaded. Otherwise it builds an IoTRequest from the device uid
     * and iotDeviceId, with "traitOnOff" in both trait slots, and sends it over MQTT. When the
     * result's second value is false, or the call errors, the same arguments go to controlPlug.
     * Both subscribe and observe use the io scheduler, so the fallback starts off the main thread.
     */
    fun controlLanDevice(
        itemState: Float,
        traitOnOff: String
    ) {
        val deviceResponse = deviceLiveData.value

        deviceResponse?.let { device ->
            val iotRequest = IoTRequest(
                device.uid,
                device.iotDeviceId,
                itemState.toString(),
                "traitOnOff",
                "traitOnOff",
                traitOnOff
            )

            compositeDisposable.add(
                ioTService.controlDeviceViaMqtt(
                    device,
                    iotRequest
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            // Fall back to the cloud API when the LAN control did not go through
                            if (!it.second!!) {
                                controlPlug(itemState, traitOnOff)
                            }
                        },
                        {
                            Timber.d("Control LAN -> Failed")
                            controlPlug(itemState, traitOnOff)
                        }
                    )
            )
        }
    }

    /**
     * The expose functions return the same instances that the view model writes to, not copies.
     */
    fun exposeValueLiveData(): MutableLiveData<Double> {
        return valueLiveData
    }

    fun exposeTimerLiveData(): MutableLiveData<String> {
        return timerLiveData
    }

    fun exposeGraphsLiveData(): MutableLiveData<GraphsDataResponse> {
        return graphsLiveData
    }

    fun exposeTelemetryLiveData(): MutableLiveData<DataChildDevicesTelemetry> {
        return telemetryLiveData
    }

    fun exposeDeviceLiveData(): MutableLiveData<DeviceResponse> {
        return deviceLiveData
    }

    fun exposeRuleDevicesLiveData(): MutableLiveData<RuleDevicesResponse> {
        return ruleDevicesLiveData
    }
}
