package vn.briveren.ONEHome.utils

import android.annotation.SuppressLint
import vn.briveren.ONEHome.data.network.model.request.AvailableRemoteRequest
import vn.briveren.ONEHome.data.network.model.request.DeviceQueryRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest

object Constant {

    enum class ResetPTZState {
        StartResetPtz,
        ResetPtzFailed,
        StopResetPtz
    }

    enum class RecordId(val type: String) {
        ControlDevice("control_child_device***"),
        ControlGroupDevice("control_group_device***"),
        ControlRule("control_rule***"),
        ToggleRule("toggle_rule***")
    }

    enum class StateBellPairing(val value: String) {
        Paired("1"),
        NotPaired("0");

        companion object
    }

    enum class ScheduleTask(val taskName: String, alias: String) {
        RECORDING("RECORDING", "RECORDING")
    }

    object SizePageApi

    object SharedPreferenceKey

    enum class RecordAction(val value: Int) {
        START(1),
        STOP(0)
    }

    enum class SensitiveLevel(val value: Int) {
        Low(1),
        Medium(2),
        High(3)
    }

    // Builders for filter query strings.
    object Query {
        val modelCodes = arrayListOf(
            DeviceModel.SwitchSingle.value,
            DeviceModel.SwitchDual.value, DeviceModel.SwitchTriple.value,
            DeviceModel.SwitchQuadra.value, DeviceModel.Plug.value,
            DeviceModel.CCTLight.value, DeviceModel.RGBCCTLight.value,
            DeviceModel.GroupRGBCCTLight.value, DeviceModel.GroupCCTLight.value,
            DeviceModel.REMOTE.value, DeviceModel.SmartCurtain.value,
            DeviceModel.TuyaSocket.value,
            DeviceModel.TuyaSwitch.value,
            DeviceModel.TuyaPlug.value
        )

        val excludedModelCodes = arrayListOf(
            DeviceModel.TuyaSwitch.value, DeviceModel.TuyaPlug.value,
            DeviceModel.TuyaSocket.value, DeviceModel.REMOTE.value
        )
        /**
         * Object properties initialise in declaration order, so this string is built before the
         * remove below and still holds REMOTE. For codes A and B it gives "('A','B')".
         */
        val modelCodeList = modelCodes.joinToString("','", "('", "')")

        // REMOTE stays in modelCodeList but is left out of the lists built below.
        val removedRemote = modelCodes.remove(DeviceModel.REMOTE.value)
        /**
         * With REMOTE removed and the three Tuya codes excluded, 10 of the original 14 codes
         * remain.
         */
        val includedModelCodes = modelCodes.filter { !excludedModelCodes.contains(it) }
        val includedModelCodeList = includedModelCodes.joinToString("','", "('", "')")
        val excludedModelCodeList = excludedModelCodes.joinToString("','", "('", "')")

        fun getModelCodeList(): String = modelCodeList
        fun homeQuery(deviceQuery: DeviceQueryRequest): String {
            return "homeId==${deviceQuery.homeId};groupId==null"
        }

        fun userQuery(query: AvailableRemoteRequest): String {
            return "userId==${query.userId}"
        }

        fun parentQuery(query: AvailableRemoteRequest): String {
            return "parentId==${query.parentId}"
        }

        fun childDeviceQuery(
            homeId: Long,
            gatewayId: Long?,
            childType: Int?
        ): String {
            // A null childType interpolates as the literal "childType==null".
            val gId = ";childType==$childType;gatewayId==$gatewayId,modelCode=in=$excludedModelCodeList"
            // The gateway clauses are appended only when gatewayId is non-null.
            val addedQuery = if (gatewayId != null) gId else ""

            return "homeId==$homeId;modelCode=in=$modelCodeList;groupId==null" + addedQuery
        }

        fun activeQuery(active: Int): String {
            return "active==$active"
        }

        fun gatewayAndIrQuery(deviceQuery: DeviceQueryRequest): String {
            return "homeId==${deviceQuery.homeId};modelCode=in=(${DeviceModel.Gateway.value}," +
                    DeviceModel.IR.value + ")"
        }

        fun inputDeviceQuery(homeId: Long, uid: String): String {
            // The '*' on both sides matches any inputDeviceEui containing uid.
            return "homeId==$homeId;inputDeviceEui=='*$uid*';type==5"
        }

        fun backupDeviceQuery(deviceEui: String, isBackup: Boolean, homeId: Long): String {
            // Returns an empty string when isBackup is false.
            return if (isBackup)
                "deviceEui==$deviceEui;homeId==$homeId" else ""
        }

