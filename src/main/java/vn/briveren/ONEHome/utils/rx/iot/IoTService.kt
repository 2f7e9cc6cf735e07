/*
 * Sends rule and device control commands to local gateways over MQTT, with the app's HTTP API as a
 * fallback for device control. The rule methods look up a gateway IP in the local database,
 * starting from the rule's gateway id or from the first device the rule references. They then
 * publish a built payload only if the MQTT manager reports that IP as connected. Device control
 * first publishes straight to the device through the MQTT manager and, if that is not possible,
 * calls the API's child-control endpoint once internet connectivity is reported. The public
 * methods report failure as a false flag in the emitted Pair rather than as an error, and every
 * inner subscription is kept in one shared CompositeDisposable.
 */
package vn.briveren.ONEHome.utils.rx.iot

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.local.model.IotGatewayLocal
import vn.briveren.ONEHome.data.model.IotDataMessage
import vn.briveren.ONEHome.data.model.IotDataProperties
import vn.briveren.ONEHome.data.model.IotServiceData
import vn.briveren.ONEHome.data.model.mqtt.request.IoTRequest
import vn.briveren.ONEHome.data.model.mqtt.request.IoTRuleInfo
import vn.briveren.ONEHome.data.model.mqtt.request.IoTServicePayload
import vn.briveren.ONEHome.data.model.rule.output.DeviceRuleOutput
import vn.briveren.ONEHome.data.model.rule.output.RuleOutputRemoteHec
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.di.component.mqttservice.OHMQTTManager
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Injected service whose Singles do their work when subscribed, because each wraps a
 * Single.create; nothing runs at construction time.
 */
