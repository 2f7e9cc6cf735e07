package vn.briveren.ONEHome.utils

object Constant {
    object Common

    object DataConfig

    object ConfigTuya

    object ConfigCamera

    /**
     * REMOVED is -1 so it sits outside the 0 and 1 used for OFFLINE and ONLINE.
     */
    val deviceStatus = mapOf("OFFLINE" to 0, "ONLINE" to 1, "REMOVED" to -1)
    /**
     * NoAction is 0; odd values mark a backup or restore in progress, and even values above 0 mark
     * a failure.
     */
    enum class DeviceBackupOrRestoreStatus(val value: Int) {
        NoAction(0),
        IsBackUping(1),
        BackupFail(2),
        IsRestoring(3),
        RestoreFail(4)
    }
    /**
     * These codes are compared as whole strings. Several are short and look alike, such as SS and
     * HSS, or TS, TSP and TWS.
     */
    enum class DeviceCode(val value: String) {
        Camera("camera"),
        Gateway("GW"),
        Switch("SS"),
        Plug("SP"),
        ThermometerSensor("TH"),
        PirSensor("MS"),
        DoorSensor("DS"),
        SmokeSensor("SD"),
        Light("LD"),
        IgateWifi("IGATE_WIFI"),
        Ir("IR"),
        REMOTE("REMOTE"),
        SmartCurtain("CM"),
        SceneSwitch("HSS"),
        Virtual("VIRTUAL"),
        SmartTuyaPlug("TSP"),       // Tuya
        SmartTuyaSwitch("TS"),       // Tuya
        SmartTuyaSocket("TWS"),       // Tuya Socket
        ZigbeeRepeater("ZR"),
        DoorBell("DoorBell"),
        SmartLock("SmartLock")
        ;
    }
    enum class ConnectionType(val value: String) {
        wifi24("2.4GHz"),
        wifi5("5GHz"),
        wifiDual("2.4GHz & 5GHz"),
        wifi("Wi-Fi"),
        ble("BLE"),
        zigbee("Zigbee"),
        matter("Matter")
    }

    enum class DeniedPermission(val value: String) {
        EditSetting("editSetting"),
        EditSchedule("editSchedule"),
        EditCountdown("editCountdown"),
        ActiveScenario("activeScenario"),
        ArrangeScenario("arrangeScenario"),
        HistoryActiveScenario("historyActiveScenario"),
        EditScenario("editScenario"),
        TemplateScenario("templateScenario"),
        SettingCamera("settingCamera")
        ;
    }

    object ControlLightAction

    /**
     * Lock states are numbered from 1, so no state has the value 0.
     */
    val deviceStatusLock = mapOf("Lock" to 1, "Open" to 2, "Unlock" to 3, "Temporary" to 4)
    val deviceSwitch = mapOf("ON" to 1, "OFF" to 0)
    val dataTypeSensor = mapOf("SensorDate" to 1, "TemporaryDate" to 2, "WaningDate" to 3)
    val doorLockSensorData =
            mapOf("battery" to 1, "doorSensor" to 2, "spotChecked" to 3, "alarmEvent" to 4)

    sealed class ConflictTimeActiveState {
        data class ConflictTimeActiveLimitGateway(val data: Any? = null) : ConflictTimeActiveState()
        data class ConflictTimeActiveLimitRule(val ruleName: String? = null) : ConflictTimeActiveState()
    }

    sealed class ConnectionState {
        object Connected : ConnectionState()
        object Error : ConnectionState()
        object ChooseGatewayWifi : ConnectionState()
    }

    /**
     * Each value joins an action and a screen or band with an underscore. The two Wi-Fi config
     * values keep a space in them, so their text has to be sent exactly as written.
     */
    enum class CustomChannelName(val value: String) {
        // dashBoard
        GetNetworkInfoDashBoard("getNetworkInfo_DashBoard"),
        // troubleShoot
        GetNetworkInfoTroubleShooting("getNetworkInfo_TroubleShooting"),
        GetWifiConfigWifi_5G("getWifiConfig_Wireless 5G"),
        GetWifiConfigWifi_2_4G("getWifiConfig_Wireless 2.4G"),
        ConnectDeviceByUser("connectDevice_User"),
        GetPassWordProgramming("getPassword_Programming"),
        GetDownLoadDashBoard("appTestDownloadSpeed_DashBoard"),
        GetUpLoadDashBoard("appTestUploadSpeed_DashBoard"),
        GetDownLoadTroubleShooting("appTestDownloadSpeed_TroubleShooting"),
        GetUpLoadTroubleShooting("appTestUploadSpeed_TroubleShooting"),

        SetWifiConfigHost("setWifiConfig_Host"),
        SetWifiConfigGuest("setWifiConfig_Guest")
    }
    sealed class CountdownTextState {
        data class Counting(val timeText: String, val textColor: Int) : CountdownTextState()
        object Finished : CountdownTextState()
    }
    object Curtain {
        /**
         * Open is 0 and Close is 2, with Stop between them; Continue is 3.
         */
        enum class MotorCommand(val value: Int) {
            Open(0),
            Stop(1),
            Close(2),
            Continue(3);
        }

