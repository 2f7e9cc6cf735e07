package vn.briveren.ONEHome.utils

import kotlin.time.Duration.Companion.seconds

// Nested enums and objects for subscription and time options, timeout durations, toast status,
// and the Tuya device constants, with their lookup helpers.
class Constant {

    enum class SubscriptionType(val type: Int) {
        TYPE_NORMAL(0), TYPE_PRE_PAY(1), TYPE_POST_PAID(2)
    }
    /**
     * As with TimeDelay, the value is a position in the list, so Ten is 1 and Thirty is 2.
     */
    enum class TimeActive(val value: Int) {
        Forever(0), Ten(1), Thirty(2), CustomTime(3)
    }
    object TimeDateFormat
    enum class ToastStatus {
        SUCCESS, FAILURE, WARNING, INFO
    }

    /**
     * The value is a position in the list of choices, not a count of minutes. Five is 1 and
     * Fifteen is 3.
     */
    enum class TimeDelay(val value: Int) {
        Zero(0), Five(1), Ten(2), Fifteen(3), CusTomTime(4)
    }
    /**
     * These are kotlin.time.Duration values, so twoMinutes is 120 seconds.
     */
    object Timeout {
        val fiveSeconds = 5.seconds
        val threeSeconds = 3.seconds
        val sevenSeconds = 7.seconds
        val thirteenSeconds = 13.seconds
        val thirtySeconds = 30.seconds
        val twoMinutes = 120.seconds
    }
    object TimeoutUpgradeFirmware
    object TypeCodeDevice

    enum class TypeScreen(val value: String) {
        Sensor("sensor"),
        TempHud("tempHud"),
        Power("power")
    }

    object TuyaConstant{
        enum class WifiName(val value: String) {
            SmartLife("SmartLife"),
            SL("SL"),
            Life("Life");

            companion object{
                /**
                 * This builds a new list on every call, so a caller can change it without
                 * affecting others. The order is SmartLife, SL, Life.
                 */
                fun getSupportedWifiNames() : ArrayList<String> {
                    return arrayListOf(SmartLife.value, SL.value, Life.value)
                }
            }
        }
        enum class TuyaCategoryCode(val value: String) {
            SwitchCode("kg"),
            PlugCode("cz"),
            SocketCode("pc")
        }

        enum class ConnectTuyaStatus(val value: Int) {
            CONNECTING(0),
            CONNECTED(1)
        }

        /**
         * The indexes run from 0 to 9 in declaration order, so each index equals the ordinal. An
         * entry added in the middle needs the later indexes renumbered to keep that true.
         */
        enum class AddTuyaDeviceFlowScreen(val index: Int) {
            RESET_TUYA_DEVICE_SCREEN(0),
            CONNECT_WIFI_SCREEN(1),
            CONNECT_WIFI_AP_MODE_SCREEN(2),
            WAITING_CONNECT_DEVICE_SCREEN(3),
            CONNECT_DEVICE_FAILED_SCREEN(4),
            QUESTION_ANSWER_SCREEN(5),
            CONFIG_TUYA_DEVICE_SCREEN(6),
            GENERATE_QR_CODE_SCREEN(7),
            WAITING_CONNECT_SMART_DEVICE_SCREEN(8),
            CONNECT_BLE_DEVICE_SCREEN(9)
        }

        enum class CameraPairMode(val value: String) {
            QR("QR"),
            WifiMode("Wi-Fi")
        }

        /**
         * NoError is -1 so that it can never equal a step code (1 to 4) or 1007.
         */
        enum class TuyaErrorCode(val value: Int) {
            NoError(-1),
            ErrorInStepOne(1),
            ErrorInStepTwo(2),
            ErrorInStepThree(3),
            ErrorInStepFour(4),
            ErrorDeviceAlreadyBind(1007)
        }

        enum class TuyaCommand(val command: String) {
            DoNothing("do_nothing"),
            DeleteDevice("delete_device"),
            NotifyDevice("notify_device"),
            UpgradeFirmware("upgrade_firmware")
        }

        /**
         * This has the same name as TuyaErrorCode.ErrorDeviceAlreadyBind, which holds the numeric
         * form, 1007.
         */
        enum class ValueType(val value: String) {
            ErrorDeviceAlreadyBind("DEVICE_ALREADY_BIND")
        }

        enum class TuyaLedState {
            BlinkQuickly,
            BlinkSlowly
        }

