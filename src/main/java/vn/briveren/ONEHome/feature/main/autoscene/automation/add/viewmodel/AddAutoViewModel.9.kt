package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.BaseModelAutomation
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.ControlRemoteOutput
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

@HiltViewModel
class AddAutoViewModel @Inject constructor() : BaseViewModel() {
    lateinit var networkExtensions: NetworkExtensions
    /**
     * These lateinit fields must be assigned before first use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var automations: MutableLiveData<ArrayList<BaseModelAutomation>>
    lateinit var timeRuleLiveData: MutableLiveData<TimeRuleInputDevicesBean>
    lateinit var selectedIndexes: ArrayList<Int>
    var sunriseHour: String? = null
    var sunriseMinute: String? = null
    var customStartHour: String? = null
    var customStartMinute: String? = null
    var customEndHour: String? = null
    var automationId: String? = null
    lateinit var autoName: String
    lateinit var minValue: String
    lateinit var colorText: String
    var delayMinutes: Int = 0
    var conditionCount: Int = 0
    /**
     * Holds ChangedItem ordinals; being a set, marking an item twice keeps one entry. When its
     * value is null, every add and remove on it is skipped.
     */
    lateinit var changedItems: MutableLiveData<HashSet<Int>>
    lateinit var timeBean: TimeRuleInputDevicesBean
    lateinit var startTime: TimeValue
    lateinit var endTime: TimeValue
    lateinit var hasTimeLiveData: MutableLiveData<Boolean>
    var automationNames: ArrayList<String> = ArrayList()
    lateinit var deleteAutomationSuccess: MutableLiveData<Boolean>
    lateinit var messages: List<String>

