package vn.briveren.ONEHome.utils

object Constant {
    object MemberSharingKey{
        const val SERVICES_ID = "SERVICES_ID"
        const val PACKAGE_NAME = "PACKAGE_NAME"
        const val PACKAGE_CODE = "PACKAGE_CODE"
        const val REVEIVER_PHONE = "REVEIVER_PHONE"
        const val CAMERA_ID = "CAMERA_ID"
        const val GATEWAY_ID = "GATEWAY_ID"
        const val CAMERAS = "CAMERAS"
        const val MEMBER_INFO = "MEMBER_INFO"
        /**
         * Unlike the other keys here, this value is lower case. The key must match it exactly
         * wherever it is read.
         */
        const val CHECK_MEMBER_REMOVE_SHARING = "check_member_remove_sharing"
        const val TYPE_REQUEST = "TYPE_REQUEST"
        const val PACKAGE_NAME_EXTENDS = "PACKAGE_NAME_EXTENDS"
        const val ID_MEMBER_OF_GROUP = "ID_MEMBER_OF_GROUP"
        const val ERROR_PACKAGE = "ERROR_PACKAGE"
    }
    object Language{
        const val LANGUAGE_KEY = "language_key"
        const val LANGUAGE_APP_ENGLISH = "en"
        const val LANGUAGE_APP_VIETNAMESE = "vi"
        /**
         * Aliases the Vietnamese code, so the default changes only here. The LANGUAGE object below
         * holds the same "vi" and "en" strings separately.
         */
        const val LANGUAGE_APP_DEFAULT = LANGUAGE_APP_VIETNAMESE
    }

    sealed class MQTTEventState {
        /**
         * Covariant T lets an Event<String> be passed where an Event<Any> is expected. As the only
         * subclass of a sealed class, a when over MQTTEventState needs no else branch.
         */
        data class Event<out T>(val data: T) : MQTTEventState()
    }




    object MqttConfig {
        const val RECENT_SIZE = 5
        /**
         * The value carries a path suffix after the address, and the port is kept apart in PORT.
         * It is not a bare host name.
         */
        const val HOST = "203.0.113.10/mqtt"
        const val PORT = 1888
        const val CA_KEY = "203_0_113_10"
        const val KEEP_ALIVE_INTERVAL : Int = 60

        const val MIN_TIME_REDUNDANT  = 5
        const val RETRY_COUNT = 10
        const val VERSION : Int  = 4
    }

    object GroupLightConst {
        const val GROUP_IGNORE_BRIGHTNESS = 2000
        const val NORMAL_BANDWIDTH = 15
        const val HIGH_BANDWIDTH = 64
        /**
         * All three codes are negative and distinct, so each can be checked for with a plain
         * equality test.
         */
        const val CHECK_SENDINFO_2G4 = -101
        const val CHECK_SENDINFO_5G = -105
        const val CHECK_SENDINFO_5G_7 = -107
        /**
         * Zero stays distinct from the negative CHECK_SENDINFO codes above, so a zero result never
         * matches any of them.
         */
        const val UNABLE_CHECK = 0
    }

    object LightingConst {
        enum class LightingMode {
            ManualMode,
            AvailableMode,
            CurrentMode
        }

        const val LIGHTING_DEFAULT = 5
    }

    object CameraConst {
        const val LIVE_PROFILE_KEY = "camera_live_profile_key"
        const val LIVE_PROFILE_DEFAULT = 1
    }

    object WeatherConst {
        const val TEMPERATURE_UNIT = "temperature_unit"
        /**
         * The unit strings include the degree sign, so they are shown as written rather than built
         * from a letter.
         */
        const val DEFAULT_UNIT = "°C"
        const val FAHRENHEIT_UNIT = "°F"
        /**
         * Placeholder shown while no reading is available. It is the same "--" as
         * UserHomepage.MOBILE_NUMBER_DEFAULT.
         */
        const val DEFAULT_VALUE = "--"
        const val DEFAULT_NOTIFY_VALUE = "Đang cập nhật"
    }

    object MeshAdapter {
        /**
         * ADD is 1, DELETE 2 and WARNING 3. The declared order does not follow the values.
         */
        const val MESH_DELETE = 2
        const val MESH_ADD = 1
        const val MESH_WARNING = 3
    }