        /**
         * Some entry names differ from their strings; for example, HumanoidFocus holds
         * "ipc_usage_mode". Look entries up by feature, not by enum name.
         */
        enum class DpCode(val feature: String) {
            FlipScreen("basic_flip"),
            WaterMark("basic_osd"),
            SleepMode("basic_private"),
            MotionSensitivity("motion_sensitivity"),
            WdrMode("basic_wdr"),
            NightVision("basic_nightvision"),
            SdStorage("sd_storge"),
            SdStatus("sd_status"),
            SdFormat("sd_format"),
            PtzStop("ptz_stop"),
            PtzControl("ptz_control"),
            EventSiren("ipc_auto_siren"),//Chế độ cảnh báo còi(Siren Alarm Mode)
            NightModeAdvance("nightvision_mode"),
            PtzCalibration("ptz_calibration"),
            MotionDetection("motion_switch"),
            SoundDetection("decibel_switch"),
            SoundSensitivity("decibel_sensitivity"),
            RecordSwitch("record_switch"),
            RecordMode("record_mode"),
            Siren("siren_switch"),
            CameraVolume("basic_device_volume"),
            MotionTracking("motion_tracking"), //thì theo dõi tự động(auto tracking)
            RestartCamera("device_restart"), //reboot
            CryDetection("cry_detection_switch"),
            DetectionAreaSwitch("motion_area_switch"),
            DetectionArea("motion_area"),
            HumanDetection("humanoid_filter"),
            AntiFlicker("basic_anti_flicker"),
            SirenVolume("ipc_siren_volume"),
            Onvif("onvif_switch"), // Bật onvif
            OnvifPwdChanged("onvif_pw_changed"),
            OnvifChangePwd("onvif_change_pwd"), //thay đổi mật khẩu
            OnvifIpAddress("onvif_ip_addr"),
            IpcMotion("ipc_motion"), //Lọc chuyển động - bật tắt
            IpcHuman("ipc_human"),//Lọc con người - bật tắt
            IpcLinger("ipc_linger"), //Nán lại - bật tắt
            IpcCat("ipc_cat"),//Con mèo - bật tắt
            IpcCar("ipc_car"),//Xe hơi - bật tắt
            IpcBabyCry("ipc_baby_cry"),//Tiếng khóc của trẻ - bật tắt
            IpcBang("ipc_bang"),//Báo động tiếng ồn - bật tắt
            FormattedState("sd_format_state"),
            SensorTemperature("sensor_temperature"),
            SensorHumidity("sensor_humidity"),
            HumanoidFocus("ipc_usage_mode"),
            TempUnitSelect("temp_unit_select"), // 0: Cdegree, 1: Fdegree
            TempMaxSwitch("temp_max_switch"),
            TempMinSwitch("temp_min_switch"),
            TempMaxCvalue("temp_max_cvalue"),
            TempMinCvalue("temp_min_cvalue"),
            TempMaxFvalue("temp_max_fvalue"),
            TempMinFvalue("temp_min_fvalue"),
            HumMaxValue("hum_max_value"),//> 1-99 percent
            HumMinValue("hum_min_value"),//> 1-99 percent
            HumMaxSwitch("hum_max_switch"),
            HumMinSwitch("hum_min_switch"),
            //Lullaby
            IpcLullaby("ipc_lullaby"),
            IpcLullabyMode("ipc_lullaby_mode"),
            IpcLullabyControl("ipc_lullaby_control"),
            IpcLullabyList("ipc_lullaby_list"),
            IpcLullabyCommand("ipc_lullaby_command"),

            OnvifIptypeConfig("onvif_iptype_config"),

            //doorbell
            DoorBellBattery("wireless_electricity"),
            DoorBellPowerMode("wireless_powermode"),
            DoorBellLowPower("wireless_lowpower"),

            //An toan
            IpcAntiDisMantle("ipc_anti_dismantle"),

            //tinh trang sun, chime
            DoorBellRingExist("doorbell_ring_exist"),
            ChimeRingVolume("chime_ring_volume"),
            ChimeRingTune("chime_ring_tune"),
            BasicIndicator("basic_indicator"),
            PirSwitch("pir_switch"),
            CallTimeout("call_miss_timeout"),
            IpcShowMAC("ipc_show_mac"),
            NetworkConnectType("network_connect_type"),