    /**
     * Stored in changedItems by ordinal, so reordering these entries changes what existing sets
     * mean.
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
     * Type 1 sets only the start time from the sunrise fields; type 2 sets both start and end from
     * the custom fields. Any other type leaves the bean untouched.
     */
    fun applySunTime(type: Int) {
        when (type) {
            1 -> {
                timeBean.sunTime = 1
                startTime.hour = sunriseHour
                startTime.minute = sunriseMinute
            }

            2 -> {
                timeBean.sunTime = 2
                startTime.hour = customStartHour
                startTime.minute = customStartMinute
                endTime.hour = customEndHour
                endTime.minute = automationId
            }
        }
    }
    fun buildDeviceWrappers(controlDeviceOutput: ArrayList<ControlDeviceOutput>): ArrayList<DevicesChildWrapper> {
        val outputs: MutableList<ControlDeviceOutput> = controlDeviceOutput

        val list: MutableList<DevicesChildWrapper> = ArrayList<DevicesChildWrapper>()
        val mutableList: MutableList<DevicesChildWrapper> = ArrayList<DevicesChildWrapper>()
        for (output: ControlDeviceOutput in outputs) {
            val devicesChildWrapper = DevicesChildWrapper()
            devicesChildWrapper.modelCode = output.device?.modelCode
            devicesChildWrapper.deviceEui = output.device?.deviceEUI
            devicesChildWrapper.iotDeviceId = output.device?.deviceID
            devicesChildWrapper.timeDelay = output.delay
            devicesChildWrapper.timeOn = output.timeOn
            devicesChildWrapper.delayType = output.delayType
            devicesChildWrapper.timeOnType = output.timeOnType
            devicesChildWrapper.deviceName = output.device?.deviceName
            // Unlike the safe calls around it, this throws if an output has no device, so one bad
            // output aborts the whole conversion.
            devicesChildWrapper.unicast = output.device!!.unicast
            devicesChildWrapper.trait = output.device!!.trait
            devicesChildWrapper.child = output.device!!.child
            devicesChildWrapper.sceneId = output.sceneId
            devicesChildWrapper.avatar = output.device?.avatar
            output.device?.deviceID?.let {
                devicesChildWrapper.deviceID = it
            }
            devicesChildWrapper.groupID = output.device!!.groupID
            // Parts are joined with dots, e.g. EUI "A1", child 2 and trait "t" give "A1.2.t"; a
            // null part appears as the text "null".
            devicesChildWrapper.objectId =
                output.device?.deviceEUI + "." + output.device?.child + "." + output.device?.trait
            devicesChildWrapper.name = devicesChildWrapper.objectId
            val trait = output.device!!.trait
            // Only brightness, colour temperature and colour need a non-null value; a null value
            // for any of them throws here.
            if (trait == DevicesMqttTrait.TraitBrightness.value) {
                devicesChildWrapper.brightNessValue = output.device!!.value!!
            } else if (trait == DevicesMqttTrait.TraitSetPercentage.value) {
                devicesChildWrapper.curtainOpennessValue = output.device?.value
            } else if (trait == DevicesMqttTrait.TraitOnOff.value) {
                devicesChildWrapper.value = output.device!!.value
            } else if (trait == DevicesMqttTrait.TraitTempColor.value) {
                devicesChildWrapper.tempColorValue = output.device!!.value!!
            } else if (trait == DevicesMqttTrait.TraitColor.value) {
                devicesChildWrapper.colorValue = output.device!!.value!!
            } else if (trait == DevicesMqttTrait.TraitSetCurtainMotor.value) {
                devicesChildWrapper.value = output.device?.value
            }
            list.add(devicesChildWrapper)
            // Only on/off, percentage and curtain-motor wrappers are returned; brightness and
            // colour entries survive only as values copied onto these.
            if (devicesChildWrapper.trait == DevicesMqttTrait.TraitOnOff.value || devicesChildWrapper.trait == DevicesMqttTrait.TraitSetPercentage.value
                || devicesChildWrapper.trait == DevicesMqttTrait.TraitSetCurtainMotor.value
            ) {
                mutableList.add(devicesChildWrapper)
            }
        }
        // Copy light brightness and colour values onto the matching on/off wrapper of the same device
        for (source: DevicesChildWrapper in list) {
            for (target: DevicesChildWrapper in mutableList) {
                val modelCode = source.modelCode
                // Only the four light models are merged, matched by deviceEui alone, so every
                // on/off or percentage wrapper of that device receives the values. If a device has
                // several entries of the same trait, the last one in input order wins.
                if ((modelCode == DeviceModel.GroupRGBCCTLight.value || modelCode == DeviceModel.GroupCCTLight.value || modelCode == DeviceModel.CCTLight.value || modelCode == DeviceModel.RGBCCTLight.value) && source.deviceEui == target.deviceEui) {
                    val trait2 = source.trait
                    if (trait2 == DevicesMqttTrait.TraitBrightness.value) {
                        target.brightNessValue = source.brightNessValue
                    } else if (trait2 == DevicesMqttTrait.TraitTempColor.value) {
                        target.tempColorValue = source.tempColorValue
                    } else if (trait2 == DevicesMqttTrait.TraitColor.value) {
                        target.colorValue = source.colorValue
                    }
                }
            }
        }
        // The list was created as an ArrayList, so this cast always succeeds.
        return mutableList as ArrayList<DevicesChildWrapper>
    }
    fun getAutomationsLiveData(): LiveData<ArrayList<BaseModelAutomation>> = automations
    fun setSceneName(str: String) {
        this.colorText = str
    }
    fun getTimeRuleInputLiveData(): MutableLiveData<TimeRuleInputDevicesBean> {
        return this.timeRuleLiveData
    }
    fun updateSelectedDays(arrayList: ArrayList<Int>?) {
        // Copied before the clear below, so passing selectedIndexes itself does not empty the
        // source.
        val mutableList: MutableList<Int> = arrayList?.toMutableList() ?: mutableListOf()
        this.selectedIndexes.clear()
        this.selectedIndexes.addAll(mutableList)
        val list: ArrayList<Int> = selectedIndexes
        timeRuleLiveData.value?.dayOfWeek?.clear()
        timeRuleLiveData.value?.dayOfWeek?.addAll(list)
        for (i: Int in list) {
            if (!timeRuleLiveData.value?.dayOfWeek?.contains(i)!!) {
                changedItems.value?.add(ChangedItem.DAY.ordinal)
                break
            }
        }
        // INPUT is marked on every call, even when the days are unchanged.
        changedItems.value?.add(ChangedItem.INPUT.ordinal)
        // Posts the same set instance back, so observers are notified although the set object is
        // unchanged.
        this.changedItems.postValue(changedItems.value)
        hasTimeLiveData.postValue(true)
    }
    fun setRuleName(str: String) {
        this.minValue = str
    }
    fun setNameValidated(isValidate: Boolean) {
        if (isValidate) {
            changedItems.value?.add(ChangedItem.NAME.ordinal)
        } else {
            changedItems.value?.remove(ChangedItem.NAME.ordinal)
        }
        this.changedItems.postValue(changedItems.value)
    }
    fun resetSunriseTime() {
        // Kept as two-digit strings to match the hour and minute strings held in TimeValue.
        sunriseHour = "06"
        sunriseMinute = "00"
    }
    /**
     * An output without ruleOutputRemoteHec still yields a wrapper, with every device field null,
     * rather than being skipped.
     */
    fun buildRemoteDeviceWrappers(controlRemoteOutputs: ArrayList<ControlRemoteOutput>): ArrayList<DevicesChildWrapper> {
        val remoteOutputs: MutableList<ControlRemoteOutput> = controlRemoteOutputs

        val list: MutableList<DevicesChildWrapper> = ArrayList<DevicesChildWrapper>()
        for (controlRemoteOutput: ControlRemoteOutput in remoteOutputs) {
            val timeDelay = controlRemoteOutput.delay
            val delayType = controlRemoteOutput.delayType
            val deviceID = controlRemoteOutput.ruleOutputRemoteHec?.deviceID
            val deviceName = controlRemoteOutput.ruleOutputRemoteHec?.deviceName
            val modelCode = controlRemoteOutput.ruleOutputRemoteHec?.modelCode
            val avatar = controlRemoteOutput.ruleOutputRemoteHec?.avatar
            val irIotDeviceName = controlRemoteOutput.ruleOutputRemoteHec?.irIotDeviceName
            val categoryId = controlRemoteOutput.ruleOutputRemoteHec?.categoryId
            list.add(
                DevicesChildWrapper(
                    iotDeviceId = deviceID,
                    modelCode = modelCode,
                    deviceName = deviceName,
                    timeDelay = timeDelay,
                    delayType = delayType,
                    avatar = avatar,
                    nameRemoteIr = irIotDeviceName,
                    categoryID = categoryId,
                    havRemoteIrData = controlRemoteOutput.ruleOutputRemoteHec?.havControlCommandRequest?.data,
                    havSingleData = controlRemoteOutput.ruleOutputRemoteHec?.singleControlCommandRequest?.data
                )
            )
        }
        return list as ArrayList<DevicesChildWrapper>
    }
    /**
     * Unlike buildDeviceWrappers, every output is returned one-to-one with no merging, and a value
     * is copied only for on/off traits.
     */
    fun buildSimpleDeviceWrappers(controlDeviceOutput: ArrayList<ControlDeviceOutput>): ArrayList<DevicesChildWrapper> {
        val outputs: MutableList<ControlDeviceOutput> = controlDeviceOutput

        val arrayList: MutableList<DevicesChildWrapper> = ArrayList<DevicesChildWrapper>()
        for (output: ControlDeviceOutput in outputs) {
            val devicesChildWrapper = DevicesChildWrapper()
            devicesChildWrapper.modelCode = output.device?.modelCode
            devicesChildWrapper.deviceEui = output.device?.deviceEUI
            devicesChildWrapper.iotDeviceId = output.device?.deviceID
            devicesChildWrapper.timeDelay = output.delay
            devicesChildWrapper.timeOn = output.timeOn
            devicesChildWrapper.delayType = output.delayType
            devicesChildWrapper.timeOnType = output.timeOnType
            devicesChildWrapper.name = output.device?.deviceName
            devicesChildWrapper.unicast = output.device!!.unicast
            devicesChildWrapper.trait = output.device!!.trait
            devicesChildWrapper.child = output.device!!.child
            devicesChildWrapper.groupID = output.device?.groupID
            devicesChildWrapper.sceneId = output.sceneId
            devicesChildWrapper.avatar = output.device?.avatar
            devicesChildWrapper.deviceName = output.device?.deviceName
            devicesChildWrapper.protocol_version = output.device?.protocol_version
            devicesChildWrapper.uuid = output.device?.uuid
            devicesChildWrapper.ip = output.device?.ip
            devicesChildWrapper.mac = output.device?.mac
            devicesChildWrapper.localKey = output.device?.localKey
            devicesChildWrapper.deviceId = output.device?.deviceId
            devicesChildWrapper.connectivityType = output.device?.connectivityType
            output.device?.deviceID?.let {
                devicesChildWrapper.deviceID = it
            }
            if (output.device!!.trait == DevicesMqttTrait.TraitOnOff.value) {
                devicesChildWrapper.value = output.device!!.value
            }
            arrayList.add(devicesChildWrapper)
        }
        return arrayList as ArrayList<DevicesChildWrapper>
    }
    fun getDevicesData(): LiveData<ArrayList<DevicesChildWrapper>> {
        return getDevicesLiveData()
    }
    /**
     * Adding is allowed while conditionCount <= delayMinutes < 1500, e.g. with conditionCount 5 a
     * delayMinutes of 1499 passes and 1500 fails. Subtracting needs delayMinutes strictly below
     * conditionCount.
     */
    fun isTimeRangeValid(isPlus: Boolean): Boolean {
        return if (isPlus) {
            this.conditionCount <= this.delayMinutes && this.delayMinutes < 1500
        } else {
            this.delayMinutes < this.conditionCount
        }
    }
}
