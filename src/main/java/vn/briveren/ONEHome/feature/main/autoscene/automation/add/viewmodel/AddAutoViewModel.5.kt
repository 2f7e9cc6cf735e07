package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.BaseModelAutomation
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.utils.Constant

@HiltViewModel
class AddAutoViewModel : BaseViewModel() {

    /**
     * This holds ChangedItem ordinals. It must be initialised before applySunsetTime or
     * applySunriseTime run.
     */
    lateinit var changedItems: MutableLiveData<HashSet<Int>>
    val conditionValid: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var autoName: String
    var sunsetStartHour: String? = null
    var sunsetStartMinute: String? = null
    var sunsetEndHour: String? = null
    var sunsetEndMinute: String? = null
    var sunriseStartHour: String? = null
    var sunriseStartMinute: String? = null
    lateinit var notificationOutputs: ArrayList<String>

    val automations: MutableLiveData<ArrayList<BaseModelAutomation>> = MutableLiveData()
    val ruleLiveData: MutableLiveData<RuleDevicesResponse> = MutableLiveData()
    lateinit var timeRuleLiveData: MutableLiveData<TimeRuleInputDevicesBean>

    lateinit var selectedDevice: MutableLiveData<DevicesChildWrapper>

    lateinit var currentDevice: DevicesChildWrapper

    var deviceRuleInput: DeviceRuleInput? = null