    object MeshWifiViewpage2 {
        /**
         * Long values, usable directly as delays. The fast delay is one fifth of the normal one
         * (400 vs 2000).
         */
        const val MESH_WIFI_FAST_DELAY = 400L
        const val MESH_WIFI_DELAY = 2000L
        const val MESH_WIFI_CONNECTED_COUNT = 8
        const val MESH_WIFI_CONNECTED = "connected"
    }

    object Firmware {
        const val FIRMWARE_CHECK_CLOUD = "FIRMWARE_CHECK_CLOUD"
        const val FIRMWARE_LINK_KEY = "FIRMWARE_LINK_KEY"
    }

    object ContactFormFragment {
        /**
         * These keys share their strings with MemberSharingKey ("GATEWAY_ID", "CAMERA_ID"). If
         * both sets go into one Bundle, they write the same slot.
         */
        const val GATEWAY_ID = "GATEWAY_ID"
        const val GATEWAY_NAME = "GATEWAY_NAME"
        const val CAMERA_ID = "CAMERA_ID"
        const val CAMERA_NAME = "CAMERA_NAME"
        const val TYPE = "TYPE"
        const val VERSION = "VERSION"
    }

    object TuyaMqtt{
        const val PROTOCOL = "protocol"
        const val BIZCODE = "bizCode"
        /**
         * The JSON key is "data" although the constant is named PAYLOAD.
         */
        const val PAYLOAD = "data"
    }

    object TuyaDeviceMgmt {
        const val PROTOCOL_01 = 1
        const val PROTOCOL_PROPERTY_REPORT_4 = 4
        const val PROTOCOL_PROPERTY_REPORT_5 = 5
        /**
         * A text placeholder, not a real product id; anything comparing against it matches only
         * this exact string.
         */
        const val productId_01 = "YOUR_TUYA_PRODUCT_ID"
        const val DEV_ID_KEY = "devId"
    }

    object MyRoomFragment {
        const val CURRENT_EXTEND_PACKAGE_FLOW = "CURRENT_EXTEND_PACKAGE_FLOW"
         const val USAGE_USE_NEW_PACKAGE_FLOW = "USAGE_USE_NEW_PACKAGE_FLOW"
         const val CURRENCY_UNIT = "CURRENCY_UNIT"
         const val EXTEND_PACKAGE_PRICE = "EXTEND_PACKAGE_PRICE"
    }

    object SnapShot{
        const val PATH_SAVE_IMAGE_DEFAULT = "image"
        const val NAME_SAVE_IMAGE_DEFAULT = "default"
        /**
         * Includes the leading dot, so names join directly: "default" + ".jpg" gives
         * "default.jpg".
         */
        const val IMAGE_EXTENDS = ".jpg"
    }

    object CameraAnnouncement{
        const val PATH_SAVE_SOUND_DEFAULT = "sound"
    }

    object UserHomepage {
        const val MOBILE_NUMBER_DEFAULT  = "--"
        /**
         * Same ".jpg" string as SnapShot.IMAGE_EXTENDS, defined separately.
         */
        const val IMAGE_EXTENDS          = ".jpg"
    }

