/*
 * Loads and keeps live the state of one sensor device: its details, a day-grouped history of its
 * state records, its battery level, gateway status and real-time alarm events. Each loader is an
 * Rx chain held in compositeDisposable that runs on the io scheduler and publishes into a LiveData
 * on the UI scheduler. The device loaded by getSmartSensorDetails into deviceLive is the shared
 * context: the history query, the date range, the model code stamped on records and the real-time
 * device filter all read it, so it should be loaded before the other calls. History pages from the
 * server and records cached locally both go through processTelemetry, and the pair it publishes
 * says which source the list came from.
 */
package vn.briveren.ONEHome.feature.devices.sensor.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.BaseModelStateSensor
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.DateTimeInStateSensor
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.ChildInfoResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.feature.devices.sensor.repository.SensorRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import java.util.Calendar

/**
 * Sensor device state view model
 */
@HiltViewModel
class SensorViewModel @Inject constructor(
    private val repository: SensorRepository,
    private val ruleMapper: RuleNetworkMapper,
) : BaseViewModel() {

    private val deviceLive: MutableLiveData<DeviceResponse> by lazy {
        MutableLiveData()
    }
    private val telemetryLive: MutableLiveData<DataChildDevicesTelemetry> by lazy {
        MutableLiveData()
    }
    private val stateListLive: MutableLiveData<Pair<ArrayList<BaseModelStateSensor>, Boolean>> by lazy {
        MutableLiveData()
    }
    private val telemetryUpdateLive: MutableLiveData<DataChildDevicesTelemetry> by lazy {
        MutableLiveData()
    }
    /**
     * Timestamps of real-time telemetry already handled, so that a repeated MQTT delivery is
     * dropped; entries are only added, never removed, for the life of the view model.
     */
    private val seenTimeStamps = HashSet<Long>()
    val timestampLive: MutableLiveData<Long> by lazy {
        MutableLiveData()
    }
    private val batteryLive: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    private val gatewayStatusLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    private val loadingLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    private val totalCountLive: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     * Zero-based page index sent to getStateSensor; only nextPage advances it.
     */
    private var page = 0
    /**
     * Selects the state filter in fetchHistoryPage: 1 asks for value 0, 2 asks for value 1, and 0,
     * null or any other number sends no value filter.
     */
    var sensorFilter: Int? = 0
    /**
     * Stays true until processTelemetry has published its first list, local or remote.
     */
    private var isFirstLoad = true

    fun isFirstLoad(): Boolean {
        return isFirstLoad
    }

    fun totalCountLiveData() = totalCountLive

    fun telemetryLiveData() = telemetryLive

    fun latestTelemetryLive() = telemetryUpdateLive

    fun batteryLiveData() = batteryLive

    fun timestampLiveData() = timestampLive

    fun loadingLiveData() = loadingLive

    fun gatewayStatusLiveData() = gatewayStatusLive

    fun stateListLiveData() = stateListLive

    fun deviceLiveData() = deviceLive

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        // Loading starts as true as soon as the view binds, before any request is sent.
        loadingLive.value = true
    }

    /**
     * Loads the device, setting loading through the wrapper; failures go to onError so that a
     * not-found device clears deviceLive and does not show an error.
     */
    fun getSmartSensorDetails(deviceId: Long?) {
        compositeDisposable.add(repository.getDeviceDetails(deviceId).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).toObservable()
            .subscribeWith(object : ObservableWrapper<DeviceResponse>({
                setLoading(it)
            }, {
                this@SensorViewModel.onError(it)
            }) {

                override fun onSuccessData(data: DeviceResponse) {
                    deviceLive.value = data
                }
            }))
    }

    /**
     * Publishes only the first record of the returned list, so the caller's sort decides which
     * record that is; an empty or null list leaves the last value in place.
     */
    fun callApiGetSensorHistoryLog(deviceEUI: String?, trait: String?, sort: String?, size: Int?) {
        compositeDisposable.add(
            repository.getSensorHistoryLog(deviceEUI, trait, sort, size)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .toObservable().subscribeWith(object :
                    ObservableWrapper<DataResponse<RuleDataResponse<DataChildDevicesTelemetry>>>({
                        setLoading(it)
                    }, {
                        setError(it)
                    }) {
                    override fun onSuccessData(data: DataResponse<RuleDataResponse<DataChildDevicesTelemetry>>) {
                        data.data.data?.let {
                            if (it.size > 0) {
                                telemetryUpdateLive.value = it[0]
                            }
                        }
                    }
                })
        )
    }

    /**
     * Requests one page of 50 state records, newest first, between startOfRangeMillis and
     * endOfDayMillis, for the device in deviceLive.
     */
    fun fetchHistoryPage() {
        val status = when (sensorFilter) {
            1 -> 0f
            2 -> 1f
            else -> null
        }
        val from = startOfRangeMillis()
        val to = endOfDayMillis()

        compositeDisposable.add(
            repository.getStateSensor(
                deviceEUI = deviceLive.value?.deviceEui,
                value = status,
                startTime = from,
                endTime = to,
                sort = "data.timeStamp,desc",
                page = page,
                size = 50
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    response.data.data?.let {
                        // Remote records are grouped for display with isDataLocal false and also
                        // written to local storage, so fetchSensorStates can show them later.
                        processTelemetry(it, false)
                        it.let { data ->
                            saveSensorStates(data)
                        }
                    }
                    // The total is published even when the page has no data list.
                    totalCountLive.value = response.data.totalCount
                }, {
                    // Errors that ErrorUtils cannot turn into an ErrorResponse are dropped
                    // silently.
                    ErrorUtils.toErrorResponse(it)?.let { error -> setError(error) }
                })
        )
    }

    /**
     * The page is incremented before the fetch, so the first call to nextPage loads page 1.
     */
    fun nextPage() {
        page++
        fetchHistoryPage()
    }

    fun onError(errorResponse: ErrorResponse) {
        // The key is compared ignoring case; a missing device sets deviceLive to null so observers
        // see that the device is gone, and every other error goes to the shared error handling.
        if (errorResponse.errorKey.equals("error.common.notFoundId", true)) {
            deviceLive.value = null
        } else {
            super.setError(errorResponse)
        }
    }

    /**
     * Turns a flat list of records into a display list made of a date header followed by that
     * day's records, off the UI thread.
     */
    private fun processTelemetry(
        listDataChildDevicesTelemetry: ArrayList<DataChildDevicesTelemetry>, isDataLocal: Boolean
    ) {
        compositeDisposable.add(
            Single.create<ArrayList<Any>> { emitter ->
                val listSensorGrouped = LinkedHashMap<String, MutableSet<DataChildDevicesTelemetry>>()
                val listSensorDateRemoteHad = ArrayList<Any>()
                listDataChildDevicesTelemetry.forEach {
                    // Every record, timestamped or not, gets the current device's model code.
                    it.modelCode = deviceLive.value?.modelCode
                    // Records without a timestamp are left out of the result.
                    it.timeStamp?.toLong()?.let { timeInMills ->
                        val date = TimeUtil.formatTimestamp(timeInMills, "dd/MM/yyyy")

                        // LinkedHashMap keeps days in the order they first appear, so a
                        // newest-first page gives newest days first; each day's records go in a
                        // set, so a record equal to one already in that day is stored once.
                        if (listSensorGrouped.containsKey(date)) {
                            listSensorGrouped[date]?.add(it)
                        } else {
                            listSensorGrouped[date] = setOf(it).toMutableSet()
                        }
                    }
                }

                val listSensorState = ArrayList<Any>()

                // For example, records from 03/05/2024 and 02/05/2024 give [header 03/05, its
                // records, header 02/05, its records].
                listSensorGrouped.forEach {
                    val dateTitle = DateTimeInStateSensor(it.key)

                    if (listSensorDateRemoteHad.size == 0) {
                        listSensorState.add(dateTitle)
                        listSensorDateRemoteHad.add(dateTitle.date)
                    } else if (!listSensorDateRemoteHad.contains(dateTitle.date)) {
                        listSensorState.add(dateTitle)
                        listSensorDateRemoteHad.add(dateTitle.date)
                    }

                    listSensorState.addAll(listSensorGrouped[it.key]!!)
                    // Clearing the set after copying it does not change the list just built,
                    // because addAll has already copied the records.
                    listSensorGrouped[it.key]!!.clear()
                }

                emitter.onSuccess(listSensorState)

            }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ it ->
                    loadingLive.postValue(true)
                    // The Boolean tells observers whether the list came from local storage (true)
                    // or from the server (false).
                    stateListLive.value = Pair(it as ArrayList<BaseModelStateSensor>, isDataLocal)
                    isFirstLoad = false
                }, {
                    errorState.value = it.message
                    loadingLive.postValue(true)
                })
        )
    }

    /**
     * Fetches the trait values of the device's children and attaches them to the children of the
     * given device object, then publishes the battery level from them.
     */
    fun loadChildInfo(device: DeviceResponse) {
        val newList = ArrayList<ChildInfoResponse>()
        // deviceEui must be non-null, because it is asserted with !!.
        compositeDisposable.add(repository.getDeviceChildInfo(device.deviceEui!!).flatMap {
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    newList.add(
                        ChildInfoResponse(
                            item.traitName, null, item.traitValue, null, item.deviceUid, item.child.toString(), null
                        )
                    )
                }

                // With more than one child, each child gets only the first value whose child index
                // matches its own child number; a single child gets every value.
                device.deviceChild?.let {
                    if (it.size > 1) {
                        val data = ArrayList<ChildInfoResponse>()
                        it.forEach { child ->
                            data.clear()
                            for (childInfo in newList) {
                                if (childInfo.childIndex?.toLong() == child.child) {
                                    data.add(childInfo)
                                    break
                                }
                            }
                            // toList gives each child its own copy, because data is cleared and
                            // reused for the next child.
                            child.childInfo = data.toList()
                        }
                    } else {
                        it[0].childInfo = newList.toList()
                    }
                }
            }
            Single.just(device)
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            it.deviceChild?.forEach { devChild ->
                devChild.childInfo?.forEach { child ->
                    val number = child.value?.toFloat()
                    if (number != null) {
                        if (child.traitName == Constant.DevicesMqttTrait.TraitBatLevel.value) {
                            batteryLive.value = number.toInt()
                        }
                    }
                }
            }
        }, {
            Timber.d("Get device child info local by device id error ${it.message}")
        })
        )
    }

    /**
     * Stores records locally as fire-and-forget work; both outcomes are only logged and nothing is
     * published.
     */
    private fun saveSensorStates(listState: ArrayList<DataChildDevicesTelemetry>) {
        compositeDisposable.add(
            repository.saveSensorStates(listState).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    Timber.d("Save sensor state successfully")

                }, {
                    Timber.d("Save sensor state failed: ${it.message}")
                })
        )
    }

    /**
     * Loads the locally stored states and passes them through the same grouping path with
     * isDataLocal true; processTelemetry moves its own result to the UI thread.
     */
    fun fetchSensorStates() {
        compositeDisposable.add(repository.getSensorStates().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io()).subscribe({ result ->
                val sensorStateList = result.map { ruleMapper.mapToDataChildDeviceTelemetry(it) }
                processTelemetry(sensorStateList as ArrayList<DataChildDevicesTelemetry>, true)

            }, {
                Timber.d("Get sensor state failed: ${it.message}")
            })
        )
    }

    /**
     * Accepts only messages for the device held in deviceLive; a null message or one for another
     * device is ignored.
     */
    private fun handleRealtimeTelemetry(data: DataChildDevicesTelemetry?, originatorType: String?) {
        data ?: return

        if (data.deviceEUI == null || !TextUtils.equals(data.deviceEUI, deviceLive.value?.deviceEui)) {
            return
        }

        data.modelCode = deviceLive.value?.modelCode

        when {
            TextUtils.equals(data.trait, Constant.MessageType.TraitGatewayStatus.type) -> {
                // Only the values 2 or 2.0 set the gateway status to true; other values leave the
                // last status in place.
                if (TextUtils.equals(data.value, "2") || TextUtils.equals(data.value, "2.0")) {
                    gatewayStatusLive.value = true
                }
                return
            }

            TextUtils.equals("telemetry", originatorType) -> {
                // Telemetry whose timestamp has been seen before is ignored; after that, only
                // alarm-trigger records are published and saved.
                if (seenTimeStamps.contains(data.timeStamp)) return

                data.timeStamp?.let {
                    seenTimeStamps.add(it.toLong())
                }
                if (TextUtils.equals(
                        data.deviceEUI, deviceLive.value?.deviceEui
                    ) && TextUtils.equals(
                        data.trait, Constant.DevicesMqttTrait.TraitAlarmTrigger.value
                    )
                ) {
                    telemetryLive.value = data
                    saveSensorStates(arrayListOf(data))
                }
            }
        }
    }

    /**
     * org.json get and getString throw JSONException when originator or messageType is missing, so
     * such a message ends this method before it is parsed.
     */
    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)

        if (message == null) return

        // Every non-null message refreshes the child info, so the battery level is read again on
        // each MQTT event while a device is loaded.
        deviceLive.value?.let { loadChildInfo(it) }

        val originatorType = message.get("originator")
        val messageType = message.getString("messageType")

        // Only telemetry notifications are parsed, by reading the data object into a
        // DataChildDevicesTelemetry with Gson.
        if (messageType == Constant.MessageType.NotifyTelemetryData.type) {
            val gson = Gson()
            val data = gson.fromJson(
                message.get("data").toString(), DataChildDevicesTelemetry::class.java
            )

            if (originatorType != null) {
                handleRealtimeTelemetry(data, originatorType.toString())
            }
        }
    }

    /**
     * Door sensors look back 7 days and all other models 30, from midnight; for example, called on
     * the 15th, a door sensor range starts on the 8th at 00:00:00.000.
     */
    private fun startOfRangeMillis(): Long {
        val isDoorSensor = deviceLive.value?.modelCode == Constant.DeviceModel.DoorSensor.value
        val daysBack = if (isDoorSensor) 7 else 30
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -daysBack)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar.timeInMillis
    }

    /**
     * Ends the range at 23:59:59.000 today in the device's default time zone.
     */
    private fun endOfDayMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }
}