    fun addDeviceToRule(itemSelected: String, listDeviceInput: List<BaseModelDeviceOutput>) {
        val deviceRuleInput = DeviceRuleInput()
        var name: String? = null
        var valueNumber = 0f

        clearOutputs(false)

        for (item in listDeviceInput) {

            // The object ID match ignores case. Every matching item is processed, and all of them
            // share the one deviceRuleInput built above.
            if (item is DevicesChildWrapper && itemSelected.equals(item.getObjectId(), true)) {
                // Giá trị mặc định cho từng thiết bị, các nhánh bên dưới ghi đè
                val data = arrayListOf<Float>()
                // These are per-device defaults: type "trigger", sensorType 1 and operator 0,
                // unless a branch below overrides them.
                var deviceType = 0
                var sensorType = 1
                var operator = 0
                var type: String? = "trigger"
                var traitName: String? = ""
                when {
                    item.getTypeCode() == Constant.DeviceCode.Switch.value -> {
                        traitName = Constant.DevicesMqttTrait.TraitOnOff.value
                        valueNumber = item.getRadioSettingDeviceIndex().toFloat()
                        data.add(valueNumber)
                        deviceType = 3
                    }
                    item.getTypeCode() == Constant.DeviceCode.Plug.value -> {
                        traitName = Constant.DevicesMqttTrait.TraitOnOff.value
                        valueNumber = item.getRadioSettingDeviceIndex().toFloat()
                        data.add(valueNumber)
                        deviceType = 4
                    }
                    item.getTypeCode() == Constant.DeviceCode.ThermometerSensor.value -> {
                        deviceType = 5
                        when {
                            // Any trait other than temperature is treated as humidity, both here
                            // and when choosing preset values.
                            Constant.DevicesMqttTrait.TraitTemperature.value == item.getTrait() -> {
                                traitName = Constant.DevicesMqttTrait.TraitTemperature.value
                            }
                            else -> {
                                traitName = Constant.DevicesMqttTrait.TraitHumidity.value
                            }
                        }
                        sensorType = 2
                        // Radio index 0 gives a range with preset bounds, 1 a preset lower
                        // threshold, 2 a preset upper threshold, and 3 a user-entered threshold.
                        // Any other index keeps sensorType 0, operator 0 and adds no data.
                        when (item.getRadioSettingDeviceIndex()) {
                            0 -> {

                                if (Constant.DevicesMqttTrait.TraitTemperature.value == item.getTrait()) {
                                    data.add(18f)
                                    data.add(28f)
                                } else {
                                    data.add(45f)
                                    data.add(75f)
                                }
                                type = TYPE_RANGE
                            }
                            1 -> {
                                sensorType = 0
                                operator = 1
                                if (Constant.DevicesMqttTrait.TraitTemperature.value == item.getTrait()) {
                                    data.add(10f)
                                } else {
                                    data.add(40f)
                                }
                                type = TYPE_MIN
                            }
                            2 -> {
                                sensorType = 1
                                operator = 0
                                if (Constant.DevicesMqttTrait.TraitTemperature.value == item.getTrait()) {
                                    data.add(29f)
                                } else {
                                    data.add(80f)
                                }
                                type = TYPE_MAX
                            }
                            3 -> {
                                sensorType = 3
                                // An operator of 0 maps to "max" and anything else to "min",
                                // matching branches 1 and 2 (operator 1 gives min, operator 0
                                // gives max). This throws if the higher/lower value is null.
                                operator = item.getHigherAndLowerValue()!!.toInt()
                                type = if (operator == 0) TYPE_MAX else TYPE_MIN
                                item.getValueDeviceSensor()!!.toFloat().let {
                                    data.add(it)
                                }
                            }
                            else -> {
                                sensorType = 0
                                operator = 0
                            }
                        }
                    }
                    item.getTypeCode() == Constant.DeviceCode.PirSensor.value -> {
                        deviceType = 7
                        traitName = Constant.DevicesMqttTrait.TraitAlarmTrigger.value
                        if (item.getRadioSettingDeviceIndex() == 0) {
                            data.add(1f)
                        } else {
                            sensorType = 0
                            operator = 0
                            data.add(0f)
                            // The user's minutes become milliseconds stored as a float. For
                            // example, 5 becomes 300000f.
                            val timeStamp = TimeUnit.MINUTES.toMillis(item.getValueDeviceSensor()!!.toLong())
                            data.add(timeStamp.toFloat())

                        }
                    }
                    item.getTypeCode() == Constant.DeviceCode.SmokeSensor.value -> {
                        deviceType = 8
                        traitName = Constant.DevicesMqttTrait.TraitAlarmTrigger.value
                        if (item.getRadioSettingDeviceIndex() == 0) {
                            data.add(1f)
                        } else {
                            sensorType = 0
                            operator = 0
                            data.add(0f)
                        }
                    }
                    item.getTypeCode() == Constant.DeviceCode.DoorSensor.value -> {
                        traitName = Constant.DevicesMqttTrait.TraitAlarmTrigger.value
                        deviceType = 6
                        if (item.getRadioSettingDeviceIndex() == 0) {
                            data.add(1f)
                        } else {
                            sensorType = 0
                            operator = 0
                            data.add(0f)
                        }
                    }
                    else -> {
                        sensorType = 0
                    }
                }

                // This builds "<eui>.<child>.<trait>". A null device child becomes the literal
                // text "null" in the middle part.
                name = "${item.getDeviceEui()}.${item.getDeviceChild()?.getChild().toString()}.${traitName}"
                deviceRuleInput.name = name
                deviceRuleInput.deviceType = deviceType
                // On/off entries leave sensorType, operator and type as DeviceRuleInput's own
                // values, so the defaults above only reach sensor entries.
                if (traitName != Constant.DevicesMqttTrait.TraitOnOff.value) {
                    deviceRuleInput.sensorType = sensorType
                    deviceRuleInput.operator = operator
                    deviceRuleInput.type = type
                }
                if (item.getTypeCode() == Constant.DeviceCode.Switch.value) {
                    deviceRuleInput.deviceName = item.getDeviceName().toString()
                } else {
                    deviceRuleInput.deviceName = item.getDeviceName()
                }
                deviceRuleInput.data = data
                deviceRuleInput.flagIndex = "0"
                deviceRuleInput.deviceEui = item.getUid()
                deviceRuleInput.modelCode = item.getModelCode()
                deviceRuleInput.roomName = item.getRoomName()
                deviceRuleInput.roomId = item.getRoomId()
                deviceRuleInput.avatar = item.getAvatar()
                // Tuya models carry their local connection fields and dp, and deviceEui is set
                // back to null so the entry does not hold the uid as well.
                if (item.getModelCode() == Constant.DeviceModel.TuyaPlug.value
                    || item.getModelCode() == Constant.DeviceModel.TuyaSwitch.value
                    || item.getModelCode() == Constant.DeviceModel.TuyaSocket.value)
                {
                    deviceRuleInput.protocol_version = item.getProtocol_version()
                    deviceRuleInput.localKey = item.getLocalKey()
                    deviceRuleInput.mac = item.getMac()
                    deviceRuleInput.ip = item.getIp()
                    deviceRuleInput.uuid = item.getUuid()
                    deviceRuleInput.dp = item.getDeviceChild()?.getChild()
                    deviceRuleInput.deviceId = item.getDeviceId()
                    // xóa deviceEui
                    deviceRuleInput.deviceEui = null
                }

                // On/off entries go to deviceStatus and all others to sensorStatus. If the rule,
                // its input or the list is null, the entry is dropped without error.
                if (traitName == Constant.DevicesMqttTrait.TraitOnOff.value) {
                    ruleLiveData.value?.inPut?.deviceStatus?.add(deviceRuleInput.copy())
                } else {
                    ruleLiveData.value?.inPut?.sensorStatus?.add(deviceRuleInput.copy())
                }
                // Each matching item overwrites the gateway name and id, so the last match wins.
                ruleLiveData.value?.iotGatewayName = item.getIotDeviceName()
                ruleLiveData.value?.gatewayId = item.getGatewayId()?.toLong()
            }
        }
    }