class IoTService @Inject constructor(
    private val ipConnector: IPConnector,
    private var context: Context,
    private val appDatabase: AppDatabase,
    private val deviceNetworkMapper: DeviceNetworkMapper
) {
    /**
     * Shared by every subscription this class starts, including ones nested inside other
     * Single.create blocks, so disposing it cancels all pending lookups and API calls at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Local copy of the gateways last passed to setGateways.
     */
    private val gateways = ArrayList<DeviceResponse>()

    /**
     * Copies the elements, so later changes to the caller's list are not seen here, and forwards
     * the same list to the MQTT manager singleton so both hold the same gateway set.
     */
    fun setGateways(gatewaysList: List<DeviceResponse>) {
        this.gateways.clear()
        this.gateways.addAll(gatewaysList)
        OHMQTTManager.instance.setGateways(gatewaysList)
    }

    /**
     * Publishes a control-rule command and emits Pair(rule, true) only when a connected gateway IP
     * was found and the publish call ran. Every failure path, including database errors, emits
     * Pair(rule, false), so the Single itself never errors from these branches.
     */
    fun resolveRule(rule: RuleDevicesResponse): Single<Pair<RuleDevicesResponse, Boolean>> {
        return Single.create { emitter ->
            if (rule.gatewayId != null) {
                // Fast path when the rule names its gateway: gateway row by id, then its IP from
                // the device config table, then back on the main thread for the MQTT check. A
                // gatewayId too large for Int is truncated by toInt().
                disposables.add(appDatabase.iotDeviceDao()
                    .getGatewayByID(rule.gatewayId?.toInt() ?: 0)
                    .subscribeOn(Schedulers.io())
                    .flatMap { gateway -> appDatabase.deviceConfigDao().getIP(gateway.uid) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ip ->
                        run {
                            val mqttManager: OHMQTTManager = OHMQTTManager.instance
                            // Publishing happens only for an IP the MQTT manager already has a
                            // live session with; no connection attempt is made here.
                            if (mqttManager.isConnected(ip)) {
                                mqttManager.publishToIp(
                                    ip!!,
                                    "MessageOutSideMobileToAgentLocal",
                                    buildControlRulePayload(rule),
                                    Constant.Qos.AtMostOnce
                                )
                                // True means the publish was handed to the manager with
                                // at-most-once QoS, not that the gateway acknowledged it.
                                emitter.onSuccess(Pair(rule, true))
                            } else {
                                emitter.onSuccess(Pair(rule, false))
                            }
                        }
                    }, { e ->
                        emitter.onSuccess(Pair(rule, false))
                    })
                )
                // Stops here so the device-based lookup below is not also started, which would
                // call onSuccess a second time.
                return@create
            }

            //          Get List of devices
            val devices = ArrayList<String?>()

            // The order of additions matters because only devices[0] is used later: control
            // devices first, then the gateway EUI, group devices, Tuya UUIDs, and remote IDs. For
            // example, a rule with no control devices but gateway EUI "G1" resolves through "G1".
            rule.outPut.controlDevice.forEach {
                devices.add(it.device?.deviceEUI)
            }

            //            Add gateway to the list of devices
            if (!rule.iotGatewayEui.isNullOrEmpty()) {
                devices.add(rule.iotGatewayEui)
            }

            rule.outPut.controlGroupDevice.forEach {
                devices.add(it.device?.deviceEUI)
            }

            rule.outPut.controlLocalTuya.forEach {
                devices.add(it.device?.uuid)
            }

            rule.outPut.controlRemote.forEach {
                devices.add(it.ruleOutputRemoteHec?.deviceID.toString())
            }

            // Both an empty list and a null first entry emit Pair(rule, false) without touching
            // the database.
            if (devices.isNotEmpty()) {
                val firstDevice = devices[0]
                if (firstDevice != null) {
                    disposables.add(
                        appDatabase.iotDeviceDao()
                            .getDevicesByUID(firstDevice)
                            .subscribeOn(Schedulers.io())
                            .flatMap { getGatewaysForDevices(it) }
                            .observeOn(Schedulers.io())
                            .flatMap { gateways ->
                                gateways.forEach { gateway ->
                                    gateway.iotGatewayName?.let { name ->
                                        return@flatMap getGatewayIp(name)
                                    }
                                }
                                // Reached only when no gateway has a name. The first gateway with
                                // a non-null name wins, and its IP lookup replaces this Single;
                                // the error goes to the subscriber's error callback and becomes
                                // Pair(rule, false).
                                Single.error<String>(Throwable("FailToGetGatewayIp"))
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ ip ->
                                run {
                                    Timber.d("GET Gateway Ip from device: $")
                                    val mqttManager: OHMQTTManager = OHMQTTManager.instance
                                    // Same connected-IP check and publish as the gatewayId branch,
                                    // using the control-rule payload.
                                    if (mqttManager.isConnected(ip)) {
                                        mqttManager.publishToIp(
                                            ip!!,
                                            "MessageOutSideMobileToAgentLocal",
                                            buildControlRulePayload(rule),
                                            Constant.Qos.AtMostOnce
                                        )
                                        emitter.onSuccess(Pair(rule, true))
                                    } else {
                                        emitter.onSuccess(Pair(rule, false))
                                    }
                                }
                            }, { e ->
                                Timber.e(e)
                                emitter.onSuccess(Pair(rule, false))
                            })
                    )
                } else {
                    emitter.onSuccess(Pair(rule, false))
                }
            } else {
                emitter.onSuccess(Pair(rule, false))
            }
        }
    }

    /**
     * Same gateway resolution as the device path of resolveRule, but it also considers the rule's
     * input sensors and device statuses, and it publishes a toggle payload carrying newState
     * instead of the rule's own state. It has no gatewayId shortcut.
     */
    fun toggleRule(
        rule: RuleDevicesResponse,
        newState: Int
    ): Single<Pair<RuleDevicesResponse, Boolean>> {
        return Single.create { emitter ->
            //          Get List of devices
            val devices = ArrayList<String?>()

            rule.outPut.controlDevice.forEach {
                devices.add(it.device?.deviceEUI)
            }

            //            Add gateway to the list of devices
            if (rule.iotGatewayEui != null) {
                devices.add(rule.iotGatewayEui)
            }

            rule.outPut.controlGroupDevice.forEach {
                devices.add(it.device?.deviceEUI)
            }

            // Input names are split at the first dot, so "abc.temperature" contributes "abc". A
            // name with no dot is added whole.
            rule.inPut.sensorStatus.forEach {
                devices.add(it.name?.substringBefore("."))
            }

            rule.inPut.deviceStatus.forEach {
                devices.add(it.name?.substringBefore("."))
            }

            rule.outPut.controlLocalTuya.forEach {
                devices.add(it.device?.uuid)
            }

            rule.outPut.controlRemote.forEach {
                devices.add(it.ruleOutputRemoteHec?.deviceID.toString())
            }

            if (devices.size > 0 && devices.isNotEmpty()) {
                // Only the first collected entry drives the lookup, so list order decides which
                // device's gateway receives the toggle.
                val firstDevice = devices[0]
                if (firstDevice != null) {
                    disposables.add(
                        appDatabase.iotDeviceDao()
                            .getDevicesByUID(firstDevice)
                            .subscribeOn(Schedulers.io())
                            .flatMap { getGatewaysForDevices(it) }
                            .observeOn(Schedulers.io())
                            .flatMap { gateways ->
                                gateways.forEach { gateway ->
                                    gateway.iotGatewayName?.let { name ->
                                        return@flatMap getGatewayIp(name)
                                    }
                                }
                                Single.error<String>(Throwable("FailToGetGatewayIp"))
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ ip ->
                                run {
                                    Timber.d("GET Gateway Ip from device: $ip")
                                    val mqttManager: OHMQTTManager =
                                        OHMQTTManager.instance
                                    // At-most-once publish to the resolved IP; an unconnected IP
                                    // yields Pair(rule, false) with nothing sent.
                                    if (mqttManager.isConnected(ip)) {
                                        mqttManager.publishToIp(
                                            ip!!,
                                            "MessageOutSideMobileToAgentLocal",
                                            buildToggleRulePayload(rule, newState),
                                            Constant.Qos.AtMostOnce
                                        )
                                        emitter.onSuccess(Pair(rule, true))
                                    } else {
                                        emitter.onSuccess(Pair(rule, false))
                                    }
                                }
                            }, { e ->
                                Timber.e(e)
                                emitter.onSuccess(Pair(rule, false))
                            })
                    )
                } else {
                    emitter.onSuccess(Pair(rule, false))
                }
            } else {
                emitter.onSuccess(Pair(rule, false))
            }
        }
    }


    /**
     * Resolves a gateway name to its stored IP: gateway row by name, then the config IP for that
     * gateway's uid. Unlike the public methods, it passes database failures on as an error, which
     * the callers' error handlers turn into a false result.
     */
    private fun getGatewayIp(iotGatewayName: String): Single<String> {
        return Single.create { emitter ->
            disposables.add(
                appDatabase.iotDeviceDao()
                    .getGateway(iotGatewayName)
                    .subscribeOn(Schedulers.io())
                    .flatMap { gateway -> appDatabase.deviceConfigDao().getIP(gateway.uid) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        run {
                            emitter.onSuccess(it)
                        }
                    }, {
                        Timber.e(it)
                        emitter.onError(it)
                    })
            )
        }
    }

    /**
     * Builds a minimal rule with state 0 and a gatewayId, so resolveRule always takes its
     * gateway-id branch, and the payload carries state "0" because state is non-null.
     */
    fun controlRuleById(ruleId: Long, gatewayId: Long): Single<Pair<RuleDevicesResponse, Boolean>> {
        return resolveRule(
            RuleDevicesResponse(
                state = 0,
                id = ruleId,
                gatewayId = gatewayId
            )
        )
    }

    /**
     * Collects each device's gateway name, keeping nulls and duplicates, and asks the DAO for the
     * matching gateway rows in one query.
     */
    private fun getGatewaysForDevices(iotDeviceUids: List<IotDeviceLocal>): Single<List<IotGatewayLocal>> {
        val gateways = ArrayList<String?>()
        iotDeviceUids.forEach {
            gateways.add(it.iotGatewayName)
        }
        return appDatabase.iotDeviceDao().getGateways(gateways)
    }

    /**
     * Builds the rule-engine command for running a rule. A null rule state is sent as "1".
     */
    private fun buildControlRulePayload(rule: RuleDevicesResponse): IoTServicePayload {
        val properties = IotDataProperties(
            Constant.CommandType.ControlRule.type, IoTRequest(
                typeRule = Constant.MessageRuleType.TYPE_AUTOMATION.type,
                info = IoTRuleInfo(
                    ruleID = rule.id.toString(),
                    state = rule.state?.toString() ?: "1"
                )
            )
        )

        val message =
            IotDataMessage(properties = properties)

        // Control devices, group devices and local Tuya devices all feed the connectivity choice
        // below; remotes are checked separately.
        val deviceList = ArrayList<DeviceRuleOutput?>()
        rule.outPut.controlDevice.forEach {
            deviceList.add(it.device)
        }
        rule.outPut.controlGroupDevice.forEach {
            deviceList.add(it.device)
        }
        rule.outPut.controlLocalTuya.forEach {
            deviceList.add(it.device)
        }

        val remoteList = ArrayList<RuleOutputRemoteHec?>()
        rule.outPut.controlRemote.forEach {
            remoteList.add(it.ruleOutputRemoteHec)
        }

        // Each device overwrites connectivityType, so the last device decides. For example,
        // [CCTLight, TuyaPlug] ends as "wifi", and a null device or unknown model gives "zigbee".
        // With no devices, the message keeps its constructor default.
        deviceList.forEach {
            when (it?.modelCode) {
                Constant.DeviceModel.CCTLight.value, Constant.DeviceModel.RGBCCTLight.value, Constant.DeviceModel.GroupCCTLight.value, Constant.DeviceModel.GroupRGBCCTLight.value -> {
                    message.connectivityType = "bluetooth"
                }
                Constant.DeviceModel.TuyaSwitch.value, Constant.DeviceModel.TuyaPlug.value, Constant.DeviceModel.TuyaSocket.value -> {
                    message.connectivityType = "wifi"
                }
                else -> {
                    message.connectivityType = "zigbee"
                }
            }
        }

        // Any remote with the REMOTE model then forces "wifi", overriding whatever the device loop
        // chose.
        if (remoteList.isNotEmpty()) {
            remoteList.forEach {
                if (it?.modelCode == Constant.DeviceModel.REMOTE.value) {
                    message.connectivityType = "wifi"
                }
            }
        }

        val data = IotServiceData(
            typeMessage = Constant.MessageType.RuleEngine.type,
            dataMessage = message
        )

        // The same command type fills both commandId and commandType. recordId combines the
        // control-rule record prefix with the current time in milliseconds, so two calls within
        // the same millisecond share a recordId.
        return IoTServicePayload(
            commandId = Constant.CommandType.ControlRule.type,
            commandType = Constant.CommandType.ControlRule.type,
            data = data,
            name = Constant.MessageType.RuleEngine.type,
            recordId = Constant.RecordId.ControlRule.type + System.currentTimeMillis()
        )
    }

    /**
     * Same structure and connectivity rules as buildControlRulePayload, but it uses the toggle
     * command and record types and sends newState as the rule state.
     */
    private fun buildToggleRulePayload(rule: RuleDevicesResponse, newState: Int): IoTServicePayload {
        val properties = IotDataProperties(
            Constant.CommandType.ToggleRule.type, IoTRequest(
                typeRule = Constant.MessageRuleType.TYPE_AUTOMATION.type,
                info = IoTRuleInfo(
                    ruleID = rule.id.toString(),
                    state = newState.toString()
                )
            )
        )

        val message =
            IotDataMessage(properties = properties)

        val deviceList = ArrayList<DeviceRuleOutput?>()
        rule.outPut.controlDevice.forEach {
            deviceList.add(it.device)
        }
        rule.outPut.controlGroupDevice.forEach {
            deviceList.add(it.device)
        }
        rule.outPut.controlLocalTuya.forEach {
            deviceList.add(it.device)
        }

        val remoteList = ArrayList<RuleOutputRemoteHec?>()
        rule.outPut.controlRemote.forEach {
            remoteList.add(it.ruleOutputRemoteHec)
        }

        deviceList.forEach {
            when (it?.modelCode) {
                Constant.DeviceModel.CCTLight.value, Constant.DeviceModel.RGBCCTLight.value, Constant.DeviceModel.GroupCCTLight.value, Constant.DeviceModel.GroupRGBCCTLight.value -> {
                    message.connectivityType = "bluetooth"
                }
                Constant.DeviceModel.TuyaSwitch.value, Constant.DeviceModel.TuyaPlug.value, Constant.DeviceModel.TuyaSocket.value -> {
                    message.connectivityType = "wifi"
                }
                else -> {
                    message.connectivityType = "zigbee"
                }
            }
        }

        if (remoteList.isNotEmpty()) {
            remoteList.forEach {
                if (it?.modelCode == Constant.DeviceModel.REMOTE.value) {
                    message.connectivityType = "wifi"
                }
            }
        }

        val data = IotServiceData(
            typeMessage = Constant.MessageType.RuleEngine.type,
            dataMessage = message
        )

        return IoTServicePayload(
            commandId = Constant.CommandType.ToggleRule.type,
            commandType = Constant.CommandType.ToggleRule.type,
            data = data,
            name = Constant.MessageType.RuleEngine.type,
            recordId = Constant.RecordId.ToggleRule.type + System.currentTimeMillis()
        )
    }

    /**
     * Tries MQTT first and falls back to the API path only when MQTT reports the device as not
     * connected. An error from the MQTT Single emits Pair(device, false) without trying the
     * fallback.
     */
    fun controlDevice(
        device: DeviceResponse,
        child: String,
        traitName: String?,
        value: String?,
        userId: Long
    ): Single<Pair<DeviceResponse, Boolean>> {
        // traitName is passed in two positions of the IoTRequest constructor, and child is later
        // replaced by buildControlDevicePayload when the device has a unicast config.
        return Single.create { emitter ->
            val request = IoTRequest(
                device.deviceEui,
                device.iotDeviceId,
                child,
                traitName,
                traitName,
                value
            )

            //          Control device by MQTT
            disposables.add(
                controlDeviceViaMqtt(
                    device,
                    request
                ).subscribeOn(SchedulerProviderImpl().io())
                    .observeOn(SchedulerProviderImpl().io())
                    .subscribe({ result ->
                        if (!result.second) {
                            // Fallback subscription; its result, true or false, is forwarded as
                            // the outer result.
                            disposables.add(
                                controlDeviceViaLan(
                                    device,
                                    child,
                                    traitName,
                                    value,
                                    userId
                                ).subscribe({
                                    emitter.onSuccess(it)
                                }, {
                                })
                            )
                        } else {
                            // MQTT publish was handed off, so the API call is skipped.
                            emitter.onSuccess(Pair(device, true))
                        }
                    }, {
                        Timber.d("Control LAN -> Failed")
                        emitter.onSuccess(Pair(device, false))
                    })
            )

        }
    }

    /**
     * Checks the device's session synchronously on the subscribing thread and publishes at most
     * once. The emitted flag says whether a publish was attempted, not whether the device acted on
     * it.
     */
    fun controlDeviceViaMqtt(
        device: DeviceResponse,
        request: IoTRequest
    ): Single<Pair<DeviceResponse, Boolean>> {
        return Single.create { emitter ->
            val mqttManager: OHMQTTManager = OHMQTTManager.instance
            // The MQTT manager decides connectivity per device, presumably through the gateways
            // passed in setGateways.
            val deviceConnected = mqttManager.isDeviceConnected(device)
            OneHomeLogger.log("GET Gateway mqttSession?.isConnected: $deviceConnected")
            if (deviceConnected) {
                mqttManager.publishToDevice(
                    device,
                    "MessageOutSideMobileToAgentLocal",
                    buildControlDevicePayload(
                        device,
                        request
                    ),
                    Constant.Qos.AtMostOnce
                )
                emitter.onSuccess(Pair(device, true))
            } else {
                emitter.onSuccess(Pair(device, false))
            }
        }
    }

    /**
     * Waits for the connectivity observer. With internet it calls the API's child-device control
     * endpoint; without it, the result is Pair(device, false). API errors also emit false rather
     * than an error.
     */
    private fun controlDeviceViaLan(
        device: DeviceResponse,
        child: String,
        traitName: String?,
        value: String?,
        userId: Long
    ): Single<Pair<DeviceResponse, Boolean>> {
        return Single.create { emitter ->

            NetworkExtensions(disposables).observeInternetConnectivity { res ->
                if (res) {

                    // Unicast mode needs either a non-blank "unicast" config or a group id. For
                    // example, configs {"unicast": "  "} with no group gives false, so unicast,
                    // groupID and typeCode are all sent as null. Group id 5 without unicast gives
                    // unicast null, groupID 5 and typeCode "LD".
                    val isInUnicastMode: Boolean =
                        (device.configs?.get("unicast") != null && device.configs?.get("unicast")
                            ?.isNotBlank() == true) || device.iotGroupId != null

                    val request = ControlChildDeviceRequest(
                        deviceEUI = device.deviceEui,
                        deviceID = device.iotDeviceId,
                        child = child,
                        traitName = traitName,
                        value = value,
                        unicast = if (isInUnicastMode) device.configs?.get("unicast") else null,
                        groupID = if (isInUnicastMode) device.iotGroupId else null,
                        typeCode = if (isInUnicastMode) "LD" else null
                    )

                    // The request is addressed by gateway name and user id, with a request id of
                    // the form "<userId>_<current millis>", for example "42_" followed by the
                    // timestamp.
                    disposables.add(
                        OneHomeApplication.getNonNullInstance()
                            .apiService
                            .controlChildDevice(
                                device.iotGatewayName,
                                userId.toString(),
                                "${userId}_${System.currentTimeMillis()}",
                                request
                            )
                            .subscribeOn(SchedulerProviderImpl().io())
                            .observeOn(SchedulerProviderImpl().ui())
                            .subscribe({
                                Timber.d("Call api control switch success")
                                emitter.onSuccess(Pair(device, true))
                            }, {
                                Timber.d("Call api control switch failure ${it.message}")
                                emitter.onSuccess(Pair(device, false))
                            })
                    )
                } else {
                    emitter.onSuccess(Pair(device, false))
                }
            }
        }
    }

    /**
     * Mutates the passed request in place: a unicast config replaces child, and the device's group
     * id is copied into groupID. A group request then drops deviceEUI, child and trait.
     */
    private fun buildControlDevicePayload(
        device: DeviceResponse,
        request: IoTRequest
    ): IoTServicePayload {
        device.configs?.get("unicast")?.let {
            request.child = it
        }
        device.iotGroupId?.let {
            request.groupID = it
        }

        // groupID may already have been set by the caller, so group mode is decided from the
        // request rather than from the device alone.
        val isControlGroup = request.groupID != null

        if (isControlGroup) {
            request.deviceEUI = null
            request.child = null
            request.trait = null
        }

        // Only commandId and recordId distinguish group from single-device control; commandType
        // below is always ControlDevice.
        val commandType = if (isControlGroup) {
            Constant.CommandType.ControlGroupDevice
        } else {
            Constant.CommandType.ControlDevice
        }

        val properties = IotDataProperties(
            command = commandType.type,
            data = request
        )

        val connectivity: String
        // Light models are forced to "bluetooth". Every other model uses the device's own
        // connectivityType, falling back to "zigbee". Unlike the rule payloads, Tuya models are
        // not forced to "wifi" here.
        when (device.modelCode) {
            Constant.DeviceModel.CCTLight.value, Constant.DeviceModel.RGBCCTLight.value, Constant.DeviceModel.GroupCCTLight.value, Constant.DeviceModel.GroupRGBCCTLight.value -> {
                connectivity = "bluetooth"
            }
            else -> {
                connectivity = device.connectivityType ?: "zigbee"
            }
        }

        val message = IotDataMessage(
            connectivityType = connectivity,
            properties = properties
        )

        val data = IotServiceData(
            typeMessage = Constant.MessageType.Control.type,
            dataMessage = message
        )

        // recordId uses the group or device record prefix plus the current time in milliseconds,
        // matching the isControlGroup choice above.
        return IoTServicePayload(
            commandId = commandType.type,
            commandType = Constant.CommandType.ControlDevice.type,
            data = data,
            name = Constant.MessageType.Control.type,
            recordId = if (isControlGroup) Constant.RecordId.ControlGroupDevice.type + System.currentTimeMillis() else Constant.RecordId.ControlDevice.type + System.currentTimeMillis()
        )
    }

}
