/*
 * Converts automation rules between the server's response and request models and the local
 * database rows, in both directions. mapFromEntity and mapToEntity handle the rule header, and the
 * other methods handle its parts one at a time: time and device input conditions, device and
 * IR-remote outputs, sensor telemetry and run-scene outputs. List values such as weekdays and
 * thresholds are stored as ", "-joined strings and parsed back. Missing numeric ids are written as
 * Long.MIN_VALUE and missing strings as "", and the reverse mappers return these values unchanged
 * rather than null. The mapper has no state, so the order of calls does not matter.
 */
package vn.briveren.ONEHome.data.network.mapper

import javax.inject.Inject
import vn.briveren.ONEHome.data.local.model.DeviceInputRuleLocal
import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal
import vn.briveren.ONEHome.data.local.model.OutPutConditionRuleLocal
import vn.briveren.ONEHome.data.local.model.RuleLocal
import vn.briveren.ONEHome.data.local.model.SensorStateLocal
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.EntityMapper
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.ControlRemoteOutput
import vn.briveren.ONEHome.data.model.rule.output.DeviceRuleOutput
import vn.briveren.ONEHome.data.model.rule.output.RuleOutputRemoteHec
import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.data.network.model.request.HavControlCommandRequest
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.request.SingleControl
import vn.briveren.ONEHome.data.network.model.request.SingleControlCommandData
import vn.briveren.ONEHome.data.network.model.request.SingleControlCommandRequest
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

/**
 * Has no fields and an empty injected constructor, so any instance gives the same results.
 */
