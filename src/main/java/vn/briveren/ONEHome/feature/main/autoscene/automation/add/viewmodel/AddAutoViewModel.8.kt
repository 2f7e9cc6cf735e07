package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.createDefaultIrData
import vn.briveren.ONEHome.utils.extension.createDefaultSingleControl

@HiltViewModel
class AddAutoViewModel @Inject constructor() : BaseViewModel() {


    /**
     * Names listed here mark a Tuya wrapper as unavailable when its name or labelled child name
     * matches one.
     */
    var messages: List<String> = mutableListOf()
    var timeRuleLiveData = MutableLiveData<TimeRuleInputDevicesBean>()
    private var automationType: String = ""
    private var automationName: String = ""
    val messageEvents: MutableLiveData<Event<List<String>>> by lazy { MutableLiveData() }
    var customStartMinute: String? = null
    var disabledDeviceIds: List<Long> = mutableListOf()
    var deviceNames: ArrayList<String> = arrayListOf()
    var automationNames: ArrayList<String> = arrayListOf()
    val ruleLiveData = MutableLiveData<RuleDevicesResponse>()
    /**
     * Holds ChangedItem ordinals rather than the enum values themselves.
     */
    var changedItems: MutableLiveData<HashSet<Int>> = MutableLiveData(hashSetOf())
    var isConditionEnabled = false

    /**
     * Ordinals of these entries are stored in changedItems, so reordering or inserting entries
     * changes what existing stored values mean.
     */
    enum class ChangedItem {
        TIME, DAY, NAME, STATE, CONDITION, INPUT, OUTPUT
    }



    fun updateOutputMessage(newMessage: String) {
        ruleLiveData.value?.outPut?.message = ""
        ruleLiveData.value?.outPut?.message = newMessage
        // The same instance is mutated in place, so it is posted again to make observers fire.
        ruleLiveData.postValue(ruleLiveData.value)
        changedItems.value?.add(ChangedItem.OUTPUT.ordinal)
        changedItems.postValue(changedItems.value)
    }