            // Picture code
            IpcContrast("ipc_contrast"),
            IpcSharp("ipc_sharp"),
            IpcBright("ipc_bright")
        }

        /**
         * Min and Max are the outer bounds. One and NinetyNine give the 1 to 99 percent range
         * noted on HumMaxValue and HumMinValue.
         */
        enum class HumidityValue(val value: Int) {
            Min(0),
            Max(100),
            One(1),
            NinetyNine(99)
        }

        enum class KeyDataVoiceCall(val value: String) {
            ExtraDoorbellAutoAccept("extra_doorbell_auto_accept"),
            MsgId("msgid"),
            ExtraCameraType("extra_camera_type"),
            ExtraCameraUuid("extra_camera_uuid"),
            DeviceId("deviceId"),
            NodeId("nodeId"),
            MessageId("messageId"),
            CallType("callType"),
            Time("time")
        }

        /**
         * This enum mixes default passwords, request keys ("newpwd", "oldpwd", "res") and reply
         * values ("ok", "failed").
         */
        enum class OnvifFeature(val value: String) {
            DefaultPassOnvifTuya("admin"),
            DefaultPassOnvifVNPT("YOUR_ONVIF_DEFAULT_PASSWORD"),
            OnvifChangePwdRes("res"),
            OnvifChangePwdResFailed("failed"),
            OnvifNewPwd("newpwd"),
            OnvifOldPwd("oldpwd"),
            OnvifChangePwdResSuccess("ok");

            companion object {
                /**
                 * Only the exact, case-sensitive string "ok" counts as success. "failed", an empty
                 * string and any other reply all give false.
                 */
                fun isChangePwdSuccess(res: String) : Boolean {
                    return when (res) {
                        OnvifChangePwdResFailed.value -> false
                        OnvifChangePwdResSuccess.value -> true
                        else -> false
                    }
                }
            }
        }

        /**
         * The states are the strings "1" and "0", not numbers, so compare them as strings.
         */
        enum class HumanoidFocusState(val value: String){
            On("1"),Off("0")
        }

        enum class LullabyMode(val mode: String) {
            Loop("0"),
            Single("1"),
            Random("2")
        }

        enum class LullabyControl(val value: String) {
            Pause("0"),
            Play("1")
        }

        /**
         * Previous is "1" and Next is "0", the reverse of their order here, so the strings must
         * not follow declaration order.
         */
        enum class LullabyCommand(val command: String) {
            Previous("1"),
            Next("0")
        }

        /**
         * The codes are the strings "0" and "1", matching the 0: C and 1: F comment on
         * TempUnitSelect.
         */
        enum class TemperatureUnit(val unit: String) {
            Celsius("0"),
            Fahrenheit("1")
        }

        /**
         * MinF and MaxF match the Celsius bounds converted with F = C × 9/5 + 32, dropping the
         * fraction: -128 gives -198.4, so -198, and 128 gives 262.4, so 262. The 127, 261 and
         * their negative entries lie one step inside those bounds.
         */
        enum class TemperatureValue(val value: Int) {
            MinC(-128),
            MaxC(128),
            MinF(-198),
            MaxF(262),
            OneTwoSeven(127),
            OneTwoSevenSigned(-127),
            TwoSixOne(261),
            OneNineSevenSinged(-197)
        }

        enum class SDCardTuyaStatus(val value: Int) {
            SdCardUndetected(0),//chưa kiểm tra
            SDCardStatusNormal(1),
            SDCardStatusAbnormal(2),
            SDCardFormatStateAbnormal(0),
            SDCardBeingFormat(4),
            NoSdCard(5)
        }
    }

    enum class TypeBottom {
        TYPE_DETAIL,
        TYPE_SAVE
    }

    /**
     * The values have gaps (5 and 6 are unused, and SceneSwitch is 7), so use value, never
     * ordinal, as the rule type.
     */
    enum class TypeRule(val value: Int) {
        Scene(1),
        Auto(2),
        Timer(3),
        CountDown(4),
        SceneSwitch(7)
    }

    enum class TypeRecord {
        RecordOff,
        RecordForever,
        RecordSchedule,
        RecordMotionDetect
    }

    enum class TypeSelectOptionsBottomSheet {
        TYPE_FILTER_MULTIPLE_NOTIFICATION,
        TYPE_FILTER_NOTIFICATION
    }

}
