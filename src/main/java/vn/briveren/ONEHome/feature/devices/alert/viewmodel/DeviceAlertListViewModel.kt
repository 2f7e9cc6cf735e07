/*
 * Loads the alert rules of the device held in deviceLiveData ten at a time, and switches or
 * deletes those rules. It also reads the buzzer setting of the device's gateway. Each repository
 * call runs on the io scheduler, delivers its result on the ui scheduler, and is added to
 * compositeDisposable. Toggle and delete requests are confirmed later by MQTT messages handled in
 * mqttMessageReceived. A delete reply reloads the list from page 0. Toggle replies restart
 * toggleTimer, which reports the state change only after the replies stop. deviceLiveData must
 * hold a device with a uid before any load.
 */
package vn.briveren.ONEHome.feature.devices.alert.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.alert.repository.DeviceAlertListRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class DeviceAlertListViewModel @Inject constructor(
    private val repository: DeviceAlertListRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    private val deviceLiveData: MutableLiveData<DeviceResponse> by lazy { MutableLiveData() }
    private val alertListLiveData: MutableLiveData<ArrayList<RuleDevicesResponse>> by lazy { MutableLiveData() }
    private val stateChangeLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    private val deleteLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    private val buzzerLiveData: MutableLiveData<Event<Int>> by lazy { MutableLiveData() }

    /**
     * Set by changeAlertState and deleteAlertList as the user id, an underscore, then the current
     * epoch milliseconds. For user 7 it begins with "7_".
     */
    private var requestId: String? = null
    var pendingToggle: Pair<Long, Boolean>? = null
    var pageIndex = 0
    /**
     * This is the number of rules received across all loaded pages. Only loadAlertList changes it.
     */
    var totalCount = 0
        private set
    /**
     * deleteAlertList sends the id of every entry in this list.
     */
    var ruleDevices: MutableList<RuleDevicesResponse> = mutableListOf()

    // Restarted on each toggle-rule reply; reports the state change once replies stop arriving
    private val toggleTimer: CountDownTimer = object : CountDownTimer(500, 100) {
        override fun onTick(millisUntilFinished: Long) {

        }

        // Replies arriving at 0, 200 and 400 ms restart the 500 ms countdown each time, so this
        // runs once at about 900 ms.
        override fun onFinish() {
            stateChangeLiveData.postValue(true)
            setLoading(false)
        }
    }

    fun getDeviceState(): MutableLiveData<DeviceResponse> {
        return deviceLiveData
    }

    fun getBuzzerState(): LiveData<Event<Int>> {
        return buzzerLiveData
    }

    fun getAlertList(): MutableLiveData<ArrayList<RuleDevicesResponse>> {
        return alertListLiveData
    }

    fun getStateChangeResult(): MutableLiveData<Boolean> {
        return stateChangeLiveData
    }

    fun getDeleteResult(): MutableLiveData<Boolean> {
        return deleteLiveData
    }

    /**
     * The !! throws if deviceLiveData has no device or its uid is null. Pages hold 10 rules,
     * sorted newest first.
     */
    fun loadAlertList() {
        val query =
            Constant.Query.inputDeviceQuery(
                dataManager.getCurrentHomeId(),
                deviceLiveData.value?.uid!!
            )
        val disposable = repository.getListRule(query, pageIndex, 10, "created,desc")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).subscribe({ res ->

                if (pageIndex == 0) {
                    (res.data as RuleDataResponse).data?.let { totalCount = it.size }
                } else {
                    (res.data as RuleDataResponse).data?.let { totalCount += it.size }
                }
                alertListLiveData.value = (res.data as RuleDataResponse).data
            }, { e ->
                val err = ErrorUtils.toErrorResponse(e)
                err?.let { setError(it) }
            })
        compositeDisposable.add(disposable)
    }

    fun changeAlertState(alertId: Long, status: Boolean) {
        requestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
        // true is sent as 1 and false as 0.
        val changeStateReq = ControlSceneRequest(alertId, if (status) 1 else 0)
        setLoading(true)
        compositeDisposable.add(
            repository.toggleRule(
                changeStateReq,
                requestId!!
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Timber.d("Change state rule success")
                    // The HTTP reply only ends loading. stateChangeLiveData is posted later, by
                    // toggleTimer after the MQTT replies.
                    setLoading(false)
                }, { e ->
                    Timber.d("Change state rule fail")
                    val err = ErrorUtils.toErrorResponse(e)
                    err?.let { setError(it) }
                })
        )
    }

    fun checkGatewayBuzzer() {
        // Nothing happens when no device is loaded. The !! throws if the device has no gatewayId.
        deviceLiveData.value?.let {
            compositeDisposable.add(
                repository.getDeviceDetails(it.gatewayId!!.toLong())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object : ObservableWrapper<DeviceResponse>(
                        ::setLoading,
                        ::setError
                    ) {
                        override fun onSuccessData(data: DeviceResponse) {
                            // If configs is missing or has no "buzzerState" entry, the value is 0.
                            val buzzerState =
                                data.configs?.get("buzzerState")?.toInt() ?: 0
                            buzzerLiveData.value = Event(buzzerState)
                        }
                    })
            )
        }
    }

    fun nextPage() {
        // The index is incremented before loading, so the next page is requested.
        pageIndex++
        loadAlertList()
    }

    fun resetPageAndLoad() {
        pageIndex = 0
        loadAlertList()
    }

    fun deleteAlertList() {
        // The delete is sent only while a connection is reported. Otherwise the no-internet error
        // is shown.
        networkExtensions.observeInternetConnectivity(hasInternetStatus = { isConnected ->
            if (isConnected) {
                requestId =
                    String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                setLoading(true)
                val rule = ArrayList<Long>()
                // Entries whose id is null are left out of the request.
                ruleDevices.forEach {
                    it.id?.let { id -> rule.add(id.toLong()) }
                }
                compositeDisposable.add(
                    repository.deleteScene(rule, requestId!!)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribeWith(object : ObservableWrapper<Unit>(::nothingLoading, ::setError) {
                            override fun onSuccessData(data: Unit) {
                                Timber.d("Delete alert success")
                                // HTTP success only means the request was accepted. A 20 000 ms
                                // MQTT wait starts here, and the DeleteAutomation reply cancels
                                // it.
                                startTimeoutMqtt(TimeUnit.SECONDS.toMillis(20L),
                                    R.string.error_undefined)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        })

    }

    // Loading stays on until the MQTT reply or timeout ends it
    fun nothingLoading(load: Boolean) {
    }

    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        // Messages whose status is 1 are ignored. getInt and getString throw if a key is missing.
        message?.let { msg ->
            if (msg.getInt("status") != 1) {
                when (msg.getString("messageType")) {
                    Constant.MessageType.DeleteAutomation.type -> {
                        deleteLiveData.postValue(true)
                        cancelTimeoutMqtt()
                        setLoading(false)
                        // The list restarts at page 0 so that totalCount is recounted from the
                        // server's current rules.
                        pageIndex = 0
                        loadAlertList()
                    }
                    Constant.MessageType.ToggleRule.type -> {
                        // Cancelling and then starting restarts the 500 ms countdown, so a run of
                        // replies produces only one state-change result.
                        toggleTimer.cancel()
                        toggleTimer.start()
                    }
                }
            }
        }
    }
}