    fun clearControlLists(output: RuleDevicesOutput) {
        output.apply {
            controlRemote.clear()
            controlLocalTuya.clear()
            controlDevice.clear()
            controlGroupDevice.clear()
        }
    }

    /**
     * Stored as ordinals in changedItems, so reordering these entries changes what earlier stored
     * numbers mean.
     */
    enum class ChangedItem {
        TIME,
        DAY,
        NAME,
        STATE,
        CONDITION,
        INPUT,
        OUTPUT
    }

    /**
     * sunTime 2 marks sunset. TIME is flagged only when the sun type or any start/end field
     * differs, or when no time rule exists. Fields are compared as ints, so "07" equals "7", and
     * two nulls count as equal.
     */
    fun applySunsetTime() {
        timeRuleLiveData.value?.let { ruleTime ->
            if (ruleTime.sunTime == 2 &&
                ruleTime.start?.hour?.toInt() == sunsetStartHour?.toInt() &&
                ruleTime.start?.minute?.toInt() == sunsetStartMinute?.toInt() &&
                ruleTime.end?.hour?.toInt() == sunsetEndHour?.toInt() &&
                ruleTime.end?.minute?.toInt() == sunsetEndMinute?.toInt()
            ) {
                // Không có thay đổi, không cập nhật
            } else {
                changedItems.value?.add(ChangedItem.TIME.ordinal)
            }
        } ?: run {
            changedItems.value?.add(ChangedItem.TIME.ordinal)
        }

        // Sets the rule to sunset with the pending hours and minutes. A null start or end is left
        // null rather than created.
        timeRuleLiveData.value?.apply {
            sunTime = 2
            start?.hour = sunsetStartHour
            start?.minute = sunsetStartMinute
        }
        timeRuleLiveData.value!!.end?.hour = sunsetEndHour
        timeRuleLiveData.value!!.end?.minute = sunsetEndMinute
    }

    /**
     * sunTime 1 marks sunrise. Only the start time is compared and written here, and the end time
     * is left as it was.
     */
    fun applySunriseTime() {
        timeRuleLiveData.value?.let {
            if (it.sunTime == 1 && it.start?.hour?.toInt() == sunriseStartHour?.toInt() && it.start?.minute?.toInt() == sunriseStartMinute?.toInt()
            ) {
                // Không có thay đổi, không cập nhật
            } else {
                changedItems.value?.add(ChangedItem.TIME.ordinal)
            }
        } ?: run {
            changedItems.value?.add(ChangedItem.TIME.ordinal)
        }

        timeRuleLiveData.value?.apply {
            sunTime = 1
            start?.hour = sunriseStartHour
            start?.minute = sunriseStartMinute
        }
    }

    /**
     * This is true only when exactly one distinct SSID is present. For example, ["A", "A"] gives
     * true, ["A", "B"] gives false, and an empty list gives false.
     */
    fun isSingleWifiSsid(listWifiSSID: List<String>): Boolean {
        return listWifiSSID.distinct().size == 1
    }

    /**
     * A remote takes the SSID of the IR device whose id equals its parent id. Other devices use
     * their own SSID, and those without one are skipped. If nothing is collected, the result is
     * false.
     */
    fun isSameWifiNetwork(listDeviceSelected: List<DevicesChildWrapper>, listIRDevice: List<IotDeviceLocal>): Boolean {
        val listWifiSSID = arrayListOf<String>()
        listDeviceSelected.forEach { deviceSelected ->
            if (deviceSelected.getModelCode() == Constant.DeviceModel.REMOTE.value) {
                listIRDevice.forEach {
                    if (it.id == deviceSelected.getParentId()?.toLong()) {
                        listWifiSSID.add(it.wifi_ssid)
                    }
                }
            } else {
                deviceSelected.getWifi_ssid()?.let { listWifiSSID.add(it) }
            }
        }
        return isSingleWifiSsid(listWifiSSID)
    }

    /**
     * Error keys are compared ignoring case. "Not found" clears the rule, "device on other
     * gateway" sets conditionValid to true, and any other error goes to the base handler.
     */
    fun handleRuleError(errorResponse: ErrorResponse) {
        if (errorResponse.errorKey.equals("error.common.notFoundId", true)) {
            ruleLiveData.value = null

        } else if (errorResponse.errorKey.equals("error.rule.deviceOtherGw", true)) {
            conditionValid.value = true
        } else {
            super.setError(errorResponse)
        }
    }

    companion object {
        private const val TYPE_RANGE = "range"
        private const val TYPE_MIN = "min"
        private const val TYPE_MAX = "max"
    }

}
