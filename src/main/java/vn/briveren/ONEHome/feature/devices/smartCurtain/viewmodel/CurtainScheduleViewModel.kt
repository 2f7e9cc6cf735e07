/*
 * Loads a device's timer rules page by page into an observable list, and toggles a rule's active
 * state while keeping a loading indicator up until an MQTT confirmation or a 15-second timeout.
 * loadSchedules picks the device id, checks connectivity and hands off to fetchSchedules, which
 * sends the single shared ruleRequest. loadMore advances that request's pageNum and
 * pull-to-refresh resets it, while updateSchedules replaces or appends the results and sets
 * hasMore. mqttMessageReceived ends the loading on a toggle confirmation and reloads from the
 * first page when a rule starts or an automation is added or deleted. When the saved state holds
 * "key_device_eui", the first load starts 200 ms after construction.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONObject

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainTimerRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.runAfterDelay

@HiltViewModel
class CurtainScheduleViewModel @Inject constructor(
    private val timerRepository: SmartCurtainTimerRepository,
    private val networkExtensions: NetworkExtensions,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val scheduleLiveData by lazy {
        MutableLiveData<List<RuleDevicesResponse>>()
    }

    /**
     * One mutable request shared by every fetch; its deviceEui, once set, is the fallback id that
     * loadSchedules uses when called without one.
     */
    private val ruleRequest by lazy {
        RuleDevicesRequest(dataManager.getCurrentHomeId(), type = Constant.TypeRule.Timer.value)
    }

    val schedules: LiveData<List<RuleDevicesResponse>>
        get() = scheduleLiveData

    private var countDownTimer: CountDownTimer? = null
    /**
     * True when the last received page was full, meaning another page may exist.
     */
    private var hasMore: Boolean = false

    private fun fetchSchedules(
        deviceEui: String,
        isPullToRefresh: Boolean,
        isLoadMore: Boolean,
        isConnected: Boolean
    ) {
        if (isConnected) {
            ruleRequest.deviceEui = deviceEui
            // The query is rebuilt here because deviceEui has just been assigned above.
            ruleRequest.query = Constant.Query.ruleDevicesQuery(ruleRequest)
            if (isPullToRefresh) {
                ruleRequest.pageNum = 0
            }
            // Only a first-page load shows the loading state; load-more requests do not.
            if (ruleRequest.pageNum == 0) {
                setLoading(true)
            }

            compositeDisposable.add(
                timerRepository.getListRule(ruleRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribe({ dataResponse ->
                        setLoading(false)
                        // The payload is cast unchecked to a page of rule devices.
                        updateSchedules(dataResponse.data as RuleDataResponse<RuleDevicesResponse>, isLoadMore)
                    }, {
                        setLoading(false)
                        if (isLoadMore) {
                            // Undoes the increment made by loadMore, so a retry asks for the same
                            // page again.
                            ruleRequest.pageNum -= 1
                        }
                        ErrorUtils.toErrorResponse(it)?.let { errorResponse ->
                            setError(errorResponse)
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * A null list counts as empty. If pageSize were 20, a page of 20 items keeps hasMore true and
     * a page of 13 sets it false.
     */
    fun updateSchedules(data: RuleDataResponse<RuleDevicesResponse>, isLoadMore: Boolean) {
        val devices = data.data ?: arrayListOf()
        if (isLoadMore) {
            // Appends to a copy, so observers receive a new list instance that holds the old items
            // plus the new page.
            scheduleLiveData.value = (scheduleLiveData.value?.toMutableList() ?: arrayListOf()).apply {
                addAll(devices)
            }
        } else {
            scheduleLiveData.value = devices
        }
        hasMore = devices.size >= ruleRequest.pageSize
    }

    /**
     * Returns whether a next-page request was started; it returns false once a short page has been
     * received.
     */
    fun loadMore(): Boolean {
        if (hasMore) {
            ruleRequest.pageNum += 1
            loadSchedules(isLoadMore = true)
            return true
        }
        return false
    }

    /**
     * The flipped state is written onto the passed object before the connectivity check and before
     * any server reply.
     */
    fun toggleSchedule(schedule: RuleDevicesResponse) {
        val uuid = schedule.id
        val newState = Constant.RuleActiveState.oppositeActiveState(schedule.state)
        // A rule without an id is ignored before anything is changed.
        if (uuid == null) return

        schedule.state = newState

        val request = ControlSceneRequest(uuid, newState)

        networkExtensions.observeInternetConnectivity(hasInternetStatus = { isConnected ->
            if (isConnected) {
                setLoading(true)
                // Builds an id such as "7_1000" from the user id and the current epoch
                // milliseconds.
                val requestId = String.format(
                    "%d_%d",
                    dataManager.getUserId(),
                    System.currentTimeMillis()
                )
                // On success, loading stays on; startTimeout ends it if no MQTT confirmation
                // arrives in time.
                compositeDisposable.add(
                    timerRepository.toggleRule(request, requestId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            // Chỉ giữ trạng thái loading đợi phản hồi từ MQTT
                            startTimeout()
                        }, {
                            setLoading(false)
                            ErrorUtils.toErrorResponse(it)?.let { errorResponse ->
                                setError(errorResponse)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        })
    }

    init {
        savedStateHandle.getLiveData<String>("key_device_eui").value?.let { eui ->
            runAfterDelay(TimeUnit.MILLISECONDS.toMillis(200)) {
                loadSchedules(eui)
            }
        }
    }

    fun loadSchedules(deviceEui: String? = null, isPullToRefresh: Boolean = false, isLoadMore: Boolean = false): Boolean {
        // Returns false without a request when no id is passed and none was set earlier.
        val eui = deviceEui ?: ruleRequest.deviceEui ?: return false
        networkExtensions.observeInternetConnectivity(hasInternetStatus = {
            fetchSchedules(eui, isPullToRefresh, isLoadMore, isConnected = it)
        })
        return true
    }

    /**
     * Cancels any earlier countdown so only one runs; ticks do nothing, and finishing after 15 s
     * clears the loading state.
     */
    private fun startTimeout(timeOutInSeconds: Long = TimeUnit.SECONDS.toSeconds(15L)) {
        countDownTimer?.cancel()
        val timeOutInMs = TimeUnit.SECONDS.toMillis(timeOutInSeconds)
        val tickInMs = TimeUnit.SECONDS.toMillis(1)
        countDownTimer = object : CountDownTimer(timeOutInMs, tickInMs) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                cancelTimeout()
            }
        }.start()
    }


    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        // Only messages with status 0 are handled; org.json's getInt and getString throw when the
        // key is missing.
        message?.takeIf { it.getInt("status") == 0 }?.let { json ->
            when (json.getString("messageType")) {
                Constant.MessageType.ToggleRule.type -> {
                    // Chỉ dừng loading khi nhận được gói tin xác nhận thay đổi trạng thái
                    cancelTimeout()
                }
                // These events can change the rule list, so it is reloaded from page 0.
                Constant.MessageType.NotifyRuleStart.type,
                Constant.MessageType.DeleteAutomation.type,
                Constant.MessageType.AddAutomation.type -> {
                    cancelTimeout()
                    loadSchedules(isPullToRefresh = true)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shared by the countdown finishing and by the MQTT confirmation: clears loading and drops the
     * timer.
     */
    private fun cancelTimeout() {
        setLoading(false)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Stops the countdown so its onFinish cannot run after the view model is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