    object MessageTopic{
        const val GATEWAY_LIST_DEVICE_TOPIC      = "gateway_list_device_topic"
        const val GATEWAY_LIST_CAMERA_TOPIC      = "gateway_list_camera_topic"
        const val CAMERA_ID                      = "camera_id"
        const val ROOM_AUTOMATION                = "room_automation"
        const val GATEWAY_AUTOMATION             = "gateway_automation"
        const val PRODUCT_ID                     = "product_id"
        const val DOOR_STATUS                    = "door_status"
        const val MOTION_TIME_RECORD             = "motion_time_record"
        const val ROOM_PRODUCT_ID                = "room_product_id"
        /**
         * camelCase key, unlike the snake_case keys around it; it must match the message exactly.
         */
        const val APP_VERSION                    = "appVersion"
        const val REASON                         = "reason"
        /**
         * A full topic path, unlike the bare field keys around it.
         */
        const val TOPIC_ONE_HOME_NOTIFICATION    = "/topic/onehome/notification"
        const val CALLER                         = "caller"
        const val CALLER_NAME                    = "caller_name"
        const val GATEWAY_ID                     = "gateway_id"
        const val GATEWAY_PRODUCT_ID             = "gateway_product_id"
        const val GATEWAY_NAME                   = "gateway_name"
        const val CHANNEL                        = "channel"
        const val ROOM_NAME                      = "room_name"
        const val CALL_ID                        = "call_id"
        const val IS_CALL_TUYA                   = "is_call_tuya"
        const val DEVICE_ID                      = "device_id"
        const val DEVICE_NAME                    = "device_name"
        const val CAMERA_NAME                    = "camera_name"
        const val ROOM_ID                        = "room_id"
        const val FILE_ID                        = "file_id"
        const val STATUS                         = "status"
        const val DEVICE_PRODUCT_ID              = "device_product_id"
        const val END_TIME                       = "end_time"
        const val START_TIME                     = "start_time"
        const val START_TIME_RECORD              = "start_time_record"
        const val END_TIME_RECORD                = "end_time_record"
        const val SENSITIVITY                    = "sensitivity"
        const val MOTION_SENSITIVITY             = "motion_sensitivity"
        const val SENSOR_SENSITIVITY             = "sensor_sensitivity"
        const val PIR_SENSOR_NAME                = "pir_sensor_name"
        const val DOOR_SENSOR_NAME               = "door_sensor_name"
        const val SMOKE_SENSOR_NAME              = "smoke_sensor_name"
        const val ONLINE_STATUS                  = "online_status"
        const val NUM_OF_CHANGES                 = "num_of_changes"
        const val LOG_RECORDS                    = "log_records"
        const val OLD_ID                         = "old_id"
        const val NEW_ID                         = "new_id"
        const val ACCOUNT_NO                     = "account_no"
        const val SERVICE_ID                     = "service_id"
        const val MOBILE_NO                      = "mobile_no"
        const val PACKAGE_ID                     = "package_id"
        const val IS_SHARING_DATA                = "is_sharing_data"
        const val IMG_ANGLE                      = "img_angle"
        const val PACKAGE_NAME                   = "package_name"
        const val MESSAGE                        = "message"
        const val REQUEST                        = "request"
        /**
         * camelCase like APP_VERSION; the key string is sent as written.
         */
        const val TOKEN_FIREBASE                 = "tokenFireBase"
        const val STATE                          = "state"
        const val TOPIC                          = "topic"
        const val TYPE                           = "type"
        const val TIME_SERVER                    = "time_server"
        const val DATA                           = "data"
        const val TIME                           = "time"
        const val ROOMS                          = "rooms"
        const val RESULT                         = "result"
        const val GATEWAYS                       = "gateways"
        const val SUCCESS                        = "success"
        const val TIERS                          = "tiers"
        const val CODE                           = "code"
        const val CAMERAS                        = "cameras"
        const val DEVICES                        = "devices"
        const val LIGHT_DEVICE                   = "light_devices"
        const val MSG                            = "msg"
        const val UUID_STRING                    = "uuid_string"
        const val USER_NAME                      = "user_name"
        const val PASS_WORD                      = "pass_word"
    }

    enum class MimeType(val type:String) {
        VIDEO_MP4("video/mp4")
    }

    object BundleKey {
        const val LOGIN_EXPIRE_TIME = "LOGIN_EXPIRE_TIME"
        const val IS_RECONNECT = "IS_RECONNECT"
        const val IS_BEING_FORCED_TO_LOGOUT ="IS_BEING_FORCED_TO_LOGOUT"
        // Model IR
        const val IS_LEARN_NEW_IR = "IS_LEARN_NEW_IR"
        const val MODEL_NAME = "MODEL_NAME"
        const val CONTROLLER_ID = "CONTROLLER_ID"
    }

    enum class LightingState {
        LocationWarningPermission,
        BluetoothWarning,
        MeshDisconnect,
        MeshEmpty,
        Other
    }

    object ModeLightingConstant{
        /**
         * Sort keys compared by value; the two must stay distinct.
         */
        const val SORT_TYPE_MY_MODE = 0
        const val SORT_TYPE_CURRENT_MODE = 1
    }

    enum class MqttState {
        Connected, Reconnected, Connecting, LostConnection, Disconnected
    }

    object LANGUAGE {
        const val DEFAULT = "vi"
        const val ENGLISH = "en"
    }

