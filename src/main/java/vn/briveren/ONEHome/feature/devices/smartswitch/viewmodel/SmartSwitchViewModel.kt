/*
 * Holds one smart switch's screen state as LiveData and updates it from repository and IoT service
 * calls. setDevice must come first, because every action reads device and does nothing while it is
 * null. refreshRules loads a rule list, and showRule runs a one-second CountDownTimer that writes
 * the time left to countDownText; nextRule then steps through the same list. controlLan tries the
 * LAN path and falls back to controlCloud. renameChild edits gang names in place, sends the
 * device, and restores the old names if the call fails.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.mqtt.request.IoTRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.smartswitch.repository.SmartSwitchRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.currentSecondsOfDayGmt7
import vn.briveren.ONEHome.utils.extension.getRuleTotalSeconds
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.rx.iot.IoTService

/**
 * Smart switch screen (SmartSwitchActivity, NameChildDeviceFragment): the device, its gang buttons,
 * the active countdown rule with its remaining time, LAN control with cloud fallback, and renaming
 * a gang. Written after SmartPlugViewModel, its neighbour for plugs.
 */
@HiltViewModel
class SmartSwitchViewModel @Inject constructor(
    private val smartSwitchRepository: SmartSwitchRepository,
    private val ioTService: IoTService,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * Set by setDevice and replaced by the server reply after a rename; each action returns at
     * once while it is null.
     */
    val device = MutableLiveData<DeviceResponse?>()

    /** Set to true once a gang was renamed; the activity shows its success toast on it. */
    val loading = MutableLiveData<Boolean?>()
    /**
     * The rule whose countdown is running, or null when the list is empty or used up.
     */
    val rule = MutableLiveData<RuleDevicesResponse?>()
    val childList = MutableLiveData<List<DeviceChildResponse>>()

    /** "HH:mm:ss" until the current rule runs, then "" when it has run. */
    val countDownText = MutableLiveData<String>()
    /**
     * Starts false and is only ever set to true, by a successful rename.
     */
    private val renameChildSuccess = MutableLiveData(false)
    /**
     * The list from the last successful refresh; nextRule finds its place in it by id, and a
     * non-zero status empties it.
     */
    private var rules: List<RuleDevicesResponse> = emptyList()
    private var countDownTimer: CountDownTimer? = null

    fun renameChildSuccess(): MutableLiveData<Boolean> = renameChildSuccess

    fun setDevice(device: DeviceResponse) {
        this.device.value = device
    }

    /** Loads the device's active countdown rules (type 4, state 1), soonest input time first. */
    fun refreshRules() {
        val current = device.value ?: return
        // The request goes out only when the check reports a connection; otherwise the no-internet
        // error is set and rule keeps its value.
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (!isConnected) {
                setErrorStringId(R.string.error_have_no_internet)
                return@observeInternetConnectivity
            }
            compositeDisposable.add(
                smartSwitchRepository.queryRuleDevices(
                    dataManager.getCurrentHomeId(), current.deviceEui, 4, 1, 0, 10, "inputTime"
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            // A status that does not parse to 0, including a non-numeric one,
                            // counts as no rules, which clears rule and stops the timer.
                            rules = if (it.status.parseIntOrNull() == 0) it.data?.data.orEmpty() else emptyList()
                            showRule(rules.firstOrNull())
                        },
                        { ErrorUtils.toErrorResponse(it)?.let { er -> setError(er) } }
                    )
            )
        }
    }

    /** The current rule has run: the next one of the loaded page takes its place. */
    fun nextRule() {
        // If the shown rule is not in the list, index is -1 and the rule is cleared; after the
        // last rule, getOrNull also gives null.
        val index = rules.indexOfFirst { it.id == rule.value?.id }
        showRule(if (index >= 0) rules.getOrNull(index + 1) else null)
    }

    private fun showRule(next: RuleDevicesResponse?) {
        countDownTimer?.cancel()
        countDownTimer = null
        rule.value = next
        next ?: return
        // Example: a rule value of 28800 and a current value of 36000 give distance -7200, so the
        // timer runs 86400 - 7200 = 79200 seconds; a distance of exactly 0 gives a full day.
        val distance = getRuleTotalSeconds(next) - currentSecondsOfDayGmt7()
        // A rule whose time has passed today runs at that time tomorrow.
        val seconds = if (distance > 0) distance.toLong() else TimeUnit.DAYS.toSeconds(1L) + distance
        countDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(seconds), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The modulo shows a full 86400 seconds as 00:00:00; 3725 seconds left is written
                // as 01:02:05.
                val total = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.DAYS.toSeconds(1L)
                countDownText.value = String.format("%02d:%02d:%02d", total / 3600, total / 60 % 60, total % 60)
            }

            override fun onFinish() {
                // Only the text is cleared; the rule stays until nextRule or refreshRules replaces
                // it.
                countDownTimer = null
                countDownText.value = ""
            }
        }.start()
    }

    /**
     * Switches gang [child] to [state] ("On"/"Off") over the LAN; when that does not go through the
     * cloud control call is made instead.
     */
    fun controlLan(child: Int, state: String) {
        val current = device.value ?: return
        // Only the exact string "On" maps to 1; any other text, such as "on", sends 0.
        val value = if (state == "On") "1" else "0"
        val request = IoTRequest(current.uid, current.iotDeviceId, child.toString(), "traitOnOff", "traitOnOff", value)
        // The cloud call runs when the LAN call fails or completes with a false second value; a
        // true value ends the action here.
        compositeDisposable.add(
            ioTService.controlDeviceViaMqtt(current, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { if (!it.second) controlCloud(current, child, value) },
                    { controlCloud(current, child, value) }
                )
        )
    }

    private fun controlCloud(current: DeviceResponse, child: Int, value: String) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (!isConnected) {
                setErrorStringId(R.string.error_have_no_internet)
                return@observeInternetConnectivity
            }
            // The current time in milliseconds is sent as text; on success the call is only
            // logged, and no LiveData changes.
            compositeDisposable.add(
                smartSwitchRepository.controlChildDevice(
                    current.iotGatewayName,
                    dataManager.getUserId().toString(),
                    System.currentTimeMillis().toString(),
                    current.deviceEui,
                    current.iotDeviceId,
                    child.toString(),
                    Constant.DevicesMqttTrait.TraitOnOff.value,
                    value
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { Timber.d("Control switch $child -> $value") },
                        { ErrorUtils.toErrorResponse(it)?.let { er -> setError(er) } }
                    )
            )
        }
    }

    /** Saves [name] as the name of gang [deviceChild] with the device update call. */
    fun renameChild(name: String, deviceChild: DeviceChildResponse?) {
        val current = device.value ?: return
        val target = deviceChild?.child ?: return
        // Pairs each matching gang with its old name, so every gang with that number is renamed
        // and can be restored; when none match, the update is still sent.
        val renamed = current.deviceChild?.filter { it.child == target }?.map { it to it.childName }
        // The names change in place on the object held by device, before the server answers.
        renamed?.forEach { it.first.childName = name }
        setLoading(true)
        compositeDisposable.add(
            smartSwitchRepository.updateDevice(current)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setLoading(false)
                        device.value = it
                        // childList keeps its old value when the reply carries no children.
                        it.deviceChild?.let { children -> childList.value = children }
                        loading.value = true
                        renameChildSuccess.value = true
                    },
                    {
                        setLoading(false)
                        // The old names go back onto the same objects, so device again shows the
                        // names it had before.
                        renamed?.forEach { pair -> pair.first.childName = pair.second }
                        ErrorUtils.toErrorResponse(it)?.let { er -> setError(er) }
                    }
                )
        )
    }

    override fun onCleared() {
        // Stops the ticks, which would otherwise go on writing to countDownText after the
        // ViewModel is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
