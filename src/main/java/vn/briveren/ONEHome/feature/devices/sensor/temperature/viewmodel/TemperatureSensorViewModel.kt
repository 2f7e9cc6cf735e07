/*
 * Holds state for a temperature and humidity sensor details screen: the device record, its latest
 * battery telemetry and day or month graph data, each exposed through LiveData. Device details are
 * fetched by id or taken from a caller, and a device stored through handleDeviceResponse or
 * callApiGetSmartSensorDetails is followed by a battery level fetch that reads deviceEui from the
 * stored device. Graph requests also read deviceEui from the stored device, so it must be loaded
 * first or they send null. MQTT telemetry for the same device updates matching child values in
 * place and re-posts the device. Requests run on the io scheduler, results arrive on the ui
 * scheduler, and every subscription goes into compositeDisposable.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import org.json.JSONObject

import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.GraphsDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.feature.devices.sensor.temperature.repository.TemperatureSensorRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.dateTimeToMillis
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class TemperatureSensorViewModel @Inject constructor(
    private val repository: TemperatureSensorRepository
) : BaseViewModel() {

    val lineDataSets: ArrayList<ILineDataSet> by lazy {
        ArrayList()
    }

    val intLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     * Backing store for deviceData; the battery and graph requests read deviceEui from it, and
     * MQTT updates are matched against it.
     */
    private val deviceLiveData: MutableLiveData<DeviceResponse> by lazy {
        MutableLiveData()
    }

    /**
     * Latest battery level telemetry entry, exposed as telemetryLiveData2.
     */
    private val telemetryLiveData: MutableLiveData<DataChildDevicesTelemetry> by lazy {
        MutableLiveData()
    }

    val humidityDayGraphs: MutableLiveData<GraphsDataResponse> by lazy {
        MutableLiveData()
    }

    val humidityMonthGraphs: MutableLiveData<GraphsDataResponse> by lazy {
        MutableLiveData()
    }

    val temperatureDayGraphs: MutableLiveData<GraphsDataResponse> by lazy {
        MutableLiveData()
    }

    val temperatureMonthGraphs: MutableLiveData<GraphsDataResponse> by lazy {
        MutableLiveData()
    }

    /**
     * Asks for battery level history sorted by data.timeStamp descending, so element 0 is the
     * newest entry; the eui is null if no device is loaded yet. This path reports errors but never
     * calls setLoading.
     */
    fun callApiGetBatteryLevel() {
        compositeDisposable.add(
            repository.getSensorHistoryLog(
                deviceLiveData.value?.deviceEui,
                Constant.DevicesMqttTrait.TraitBatLevel.value,
                "data.timeStamp,desc",
                1
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { responseDataSearch: DataResponse<RuleDataResponse<DataChildDevicesTelemetry>> ->
                        val data = responseDataSearch.data.data
                        // A null or empty result leaves the previous telemetry value untouched.
                        if (!data.isNullOrEmpty()) {
                            telemetryLiveData.value = data[0]
                        }
                    }
                ) { throwable: Throwable ->
                    val errorResponse = ErrorUtils.toErrorResponse(throwable)
                    // Throwables that ErrorUtils maps to null produce no error state.
                    if (errorResponse != null) {
                        setError(errorResponse)
                    }
                }
        )
    }

    // intervalType 1: range of the current day, 2: range starting on the first day of the month
    fun callApiGetDataGraphs(intervalType: Int?, trait: String?) {
        // Type 1 starts at midnight of today's day of month, type 2 at midnight on the 1st, built
        // by dateTimeToMillis from day, hour, minute and second; any other type sends 0.
        val startMillis: Long = if (intervalType == 1) {
            dateTimeToMillis(TimeUtil.formatNow("dd").toInt(), 0, 0, 0)
        } else if (intervalType == 2) {
            dateTimeToMillis(1, 0, 0, 0)
        } else {
            0
        }
        // Type 1 ends at the next midnight in the default zone: at 15:30 on the 9th, adding a day
        // gives the 10th, then the time fields are zeroed, giving 00:00:00.000 on the 10th.
        val endMillis: Long = if (intervalType == 1) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, 1)
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal.clear(Calendar.MILLISECOND)
            cal.timeInMillis
        } else if (intervalType == 2) {
            val date = Date(System.currentTimeMillis())

            // Type 2 uses the Asia/Ho_Chi_Minh zone, moves one month ahead and zeroes the time but
            // keeps the day of month: on 9 March the end is 00:00 on 9 April, and Calendar clamps
            // 31 January to the last day of February.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
            cal.time = date
            cal.add(Calendar.MONTH, 1)
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal.clear(Calendar.MILLISECOND)
            cal.timeInMillis
        } else {
            0
        }
        // ObservableWrapper routes loading and errors to setLoading and setError; on success the
        // result is stored by trait and interval type.
        compositeDisposable.add(
            repository.getGraphsData(
                intervalType,
                deviceLiveData.value?.deviceEui,
                trait,
                startMillis,
                endMillis
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<GraphsDataResponse>(::setLoading, ::setError) {
                    override fun onSuccessData(data: GraphsDataResponse) {
                        // Results for any other trait, or for interval types other than 1 and 2,
                        // are not stored anywhere.
                        if (trait == Constant.DevicesMqttTrait.TraitTemperature.value) {
                            if (intervalType == 1) {
                                temperatureDayGraphs.value = data
                            } else if (intervalType == 2) {
                                temperatureMonthGraphs.value = data

                            }
                        } else if (trait == Constant.DevicesMqttTrait.TraitHumidity.value) {
                            if (intervalType == 1) {
                                humidityDayGraphs.value = data
                            } else if (intervalType == 2) {
                                humidityMonthGraphs.value = data
                            }
                        }
                    }
                })
        )
    }



    /**
     * Loads the device by id; loading and error state go through setLoading and setError.
     */
    fun callApiGetSmartSensorDetails(deviceId: Long?) {
        compositeDisposable.add(
            repository.getDeviceDetails(deviceId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<DeviceResponse>(::setLoading, ::setError) {
                    override fun onSuccessData(data: DeviceResponse) {
                        // Has to come before callApiGetBatteryLevel, which reads deviceEui from
                        // this value.
                        deviceLiveData.value = data
                        callApiGetBatteryLevel()
                    }
                })
        )
    }

    /**
     * These getters return the same backing objects, so callers receive mutable LiveData and can
     * set values themselves.
     */
    val telemetryLiveData2: MutableLiveData<DataChildDevicesTelemetry>
        get() = telemetryLiveData

    val humidityDayLiveData: MutableLiveData<GraphsDataResponse>
        get() = humidityDayGraphs

    val humidityMonthLiveData: MutableLiveData<GraphsDataResponse>
        get() = humidityMonthGraphs

    val temperatureDayLiveData: MutableLiveData<GraphsDataResponse>
        get() = temperatureDayGraphs

    val temperatureMonthLiveData: MutableLiveData<GraphsDataResponse>
        get() = temperatureMonthGraphs

    val deviceData : MutableLiveData<DeviceResponse>
    get() = deviceLiveData

    /**
     * Fetches only when no sensor was handed in; Long.MIN_VALUE counts as no id, so nothing is
     * fetched for it either.
     */
    fun loadSensorIfMissing( sensorInstance: DeviceResponse?, deviceId: Long) {
        if (sensorInstance == null && deviceId != Long.MIN_VALUE) {
            callApiGetSmartSensorDetails(deviceId)
        }
    }
    /**
     * Uses the given device directly when some child holds a childInfo entry with a non-null
     * value; with no children, or no such value, it reloads the device by its id instead.
     */
    fun handleDeviceResponse(deviceResponse: DeviceResponse) {
        val deviceChildList = deviceResponse.deviceChild

        if (!deviceChildList.isNullOrEmpty()) {
            // True when at least one child has a childInfo entry whose value is non-null; a null
            // childInfo counts as false.
            val hasEmptyChildInfo = deviceChildList.any { child ->
                child.childInfo?.any { it.value != null } == true
            }

            if (hasEmptyChildInfo) {
                deviceLiveData.value = deviceResponse
                callApiGetBatteryLevel()
            } else {
                callApiGetSmartSensorDetails(deviceResponse.id)
            }
        } else {
            callApiGetSmartSensorDetails(deviceResponse.id)
        }
    }

    /**
     * Writes the telemetry value onto every childInfo whose traitName equals the trait, across all
     * children; TextUtils.equals treats two nulls as equal. Nothing happens when no device is
     * loaded.
     */
    fun updateChildValue(dataChildDevicesTelemetry: DataChildDevicesTelemetry) {
        deviceLiveData.value?.deviceChild?.forEach { childItem ->
            childItem.childInfo?.forEach { childInfoResponse ->
                if (TextUtils.equals(dataChildDevicesTelemetry.trait, childInfoResponse.traitName)) {
                    childInfoResponse.value = dataChildDevicesTelemetry.value
                    // Re-posts the same mutated object so observers see the in-place change;
                    // postValue allows calls off the main thread, and several matches before
                    // delivery collapse into one update.
                    deviceLiveData.postValue(deviceLiveData.value)
                }
            }
        }
    }

    /**
     * Only NotifyTelemetryData messages are parsed, by Gson from the data field. Updates apply
     * when the parsed deviceEUI equals the loaded device's deviceEui and the trait is not the
     * gateway status trait, so with no device loaded nothing matches. getString throws
     * JSONException if messageType is absent.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        if (message != null && message.getString("messageType") == Constant.MessageType.NotifyTelemetryData.type) {
            val telemetry = Gson().fromJson(
                message["data"].toString(), DataChildDevicesTelemetry::class.java
            )
            if (telemetry != null && telemetry.deviceEUI != null && telemetry.trait != null) {
                if ((telemetry.deviceEUI == deviceLiveData.value?.deviceEui) && telemetry.trait != Constant.MessageType.TraitGatewayStatus.type
                ) {
                    updateChildValue(telemetry)
                }
            }
        }
    }
    override fun setError(errorResponse: ErrorResponse) {
        super.setError(errorResponse)
        // A notFoundId error key, compared ignoring case, also clears the device so observers
        // receive null.
        if (errorResponse.errorKey.equals("error.common.notFoundId", ignoreCase = true)) {
            deviceLiveData.value = null
        }
    }
}