    object ColorPickerSetting {
        /**
         * A Long, so it can be passed straight to APIs that take a Long delay. 1_000L is 1000.
         */
        const val IDLE_MESSAGE_TIME = 1_000L
        const val IDLE_POSITION = 0
    }

    object SpeedConvert {
        const val KB = 1024

        /**
         * 1024 * 1024 = 1,048,576 bytes; every step multiplies by 1024.
         */
        const val MB = 1024 * KB

        /**
         * 1024 * 1,048,576 = 1,073,741,824, which still fits in Int (max 2,147,483,647). Another
         * 1024 step would overflow Int, so a larger unit needs Long.
         */
        const val GB = 1024 * MB
    }

    enum class MeshChannel(val value:String) {
        DeviceScanSet("deviceScan"),
        DeviceScanGet("getDataScan"),
        /**
         * A status code kept as a String, so it compares against text fields, not integers.
         */
        StatusOk("200"),
        Register("register"),
        MeshOnline("online"),
        MeshOffline("offline"),
        ConnectDevice("connectDevice"),
        LogoutDevice("logoutDevice"),
        GetTopology("getTopology"),
        GetSpeedTest("speedTest"),
        GetDeviceInfo("getDeviceInfo"),
        GetWifiConfig("getWifiConfig"),
        PingTest("pingTest"),
        RebootMesh("rebootDevice"),
        AddMeshNode("addMeshNode"),
        GetMeshConfig("getMeshConfig"),
        SetMeshConfig("setMeshConfig"),
        GetPassword("getPassword"),
        SetEnv("setEnv"),
        GetLedTiming("getLedTiming"),
        SetLedTiming("setLedTiming"),
        ErrorSetWifiConfig("errorSetWifiConfig"),
    }

    enum class MeshUpdate(val value: String) {
        None("none"),
        UpdateMeshName("updateMeshName"),
        DeleteMeshOff("deleteMeshOff"),
        RebootMeshWifi("rebootMeshWifi"),
        DeviceBelongToAccount("deviceBelongToAccount"),
        GetLedState("getLedState"),
        SetLedState("setLedState"),
        ChangeRoomMesh("changeRoomMesh")
    }

    enum class ModelSDK(val model: String){
        Tuya("tuya"),
        SoldaDex("soldadex")
    }

    /**
     * Declared order does not follow value (Online is 2, Default is 0), so ordinal must not stand
     * in for value.
     */
    enum class MeshStatus(val value:Int){
        Online(2), Offline(1),Default(0)
    }
    enum class MeshModel(val value : String){

        EW12SX("EW12SX"),
        EW12ST("EW12ST"),
        EW30SX("EW30SX"),
        EW302S("EW302S"),
        GW240H("GW240H"),
        /**
         * An enum name cannot contain '-', so this entry carries the hyphenated "GW240-H" while
         * GW240H keeps the plain form. Both codes are accepted as separate models.
         */
        GW240_H("GW240-H"),
    }

    enum class ModelCodeType {
        CameraDevice,
        VNPTCamera,
        KHJCamera,
        IotDevice,
        WifiDevice,
        IRDevice,
        TuyaDevice,
        TuyaSmartDevice,
        Light,
        TuyaCamera,
        /**
         * The semicolon ends the entry list; the nested enums below cannot follow without it.
         */
        SwitchCurtain;

        enum class CurtainCameraModel(val value: String) {
            WifiCurtain("CMZ-W-201")
        }

        /**
         * Holds the codes of KHJCameraModel, VNPTCameraModel and the Tuya camera entries in one
         * set. A code added to one of those enums is not picked up here unless it is added here as
         * well.
         */
        enum class CameraDeviceModel(val value: String) {
            CameraIndoor("176"),
            CameraOutdoor("177"),

            VNPTCameraIndoor("178"),
            VNPTCameraOutdoor("179"),
            VNPTCameraIndoor180("180"),
            VNPTCameraOutdoor181("181"),
            VNPTCameraIndoor182("182"),
            VNPTCameraIndoor183("183"),
            VNPTCameraIndoor184("184"),
            VNPTCameraIndoor185("185"),

            TuyaCameraIndoor("TuyaCamera01"),
            TuyaDoorBell("TuyaDoorBell01"),
            TuyaCameraOutDoor("TuyaCamera02")
        }

