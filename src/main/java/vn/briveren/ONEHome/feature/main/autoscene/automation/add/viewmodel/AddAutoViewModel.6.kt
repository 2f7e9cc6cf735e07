package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.eventbus.RefreshSceneEvent
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.ControlRemoteOutput
import vn.briveren.ONEHome.data.model.rule.output.DeviceRuleOutput
import vn.briveren.ONEHome.data.model.rule.output.Mapping
import vn.briveren.ONEHome.data.model.rule.output.RuleOutputRemoteHec
import vn.briveren.ONEHome.data.model.rule.output.Values
import vn.briveren.ONEHome.data.network.model.request.HavControlCommandRequest
import vn.briveren.ONEHome.data.network.model.request.SingleControlCommandRequest
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.CurtainState
import vn.briveren.ONEHome.utils.Constant.DeviceCode
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.Constant.ModelCodeType
import vn.briveren.ONEHome.utils.extension.createDefaultIrData
import vn.briveren.ONEHome.utils.extension.createDefaultSingleControl
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

@HiltViewModel
class AddAutoViewModel @Inject constructor(
    val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    lateinit var loading: MutableLiveData<Boolean>

    val deviceListLiveData = MutableLiveData<Pair<ArrayList<BaseModelDeviceOutput>, Int>>()
    val ruleLiveData = MutableLiveData<RuleDevicesResponse?>()
    lateinit var timeRuleLiveData: MutableLiveData<TimeRuleInputDevicesBean?>
    lateinit var selectedDevice: MutableLiveData<DevicesChildWrapper>

    var pendingIndex = 0
    lateinit var autoName: String

    lateinit var addAutomationSuccess: MutableLiveData<Boolean>
    var editMode = false
    lateinit var automationName: String
    val timeBean = TimeRuleInputDevicesBean()
    val startTime = TimeValue()
    val endTime = TimeValue()
    var addAutomationMessageId: String? = null
    var deleteAutomationMessageId: String? = null
    val deleteAutomationSuccess = MutableLiveData<Boolean>()
    lateinit var currentDevice: DevicesChildWrapper

    fun subscribeToEvents() {
        networkExtensions.observeInternetConnectivity(::onNetworkChanged)
    }

    /**
     * true resets the outputs (message, device and group lists); false resets the time, sensor and
     * device-status inputs.
     */
    fun clearOutputs(clearOutput: Boolean) {
        if (clearOutput) {
            ruleLiveData.value?.outPut?.message = null
            ruleLiveData.value?.outPut?.controlDevice?.clear()
            ruleLiveData.value?.outPut?.controlGroupDevice?.clear()
        } else {
            ruleLiveData.value?.inPut?.time?.clear()
            ruleLiveData.value?.inPut?.sensorStatus?.clear()
            ruleLiveData.value?.inPut?.deviceStatus?.clear()
        }
    }

    fun setSelectedDevice2(devicesChild: DevicesChildWrapper){
        selectedDevice.value = devicesChild
        // selectedDevice is lateinit and must be assigned before this is called.
        currentDevice = devicesChild.copy()
    }

    fun buildRemoteOutput(data: DevicesChildWrapper): ControlRemoteOutput {
        val hec = RuleOutputRemoteHec(
            id = data.id,
            name = data.name,
            modelCode = data.modelCode,
            avatar = data.avatar,
            irIotDeviceName = data.irIotDeviceName,
            categoryId = data.categoryId,
            singleControlCommandRequest = if (data.categoryId != 3L) {
                // categoryId 3 gets only a HAV command and every other category only a single
                // command, so exactly one of the two is non-null. A missing command falls back to
                // a default.
                SingleControlCommandRequest(data.singleControlCommand ?: createDefaultSingleControl())
            } else {
                null
            },
            havControlCommandRequest = if (data.categoryId == 3L) {
                HavControlCommandRequest(data.havControlCommand ?: createDefaultIrData())
            } else {
                null
            }
        )

        return ControlRemoteOutput(
            timeDelay = data.timeDelay,
            delayType = data.delayType,
            timeOn = data.timeOn,
            timeOnType = data.timeOnType,
            roomId = data.roomId,
            roomName = data.roomName,
            hec = hec
        )
    }


    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        if (message == null) return
        // A reply whose status is not 0 is dropped. getInt and getString throw if "status",
        // "messageId" or "messageType" is missing.
        val status = message.takeIf { it.getInt("status") == 0 } ?: return
        val messageId = status.getString("messageId")
        val messageType = status.getString("messageType")

        // Only the reply carrying the id of this view model's own request completes it; others of
        // the same type are ignored. The timeout is cancelled before success is posted. postValue
        // lets this run off the main thread.
        if (messageType == Constant.MessageType.DeleteAutomation.type) {
            if (messageId == deleteAutomationMessageId) {
                cancelTimeoutMqtt()
                deleteAutomationSuccess.postValue(true)
                EventBus.getDefault().post(RefreshSceneEvent(success = true))
            }
        } else if (messageType == Constant.MessageType.AddAutomation.type) {
            if (messageId == addAutomationMessageId) {
                cancelTimeoutMqtt()
                // addAutomationSuccess is lateinit, so it must be assigned before an AddAutomation
                // reply with a matching id arrives.
                addAutomationSuccess.postValue(true)
                EventBus.getDefault().post(RefreshSceneEvent(success = true))
            }
        }
    }

    fun buildDeviceOutputs(listSelected: ArrayList<DevicesChildWrapper>) {
        val outputs = ArrayList<ControlDeviceOutput>()
        val remoteOutputs = ArrayList<ControlRemoteOutput>()
        val tuyaOutputs = ArrayList<ControlDeviceOutput>()

        listSelected.forEach { data ->
            // ===== Tạo deviceRuleOutputs trong từng vòng foreach =====
            val deviceRuleOutputOnOff = DeviceRuleOutput().apply { trait = DevicesMqttTrait.TraitOnOff.value; value = data.value }
            val deviceRuleOutputBrightNess = DeviceRuleOutput().apply { trait = DevicesMqttTrait.TraitBrightness.value; value = data.brightNessValue }
            val deviceRuleOutputOpenness = DeviceRuleOutput().apply { trait = DevicesMqttTrait.TraitSetPercentage.value; value = data.curtainOpennessValue }
            val deviceRuleOutputTempColor = DeviceRuleOutput().apply { trait = DevicesMqttTrait.TraitTempColor.value; value = data.tempColorValue }
            val deviceRuleOutputColor = DeviceRuleOutput().apply { trait = DevicesMqttTrait.TraitColor.value; value = data.colorValue }
            val deviceRuleOutputCurtain = DeviceRuleOutput().apply {
                trait = DevicesMqttTrait.TraitSetCurtainMotor.value
                // Only the exact value "Off" closes the curtain. Any other value, including null,
                // opens it.
                value = if (data.value == "Off") CurtainState.Close.value else CurtainState.Open.value
            }

            // Later code picks entries by position: 0 on/off, 1 brightness, 2 openness, 3 colour
            // temperature, 4 colour, 5 curtain motor. Reordering this list changes which trait
            // each device gets.
            val deviceRuleOutputs = listOf(
                deviceRuleOutputOnOff,
                deviceRuleOutputBrightNess,
                deviceRuleOutputOpenness,
                deviceRuleOutputTempColor,
                deviceRuleOutputColor,
                deviceRuleOutputCurtain
            )

            when (data.modelCode) {
                DeviceModel.SmartCurtain.value -> {
                    // A curtain on a switch-type module, or one whose trait is the motor trait, is
                    // driven open or closed. Other curtains are driven by openness percentage.
                    if (data.hecModel.matchesModelCode(ModelCodeType.SwitchCurtain) || data.trait == DevicesMqttTrait.TraitSetCurtainMotor.value) {
                        outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[5], data))
                    } else {
                        outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[2], data))
                    }
                }
                DeviceModel.REMOTE.value -> remoteOutputs.add(buildRemoteOutput(data))
                DeviceModel.TuyaPlug.value, DeviceModel.TuyaSocket.value, DeviceModel.TuyaSwitch.value ->
                    tuyaOutputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[0], data))
                else -> outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[0], data))
            }
            // A light can add up to three extra outputs beside its on/off one, one per non-empty
            // brightness, colour-temperature or colour value. A light with all three set yields
            // four entries.
            if (data.typeCode == DeviceCode.Light.value) {
                if (deviceRuleOutputs[1].value?.isNotEmpty() == true) {
                    outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[1], data))
                }
                if (deviceRuleOutputs[3].value?.isNotEmpty() == true) {
                    outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[3], data))
                }
                if (deviceRuleOutputs[4].value?.isNotEmpty() == true) {
                    outputs.add(fillControlDevice(ControlDeviceOutput(), deviceRuleOutputs[4], data))
                }
            }
        }
        // Existing outputs are cleared first, so each call replaces the rule's outputs rather than
        // appending. If ruleLiveData holds null, every step below does nothing.
        clearOutputs(true)
        outputs.forEach { output ->
            if (output.device?.modelCode == DeviceModel.GroupCCTLight.value || output.device?.modelCode == DeviceModel.GroupRGBCCTLight.value){
                ruleLiveData.value?.outPut?.controlGroupDevice?.add(output)
            }else{
                ruleLiveData.value?.outPut?.controlDevice?.add(output)
            }
        }
        // clearOutputs does not touch controlRemote or controlLocalTuya, so they are reset here.
        ruleLiveData.value?.outPut?.controlRemote?.clear()
        ruleLiveData.value?.outPut?.controlRemote?.addAll(remoteOutputs)

        ruleLiveData.value?.outPut?.controlLocalTuya?.clear()
        ruleLiveData.value?.outPut?.controlLocalTuya?.addAll(tuyaOutputs)

        remoteOutputs.clear()
        tuyaOutputs.clear()

        applyDeviceOutputs()
    }

    fun fillControlDevice(
        controlDevice: ControlDeviceOutput,
        device: DeviceRuleOutput,
        data: DevicesChildWrapper
    ): ControlDeviceOutput {
        // Thông tin chung
        controlDevice.roomId = data.roomId
        controlDevice.roomName = data.roomName
        controlDevice.delay = data.timeDelay
        controlDevice.delayType = data.delayType
        controlDevice.timeOnType = data.timeOnType
        controlDevice.timeOn = data.timeOn
        controlDevice.sceneId = data.sceneId

        // Mapping
        val values = Values().apply {
            // Only the exact string "On" maps to true. Null, "Off" or any other value gives false.
            control = device.value == "On"
        }
        // dp prefers data.child and falls back to the nested child. device.child below does the
        // reverse: it uses the nested child whenever deviceChild exists, even if that child is
        // null.
        val dp = data.child ?: data.deviceChild?.child
        val mapping = Mapping().apply {
            // For dp 2 this gives "switch_2". A null dp gives "switch_null".
            code = "switch_$dp"
            this.dp = dp
            type = "Boolean"
            this.values = values
        }

        // Set connectivity riêng cho từng loại modelCode
        when (data.modelCode) {
            DeviceModel.GroupRGBCCTLight.value,
            DeviceModel.GroupCCTLight.value,
            DeviceModel.CCTLight.value,
            DeviceModel.RGBCCTLight.value -> {
                // This mutates the DeviceRuleOutput passed in. That is why a fresh set is built
                // for every device in the loop.
                device.connectivityType = "bluetooth"
            }
            DeviceModel.TuyaPlug.value,
            DeviceModel.TuyaSwitch.value,
            DeviceModel.TuyaSocket.value -> {
                // Only Tuya models carry the local connection fields and the mapping. The listed
                // light models are fixed to bluetooth, and everything else to zigbee.
                device.connectivityType = data.connectivityType
                device.protocol_version = data.protocol_version
                device.localKey = data.localKey
                device.mac = data.mac
                device.ip = data.ip
                device.uuid = data.uuid
                device.deviceId = data.deviceId
                device.mapping = mapping
            }
            else -> {
                device.connectivityType = "zigbee"
            }
        }

        // Thông tin device
        device.child = if (data.deviceChild != null) data.deviceChild?.child else data.child
        device.deviceEUI = data.deviceEui
        device.groupID = data.groupID
        device.name = data.deviceName
        device.deviceName = data.deviceName
        device.modelCode = data.modelCode
        device.deviceID = data.deviceID
        device.unicast = data.unicast


        controlDevice.device = device
        return controlDevice
    }

}