        fun deviceListQuery(deviceQuery: DeviceQueryRequest): String {
            val query = ArrayList<String>().apply {
                add(homeQuery(deviceQuery))

                deviceQuery.gatewayId?.let {
                    val childDeviceAddQuery = "gatewayId==${it.toInt()}"
                    add(childDeviceAddQuery)
                }
                // Null and empty lists are both skipped, so no empty "=in=()" clause is ever
                // emitted. The same applies to the two lists below.
                deviceQuery.listTypeCode?.takeIf {
                    it.isNotEmpty()
                }?.let { listTypeCode ->
                    val typeCodeAddQuery = "typeCode=in=(${listTypeCode.joinToString(",")})"
                    add(typeCodeAddQuery)
                }
                deviceQuery.listModelCode?.takeIf {
                    it.isNotEmpty()
                }?.let { listModelCode ->
                    val modelCodeAddQuery = "modelCode=in=(${listModelCode.joinToString(",")})"
                    add(modelCodeAddQuery)
                }
                deviceQuery.listId?.takeIf {
                    it.isNotEmpty()
                }?.let { listDeviceId ->
                    val deviceIdAddQuery = "id=out=(${listDeviceId.joinToString(",")})"
                    add(deviceIdAddQuery)
                }
            }
            // Clauses are ANDed with ';'. With only homeId set, the result is
            // "homeId==X;groupId==null".
            return query.joinToString(";")
        }

        fun typeGatewayQuery(ruleRequest: RuleDevicesRequest): String {
            return "type==${ruleRequest.type};gatewayId==${ruleRequest.gatewayId}"
        }

        fun homeTypeGatewayQuery(ruleRequest: RuleDevicesRequest): String {
            return "homeId==${ruleRequest.homeId};type==${ruleRequest.type};gatewayId==${ruleRequest.gatewayId}"
        }

        fun gatewayDeviceQuery(homeId: Long, modelCodeList: String, gatewayName: String?): String {
            // Null and empty names add nothing, so the query then covers every gateway in the
            // home.
            val gatewayQuery = if (!gatewayName.isNullOrEmpty()) ";iotGatewayName=='$gatewayName'" else ""
            return "homeId==$homeId;modelCode=in=$modelCodeList;groupId==null$gatewayQuery"
        }

        fun childTypeQuery(homeId: Long, childType: Int): String {
            return "homeId==$homeId;childType==${childType};groupId==null"
        }

        fun modelCodeQuery(deviceQuery: DeviceQueryRequest): String {
            return "homeId==${deviceQuery.homeId};modelCode==${deviceQuery.modelCode}"
        }

        fun galleryViewQuery(deviceQuery: DeviceQueryRequest): String {
            return "homeId==${deviceQuery.homeId};galleryView==${deviceQuery.galleryView}"
        }

        fun servicePaymentQuery(homeId: Long): String {
            return "homeId==$homeId;servicePaymentId==null;type==1"
        }

        fun homeTypeQuery(ruleRequest: RuleDevicesRequest): String {
            return "homeId==${ruleRequest.homeId};type==${ruleRequest.type}"
        }

        fun endTimeQuery(endTime: String): String {
            return "endTime>=$endTime"
        }

        fun ruleQuery(currentHomeId: Long, ruleName: String?, type: Int): String {
            return "homeId==${currentHomeId};name=='${ruleName}';type==$type"
        }

        fun deviceDataQuery(
            deviceEUI: String?,
            value: Float?,
            startTime: Long?,
            endTime: Long?
        ): String {
            // Null arguments render as the literal text "null" in their clause.
            return "data.deviceEUI==$deviceEUI;data.value==$value;data.timeStamp>=$startTime;data.timeStamp<=$endTime"
        }

        fun deviceTypeNameQuery(typeCode: String, name: String, homeId: Long): String {
            val query = ArrayList<String>().apply {
                add("homeId==$homeId")
                // Empty name or typeCode drops that clause. Group light models are always
                // excluded.
                if (name.isNotEmpty()) {
                    add("name=='*$name*'")
                }
                if (typeCode.isNotEmpty()) {
                    // typeCode is placed inside the parentheses as given, so a multi-code filter
                    // must already be comma-separated.
                    add("typeCode=in=($typeCode)")
                }
                add("modelCode=out=('GRCCT','GRRGBCCT')")
            }
            return query.joinToString(";")
        }