        enum class VNPTCameraModel(val value: String) {
            VNPTCameraIndoor("178"),
            VNPTCameraOutdoor("179"),
            VNPTCameraIndoor180("180"),
            VNPTCameraOutdoor181("181"),
            VNPTCameraIndoor182("182"),
            VNPTCameraIndoor183("183"),
            VNPTCameraIndoor184("184"),
            VNPTCameraIndoor185("185"),
        }

        enum class KHJCameraModel(val value: String) {
            CameraIndoor("176"),
            CameraOutdoor("177")
        }

        enum class LightModel(val value : String){

            CCTLight("CCT"),
            RGBCCTLight("RGBCCT"),
            GroupRGBCCTLight("GRRGBCCT"),
            GroupCCTLight("GRCCT")
        }

        enum class IotDeviceModel(val value : String){
            Gateway("gateway"),
            SwitchSingle("OHSSZL1Y01"),
            SwitchDual("OHSSZL2Y01"),
            SwitchTriple("OHSSZL3Y01"),
            Plug("OHSPZ1CU01"),
            ThermometerSensor("OHTHZD01"),
            PirSensor("OHMSZ01"),
            DoorSensor("OHDSZ01"),
            SmokeSensor("OHSDZ01"),
            SwitchQuadra("OHSSZL4Y01"),
            SwitchPenta("OHSSZL5Y01"),
            SwitchHexa("OHSSZL6Y01"),
            SwitchSeventh("OHSSZL7Y01"),
            SwitchEighth("OHSSZL8Y01"),
            SwitchNine("OHSSZL9Y01"),
            SceneSwitch("HSS001"),
            /**
             * Codes come from LightModel, so both enums keep the same strings with no second copy
             * to keep in sync.
             */
            CCTLight(LightModel.CCTLight.value),
            RGBCCTLight(LightModel.RGBCCTLight.value),
            GroupRGBCCTLight(LightModel.GroupRGBCCTLight.value),
            GroupCCTLight(LightModel.GroupCCTLight.value),
            SmartCurtain("CMZ-W-101"),
            ZigbeeRepeater("OHZR001")
        }

        enum class WifiDeviceModel(val value: String) {
            IgateWifi("IGATE_WIFI")
        }

        enum class IRDeviceModel(val value : String){
            IR("IR"),
            REMOTE("REMOTE")
        }

        /**
         * Covers every entry of TuyaSmartDeviceModel and TuyaCameraModel, with the same codes.
         * Changing a code in one place needs the same change in the others.
         */
        enum class TuyaDeviceModel(val value : String){
            TuyaPlug("TSP"),
            TuyaSwitch("TS"),
            TuyaSocket("TWS"),
            TuyaCameraIndoor("TuyaCamera01"),
            TuyaDoorBell("TuyaDoorBell01"),
            TuyaSmartLock("TuyaSmartLock01"),
            TuyaCameraOutDoor("TuyaCamera02")
        }

        enum class TuyaSmartDeviceModel(val value : String){
            TuyaPlug("TSP"),
            TuyaSwitch("TS"),
            TuyaSocket("TWS")
        }

        enum class TuyaCameraModel(val value : String){
            TuyaCameraIndoor("TuyaCamera01"),
            TuyaDoorBell("TuyaDoorBell01"),
            TuyaSmartLock("TuyaSmartLock01"),
            TuyaCameraOutDoor("TuyaCamera02")
        }

        enum class CurtainHecModel(val value : String){
            ModelOne("TS130F"),
            ModelTwo("TS0601"),
        }
    }


    enum class MeshType(val value: String) {
        MRE("MRE"),
        CAP("CAP"),
        /**
         * The value repeats the entry name in full, with its casing, unlike the short upper-case
         * codes above.
         */
        IGateWifiFactory("IGateWifiFactory")
    }

    object DeleteItem {
        // DELETE ROOM
        const val DELETE_ITEM = 0

        // CANCEL DELETE ROOM RULE
        const val DELETE_ITEM_RULE = 10
    }

    enum class KeyBundle(val key: String) {
        TimeStamp("Time_Stamp"),
        NotificationFrom("Notification_From"),
        ResultAfterAddOrRemoveCameraToPackage("ResultAfterAddOrRemoveCameraToPackage"),
        OpenFirmwareFragment("OpenFirmwareFragment"),
        CreatedPassword("CreatedPassword"),
        UpdatePassword("UpdatePassword")
    }