        enum class MotorDirection(val value: Int) {
            Clockwise(0),
            CounterClockwise(1);

            companion object {
                /**
                 * Any number other than 0 or 1 falls back to Clockwise instead of failing, so bad
                 * input cannot be told apart from a real clockwise setting.
                 */
                fun fromValue(direction: Int): MotorDirection {
                    return when (direction) {
                        Clockwise.value -> Clockwise
                        CounterClockwise.value -> CounterClockwise
                        else -> Clockwise
                    }
                }
            }
        }
    }

    /**
     * These are strings, while MotorCommand uses ints. Open, Pause and Close carry the same
     * numbers as MotorCommand Open, Stop and Close, but the two types are not interchangeable.
     */
    enum class CurtainState(val value: String) {
        Open("0"),
        Pause("1"),
        Close("2");
    }

    enum class CommandType(val type: String) {
        ControlDevice("controlDevice"),
        ControlGroupDevice("controlGroupDevice"),
        ControlRule("controlRule"),
        ToggleRule("toggleRule"),
        CheckAlive("checkAlive"),
        UpdateTrait("updateTrait")
    }

    object ChooseOutputDevicesAdapter

    sealed class DeleteLightResult {
        data class Success(val successCount: Int, val failCount: Int) : DeleteLightResult()
        object Error : DeleteLightResult()
    }
    object DeviceAdapterType

    enum class ChangeNotificationEvent {
        AlarmInCameraOn,
        AlarmInCameraOff,
        ErrorAlarmInCamera,

        AlarmInPhone,
        ErrorAlarmInPhone,

        MotionDetectionOn,
        MotionDetectionOff,
        ErrorMotionDetection,

        VolumeNotification,
        ErrorVolume
    }

    enum class ChangeStorageCameraEvent {
        SdCard,
        Cloud,
        ErrorChangeSdCard,
        ErrorChangeStorage,

        ChangeResolution,
        ErrorChangeResolution,

        ErrorChangeSDResolutionCard,
        ErrorChangeFHDResolutionCard,

        SdCardFHD,
        SdCardSD,

        FormatSdCard,
        FormatSdCardError,

        RecordType,
        RecordTypeError,

        Undefine,
        UnavailableSubscription,

        FormatCloud,
        FormatCloudError,
    }

    enum class CloudType(val value: String) {
        GoogleCloud("googleCloud"),
        AlibabaCloud("alibabaCloud"),
        VNPTITCloud("vnptItCloud")
    }

    enum class CertificateEnvironment(val value: String) {
        Stag("ce-staging"),
        Prod("ce-prod"),
        Dev("ce-dev");

        companion object {
            /**
             * Matching is by substring, case-insensitive, checked in the order Stag, Prod, Dev, so
             * the first value that contains env wins. For example "prod" gives "ce-prod", "STAG"
             * gives "ce-staging", and "ce-" gives "ce-staging" because Stag is tested first. Text
             * that none of the values contain gives "".
             */
            fun resolveEnvironment(env: String): String {
                return if (Stag.value.contains(env, ignoreCase = true)) {
                    Stag.value
                } else if (Prod.value.contains(env, ignoreCase = true)) {
                    Prod.value
                } else if (Dev.value.contains(env, ignoreCase = true)) {
                    Dev.value
                } else {
                    ""
                }
            }
        }
    }

    enum class CameraSuffix(val suffix: String) {
        KBR(",EBGJFNBBKLJIGEJLEGGLFJEFHFMDHNNEGCFEBLCIBJJBLNLHCNAHCFOFGDLCJELIAMMKLBDFOGMAAACMJKNBIBAL:KHJBR001"),
        AISA(",EBGCFGBKKHJNGBJJEFHPFBENHLNBHAMGHOEIANDIBOINKHLBCCBDCHOCHOKLJLKIBNNILECMPPNHAP:KHJAISA001"),
        EUR(",EDGGFCBNKNJHGLJEEEGFFHEIHNMMHCNLGGFABJCAAGJBLJLHDLAOCDOPGJLKIKLJANMNKBDKOPMGBMCOIG:KEUROPE001"),
        USA(",EBGEFABMKGJOGCJNEMGLFJEFHCMDHNNGHGFMBBDOAHJDLKKODNALCAPIGHLFIFLPBHNCKFDLPHNKBGDI:KUSAKEY001"),
        CN(",EBGEEHBHKOJHHNJNEMGNFPEJHNNHHENNGKFMBCDNAHJBLLKPDMAMCCPKGBLCJFLJAOMPLEDAODMEAGCKJMNGIHAN:KHJTEC001"),
        VNPT(",EBGFFBBNKGJEGIJFEBHLFFEJHFNPHMNAHAFKBECNALJOLAKEDEACCPPHGMLIIILIANMBKNDEOGNGBACAJCMG:VNPTKEY")
        ;
    }

    enum class CameraTypeAdd {
        QR,
        AP;
    }
}