        /**
         * String.format here runs without an explicit Locale, which this lint check flags.
         */
        @SuppressLint("DefaultLocale")
        fun cameraSerialQuery(serialNumber: String, ownerId: Long): String {
            val typeCamera = "camera"
            // A non-empty serial matches as a suffix through the leading '*'. An empty serial only
            // matches an empty serialNumber.
            return if (serialNumber.isNotEmpty()) {
                String.format("serialNumber=='*%s';typeCode=='%s';ownId==%d", serialNumber, typeCamera, ownerId)
            } else {
                String.format("serialNumber=='%s';typeCode=='%s';ownId==%d", serialNumber, typeCamera, ownerId)
            }
        }

        fun deviceUidTypeQuery(deviceUid: String? = null, type: Int? = null, startTime: Long? = null, endTime: Long? = null): String {
            // Computed for every call, so a null type renders as "type==null" wherever the last
            // branch below uses it.
            val buildType = when (type) {
                -2 -> "type=out=(1,36,29,35,34,32,2)"
                65 -> "type=in=(65,99,100)"
                else -> "type==$type"
            }
            // Any combination not matched here falls into the final branch. For example,
            // type=null, startTime=5 and endTime=null gives
            // "deviceUid==X;type==null;created>=5;created<=null".
            return if (type == null && startTime == null && endTime == null) {
                "deviceUid==$deviceUid"
            } else if (type != null && startTime == null && endTime == null) {
                "deviceUid==$deviceUid;$buildType"
            } else if (type == null && startTime != null && endTime != null) {
                "deviceUid==$deviceUid;created>=$startTime;created<=$endTime"
            } else {
                "deviceUid==$deviceUid;$buildType;created>=$startTime;created<=$endTime"
            }
        }

        fun deviceUidQuery(deviceUid: String?): String {
            return "deviceUid==$deviceUid"
        }

        fun typeTimeQuery(type: String?, startTime: Long?, endTime: Long?): String {
            // Here type is a complete clause inserted verbatim. Every other combination, such as
            // startTime set without endTime, yields an empty string.
            return if (type != null && startTime == null && endTime == null) {
                "$type"
            } else if (type == null && startTime != null && endTime != null) {
                "created>=$startTime;created<=$endTime"
            } else if (type != null && startTime != null && endTime != null) {
                "created>=$startTime;created<=$endTime;$type"
            } else ""
        }

        fun deviceDataTimeQuery(deviceEUI: String?, startTime: Long?, endTime: Long?): String {
            return "data.deviceEUI==$deviceEUI;data.timeStamp>=$startTime;data.timeStamp<=$endTime"
        }

        fun inputEuiTypeQuery(homeId: Long, type: Int, deviceEui: String?): String {
            // A null deviceEui drops the EUI filter and matches every input of the type in the
            // home.
            return if (deviceEui != null) {
                "homeId==$homeId;inputDeviceEui=='*$deviceEui*';type==$type"
            } else {
                "homeId==$homeId;type==$type"
            }
        }

        fun ruleDevicesQuery(ruleRequest: RuleDevicesRequest): String {
            return "homeId==${ruleRequest.homeId};deviceEui=='*${ruleRequest.deviceEui}*';type==${ruleRequest.type}"
        }

        fun newDeviceQuery(deviceId: Long): String {
            return "isNew==1;deviceId==$deviceId"
        }

        fun homeIdQuery(homeId: Long): String {
            return "homeId==$homeId"
        }
    }

    object SortModelResponse

    object StateSensorAdapter

    object SpeedTestHistoryAdapter

    object SizeUtils


    object SubTypeSwitchAccount

    object SubTypeServicePaymentNoti

    enum class StorageNotificationCamera(val value: String) {
        SdCard("0"),
        Cloud("1")
    }

    enum class StorageVNPTCamera(val value: Int) {
        STORAGE_SDCARD(0),
        STORAGE_GOOGLE_CLOUD(1),
        STORAGE_ALIBABA_CLOUD(2),
        STORAGE_VNPT_IT_CLOUD(5)
    }

    object SceneSwitchRatio

    object SceneSwitchFlag

    enum class RuleActiveState(val value: Int) {
        Active(1),
        Inactive(0);

        companion object {
            /**
             * A null or unrecognised state maps to Active (1), so it never returns anything but 1
             * or 0.
             */
            fun oppositeActiveState(activeState: Int?): Int {
                val isActive = Active.value
                val isInactive = Inactive.value
                return when (activeState) {
                    // The when branches compare against the enum's Int values, 1 and 0.
                    isActive -> isInactive
                    isInactive -> isActive
                    else -> isActive
                }
            }
        }
    }
}