class RuleNetworkMapper @Inject constructor() :
    EntityMapper<RuleLocal, RuleDevicesResponse> {

    /**
     * Copies only the thirteen header fields. inPut and outPut are not passed, so the response
     * carries whatever defaults RuleDevicesResponse gives them.
     */
    override fun mapFromEntity(sceneLocal: RuleLocal): RuleDevicesResponse = RuleDevicesResponse(
        id = sceneLocal.id,
        name = sceneLocal.name,
        type = sceneLocal.type,
        state = sceneLocal.state,
        homeId = sceneLocal.homeId,
        created = sceneLocal.created,
        updated = sceneLocal.updated,
        activeTime = sceneLocal.activeTime,
        icon = sceneLocal.icon,
        deviceInputSize = sceneLocal.deviceInputSize,
        deviceOutputSize = sceneLocal.deviceOutputSize,
        iotGatewayEui = sceneLocal.iotGatewayEui,
        gatewayId = sceneLocal.gatewayId
    )

    /**
     * id, name, type, state, homeId and created are asserted non-null with !!, so a response
     * missing any of them throws a NullPointerException instead of producing a row.
     */
    override fun mapToEntity(ruleResponse: RuleDevicesResponse): RuleLocal =
        RuleLocal(
            id = ruleResponse.id!!,
            name = ruleResponse.name!!,
            type = ruleResponse.type!!,
            state = ruleResponse.state!!,
            homeId = ruleResponse.homeId!!,
            created = ruleResponse.created!!,
            updated = ruleResponse.updated,
            activeTime = ruleResponse.activeTime,
            icon = ruleResponse.icon,
            deviceInputSize = ((if ((ruleResponse.deviceInputSize != null)) {
                // A null or zero count from the server is replaced by the number of input entries
                // actually present. For example, a count of 0 with 2 sensor, 1 device and 1 time
                // condition gives 4, while a count of 3 is kept as 3 whatever the lists hold.
                if (ruleResponse.deviceInputSize == 0) ruleResponse.inPut.sensorStatus.size + ruleResponse.inPut.deviceStatus.size + ruleResponse.inPut.time.size else ruleResponse.deviceInputSize
            } else ruleResponse.inPut.sensorStatus.size + ruleResponse.inPut.deviceStatus.size + ruleResponse.inPut.time.size))!!,
            deviceOutputSize = ((if ((ruleResponse.deviceOutputSize != null)) {
                // The fallback counts only controlDevice and controlGroupDevice entries. With a
                // count of 0, two device outputs and one group output, the result is 3.
                if (ruleResponse.deviceOutputSize == 0) ruleResponse.outPut.controlDevice.size + ruleResponse.outPut.controlGroupDevice.size else ruleResponse.deviceOutputSize
            } else ruleResponse.outPut.controlDevice.size + ruleResponse.outPut.controlGroupDevice.size))!!,
            iotGatewayEui = ruleResponse.iotGatewayEui,
            gatewayId = ruleResponse.gatewayId
        )

    /**
     * Rebuilds a response from header fields only. The copy has no input or output lists of its
     * own and receives the constructor defaults for them.
     */
    fun mapNewEntity(ruleDevice: RuleDevicesResponse): RuleDevicesResponse =
        RuleDevicesResponse(
            id = ruleDevice.id,
            name = ruleDevice.name,
            type = ruleDevice.type,
            state = ruleDevice.state,
            homeId = ruleDevice.homeId,
            created = ruleDevice.created,
            updated = ruleDevice.updated,
            activeTime = ruleDevice.activeTime,
            icon = ruleDevice.icon,
            deviceInputSize = ruleDevice.deviceInputSize,
            deviceOutputSize = ruleDevice.deviceOutputSize,
            iotGatewayEui = ruleDevice.iotGatewayEui,
            gatewayId = ruleDevice.gatewayId
        )

    /**
     * Reverses mapAutomationInputTime. Start and end hours and minutes are regrouped into
     * TimeValue pairs, and the weekday text is turned back into a list.
     */
    fun mapToTimeRuleInputDevicesBean(timeInput: DeviceInputRuleLocal): TimeRuleInputDevicesBean {
        // Entries that are not numbers are skipped
        val dayOfWeek = ArrayList<Int>()
        // The split is on exactly comma plus space, which is the separator mapAutomationInputTime
        // writes. "1, 3, 5" gives [1, 3, 5], but "1,3" stays one piece, fails to parse and is
        // dropped. A null string leaves the list empty. map is used only for its add side effect.
        timeInput.dayOfWeek?.split(", ")?.map { it.toIntOrNull()?.let { day -> dayOfWeek.add(day) } }
        return TimeRuleInputDevicesBean(
            start = TimeValue(hour = timeInput.startHour, minute = timeInput.startMinute),
            end = TimeValue(hour = timeInput.endHour, minute = timeInput.endMinute),
            flagIndex = timeInput.flagIndex,
            sunTime = timeInput.sunTime,
            dayOfWeek = dayOfWeek,
            isFullDay = timeInput.isFullDay
        )
    }


    /**
     * Builds the stored row for a time condition. All device-related columns are empty, name is
     * fixed to "Time" and modelCode to "", so the row can be told apart from rows written by
     * mapToDeviceInputLocal.
     */
    fun mapAutomationInputTime(
        condition: String?,

        time: TimeRuleInputDevicesBean?,

        ruleID: Long?

    ): DeviceInputRuleLocal {
        // With a null time, every time column is null and isFullDay is false. ruleID.toString() on
        // a null Long stores the text "null".
        return DeviceInputRuleLocal(

            condition = condition,

            startHour = time?.start?.hour,

            startMinute = time?.start?.minute,

            endHour = time?.end?.hour,

            endMinute = time?.end?.minute,

            flagIndex = time?.flagIndex,

            sunTime = time?.sunTime,

            dayOfWeek = time?.dayOfWeek?.joinToString(", "),

            isFullDay = time?.isFullDay == true,

            sensorType = null,

            operator = null,

            type = null,

            modelCode = "",

            roomName = null,

            roomId = null,

            deviceType = null,

            deviceName = null,

            name = "Time",

            data = null,

            avatar = null,

            deviceEui = null,

            ruleID = ruleID.toString()
        )

    }


    /**
     * Builds the stored row for a device or sensor condition. The time columns are null and
     * isFullDay is false. A null modelCode or name becomes "". Threshold values are joined with ",
     * ", so [25.0, 30.5] is stored as "25.0, 30.5".
     */
    fun mapToDeviceInputLocal(
        condition: String?,
        deviceInput: DeviceRuleInput,
        ruleID: Long?
    ) = DeviceInputRuleLocal(
        condition = condition,
        startHour = null,
        startMinute = null,
        endHour = null,
        endMinute = null,
        flagIndex = null,
        sunTime = null,
        dayOfWeek = null,
        isFullDay = false,
        sensorType = deviceInput.sensorType,
        operator = deviceInput.operator,
        type = deviceInput.type,
        modelCode = deviceInput.modelCode ?: "",
        roomName = deviceInput.roomName,
        roomId = deviceInput.roomId,
        deviceType = deviceInput.deviceType,
        deviceName = deviceInput.deviceName,
        name = deviceInput.name ?: "",
        data = deviceInput.data.joinToString(", "),
        avatar = deviceInput.avatar,
        deviceEui = deviceInput.deviceEui,
        ruleID = ruleID.toString()
    )

    /**
     * Reverses mapToDeviceInputLocal. flagIndex is read from the row, but rows written by that
     * method always hold null there, so it comes back null for them.
     */
    fun mapToDeviceRuleInput(input: DeviceInputRuleLocal): DeviceRuleInput {
        // Entries that are not numbers are skipped
        val data = ArrayList<Float>()
        // Parses the ", "-joined threshold text back to floats, so "25.0, 30.5" gives [25.0,
        // 30.5]. A null column gives an empty list.
        input.data?.split(", ")?.map { it.toFloatOrNull()?.let { value -> data.add(value) } }
        return DeviceRuleInput(
            sensorType = input.sensorType,
            operator = input.operator,
            type = input.type,
            flagIndex = input.flagIndex,
            modelCode = input.modelCode,
            roomName = input.roomName,
            roomId = input.roomId,
            deviceType = input.deviceType,
            deviceName = input.deviceName,
            name = input.name,
            data = data,
            avatar = input.avatar,
            deviceEui = input.deviceEui
        )
    }


    /**
     * Stores an IR-remote output in the same DeviceRuleLocal table used for ordinary device
     * outputs. Both deviceEUI and deviceID take the remote's numeric deviceID as text, which is
     * "null" when the id or ruleOutputRemoteHec is missing. child is 0 and trait is "". remoteId
     * is taken only from the AC request and key and code only from the single-control request.
     * mapFromEntityRemoteDeviceRuleLocal later uses the presence of remoteId to choose which
     * request to rebuild.
     */
    fun mapToEntityRuleRemote(controlRemoteOutput: ControlRemoteOutput, sceneId: Long?) =
        DeviceRuleLocal(
            roomName = controlRemoteOutput.roomName,
            roomId = controlRemoteOutput.roomId ?: Long.MIN_VALUE,
            deviceEUI = controlRemoteOutput.ruleOutputRemoteHec?.deviceID.toString(),
            delay = controlRemoteOutput.delay,
            delayType = controlRemoteOutput.delayType,
            timeOn = controlRemoteOutput.timeOn,
            timeOnType = controlRemoteOutput.timeOnType,
            connectivityType = null,
            deviceID = controlRemoteOutput.ruleOutputRemoteHec?.deviceID.toString(),
            child = 0L,
            trait = "",
            value = null,
            groupID = null,
            deviceName = controlRemoteOutput.ruleOutputRemoteHec?.deviceName,
            modelCode = controlRemoteOutput.ruleOutputRemoteHec?.modelCode,
            unicast = null,
            sceneId = sceneId ?: Long.MIN_VALUE,
            irIotDeviceName = controlRemoteOutput.ruleOutputRemoteHec?.irIotDeviceName,
            categoryId = controlRemoteOutput.ruleOutputRemoteHec?.categoryId,
            protocol = controlRemoteOutput.ruleOutputRemoteHec?.singleControlCommandRequest?.data?.protocol  // Protocol for single control
                ?: controlRemoteOutput.ruleOutputRemoteHec?.havControlCommandRequest?.data?.protocol,         // Protocol for AC control

            remoteId = controlRemoteOutput.ruleOutputRemoteHec?.havControlCommandRequest?.remoteId,
            key = controlRemoteOutput.ruleOutputRemoteHec?.singleControlCommandRequest?.data?.control?.key,
            code = controlRemoteOutput.ruleOutputRemoteHec?.singleControlCommandRequest?.data?.control?.code,
            mode = controlRemoteOutput.ruleOutputRemoteHec?.havControlCommandRequest?.data?.mode,
        )

    /**
     * Copies each stored AC IR setting field by field into the request's control object, with no
     * defaults applied.
     */
    fun mapFromEntityHavRuleLocal(havIrControlLocal: HavIrControlLocal): HavRemoteIrControl =
        HavRemoteIrControl(
            vendor = havIrControlLocal.vendor,
            model = havIrControlLocal.model,
            power = havIrControlLocal.power,
            celsius = havIrControlLocal.celsius,
            temp = havIrControlLocal.temp,
            fanSpeed = havIrControlLocal.fanSpeed,
            swingV = havIrControlLocal.swingV,
            swingH = havIrControlLocal.swingH,
            quiet = havIrControlLocal.quiet,
            turbo = havIrControlLocal.turbo,
            econo = havIrControlLocal.econo,
            light = havIrControlLocal.light,
            filter = havIrControlLocal.filter,
            clean = havIrControlLocal.clean,
            beep = havIrControlLocal.beep,
            mode = havIrControlLocal.mode,
            sleep = havIrControlLocal.sleep,
            clock = havIrControlLocal.clock,
            iFeel = havIrControlLocal.iFeel
        )

    /**
     * Rebuilds exactly one of the two command requests. A null remoteId produces a single-control
     * request from protocol, code and key. Otherwise it produces an AC request from remoteId,
     * protocol and mode. deviceID is parsed with toLongOrNull, so the text "null" becomes a null
     * id.
     */
    fun mapFromEntityRemoteDeviceRuleLocal(ruleDevice: DeviceRuleLocal): ControlRemoteOutput =

        ControlRemoteOutput(
            delay = ruleDevice.delay,
            delayType = ruleDevice.delayType,
            timeOn = ruleDevice.timeOn,
            timeOnType = ruleDevice.timeOnType,
            roomId = ruleDevice.roomId,
            roomName = ruleDevice.roomName,
            ruleOutputRemoteHec = RuleOutputRemoteHec(
                deviceID = ruleDevice.deviceID?.toLongOrNull(),
                deviceName = ruleDevice.deviceName,
                modelCode = ruleDevice.modelCode,
                irIotDeviceName = ruleDevice.irIotDeviceName,
                categoryId = ruleDevice.categoryId,
                singleControlCommandRequest = if ((ruleDevice.remoteId == null)) SingleControlCommandRequest(
                    data = SingleControlCommandData(
                        protocol = ruleDevice.protocol, control = SingleControl(
                            code = ruleDevice.code,
                            key = ruleDevice.key
                        )
                    )
                ) else null,
                havControlCommandRequest = if ((ruleDevice.remoteId != null)) HavControlCommandRequest(
                    remoteId = ruleDevice.remoteId,
                    data = HavRemoteIrData(
                        protocol = ruleDevice.protocol, control = HavRemoteIrControl(
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null
                        ),
                        mode = ruleDevice.mode
                    )
                ) else null,

                )
        )

    /**
     * Rebuilds an ordinary device output. The IR columns are ignored. Long.MIN_VALUE in roomId,
     * child or sceneId and "" in deviceEUI or trait come back as they are, not as null.
     */
    fun mapFromEntityDeviceRuleLocal(ruleDevice: DeviceRuleLocal): ControlDeviceOutput =

        ControlDeviceOutput(
            delay = ruleDevice.delay,
            delayType = ruleDevice.delayType,
            timeOn = ruleDevice.timeOn,
            timeOnType = ruleDevice.timeOnType,
            device = DeviceRuleOutput(
                connectivityType = ruleDevice.connectivityType,
                deviceEUI = ruleDevice.deviceEUI,
                deviceID = ruleDevice.deviceID,
                child = ruleDevice.child,
                trait = ruleDevice.trait,
                value = ruleDevice.value,
                groupID = ruleDevice.groupID,
                deviceName = ruleDevice.deviceName,
                modelCode = ruleDevice.modelCode,
                unicast = ruleDevice.unicast,
            ),
            sceneId = ruleDevice.sceneId,
            roomName = ruleDevice.roomName,
            roomId = ruleDevice.roomId
        )



    /**
     * A null device gives deviceEUI and trait of "" and child of Long.MIN_VALUE. A null roomId or
     * sceneId also becomes Long.MIN_VALUE. All IR columns are null, so remoteId is null for every
     * row written here.
     */
    fun mapToEntityRuleDevice(
        ruleDevice: ControlDeviceOutput,
        sceneId: Long?
    ) = DeviceRuleLocal(
        roomName = ruleDevice.roomName,
        roomId = ruleDevice.roomId ?: Long.MIN_VALUE,
        deviceEUI = ruleDevice.device?.deviceEUI ?: "",
        delay = ruleDevice.delay,
        delayType = ruleDevice.delayType,
        timeOn = ruleDevice.timeOn,
        timeOnType = ruleDevice.timeOnType,
        connectivityType = ruleDevice.device?.connectivityType,
        deviceID = ruleDevice.device?.deviceID,
        child = ruleDevice.device?.child ?: Long.MIN_VALUE,
        trait = ruleDevice.device?.trait ?: "",
        value = ruleDevice.device?.value,
        groupID = ruleDevice.device?.groupID,
        deviceName = ruleDevice.device?.deviceName,
        modelCode = ruleDevice.device?.modelCode,
        unicast = ruleDevice.device?.unicast,
        sceneId = sceneId ?: Long.MIN_VALUE,
        irIotDeviceName = null,
        categoryId = null,
        protocol = null,
        remoteId = null,
        key = null,
        code = null,
        mode = null,
    )


    /**
     * Missing deviceEUI and value become "", and a missing timeStamp becomes Long.MIN_VALUE.
     * child, trait and groupID are copied as given.
     */
    fun mapToEntitySensorState(state: DataChildDevicesTelemetry): SensorStateLocal =
        SensorStateLocal(
            deviceEUI = state.deviceEUI ?: "",
            child = state.child,
            trait = state.trait,
            value = state.value ?: "",
            timeStamp = state.timeStamp ?: Long.MIN_VALUE,
            groupID = state.groupID,

            )

    /**
     * Copies the stored state back unchanged, so values filled in by mapToEntitySensorState return
     * as "" or Long.MIN_VALUE rather than null.
     */
    fun mapToDataChildDeviceTelemetry(state: SensorStateLocal): DataChildDevicesTelemetry =
        DataChildDevicesTelemetry(
            deviceEUI = state.deviceEUI,
            child = state.child,
            trait = state.trait,
            value = state.value,
            timeStamp = state.timeStamp,
            groupID = state.groupID,
        )


    /**
     * The row's sceneId becomes the RunScene ruleID.
     */
    fun mapToRunScene(ruleScene: OutPutConditionRuleLocal): RunScene =
        RunScene(
            ruleName = ruleScene.ruleName,
            ruleID = ruleScene.sceneId,
            state = ruleScene.state,
            icon = ruleScene.icon,
            deviceEuis = ruleScene.deviceEuis
        )

}