    /**
     * Each type string is matched exactly against the wire, so casing and spelling must stay as
     * they are even where they differ from the entry name.
     */
    enum class MessageType(val type: String) {
        AddGateway("add_gateway"),
        AddIR("add_ir"),
        ListDevices("get_list_device"),
        AddChildDevice("add_child_device"),
        EmptyAddChildDevice("empty_add_child_device"),
        GatewayStatus("gateway_status"),
        NotifyTelemetryData("notify_telemetry_data"),
        UpdateGateFirmware("update_gateway_firmware"),
        ChildDeviceOutNetwork("child_device_out_network"),
        AddRule("add_rule"),
        DeleteRule("delete_rule"),
        AddAutomation("add_automation"),
        EditAutomation("edit_automation"),
        NotifyRuleStart("notify_rule_start"),
        GetGatewayData("get_gateway_data"),
        AddGroup("add_group"),
        DeleteGroup("delete_group"),
        DeleteDeviceGroup("delete_device_from_group"),
        AddDeviceGroup("add_device_to_group"),
        GroupStatus("group_status"),
        DeleteAutomation("delete_automation"),
        ToggleRule("toggle_rule"),
        /**
         * Same wire string as NotifyRuleStart, so the string alone cannot tell the two apart. A
         * search over values() by type always finds NotifyRuleStart first, since it is declared
         * earlier.
         */
        ControlRuleDevice("notify_rule_start"),
        ConfigBuzzerStateGateway("config_buzzer_state_gateway"),
        ConfigBuzzerVolumeGateway("config_buzzer_volume_gateway"),
        ControlBuzzerGateway("control_buzzer_gateway"),
        TraitGatewayStatus("traitGatewayStatus"),
        DeleteChildDevice("delete_child_device"),
        Control("control"),
        ControlChildDevice("control_child_device"),
        TraitChildDeviceStatus("traitChildDeviceStatus"),
        RuleEngine("ruleEngine"),
        UpdateData("updateData"),
        UpdateDeviceStatus("update_device_status"),
        ForceLogout("logout_user"),
        CameraPasswordChanged("change_pass_camera"),
        CameraChangeSleepMode("change_sleep_mode"),
        CloudStreamingDelete("cloud_streaming_delete"),
        TraitSetPercentage("traitSetPercentage"),
        TraitSetCurtainMotor("traitSetCurtainMotor"),

        TraitAccurateCalibration("traitAccurateCalibration"),
        TraitMotorSteering("traitMotoSteering"),

        UpdateIRFirmware("update_ir_firmware"),
        AddGroupLightError("add_group_error"),
        AddBinding("add_Device_Binding"),
        RemoveBinding("remove_Binding"),
        ServiceActivation("serviceActivation"),
        TraitDeviceStatus("trait_device_status"),
        BackupGateway("BackupGateway"),
        RestoreGateway("RestoreGateway"),
        SmartOTPUsed("smart_otp_has_used"),
        AddChildDeviceByBluetooth("add_child_device_by_bluetooth"),
        ConflictTimeActiveRule("conflictTimeActiveRule"),
        VoiceCall("voice_call"),
        DeleteDevice("delete_device")
    }

    enum class MessageRuleType(val type:String) {
        TYPE_SCENE("scene"),
        TYPE_AUTOMATION("automation")
    }

    /**
     * Codes currently equal the ordinals, but comparisons should go through status. Inserting an
     * entry above another would shift ordinals without changing codes.
     */
    enum class MyPackageStatus(val status: Int){
        STATUS_CANCELED(0),
        STATUS_ACTIVE(1),
        STATUS_OUT_OF_DATE(2),
        STATUS_FAIL_TO_EXTEND(3),
        STATUS_FAIL_TO_REGISTER(4),
        STATUS_WAIT_TO_CONFIRM(5),
        STATUS_PAUSE(6)
    }
    /**
     * Sealed with object subclasses, so a when over these errors is exhaustive, and each case is
     * compared by identity.
     */
    sealed class KeyDeleteDeviceError {
        object GateWayOffline : KeyDeleteDeviceError()
        object Undefined : KeyDeleteDeviceError()
    }
}