    /**
     * Builds one wrapper per selectable device child. REMOTE devices return early and never reach
     * the per-child loop below.
     */
    fun buildChildWrappers(data: DeviceResponse, isLoadDataInPut: Boolean, screenIndex: Int): ArrayList<DevicesChildWrapper> {
        val devicesChildWrapper = arrayListOf<DevicesChildWrapper>()


        // Remotes appear only on the output device screen. Anywhere else this returns an empty
        // list.
        if(data.modelCode == Constant.DeviceModel.REMOTE.value){
            val itemDev = when (data.categoryId) {
                // Category 3 gets default IR data, categories 1, 2 and 4 get a default single
                // control, and any other category yields null and adds nothing. A disabled id
                // gives isActive false and available true.
                3L -> DevicesChildWrapper(
                    isActive = !disabledDeviceIds.contains(data.id),
                    available = disabledDeviceIds.contains(data.id),
                    id = data.id,
                    iotDeviceName = data.name,
                    timeDelay = "0",
                    delayType = 0,
                    categoryId = data.categoryId,
                    remoteIrData = createDefaultIrData(),
                    deviceName = data.name,
                    itemIndex = data.itemIndex,
                    modelCode = data.modelCode,
                    avatar = data.avatar,
                    iotGatewayName = data.iotGatewayName,
                    gatewayId = data.parentId,
                    roomId = data.roomId,
                    roomName = data.roomName,
                    roomItemIndex = data.roomItemIndex,
                    created = data.created,
                    roomCreated = data.roomCreated
                )

                2L, 1L, 4L -> {
                    DevicesChildWrapper(
                        modelCode = data.modelCode,
                        deviceName = data.name,
                        iotDeviceName = data.name,
                        timeDelay = "0",
                        delayType = 0,
                        id = data.id,
                        roomId = data.roomId,
                        avatar = data.avatar,
                        isActive = !disabledDeviceIds.contains(data.id),
                        roomName = data.roomName,
                        available = disabledDeviceIds.contains(data.id),
                        singleControlCommand = createDefaultSingleControl(),
                        iotGatewayName = data.iotGatewayName,
                        gatewayId = data.parentId,
                        categoryId = data.categoryId,
                        itemIndex = data.itemIndex,
                        roomItemIndex = data.roomItemIndex,
                        created = data.created,
                        roomCreated = data.roomCreated
                    )
                }

                else -> null
            }
            if(screenIndex == Constant.FragmentOfAutomationFeature.OutputDeviceAutoManager.value){
                itemDev?.let { devicesChildWrapper.add(it) }
            }
            return devicesChildWrapper
        }


        // Only the first child of a thermometer is kept. A null or empty child list is left
        // unchanged.
        if(data.modelCode == Constant.DeviceModel.ThermometerSensor.value){
            val lastSensor = data.deviceChild?.firstOrNull()
            if (lastSensor != null) {
                data.deviceChild = arrayListOf(lastSensor)
            }
        }

        data.deviceChild?.forEach { item ->
            val childWrapper = DevicesChildWrapper()
            childWrapper.deviceChild = item
            childWrapper.modelCode = data.modelCode
            childWrapper.deviceEui = data.deviceEui
            childWrapper.iotDeviceId = data.iotDeviceId
            childWrapper.iotDeviceName = data.iotGatewayName
            childWrapper.deviceID = data.iotDeviceId
            childWrapper.timeDelay = "0"
            childWrapper.timeOn = "-1"
            childWrapper.delayType = 0
            childWrapper.timeOnType = 0
            childWrapper.id = data.id
            childWrapper.trait = DevicesMqttTrait.TraitOnOff.value
            childWrapper.value = "Off"
            childWrapper.curtainOpennessValue = "0"
            childWrapper.typeCode = data.typeCode
            data.roomId?.let { childWrapper.roomId = it.toLong() }
            childWrapper.uid = data.uid
            childWrapper.status = data.status
            childWrapper.type = data.type
            childWrapper.gatewayId = data.gatewayId
            childWrapper.roomName = data.roomName
            childWrapper.deviceName = data.name
            // Object id format is "deviceEui.child.trait", for example EUI "A1", child 2 gives
            // "A1.2." plus the trait. The condition check below splits it back on ".".
            childWrapper.objectId = data.deviceEui + "." + childWrapper.deviceChild?.child + "." + childWrapper.trait
            childWrapper.avatar = data.avatar
            childWrapper.hecModel = data.hecModel
            childWrapper.itemIndex = data.itemIndex
            childWrapper.roomItemIndex = data.roomItemIndex
            childWrapper.created = data.created
            childWrapper.roomCreated = data.roomCreated

            // The copy is taken before the model-specific changes. For thermometers the copy
            // becomes the temperature entry and childWrapper becomes the humidity entry, so one
            // child yields two items.
            val signleDevice = childWrapper.copy()
            when (data.modelCode) {
                DeviceModel.ThermometerSensor.value -> {
                    // A temperature trait adds the copy right away. Any other trait relabels
                    // childWrapper as humidity, and it is added at the end of the loop.
                    childWrapper.deviceChild?.childInfo?.forEach { childInfo ->
                        if (childInfo.traitName == DevicesMqttTrait.TraitTemperature.value) {
                            signleDevice.trait = DevicesMqttTrait.TraitTemperature.value
                            signleDevice.deviceName =
                                resourcesService.getString(R.string.add_auto_temperature_name) + "_" + data.name
                            signleDevice.objectId =
                                data.deviceEui + "." + childWrapper.deviceChild?.child + "." + signleDevice.trait
                            signleDevice.name = childWrapper.objectId
                            devicesChildWrapper.add(signleDevice)
                        } else {
                            childWrapper.deviceName =
                                resourcesService.getString(R.string.add_auto_humidity_name) + "_" + data.name
                            childWrapper.trait = DevicesMqttTrait.TraitHumidity.value
                            childWrapper.objectId =
                                data.deviceEui + "." + childWrapper.deviceChild?.child + "." + childWrapper.trait
                        }
                    }
                }

                DeviceModel.SwitchDual.value, DeviceModel.SwitchTriple.value, DeviceModel.SwitchQuadra.value -> {
                    childWrapper.deviceName =
                        data.name + " - " + childWrapper.deviceChild?.childName
                }

                // Sensors keep the on/off trait field but their object id carries the alarm
                // trigger trait.
                DeviceModel.PirSensor.value, DeviceModel.DoorSensor.value, DeviceModel.SmokeSensor.value -> {
                    childWrapper.objectId =
                        data.deviceEui + "." + childWrapper.deviceChild?.child + "." + DevicesMqttTrait.TraitAlarmTrigger.value
                }

                DeviceModel.GroupRGBCCTLight.value, DeviceModel.GroupCCTLight.value -> {
                    childWrapper.groupID = data.iotGroupId
                    childWrapper.avatar = data.avatar
                }

                DeviceModel.RGBCCTLight.value, DeviceModel.CCTLight.value -> {
                    childWrapper.unicast = data.configs?.get("unicast")
                }

                // Tuya devices: copy the connection settings from the device configs
                DeviceModel.TuyaSwitch.value, DeviceModel.TuyaSocket.value, DeviceModel.TuyaPlug.value -> {
                    childWrapper.wifi_ssid = data.configs?.get("wifi_ssid")
                    childWrapper.localKey = data.configs?.get("local_key")
                    childWrapper.protocol_version = data.configs?.get("protocol_version")
                    childWrapper.mac = data.configs?.get("mac")
                    childWrapper.ip = data.configs?.get("ip")
                    childWrapper.uuid = data.configs?.get("uuid")
                    childWrapper.deviceId = data.deviceEui // tuya -> deviceId = deviceEui
                    childWrapper.connectivityType = data.configs?.get("connectivity_type")

                    // A single-child Tuya device is matched against messages by its own name.
                    // Otherwise the child name is appended first and that label is matched.
                    if (data.deviceChild?.size == 1) {
                        childWrapper.name = data.name
                        childWrapper.available = !messages.contains(data.name)
                    } else {
                        childWrapper.deviceName = data.name + " - " + childWrapper.deviceChild?.childName
                        childWrapper.available = !messages.contains(childWrapper.deviceName)
                    }
                }
            }
            // Overwrites any name set above, including the Tuya single-child name, so name always
            // equals objectId.
            childWrapper.name = childWrapper.objectId
            // Each entry of deviceNames must be a "eui.child.trait" string whose second part is
            // numeric, or toLong throws NumberFormatException.
            if (isConditionEnabled) {
                (deviceNames.clone() as? ArrayList<String>)?.let { automationNames = it }
                automationNames.forEach {
                    val parts = it.split(".")

                    val deviceId = parts.getOrNull(1)?.toLong()
                    val deviceEUI = parts.getOrNull(0)
                    val traitDevice = parts.getOrNull(2)

                    if (DevicesMqttTrait.TraitTemperature.value.equals(
                            traitDevice,
                            ignoreCase = true
                        ) ||
                        DevicesMqttTrait.TraitHumidity.value.equals(traitDevice, ignoreCase = true)
                    ) {
                        // For a temperature or humidity entry on the same EUI, only a humidity
                        // entry for this child disables the humidity wrapper. Every other such
                        // entry disables the temperature copy, which may already be in the result
                        // list.
                        if (deviceEUI.equals(data.deviceEui, ignoreCase = true)) {
                            if (deviceId == childWrapper.deviceChild?.child &&
                                traitDevice.equals(
                                    DevicesMqttTrait.TraitHumidity.value,
                                    ignoreCase = true
                                )
                            ) {
                                childWrapper.available = false
                            } else {
                                signleDevice.available = false
                            }
                        }
                    } else {
                        if (deviceEUI.equals(data.deviceEui, ignoreCase = true) && deviceId == childWrapper.deviceChild?.child) {
                            childWrapper.available = false
                        }
                    }
                }
            } else {
                // Here entries are matched on the child number alone, ignoring EUI and trait.
                for (i in 0 until deviceNames.size) {
                    val parts = deviceNames[i].split(".")
                    val deviceId = parts.getOrNull(1)?.toLong()
                    if (deviceId == childWrapper.deviceChild?.child) {
                        childWrapper.available = false
                    }
                }

            }
            // Input lists leave out smart curtains. Output lists take every child.
            if (isLoadDataInPut) {
                // input
                if (!data.modelCode.equals(DeviceModel.SmartCurtain.value)) {
                    devicesChildWrapper.add(childWrapper)
                }
            } else {
                // out put
                devicesChildWrapper.add(childWrapper)
            }
        }

        return devicesChildWrapper
    }


    fun getAutomationType(): String {
        return automationType
    }

    fun setAutomationName(s: String) {
        automationName = s
    }
}
