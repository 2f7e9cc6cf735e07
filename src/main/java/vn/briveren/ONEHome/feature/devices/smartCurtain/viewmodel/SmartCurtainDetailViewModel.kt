/*
 * Drives the smart-curtain detail screen by holding the selected device, its curtain state, motor
 * direction, settings outcome and timer rule count as LiveData for the UI. Control commands go
 * over MQTT through IoTService first, and a result whose second value is false re-sends the same
 * trait as a cloud request through SmartCurtainRepository. Once a command is accepted, a 15-second
 * CountDownTimer waits for confirmation from MQTT telemetry or control echoes handled in
 * mqttMessageReceived. If it expires, the state becomes Error, or RotateDirectionFailed for
 * direction changes. Rename, delete, detail loading and rule counts go through the repositories
 * after a connectivity check, and telemetry and control messages are ignored for switch curtains.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.DataChildDevicesControl
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.model.eventbus.UpdateDeviceEvent
import vn.briveren.ONEHome.data.model.mqtt.request.IoTRequest
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainRepository
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainTimerRepository
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.clampPercent
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.parseFloatOrNull
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper
import vn.briveren.ONEHome.utils.rx.iot.IoTService

@HiltViewModel
class SmartCurtainDetailViewModel @Inject constructor(
    private val smartCurtainRepository: SmartCurtainRepository,
    private val curtainTimerRepository: SmartCurtainTimerRepository,
    private val ioTService: IoTService,
    private val networkExtensions: NetworkExtensions,
) : BaseViewModel() {
    /**
     * navigation, curtainState and totalCount are read-only views of lazily created backing
     * fields, so only this ViewModel changes them.
     */
    val navigation: LiveData<CurtainDetailScreenNavigation> get() = navigationData
    val curtainState: LiveData<CurtainState> get() = curtainStateData

    /**
     * Holds the timer rule count from refreshRules and stays empty until the first successful
     * load.
     */
    val totalCount: LiveData<Int> get() = totalCountData

    /**
     * Starts as Stop with openPercentage 100 until the first telemetry or command result replaces
     * it.
     */
    private val curtainStateData by lazy { MutableLiveData<CurtainState>(CurtainState.Stop(100)) }

    /**
     * Public and mutable, unlike the other state; getDeviceLiveData and getDeviceOrNull expose the
     * same holder read-only.
     */
    val device = MutableLiveData<DeviceResponse>()

    /**
     * Starts on the Detail screen; navigateTo switches it.
     */
    private val navigationData by lazy { MutableLiveData<CurtainDetailScreenNavigation>(CurtainDetailScreenNavigation.Detail) }
    private val totalCountData by lazy { MutableLiveData<Int>() }

    /**
     * Built once, on the first refresh, with the home id current at that moment and page 1.
     * refreshRules then mutates deviceEui and query in place, so every refresh reuses this one
     * object.
     */
    private val ruleRequest by lazy {
        RuleDevicesRequest(
            homeId = dataManager.getCurrentHomeId(),
            type = Constant.TypeRule.Timer.value,
            pageNum = 1,
        )
    }

    /**
     * At most one timeout is pending: startTimeout cancels the previous timer, and
     * stopTimeoutTimer cancels it and clears the reference.
     */
    private var timeoutTimer: CountDownTimer? = null

    /**
     * Last known open percentage. It stays null until a message or an accepted command sets it,
     * and a Stop state falls back to -1 while it is null.
     */
    var currentPosition: Int? = null
    /**
     * Updated only from percentage telemetry, whereas currentPosition also follows commands and
     * control echoes.
     */
    var lastPosition: Int = 100

    /**
     * Defaults to Clockwise until steering telemetry reports the actual direction.
     */
    private val directionData: MutableLiveData<Constant.Curtain.MotorDirection> by lazy {
        MutableLiveData(Constant.Curtain.MotorDirection.Clockwise)
    }

    fun getMotorDirection(): LiveData<Constant.Curtain.MotorDirection> = directionData

    /**
     * Outcome of rename, delete and rotate actions; resetActionState sets it back to None.
     */
    private val actionStateData: MutableLiveData<SettingCurtainActionState> by lazy {
        MutableLiveData(SettingCurtainActionState.None)
    }

    fun getActionState(): LiveData<SettingCurtainActionState> = actionStateData

    fun getDeviceLiveData(): LiveData<DeviceResponse> = device

    /**
     * Set after a successful rename so that onCleared broadcasts an UpdateDeviceEvent for the
     * device.
     */
    private var renamed = false
    /**
     * True from rotateMotor until steering telemetry, a failed control or an expired timeout
     * resolves it. Only the telemetry path reports success.
     */
    private var rotatePending = false

    /**
     * Only messages with status 0 are handled. Telemetry is applied only while the phone has
     * internet, and UpdateData goes through the same handler only while it has none, so the two
     * are not both applied for one connectivity state.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)

        message?.takeIf { it.getInt("status") == 0 }?.let { json ->
            when (json.getString("messageType")) {
                Constant.MessageType.NotifyTelemetryData.type -> {
                    networkExtensions.observeInternetConnectivity { hasNetwork ->
                        if (hasNetwork) handleTelemetryMessage(json)
                    }
                }

                // Control echoes are handled regardless of connectivity here, but the percentage
                // branch inside checks it itself.
                Constant.MessageType.ControlChildDevice.type -> {
                    handleChildControlMessage(json)
                }

                Constant.MessageType.UpdateData.type -> {
                    networkExtensions.observeInternetConnectivity { hasNetwork ->
                        if (!hasNetwork) handleTelemetryMessage(json)
                    }
                }

                Constant.MessageType.DeleteChildDevice.type -> {
                    // Delete success is reported only when this message arrives, not when the
                    // delete request returns. postValue allows this from any thread.
                    actionStateData.postValue(SettingCurtainActionState.DeleteSuccess)
                }

                // Adding or removing an automation re-reads the timer rule count.
                Constant.MessageType.DeleteAutomation.type,
                Constant.MessageType.AddAutomation.type,
                    -> {
                    refreshAutomation()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newFirmAvailableEvent(newFirmwareAvailable: NewFirmwareAvailable) {
        // Only an event for the device currently shown replaces it; events for other devices are
        // ignored.
        if (device.value?.id == newFirmwareAvailable.device.id) {
            this.device.value = newFirmwareAvailable.device
        }
    }

    override fun onCleared() {
        stopTimeoutTimer()

        // The event is posted only after a successful rename, once, when the ViewModel is cleared.
        if (renamed) {
            device.value?.id?.toLong()?.let { EventBus.getDefault().post(UpdateDeviceEvent(it)) }
        }
        super.onCleared()
    }

    private fun handleTelemetryMessage(json: JSONObject) {
        // Switch curtains skip telemetry entirely. The data field is a JSON string decoded into
        // DataChildDevicesTelemetry, and it is applied only when its deviceEUI matches the current
        // device.
        if (isSwitchCurtain().not()) {
            val telemetry = Gson().fromJson(json.getString("data"), DataChildDevicesTelemetry::class.java)
            if (telemetry.deviceEUI == device.value?.deviceEui) {
                when (telemetry.trait) {
                    Constant.DevicesMqttTrait.TraitOnOff.value -> {
                        // On/off telemetry is used only while offline. A value that truncates to
                        // 1, such as "1" or "1.0", maps to 100, and anything else, including an
                        // unparseable value, maps to 0.
                        networkExtensions.observeInternetConnectivity { hasNetwork ->
                            if (!hasNetwork) {
                                val isOn = telemetry.value?.parseFloatOrNull()?.toInt() == 1
                                currentPosition = if (isOn) 100 else 0
                                setCurtainState(CurtainState.Open(currentPosition!!))
                            }
                        }
                    }

                    Constant.DevicesMqttTrait.TraitSetPercentage.value -> {
                        // Percentage telemetry confirms a command, so the timeout is cancelled and
                        // loading cleared before the value is applied.
                        stopTimeoutTimer()
                        // The value is parsed as a float and truncated, so "42.7" becomes 42. An
                        // unparseable value leaves both positions and the state unchanged.
                        telemetry.value?.parseFloatOrNull()?.toInt()?.let {
                            lastPosition = it
                            currentPosition = it
                            setCurtainState(CurtainState.Open(it))
                        }
                    }

                    Constant.DevicesMqttTrait.TraitMotorSteering.value -> {
                        // Steering telemetry also confirms a pending direction change. Success is
                        // posted only if rotateMotor raised rotatePending, so an unsolicited
                        // report just updates the direction.
                        stopTimeoutTimer()
                        val motorSteering = telemetry.value?.parseFloatOrNull()?.toInt()
                        motorSteering?.let {
                            directionData.value = Constant.Curtain.MotorDirection.fromValue(it)
                            if (rotatePending) {
                                rotatePending = false
                                postActionState(SettingCurtainActionState.RotateDirectionSuccess)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the echo of a control command; switch curtains and other devices' EUIs are skipped.
     */
    private fun handleChildControlMessage(json: JSONObject) {
        if (isSwitchCurtain().not()) {
            val data = Gson().fromJson(json.getString("data"), DataChildDevicesControl::class.java)
            if (data.deviceEUI == device.value?.deviceEui) {
                when (data.traitName) {
                    Constant.DevicesMqttTrait.TraitSetPercentage.value -> {
                        networkExtensions.observeInternetConnectivity { hasNetwork ->
                            if (hasNetwork) {
                                // The echo means the command was taken, so a fresh 15-second
                                // timeout now waits for telemetry while the commanded position is
                                // shown. A value that is not an integer leaves the state as it
                                // was.
                                startTimeout()
                                setLoading(false)
                                data.value?.let {
                                    val position = it.parseIntOrNull() ?: return@let
                                    currentPosition = position
                                    setCurtainState(CurtainState.Open(currentPosition!!))
                                }
                            }
                        }
                    }

                    // Open maps to 100 and close to 0, and stop keeps the last known position, or
                    // -1 when none is known. The timeout restarts here without the connectivity
                    // check used by the percentage branch.
                    Constant.DevicesMqttTrait.TraitSetCurtainMotor.value -> {
                        startTimeout()
                        setLoading(false)
                        when (data.value) {
                            Constant.Curtain.MotorCommand.Open.value.toString() -> {
                                setCurtainState(CurtainState.Open(100))
                                currentPosition = 100
                            }

                            Constant.Curtain.MotorCommand.Close.value.toString() -> {
                                setCurtainState(CurtainState.Open(0))
                                currentPosition = 0
                            }

                            Constant.Curtain.MotorCommand.Stop.value.toString() -> {
                                setCurtainState(CurtainState.Stop(openPercentage = currentPosition ?: -1))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateDevice(
        deviceToUpdate: DeviceResponse,
        onUpdateSuccess: ((DeviceResponse) -> Unit)?,
        onUpdateFailed: (() -> Unit)?,
    ) {
        // Neither callback runs when the device has no id. With no internet, onUpdateFailed runs.
        deviceToUpdate.id?.toLong()?.let { deviceId ->
            networkExtensions.observeInternetConnectivity { hasNetwork ->
                if (hasNetwork) {
                    compositeDisposable.add(
                        smartCurtainRepository.updateDevice(deviceId, deviceToUpdate)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribeWith(object : SingleObserverWrapper<DeviceResponse>(
                                ::setLoading,
                                ::setError
                            ) {
                                override fun onSuccessData(data: DeviceResponse) {
                                    onUpdateSuccess?.invoke(data)
                                }

                                override fun onError(error: Throwable) {
                                    onUpdateFailed?.invoke()
                                }
                            }),
                    )
                } else {
                    // Offline, the no-internet message is shown before the failure callback runs,
                    // so renameDevice reverts the name.
                    setErrorStringId(R.string.error_have_no_internet)
                    onUpdateFailed?.invoke()
                }
            }
        }
    }

    /**
     * Uses setValue, so like the other setters here it must run on the main thread.
     */
    fun setDevice(detail: DeviceResponse) {
        this.device.value = detail
    }

    fun setCurtainState(curtainState: CurtainState) {
        this.curtainStateData.value = curtainState
    }

    /**
     * Sets the value synchronously, unlike the postValue used for DeleteSuccess.
     */
    private fun postActionState(settingCurtainActionState: SettingCurtainActionState) {
        this.actionStateData.value = settingCurtainActionState
    }

    fun resetActionState() {
        postActionState(SettingCurtainActionState.None)
    }

    /**
     * Launches the device's UI bundle only when online and a device is set; otherwise it shows the
     * no-internet error.
     */
    fun openDeviceBundle() {
        networkExtensions.observeInternetConnectivity { hasNetwork ->
            if (hasNetwork) {
                device.value?.let { OHAppUIBundleManager.getInstance().launchDeviceBundle(it) }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * The name is changed in place on the object held by device before the request, without
     * notifying observers. On failure the old name is written back; on success device is replaced
     * with the server's copy and renamed is set.
     */
    fun renameDevice(newName: String) {
        device.value?.let { curtain ->
            val oldName = curtain.name
            curtain.name = newName
            updateDevice(curtain, { smartCurtain ->
                logDeviceEvent("device_setting_rename_success", smartCurtain)
                device.value = smartCurtain
                renamed = true
                actionStateData.value = SettingCurtainActionState.RenameSuccess
            }, {
                curtain.name = oldName
                actionStateData.value = SettingCurtainActionState.RenameFailure
            })
        }
    }

    /**
     * A successful request only starts the 15-second timeout, and DeleteSuccess comes later from
     * the DeleteChildDevice MQTT message. A failed request cancels the timer and posts
     * DeleteFailure.
     */
    fun deleteCurtain() {
        device.value?.id?.toLong()?.let { id ->
            networkExtensions.observeInternetConnectivity { hasNetwork ->
                if (hasNetwork) {
                    compositeDisposable.add(
                        smartCurtainRepository.deleteDevice(id)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribeWith(object : SingleObserverWrapper<Unit>(
                                ::setLoading,
                                ::setError
                            ) {
                                override fun onSuccessData(data: Unit) {
                                    startTimeout()
                                    logDeviceEvent("device_setting_delete_success", device.value)
                                }

                                override fun onError(error: Throwable) {
                                    stopTimeoutTimer()
                                    actionStateData.value = SettingCurtainActionState.DeleteFailure
                                }
                            }),
                    )
                } else {
                    setErrorStringId(R.string.error_have_no_internet)
                }
            }
        }
    }

    /**
     * An explicit id takes priority over the current device's id, and with neither nothing is
     * loaded. On success the device is replaced and the timer rule count is re-read.
     */
    fun getCurtainDetail(curtainId: Long? = null) {
        val id = curtainId ?: device.value?.id ?: return
        networkExtensions.observeInternetConnectivity { hasNetwork ->
            if (hasNetwork) {
                compositeDisposable.add(
                    smartCurtainRepository.getDeviceDetails(id)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribeWith(object : ObservableWrapper<DeviceResponse>(
                            ::setLoading,
                            ::setError
                        ) {
                            override fun onSuccessData(data: DeviceResponse) {
                                device.value = data
                                refreshRules()
                            }
                        }),
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * A null device logs its id as the text "null" and an empty model code.
     */
    private fun logDeviceEvent(eventName: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(eventName, LogEvents.DeviceDetail(id = device?.id.toString(), modelCode = device?.modelCode.orEmpty()))
    }

    /**
     * Sends one trait command over MQTT. A result whose second value is false means local control
     * failed and triggers the cloud request; otherwise the UI is updated optimistically and a
     * timeout waits for confirmation. A stream error is treated as a LAN failure.
     */
    private fun sendIoTControl(
        deviceResponse: DeviceResponse,
        child: String = "1",
        traitName: String,
        traitValue: String,
    ) {
        // child defaults to "1", and the trait name fills both trait fields of the request.
        val request = IoTRequest(
            deviceEUI = deviceResponse.deviceEui,
            deviceID = deviceResponse.iotDeviceId,
            child = child,
            traitName = traitName,
            trait = traitName,
            value = traitValue,
        )

        // The control event is logged before dispatch, so it is recorded whether or not the
        // command succeeds.
        OHFirebaseAnalytics.logControlIOTEvent(LogEvents.ControlIOTEvents(deviceResponse, traitName, traitValue))
        compositeDisposable.add(
            ioTService.controlDeviceViaMqtt(deviceResponse, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // Local control did not go through, fall back to the cloud request
                        if (it.second == false) {
                            controlCurtainTrait(deviceResponse, child, traitName, traitValue)
                        } else {
                            when (traitName) {
                                Constant.DevicesMqttTrait.TraitSetPercentage.value -> {
                                    // The running timer is cancelled before the state update and
                                    // restarted below, so each accepted command gets a full 15
                                    // seconds.
                                    stopTimeoutTimer()
                                    // A value that is not an integer returns from the lambda here,
                                    // which skips both the state update and startTimeout.
                                    val position = traitValue.parseIntOrNull() ?: return@subscribe
                                    currentPosition = position
                                    setCurtainState(CurtainState.Open(currentPosition!!))
                                }

                                Constant.DevicesMqttTrait.TraitSetCurtainMotor.value -> {
                                    stopTimeoutTimer()

                                    // Same mapping as for control echoes: open is 100, close is 0,
                                    // and stop keeps the last position or -1.
                                    when (traitValue) {
                                        Constant.Curtain.MotorCommand.Open.value.toString() -> {
                                            setCurtainState(CurtainState.Open(100))
                                            currentPosition = 100
                                        }

                                        Constant.Curtain.MotorCommand.Close.value.toString() -> {
                                            setCurtainState(CurtainState.Open(0))
                                            currentPosition = 0
                                        }

                                        Constant.Curtain.MotorCommand.Stop.value.toString() -> {
                                            setCurtainState(CurtainState.Stop(openPercentage = currentPosition ?: -1))
                                        }
                                    }
                                }
                            }

                            // Only a steering command makes expiry report RotateDirectionFailed,
                            // while other traits get CurtainState.Error. Steering commands change
                            // no state above and wait for steering telemetry.
                            startTimeout(
                                isRotateDirection = traitName == Constant.DevicesMqttTrait.TraitMotorSteering.value,
                            )
                        }
                    },
                    { _ ->
                        handleControlFailure(traitName)
                    },
                ),
        )
    }

    /**
     * Drives the switch-curtain exclusions: no telemetry or echo handling, no loading spinner on
     * cloud control, and no error shown on cloud failure.
     */
    fun isSwitchCurtain() = device.value?.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)

    /**
     * The percentage goes through clampPercent and is sent as a decimal string; nothing is sent
     * when no device is set.
     */
    fun setPercentage(percentage: Int) {
        device.value?.let {
            sendIoTControl(
                it,
                traitName = Constant.DevicesMqttTrait.TraitSetPercentage.value,
                traitValue = percentage.clampPercent().toString(),
            )
        }
    }

    /**
     * Open, close and stop send the same motor trait and differ only in the MotorCommand value,
     * sent in its string form.
     */
    fun openCurtain() {
        device.value?.let {
            sendIoTControl(
                it,
                traitName = Constant.DevicesMqttTrait.TraitSetCurtainMotor.value,
                traitValue = Constant.Curtain.MotorCommand.Open.value.toString(),
            )
        }
    }

    fun closeCurtain() {
        device.value?.let {
            sendIoTControl(
                it,
                traitName = Constant.DevicesMqttTrait.TraitSetCurtainMotor.value,
                traitValue = Constant.Curtain.MotorCommand.Close.value.toString(),
            )
        }
    }

    /**
     * Stop leaves currentPosition as it is, so the resulting Stop state shows the last known
     * position.
     */
    fun stopCurtain() {
        device.value?.let {
            sendIoTControl(
                it,
                traitName = Constant.DevicesMqttTrait.TraitSetCurtainMotor.value,
                traitValue = Constant.Curtain.MotorCommand.Stop.value.toString(),
            )
        }
    }

    /**
     * rotatePending is raised before sending so that a later steering telemetry message can report
     * RotateDirectionSuccess.
     */
    fun rotateMotor(direction: Constant.Curtain.MotorDirection) {
        device.value?.let {
            rotatePending = true
            sendIoTControl(
                it,
                traitName = Constant.DevicesMqttTrait.TraitMotorSteering.value,
                traitValue = direction.value.toString(),
            )
        }
    }

    /**
     * Cloud fallback: it checks connectivity, builds a ControlChildDeviceRequest with the unicast
     * config, group id and SmartCurtain type code, and on success starts the same timeout as the
     * MQTT path.
     */
    private fun controlCurtainTrait(deviceResponse: DeviceResponse, child: String, traitName: String, traitValue: String) {
        networkExtensions.observeInternetConnectivity { hasNetwork ->
            if (hasNetwork) {
                // Non-switch curtains keep the spinner until a control echo or stopTimeoutTimer
                // clears it.
                if (deviceResponse.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain).not()) setLoading(true)
                val request = ControlChildDeviceRequest(
                    deviceEUI = deviceResponse.deviceEui,
                    deviceID = deviceResponse.iotDeviceId,
                    child = child,
                    traitName = traitName,
                    value = traitValue,
                    unicast = deviceResponse.configs?.get("unicast"),
                    groupID = deviceResponse.iotGroupId,
                    typeCode = Constant.DeviceCode.SmartCurtain.value,
                )

                compositeDisposable.add(
                    smartCurtainRepository.controlChildDevice(request, deviceResponse)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            startTimeout(isRotateDirection = traitName == Constant.DevicesMqttTrait.TraitMotorSteering.value)
                            // Confirmation messages are never handled for switch curtains, so
                            // loading is cleared as soon as the request returns.
                            if (isSwitchCurtain()) setLoading(false)
                        }, {
                            // Flagged as not a LAN failure, so the curtain state is not set to
                            // Error; the server's error is shown instead, for non-switch curtains
                            // only.
                            handleControlFailure(traitName, false, ErrorUtils.toErrorResponse(it))
                        }),
                )
            } else {
                setLoading(false)
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Every failure clears loading. A steering failure drops rotatePending and reports
     * RotateDirectionFailed. For other traits, a LAN failure (the default) sets
     * CurtainState.Error, while a cloud failure shows the parsed error only for non-switch
     * curtains.
     */
    private fun handleControlFailure(traitName: String, isFailedWhenControlViaLAN: Boolean = true, errorResponse: ErrorResponse? = null) {
        setLoading(false)
        when (traitName) {
            Constant.DevicesMqttTrait.TraitMotorSteering.value -> {
                rotatePending = false
                postActionState(SettingCurtainActionState.RotateDirectionFailed)
            }

            else -> {
                if (isFailedWhenControlViaLAN) {
                    setCurtainState(CurtainState.Error)
                } else if (errorResponse != null && isSwitchCurtain().not()) {
                    setError(errorResponse)
                }
            }
        }
    }

    fun navigateTo(targetScreen: CurtainDetailScreenNavigation) {
        navigationData.value = targetScreen
    }

    fun getDeviceOrNull(): DeviceResponse? = device.value

    fun refreshAutomation() {
        refreshRules()
    }

    /**
     * Requires a device with a deviceEui, otherwise nothing is requested. Only totalCount is used,
     * and errors are dropped so the last count stays.
     */
    fun refreshRules() {
        device.value?.deviceEui?.let { deviceEUI ->
            ruleRequest.apply {
                deviceEui = deviceEUI
                query = Constant.Query.ruleDevicesQuery(this)
            }.let {
                compositeDisposable.add(
                    curtainTimerRepository.getListRule(ruleRequest)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribe(
                            { response ->
                                totalCountData.value = (response.data as RuleDataResponse).totalCount
                            },
                            { },
                        ),
                )
            }
        }
    }

    /**
     * toSeconds(15) is simply 15, so the default wait is 15000 ms with 1000 ms ticks that do
     * nothing. Cancelling the old timer first keeps a single deadline, and each new command resets
     * it.
     */
    fun startTimeout(timeOutInSeconds: Long = TimeUnit.SECONDS.toSeconds(15), isRotateDirection: Boolean = false) {
        timeoutTimer?.cancel()
        timeoutTimer =
            object : CountDownTimer(
                TimeUnit.SECONDS.toMillis(timeOutInSeconds),
                TimeUnit.SECONDS.toMillis(1),
            ) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // Expiry calls stopTimeoutTimer to clear loading and drop the finished timer's
                    // reference.
                    stopTimeoutTimer()

                    when {
                        isRotateDirection -> {
                            rotatePending = false
                            postActionState(SettingCurtainActionState.RotateDirectionFailed)
                        }

                        else -> {
                            setCurtainState(CurtainState.Error)
                        }
                    }
                }
            }.start()
    }

    /**
     * Because loading is cleared here, every confirmation, failure or expiry that stops the timer
     * also hides the spinner.
     */
    private fun stopTimeoutTimer() {
        setLoading(false)
        timeoutTimer?.cancel()
        timeoutTimer = null
    }
}
