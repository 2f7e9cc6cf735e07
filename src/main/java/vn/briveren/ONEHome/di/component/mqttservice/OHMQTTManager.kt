/*
 * Keeps a per-IP table of MQTT sessions, sends outgoing payloads to an IP through the UI bundle
 * manager, and turns incoming MQTT payloads into an MqttFlatmapOutput. Outgoing data goes from
 * publishToDevice either straight to publishToIp or through publishToGateway, which finds the
 * gateway's session by id; publishToIp serializes the payload with Gson. Incoming data enters
 * handleMessage. It branches on the payload's messageType or on the topic, and forwards updates to
 * the UI bundle, scenario or scheme managers. It ends by handing the built data to
 * MqttMessageProvider. setSessions must run before any lookup by IP or gateway id can find a
 * session, and it also recomputes the global connection state.
 */
package vn.briveren.ONEHome.di.component.mqttservice

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.IotServiceData
import vn.briveren.ONEHome.data.model.eventbus.RefreshHomeEvent
import vn.briveren.ONEHome.data.model.mqtt.MqttFlatmapOutput
import vn.briveren.ONEHome.data.model.mqtt.request.IoTServicePayload
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.fluttermodule.data.OHMQTTUpdate
import vn.briveren.ONEHome.fluttermodule.utils.extensions.toMqttUpdate
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.manager.OHScenarioManager
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class OHMQTTManager {

    companion object {
        /**
         * The field initializers call OneHomeApplication.getNonNullInstance(), so the application
         * must already exist when instance is first touched.
         */
        val instance = OHMQTTManager()
    }

    private val deviceId = OneHomeApplication.getNonNullInstance().dataManager.getDeviceId()
    /**
     * The timestamp is taken once, when the singleton is built, so the id stays fixed for the life
     * of the process.
     */
    private val clientId = "OneHome-Android-$deviceId-${System.currentTimeMillis()}"

    /**
     * Keyed by session IP. A session with a null IP is stored under the empty string, and a later
     * session with the same key replaces an earlier one. Only setSessions writes it.
     */
    private val sessionsByIp = mutableMapOf<String, OHMQTTSession>()

    private val dataManager: DataManager = OneHomeApplication.getNonNullInstance().dataManager
    private val application = OneHomeApplication.getNonNullInstance()
    private val disposables = CompositeDisposable()
    private val gatewaysSubject = BehaviorSubject.create<List<DeviceResponse>>()
    /**
     * Holds the last list given to setGateways; that method clears and refills it rather than
     * replacing it.
     */
    val gateways = arrayListOf<DeviceResponse>()

    fun connect() {
        // Intentionally empty
    }

    fun disconnect() {
        // Intentionally empty
    }

    fun isConnected(ip: String?): Boolean {
        // A null IP, or an IP with no stored session, both give false.
        return ip?.let { sessionsByIp[it] }?.isConnected() ?: false
    }

    fun isDeviceConnected(device: DeviceResponse): Boolean {
        // Matches a session whose iotDeviceId is either the device's own id or its gateway id, so
        // a child device reports its gateway's connection. The first match in insertion order
        // wins.
        return sessionsByIp
            .values
            .firstOrNull {
                it.iotDeviceId == device.iotDeviceId || it.iotDeviceId == device.iotGatewayId
            }
            ?.isConnected()
            ?: false
    }

    fun publishToIp(ip: String, topic: String, request: IoTServicePayload, qos: Constant.Qos) {
        // An empty IP means no route was found, so nothing is sent.
        if (ip.isEmpty()) return
        // Gson turns the payload object into JSON text, which is handed as a string to the UI
        // bundle manager together with the IP and topic.
        val msg = Gson().toJson(request).toString()
        
        OHAppUIBundleManager.instance.sendMqttMessage(ip, topic, msg)
    }

    fun publishToDevice(device: DeviceResponse, topic: String, request: IoTServicePayload, qos: Constant.Qos) {
        // A device with an "ip" entry in configs is addressed directly. Otherwise the message goes
        // through its gateway: for example, with no "ip" and iotGatewayId "gw1", it is routed via
        // the session whose iotDeviceId is "gw1".
        val ip = device.configs?.get("ip") ?: ""
        val gatewayId = device.iotGatewayId ?: ""
        if (ip.isEmpty()){
            publishToGateway(gatewayId ,topic, request, qos)
        }else{
            publishToIp(ip, topic, request, qos)
        }
    }

    fun publishToGateway(iotGatewayId: String, topic: String, request: IoTServicePayload, qos: Constant.Qos) {
        if (iotGatewayId.isEmpty()) return
        // Finds the gateway's session by device id and takes its IP. If no session matches, or the
        // match has a null IP, the result is "", and publishToIp then drops the message.
        val ip = sessionsByIp.values.firstOrNull { it.iotDeviceId == iotGatewayId }?.ip ?: ""
        
        publishToIp(ip, topic, request, qos)
    }

    /**
     * Connected while at least one session is connected, Disconnected otherwise; set on each
     * setSessions.
     */
    val globalMQTTState = MutableLiveData<Constant.MqttState>()

    /**
     * Replaces the whole table instead of merging, so any session missing from the new list is
     * forgotten.
     */
    fun setSessions(sessions: List<OHMQTTSession>) {
        sessionsByIp.clear()
        sessions.forEach { session ->
            sessionsByIp[session.ip ?: ""] = session
        }
        // postValue lets this run off the main thread, and LiveData delivers the value on the main
        // thread. If several posts happen before dispatch, observers see only the last one. An
        // empty list gives Disconnected.
        globalMQTTState.postValue(
            if (sessionsByIp.values.any { it.isConnected() }) Constant.MqttState.Connected
            else Constant.MqttState.Disconnected
        )
    }

    /**
     * Replaces the stored list and pushes it into a BehaviorSubject, which keeps the latest list
     * for any later subscriber.
     */
    fun setGateways(gateways: List<DeviceResponse>) {
        // Clear old data
        this.gateways.clear()
        // Add new data
        this.gateways.addAll(gateways)
        // Emit updated list
        gatewaysSubject.onNext(gateways)
    }

    /**
     * Builds the result along one of three paths: a voice-call payload, a status envelope with
     * messageType and status, or a raw payload chosen by topic. Any output field a path does not
     * set keeps its constructor value, and the same holds when a JSONException is caught. The
     * method returns the same object whose data it posts.
     */
    fun handleMessage(topic: String?, payload: JSONObject?): MqttFlatmapOutput {
        val mqttFlatmapOutput = MqttFlatmapOutput()
        val childInfoList = arrayListOf<DeviceChildInfoLocal>()
        try {
            if (payload != null && payload.optString("messageType") == Constant.MessageType.VoiceCall.type) {
                // The call data may arrive as a nested object or as a string holding JSON.
                // runCatching turns an unparsable string into null, and null skips the handoff.
                val callData = payload.optJSONObject("data")
                    ?: runCatching { JSONObject(payload.optString("data")) }.getOrNull()
                OneHomeLogger.log(
                    "VOICE_CALL",
                    "MQTT nh\u1eadn: topic=$topic data=$callData"
                )
                if (callData != null) {
                    val dataMap = mutableMapOf<String, String>()
                    // Every value is flattened with optString, so nested objects and numbers reach
                    // the scheme manager as their text form.
                    callData.keys().forEach { key ->
                        dataMap[key] = callData.optString(key)
                    }
                    OHSchemeManager.instance.handleVoiceCallState(dataMap)
                }
            } else if (payload != null && payload.has("messageType")
                && payload.has("status")
            ) {
                // getString and getInt throw JSONException when messageId, data or message is
                // missing. That ends the whole method in the catch below, with nothing dispatched.
                val messageType = payload.getString("messageType")
                val messageId =  payload.getString("messageId")
                val status = payload.getInt("status")
                val messageData = payload.getString("data")
                val message = payload.getString("message")
                // Only status 0 is dispatched to other managers, but the output fields below are
                // filled for any status.
                if (status == 0) {
                    if (messageType == Constant.MessageType.NotifyTelemetryData.type) {
                        // Gson parses the data string into a telemetry reading. A blank string
                        // gives null, and the let below is then skipped.
                        val telemetry = Gson().fromJson(
                            messageData,
                            DataChildDevicesTelemetry::class.java
                        )
                        telemetry?.let { reading ->
                            val deviceEui = reading.deviceEUI ?: ""
                            val child = reading.child
                            val trait = reading.trait ?: ""
                            val value = reading.value ?: ""

                            // only when the child index is present
                            child?.let { childString ->
                                val childInfoLocal = DeviceChildInfoLocal(
                                    deviceEui,
                                    childString.toIntOrNull() ?: 0,
                                    trait,
                                    value
                                )
                                // The stored child index is the parsed Int ("3" gives 3, "a" gives
                                // 0), while toMqttUpdate still receives the raw string. A missing
                                // timestamp is sent as "0".
                                childInfoList.add(childInfoLocal)
                                val mqttUpdate = toMqttUpdate(messageType, deviceEui, childString, trait, value, messageId ,reading.timeStamp?.toString() ?: "0")
                                OHAppUIBundleManager.instance.sendMqttUpdate(mqttUpdate)
                            }
                        }
                    } else if (messageType == Constant.MessageType.ChildDeviceOutNetwork.type ||
                        messageType == Constant.MessageType.DeleteChildDevice.type
                    ) {
                        // The refresh event is posted before data is read, so it goes out even
                        // when data is not a JSON object or lacks deviceEUI and the getters below
                        // throw.
                        EventBus.getDefault().post(RefreshHomeEvent())
                        // Forward the affected device EUI to the UI bundle
                        val dataObj = payload.getJSONObject("data")
                        val deviceEuiValue = dataObj.getString("deviceEUI")
                        if (deviceEuiValue.isNotEmpty()) {
                            OHAppUIBundleManager.instance.notifyDeviceEui(deviceEuiValue)
                        }
                    } else if (messageType == Constant.MessageType.ControlRuleDevice.type ||
                        messageType == Constant.MessageType.ToggleRule.type ||
                        messageType == Constant.MessageType.DeleteAutomation.type ||
                        messageType == Constant.MessageType.AddAutomation.type ||
                        messageType == Constant.MessageType.EditAutomation.type
                    ) {
                        // Rule and automation types pass the data text unchanged to the UI bundle.
                        val mqttUpdate = OHMQTTUpdate(messageType, messageId, messageData)
                        OHAppUIBundleManager.instance.sendMqttUpdate(mqttUpdate)
                    } else if (messageType == Constant.MessageType.ConflictTimeActiveRule.type) {
                        // This type hands the whole payload to the scenario manager, not just its
                        // data.
                        OHScenarioManager.getInstance().handleMessage(messageType, payload)
                    } else if (messageType == Constant.MessageType.CameraChangeSleepMode.type) {
                        // data = uid, message = sleep state value
                        val jsonObject = JSONObject().apply {
                            // For example, data "cam01" with message "1" becomes
                            // {"uid":"cam01","value":"1"} for the UI bundle.
                            put("uid", messageData)
                            put("value", message)
                        }
                        val mqttUpdate = OHMQTTUpdate(messageType, messageId, jsonObject.toString())
                        OHAppUIBundleManager.instance.sendMqttUpdate(mqttUpdate)
                    } else {
                        // Any other type with status 0 is forwarded the same way as rule updates.
                        val mqttUpdate = OHMQTTUpdate(messageType, messageId, messageData)
                        OHAppUIBundleManager.instance.sendMqttUpdate(mqttUpdate)
                    }
                }
                // The output keeps the payload as received, so event bus listeners see the
                // original envelope.
                mqttFlatmapOutput.topic = topic
                mqttFlatmapOutput.data = payload
                mqttFlatmapOutput.messageType = messageType
                mqttFlatmapOutput.childInfoList = childInfoList
            } else {
                // Payloads without the envelope keys are handled by topic. Any other topic leaves
                // the output untouched.
                when (topic) {
                    "MessageOutSideAgentLocalToMobileCommand" -> {
                        var iotServicePayload = try {
                            // "$payload" is the JSONObject's text, which Gson reads back into the
                            // typed form. A parse failure is printed and treated as no payload.
                            Gson().fromJson(
                                "$payload".trim().toString(),
                                IoTServicePayload::class.java
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        iotServicePayload?.let { data ->
                            val dataMessage = data.responseData?.dataMessage?.properties?.data
                            val jsonObject = JSONObject()
                            // When the nested data is null, Gson writes "null". JSONObject rejects
                            // that with a JSONException, which reaches the catch at the end with
                            // the output unfilled.
                            jsonObject.put(
                                "data",
                                JSONObject(Gson().toJson(dataMessage))
                            )
                            // The rebuilt object has the shape of a status-0 Control envelope,
                            // tagged with originator "command".
                            jsonObject.put("status", 0)
                            jsonObject.put("messageType", Constant.MessageType.Control.type)
                            jsonObject.put("originator", "command")
                            var value = ""
                            if (Constant.MessageType.Control.type == data.commandType) {
                                dataMessage?.value?.let {
                                    // For the on/off trait, "On" becomes "1.0" and any other value
                                    // becomes "0.0". Other traits pass the value through
                                    // unchanged, and a null value leaves "".
                                    value = if (dataMessage.traitName == Constant.DevicesMqttTrait.TraitOnOff.value) {
                                        if (it == "On") {
                                            "1.0"
                                        } else {
                                            "0.0"
                                        }
                                    } else {
                                        it
                                    }
                                }
                                // When deviceEUI is null, groupID serves as the device uid. No
                                // child entry is added unless both a uid and a trait name are
                                // present.
                                val deviceUid = dataMessage?.deviceEUI ?: dataMessage?.groupID
                                val traitName = dataMessage?.traitName
                                if (deviceUid != null && traitName != null) {
                                    val childInfoLocal = DeviceChildInfoLocal(
                                        deviceUid, dataMessage?.child?.toIntOrNull() ?: 0,
                                        traitName, value
                                    )
                                    childInfoList.add(childInfoLocal)
                                }
                            }
                            // These fields are set even when commandType is not Control; in that
                            // case childInfoList is empty.
                            mqttFlatmapOutput.topic = topic
                            mqttFlatmapOutput.data = jsonObject
                            mqttFlatmapOutput.messageType = Constant.MessageType.Control.type
                            mqttFlatmapOutput.childInfoList = childInfoList
                        }
                    }
                    "MessageOutSideAgentLocalToMobileTelemetry" -> {
                        var iotServiceData: IotServiceData? = null
                        try {
                            iotServiceData = Gson().fromJson(
                                "$payload".trim().toString(),
                                IotServiceData::class.java
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        iotServiceData?.let { data ->

                            if(data.typeMessage == Constant.MessageType.UpdateData.type){
                                val dataMessage = data.dataMessage.properties.data
                                // A missing deviceEUI or trait returns from the let. The output
                                // stays unfilled and no UI update is sent.
                                val deviceEui = dataMessage.deviceEUI ?: return@let
                                val trait = dataMessage.trait ?: return@let
                                val jsonObject = JSONObject()
                                jsonObject.put(
                                    "data",
                                    JSONObject(Gson().toJson(dataMessage))
                                )
                                jsonObject.put(
                                    "status",
                                    0
                                )
                                // Data from the telemetry topic is reported as
                                // NotifyTelemetryData, the same type the envelope path uses, with
                                // originator "telemetry".
                                jsonObject.put(
                                    "messageType",
                                    Constant.MessageType.NotifyTelemetryData.type
                                )
                                jsonObject.put("originator", "telemetry")
                                var value = ""
                                dataMessage.value?.let {
                                    // On this topic the on/off value "1" means on, whereas the
                                    // command topic uses "On". For example, "1" becomes "1.0", and
                                    // "0" or "true" becomes "0.0".
                                    value = if (trait == Constant.DevicesMqttTrait.TraitOnOff.value) {
                                        if (it == "1") {
                                            "1.0"
                                        } else {
                                            "0.0"
                                        }
                                    } else {
                                        it
                                    }
                                }
                                val deviceChildInfoLocal = DeviceChildInfoLocal(
                                    deviceEui, dataMessage.child?.toIntOrNull() ?: 0,
                                    trait, value
                                )
                                childInfoList.add(deviceChildInfoLocal)
                                mqttFlatmapOutput.topic = topic
                                mqttFlatmapOutput.data = jsonObject
                                mqttFlatmapOutput.messageType = Constant.MessageType.NotifyTelemetryData.type
                                mqttFlatmapOutput.childInfoList = childInfoList

                                // A blank or absent messageId is passed as null. The update
                                // carries the converted value and the parsed child index, not the
                                // raw fields.
                                dataMessage.let { dataMsg ->
                                    val messageId = payload?.optString("messageId")?.trim()?.ifEmpty { null }
                                    val mqttUpdate = toMqttUpdate(data.typeMessage, deviceChildInfoLocal.deviceUid, "${deviceChildInfoLocal.child}", deviceChildInfoLocal.traitName, deviceChildInfoLocal.traitValue, messageId, dataMsg.timeStamp)
                                    OHAppUIBundleManager.instance.sendMqttUpdate(mqttUpdate)
                                }
                            }
                            else if(data.typeMessage == Constant.MessageType.RuleEngine.type){
                                val dataMessage = data.dataMessage.properties.data
                                val jsonObject = JSONObject()
                                jsonObject.put("data", JSONObject(Gson().toJson(dataMessage)))
                                jsonObject.put(
                                    "status",
                                    0
                                )
                                // The JSON is labelled as a scene rule, while the output's
                                // messageType stays RuleEngine and no child info is produced.
                                jsonObject.put(
                                    "messageType",
                                    Constant.MessageRuleType.TYPE_SCENE.type
                                )
                                mqttFlatmapOutput.topic = topic
                                mqttFlatmapOutput.data = jsonObject
                                mqttFlatmapOutput.messageType = Constant.MessageType.RuleEngine.type
                                mqttFlatmapOutput.childInfoList = null
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // Only JSONException is caught here. After it, the method still posts and returns the
            // output, with whatever fields were set before the throw.
            e.printStackTrace()
        }

        // Always post the resulting data to event bus listeners
        MqttMessageProvider.instance.postMqttMessage(topic, mqttFlatmapOutput.data)

        return mqttFlatmapOutput
    }
}
