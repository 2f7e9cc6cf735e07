/*
 * Gathers the app's shared constants in one object: wire strings and numbers for device codes,
 * model codes, MQTT message types and traits, camera and Tuya data-point codes, flow-step indexes,
 * bundle and message keys, and timeouts, plus small helpers. The helpers do one of three things.
 * They test membership in a fixed code list, map a raw value back to an entry with a fallback, or,
 * in Query, build filter strings by joining terms with ';'. Several enums repeat another enum's
 * strings or numbers as separate literals, so editing one leaves the other unchanged. Mutable
 * shared state lives in IRConstant.screenIndex, the var value of PlaybackSpeed entries and the
 * public ArrayLists in Query.
 */
package vn.briveren.ONEHome.utils
import android.content.Context
import vn.briveren.ONEHome.R
import android.annotation.SuppressLint
import vn.briveren.ONEHome.data.network.model.request.AvailableRemoteRequest
import vn.briveren.ONEHome.data.network.model.request.DeviceQueryRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import kotlin.time.Duration.Companion.seconds

object Constant {

    /**
     * Decrypts the same fixed ciphertext with CryptoAES.decryptAes on every call and appends path
     * to it as is, with no separator inserted between the two, so the caller's path must carry
     * whatever joining character it needs.
     */
    fun withServerUrl(path: String) =
        CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==") + path

    /**
     * Only isQAScreen == true returns the fixed question page; false and null both fall through to
     * the tutorial link, built from the same decrypted base as withServerUrl with a port and docs
     * path appended.
     */
    fun getInstallTutorialUrl(modelCode: String?, isQAScreen: Boolean?): String {
        if (isQAScreen == true) {
            return "https://products.example/question"
        }
        return CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==") +
            ":2001/docs/onehome/app-install-tutorial"
    }

    /**
     * A null code yields false through the elvis fallback; otherwise the code must equal one of
     * the nine DeviceCode values exactly, case included. Example: "SS" gives true, while "ss",
     * "GW", "camera" and the Tuya codes "TSP", "TS" and "TWS" give false. The list is rebuilt on
     * each call.
     */
    fun isSupportedDeviceCode(code: String?): Boolean {
        return code?.let {
            listOf(
                DeviceCode.Switch.value,
                DeviceCode.Plug.value,
                DeviceCode.ThermometerSensor.value,
                DeviceCode.PirSensor.value,
                DeviceCode.DoorSensor.value,
                DeviceCode.SmokeSensor.value,
                DeviceCode.Light.value,
                DeviceCode.SmartCurtain.value,
                DeviceCode.SceneSwitch.value,
            ).contains(code)
        } ?: false
    }

    /**
     * True only for the three Tuya smart-device models "TSP", "TS" and "TWS"; the Tuya camera,
     * doorbell and lock models return false, and so does null.
     */
    fun isTuyaDeviceModel(modelCode: String?): Boolean {
        return modelCode?.let {
            listOf(
                DeviceModel.TuyaPlug.value,
                DeviceModel.TuyaSwitch.value,
                DeviceModel.TuyaSocket.value
            ).contains(modelCode)
        } ?: false
    }

    enum class BackupRestoreAction {
        BACKUP,
        RESTORE
    }

    /**
     * Result states of a backup or restore. NoState is the idle singleton; Success and Failed
     * default both device names to null, so either can be built with no arguments, while
     * BackupOrRestoreTimeout requires all three fields, each of which may still be null.
     */
    sealed class BackupAndRestoreState {
        object NoState : BackupAndRestoreState()
        data class BackupOrRestoreSuccess(
            val isBackup: Boolean,
            val mqttIotNameDevice: String? = null,
            val iotNameDevice: String? = null
        ) : BackupAndRestoreState()

        data class BackupOrRestoreFailed(
            val messageError: String? = null,
            val mqttIotNameDevice: String? = null,
            val iotNameDevice: String? = null
        ) : BackupAndRestoreState()

        data class UpdateBackup(
            val isSuccess: Boolean
        ) : BackupAndRestoreState()

        data class BackupOrRestoreTimeout(
            val messageError: String?,
            val isBackup: Boolean,
            val mqttIotNameDevice: String?
        ) : BackupAndRestoreState()
    }

    /**
     * Integer tags for where a notification was opened: 0 for the status bar, 1 for another
     * screen.
     */
    enum class ActionClickNotificationItem(val value: Int) {
        ClickFromStatusBar(0),
        ClickFromOtherScreen(1)
    }

    /**
     * Values are plain strings with mixed case, such as "smarthomeDev", so any comparison with
     * them needs that exact casing.
     */
    enum class BuildFlavor(val value: String) {
        Prod("prod"),
        Dev("dev"),
        Stag("stag"),
        SmarthomeDev("smarthomeDev"),
        SmarthomeStag("smarthomeStag"),
        CameraDev("cameraDev"),
        CameraStag("cameraStag"),
        WifiDev("wifiDev"),
        WifiStag("wifiStag"),
        Pilot("pilot"),
        Showroom("showroom")
    }

    enum class CameraDirection {
        LEFT, UP, RIGHT, DOWN
    }

    enum class CamNotifySettingState {
        HMDSuccess, HMDFailed, AreaSuccess, AreaFailed, PhoneNotifySuccess, PhoneNotifyFailed, SpeakerSuccess, SpeakerFailed, SensiSuccess, SensiFailed
    }

    /**
     * Takes the first three characters of uid and picks a CameraSuffix: "KHJ" gives CN, "AIS"
     * AISA, "KEU" EUR, "KUS" USA, "KBR" KBR, and any other prefix VNPT. Example: "KUS00123" gives
     * the USA suffix and "ABC123" the VNPT one. The match is case-sensitive, and uid needs at
     * least three characters, since substring(0, 3) throws StringIndexOutOfBoundsException on
     * shorter input.
     */
    object CameraKey {
        fun getCameraSuffix(uid: String): String {
            val prefix = uid.substring(0, 3)
            return when (prefix) {
                CameraPrefix.KHJ.prefix -> CameraSuffix.CN.suffix
                CameraPrefix.AIS.prefix -> CameraSuffix.AISA.suffix
                CameraPrefix.KEU.prefix -> CameraSuffix.EUR.suffix
                CameraPrefix.KUS.prefix -> CameraSuffix.USA.suffix
                CameraPrefix.KBR.prefix -> CameraSuffix.KBR.suffix
                else -> CameraSuffix.VNPT.suffix
            }
        }
    }

    /**
     * Each prefix must stay exactly three characters long, because getCameraSuffix compares only
     * the first three characters of a uid.
     */
    enum class CameraPrefix(val prefix: String) {
        KHJ("KHJ"),
        AIS("AIS"),
        KEU("KEU"),
        KUS("KUS"),
        KBR("KBR")
    }

    enum class CameraConfigValue(val value: String) {
        WATERMARK_ON("on"),
        WATERMARK_OFF("off")
    }

    enum class CameraSettings(val value: String) {
        SleepMode("sleep_mode"),
        MqttSleepMode("change_sleep_mode")
    }

    enum class AutoOutputType {
        DEVICES, SCENES, DETAIL_AUTO
    }

    /**
     * Codes 2 and 4 are not the ordinals 0 and 1, so matching must use value.
     */
    enum class BluetoothError(val value: Int) {
        ERROR_CONNECTED(2), ERROR_WRITEDATA(4)
    }

    /**
     * Steps of the combined CAP then MRE flow, values equal to ordinals 0 to 5. MreConfig is 5
     * here but 2 in AddMreProgress, so the two enums cannot be swapped by number.
     */
    enum class AddCapProgress(val value: Int) {
        InstructionAddCap(0),
        ConnectingAddCap(1),
        AddCapSuccess(2),
        InstructionAddMre(3),
        ConnectingAddMre(4),
        MreConfig(5)
    }

    enum class AddMreProgress(val value: Int) {
        Instruction(0),
        Connecting(1),
        MreConfig(2),
        Complete(3)
    }

    /**
     * Connection states 0 to 2, listed in the same order as their values.
     */
    enum class BluetoothStatus(val value: Int) {
        CONNECTING(0), CONNECTED(1), DISCONNECTED(2)
    }

    /**
     * Holds the same six entries as AddSmartCurtainState but is a separate type, so a when over
     * one does not accept the other's entries.
     */
    enum class AddSceneSwitchState {
        Pairing, CancelPairing, Fail, Retry, CancelRetry, Success
    }

    enum class AddSmartCurtainState {
        Pairing, CancelPairing, Fail, Retry, CancelRetry, Success
    }

    /**
     * 0 marks an account the user created and 1 one an admin created.
     */
    enum class AccountStatus(val value: Int) {
        CreateByUser(0),
        CreateByAdmin(1)
    }

    object AddMultiRoomAdapter

    /**
     * String tags for camera connection and playback events. Values mix upper-case tokens such as
     * "CONNECTED" with strings equal to the entry name, such as "CameraNotInitialized", so code
     * that matches on value must use the exact text shown, not the entry name.
     */
    enum class CameraState(val value: String) {
        Null("NULL"),
        Init("INIT"),
        CameraConnectSuccessful("CONNECTED"),
        CameraOnline("ONLINE"),
        CameraOffline("OFFLINE"),
        CameraSleep("SLEEP"),
        CameraReconnect("RECONNECT"),
        CameraNotInitialized("CameraNotInitialized"),
        CameraInvalidUid("INVALID_UID"),
        CameraConnectionTimeOut("CameraConnectionTimeOut"),
        CameraSessionClosed("CameraSessionClosed"),
        CameraDeleted("CameraDeleted"),
        InvalidIDPrefix("InvalidIDPrefix"),
        CameraScreenShot("SCREEN_SHOT"),
        CameraRecordVideo("RECORD_VIDEO"),
        ScreenShotVideoManager("SCREEN_SHOT_VIDEO_MANAGER"),
        PlaybackSdCardStart("PLAYBACK_SDCARD_START"),
        PlaybackLoadmore("PLAYBACK_LOAD_MORE"),
        CameraIsUpdatingFirmware("IS_UPDATING_FIRM_WARE"),
        PlaybackVideoCloud("PLAYBACK_VIDEO_CLOUD"),
        PlaybackEmptySdcard("PLAYBACK_EMPTY_SDCARD"),
        CameraLossConnection("CAMERA_LOSS_CONNECTION"),
        PlaybackDebounceLoading("PLAYBACK_DEBOUNCE_LOADING"),
        PlaybackSdCardNoData("PLAYBACK_SDCARD_NOPLAYBACK_DATA"),
        CameraRecordVideoH265("H265_VIDEO");

        companion object {
            /**
             * CONNECTED, ONLINE and SLEEP count as connected; every other state, including
             * RECONNECT and INIT, reads false. Declared as an extension inside the companion, it
             * is reached as state.isConnectedState only where that companion member is in scope,
             * for example through an import of CameraState.Companion.isConnectedState.
             */
            val CameraState.isConnectedState: Boolean
                get() = when (this) {
                    CameraConnectSuccessful,
                    CameraOnline,
                    CameraSleep -> true

                    else -> false
                }
        }
    }

    /**
     * Numeric status codes, 14 of the 16 negative, with 0 for ConnectSuccessful and 1 for OnValue.
     * Declaration order does not follow the numbers, so lookups must compare value, not ordinal.
     */
    enum class CameraStatusCode(val value: Int) {
        NotInitialized(-1),
        ConnectSuccessful(0),
        AlreadyInitialized(-2),
        TimeoutConnection(-3),
        InvalidID(-4),
        InvalidParams(-5),
        Offline(-6),
        InvalidIDPrefix(-8),
        CameraSessionClosed(-12),
        SessionClosedTimeout(-13),
        OnValue(1),
        NoDeviceFoundOrDeadServer(-90),
        ClientPasswordInvalid(-20009),
        UidNotLicenced(-10),
        ConnectionTimeout(-3),
        SessionIsClosed(-105)

    }

    object Common

    object DataConfig

    object ConfigTuya

    object ConfigCamera

    /**
     * Read-only map from status words to numbers: "OFFLINE" 0, "ONLINE" 1, "REMOVED" -1. Keys are
     * case-sensitive, and get with any other key returns null.
     */
    val deviceStatus = mapOf("OFFLINE" to 0, "ONLINE" to 1, "REMOVED" to -1)

    /**
     * 0 is idle; the odd values 1 and 3 mark a backup or restore in progress, and the even values
     * 2 and 4 mark its failure.
     */
    enum class DeviceBackupOrRestoreStatus(val value: Int) {
        NoAction(0),
        IsBackUping(1),
        BackupFail(2),
        IsRestoring(3),
        RestoreFail(4)
    }

    /**
     * Short type codes. "TSP", "TS", "TWS", "IGATE_WIFI", "IR" and "REMOTE" also appear as
     * DeviceModel values, so those strings exist in both enums.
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

    /**
     * Values contain spaces, '&' and mixed case, such as "2.4GHz & 5GHz", so they must be compared
     * character for character.
     */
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
     * Lock states numbered 1 to 4 with no 0 key value; as with the other maps here, an unknown key
     * returns null from get.
     */
    val deviceStatusLock = mapOf("Lock" to 1, "Open" to 2, "Unlock" to 3, "Temporary" to 4)

    /**
     * "ON" maps to 1 and "OFF" to 0; only upper-case keys are present.
     */
    val deviceSwitch = mapOf("ON" to 1, "OFF" to 0)

    /**
     * Three data categories numbered 1 to 3; keys must be spelled exactly as written to be found.
     */
    val dataTypeSensor = mapOf("SensorDate" to 1, "TemporaryDate" to 2, "WaningDate" to 3)

    /**
     * Four door-lock data fields numbered 1 to 4, keyed by camel-case names.
     */
    val doorLockSensorData =
            mapOf("battery" to 1, "doorSensor" to 2, "spotChecked" to 3, "alarmEvent" to 4)

    /**
     * The gateway-limit case carries data typed Any?, so a reader must cast it; the rule-limit
     * case carries the conflicting rule's name. Both default to null.
     */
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
     * Each value joins an action to a screen or band with an underscore. For example,
     * "getWifiConfig_Wireless 5G" combines MeshChannel.GetWifiConfig's text with
     * WiFiBand.Wifi_5G's. The strings are written out in full, so changing either of those enums
     * leaves these names as they are.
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

    /**
     * Counting carries the text and an Int color for each tick; Finished is a singleton with no
     * data.
     */
    sealed class CountdownTextState {
        data class Counting(val timeText: String, val textColor: Int) : CountdownTextState()
        object Finished : CountdownTextState()
    }

    object Curtain {
        /**
         * Commands 0 to 3. The numbers for Open, Stop and Close match CurtainState's "0", "1" and
         * "2", but CurtainState stores them as strings and calls 1 Pause.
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
                 * Maps 0 to Clockwise and 1 to CounterClockwise; any other number, for example 5
                 * or -1, also falls back to Clockwise rather than failing.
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
     * States are held as the strings "0", "1" and "2", so an Int from MotorCommand has to be
     * turned into text before it can equal one of these.
     */
    enum class CurtainState(val value: String) {
        Open("0"),
        Pause("1"),
        Close("2");
    }

    /**
     * Four of the six commands have a RecordId partner whose type is a snake-case form with "***"
     * appended, e.g. controlDevice pairs with "control_child_device***"; CheckAlive and
     * UpdateTrait have none.
     */
    enum class CommandType(val type: String) {
        ControlDevice("controlDevice"),
        ControlGroupDevice("controlGroupDevice"),
        ControlRule("controlRule"),
        ToggleRule("toggleRule"),
        CheckAlive("checkAlive"),
        UpdateTrait("updateTrait")
    }

    object ChooseOutputDevicesAdapter

    /**
     * Success reports both a success and a fail count, so a result with failures can still be
     * Success; Error carries no counts.
     */
    sealed class DeleteLightResult {
        data class Success(val successCount: Int, val failCount: Int) : DeleteLightResult()
        object Error : DeleteLightResult()
    }

    object DeviceAdapterType

    /**
     * Each feature has one or more success entries and an Error entry. Alarm in camera and motion
     * detection split success into On and Off, while phone alarm and volume have a single success
     * entry.
     */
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

    /**
     * The same three cloud providers appear in StorageVNPTCamera as the numbers 1, 2 and 5.
     */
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
             * Checks Stag, then Prod, then Dev, and returns the first full value whose text
             * contains env, ignoring case. Example: "STAG" gives "ce-staging", "prod" gives
             * "ce-prod", "dev" gives "ce-dev", and "qa" matches none and returns an empty string.
             * Because these are substring tests in that order, an input common to several values,
             * such as "ce-", resolves to the staging value.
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

    /**
     * Per-region strings chosen by getCameraSuffix from a uid prefix; they are used whole and are
     * neither built nor split anywhere in this object.
     */
    enum class CameraSuffix(val suffix: String) {
        KBR(",EBGJFNBBKLJIGEJLEGGLFJEFHFMDHNNEGCFEBLCIBJJBLNLHCNAHCFOFGDLCJELIAMMKLBDFOGMAAACMJKNBIBAL:KHJBR001"),
        AISA(",EBGCFGBKKHJNGBJJEFHPFBENHLNBHAMGHOEIANDIBOINKHLBCCBDCHOCHOKLJLKIBNNILECMPPNHAP:KHJAISA001"),
        EUR(",EDGGFCBNKNJHGLJEEEGFFHEIHNMMHCNLGGFABJCAAGJBLJLHDLAOCDOPGJLKIKLJANMNKBDKOPMGBMCOIG:KEUROPE001"),
        USA(",EBGEFABMKGJOGCJNEMGLFJEFHCMDHNNGHGFMBBDOAHJDLKKODNALCAPIGHLFIFLPBHNCKFDLPHNKBGDI:KUSAKEY001"),
        CN(",EBGEEHBHKOJHHNJNEMGNFPEJHNNHHENNGKFMBCDNAHJBLLKPDMAMCCPKGBLCJFLJAOMPLEDAODMEAGCKJMNGIHAN:KHJTEC001"),
        VNPT(",EBGFFBBNKGJEGIJFEBHLFFEJHFNPHMNAHAFKBECNALJOLAKEDEACCPPHGMLIIILIANMBKNDEOGNGBACAJCMG:VNPTKEY")
        ;
    }

    /**
     * QR and AP routes for adding a camera; PairMode holds lower-case ap and qr entries as a
     * separate type.
     */
    enum class CameraTypeAdd {
        QR,
        AP;
    }

    object DialogTypes {
    }

    enum class DrawerState {
        Open, Close
    }

    enum class EventErrorUpdateOTA {
        FirmwareExecute, CannotConnectToCamera, SdCardUnavailable
    }

    /**
     * Values are not in flow order: 0 is failure, 1 success, 2 a failed file download and 3 the
     * start, so comparisons must use value.
     */
    enum class FirmwareStatusUpdate(val value: Int) {
        UpdateSuccess(1),
        UpdateFail(0),
        FailToDownloadFile(2),
        StartUpdate(3)
    }

    object EnableWifiBluetooth {
    }

    object HomeKey {
    }

    object FlutterConfig {
    }

    object GalleryAdapterType {
    }

    enum class FFMpegConvertState {
        StartConvert, Success, Failed
    }

    /**
     * 0 is a failure while downloading, and the negative values -1 to -3 each name a specific
     * cause.
     */
    enum class DownloadCloudFailState(val value: Int) {
        FailWhenDownloading(0),
        NoSource(-1),
        NoData(-2),
        NoInternet(-3),
    }

    /**
     * 400, 408 and 409 are the standard HTTP numbers for bad request, request timeout and
     * conflict, while 101 and -140 sit outside that scheme.
     */
    enum class ErrorCode(val value: Int) {
        NoKDeviceNotConnected(409),
        UnReachableNetwork(101),
        Failure(400),
        RequestTimeout(408),
        FailToPTZ(-140),
    }

    object ErrorKey {
    }

    /**
     * Declared out of numeric order: wrong password is 1, running out of time is 2 and a required
     * password change is 3.
     */
    enum class ErrorKeyConnectMeshSecurity(val value: Int) {
        RanOutOfTimeEnteringPassword(2),
        PasswordWrong(1),
        RequireChangePassWord(3)
    }

    /**
     * These are plain classes, not data classes, so two instances with equal fields are not equal.
     * UpdateStateDownload's Pair gives its Boolean and Long only by position, first and second.
     */
    sealed class DownloadPlaybackState {
        class SnapshotIfDownloadVideo(val path: String) : DownloadPlaybackState()
        class UpdateStateDownload(val state: Pair<Boolean, Long>) : DownloadPlaybackState()
        class DownloadError(val message: String) : DownloadPlaybackState()
    }

    /**
     * Of the 21 entries, 20 have a value equal to the entry name with a lower-case first letter;
     * TraitHeartBeat's value is just "heartbeat".
     */
    enum class DevicesMqttTrait(val value: String) {
        TraitOnOff("traitOnOff"),
        TraitBrightness("traitBrightness"),
        TraitColor("traitColor"),
        TraitTempColor("traitTempColor"),
        TraitHumidity("traitHumidity"),
        TraitTemperature("traitTemperature"),
        TraitAlarmTrigger("traitAlarmTrigger"),
        TraitBatLevel("traitBatLevel"),
        TraitBatPercent("traitBatPercent"),
        TraitBatVoltage("traitBatVoltage"),
        TraitOpenClose("traitOpenClose"),
        TraitVoltage("traitVoltage"),
        TraitCurrent("traitCurrent"),
        TraitPower("traitPower"),
        TraitSetPercentage("traitSetPercentage"),
        TraitSetCurtainMotor("traitSetCurtainMotor"),
        TraitAccurateCalibration("traitAccurateCalibration"),
        TraitMotorSteering("traitMotorSteering"),
        TraitCameraStatus("traitCameraStatus"),
        TraitDeviceStatus("traitDeviceStatus"),

        // Trait heartbeat
        TraitHeartBeat("heartbeat"),
    }

    enum class DeviceFeature(val feature: String) {
        OpenBluetooth("openBluetooth")
    }

    /**
     * Member is 0 and Owner 1.
     */
    enum class FamilyMemberRole(val value: Int) {
        Member(0),
        Owner(1)
    }

    // Các tab bên màn hình tự động hoá
    enum class FragmentOfAutomationFeature(val value: Int) {
        SensorDevicesAutoManager(0),
        DevicePropertiesAutoManager(1),
        OutputDeviceAutoManager(2)
    }

    /**
     * Five kinds numbered 0 to 4; MeshType names CAP and MRE with strings, while here they are the
     * numbers 0 and 1.
     */
    enum class IGateWifiType(val value: Int) {
        IGateWifiCAP(0),
        IGateWifiMRE(1),
        IGateWifiFactory(2),
        IGateWifiONTMesh(3),
        IGateWifiONTOnly(4)
    }

    /**
     * The values 1, 4 and 9 are perfect squares, with integer square roots 1, 2 and 3.
     */
    enum class GalleryLayout(val value: Int) {
        One(1),
        Four(4),
        Nine(9)
    }

    /**
     * Nested IR constants and flow indexes; screenIndex is the one mutable member and is shared by
     * every caller in the process.
     */
    object IRConstant {
        @JvmField
        var screenIndex = 0
        /**
         * Stores index with no range check, so any Int, including a negative one, is kept as is.
         */
        fun setScreenIndex(index: Int) {
            screenIndex = index
        }

        /**
         * Being const, 8 is inlined into each use at compile time, so changing it only takes
         * effect in code compiled against the new value.
         */
        const val defaultCount = 8

        enum class BrandPrivateLibFragmentAdapter(val index: Int) { //index của màn hình trong Adapter.
            BRAND_LIB_FRAGMENT(0), //Thương hiệu và thư viện có sẵn của hãng.
            PRIVATE_LIB_FRAGMENT(1), //Thư viện riêng.
        }

        enum class AddRemoteFlowScreen(val index: Int) { //index của màn hình thêm Remote.
            IR_DETAIL_SCREEN(0),
            SELECT_CATEGORY_REMOTE_SCREEN(1),
        }

        /**
         * Each index equals the entry's ordinal, running 0 to 6 in declaration order.
         */
        enum class AddIRDeviceFlowScreen(val index: Int) {
            RESET_IR_SCREEN(0),
            WIFI_CONFIG_FOR_IR_SCREEN(1), /*config wifi cho IR*/
            FIND_IR_BY_BLUETOOTH_SCREEN(2), /*tìm kiếm IR*/
            CONNECT_IR_SCREEN(3), /*kết nối IR*/
            CONNECT_IR_FAIL_SCREEN(4), /*kết nối IR fail*/
            QUESTION_ANSWER_SCREEN(5), /*màn hỏi đáp*/
            IR_CONFIG_SCREEN(6),
        }

        /**
         * OFFICIAL 0, SINGLE_MODE 1 and HAVC 2, equal to their ordinals.
         */
        enum class LibType(val type: Int) {
            OFFICIAL(0),
            SINGLE_MODE(1),
            HAVC(2)
        }

        object IRDeviceConfigKey {

        }

        object TVManualButtonKey {

        }

        object FanManualButtonKey {

        }

        object StatusUpdateFirmware {

        }

        object ManualLearning {

        }

        object GoFromScreen {

        }

        /**
         * Các mode thử remote
         */
        enum class TryRemoteMode {
            POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE,
            PROVIDER_LIBRARY_MODE,
            QUICK_MATCHING_MODE,
            PRIVATE_LIBRARY_MODE,
            MANUAL_LEARNING_MODE
        }

    }

    /**
     * Cameras use numeric strings "176" to "182", Zigbee-style switches and sensors use product
     * codes, and lights, IR, REMOTE and Tuya devices use short forms. Switch models differ only in
     * the digit after "OHSSZL", which runs from 1 for SwitchSingle to 9 for SwitchNine.
     */
    enum class DeviceModel(val value: String) {
        Gateway("gateway"),
        CameraIndoor("176"),
        CameraOutdoor("177"),
        SwitchSingle("OHSSZL1Y01"),
        SwitchDual("OHSSZL2Y01"),
        SwitchTriple("OHSSZL3Y01"),
        SwitchQuadra("OHSSZL4Y01"),
        Plug("OHSPZ1CU01"),
        ThermometerSensor("OHTHZD01"),
        PirSensor("OHMSZ01"), //ms
        DoorSensor("OHDSZ01"),//ds
        SmokeSensor("OHSDZ01"), //sd
        CCTLight("CCT"),
        RGBCCTLight("RGBCCT"),
        GroupRGBCCTLight("GRRGBCCT"),
        GroupCCTLight("GRCCT"),
        VNPTCameraIndoor("178"),
        VNPTCameraOutdoor("179"),
        VNPTCameraIndoor180("180"),
        VNPTCameraOutdoor181("181"),
        IgateWifi("IGATE_WIFI"),
        SwitchPenta("OHSSZL5Y01"),
        SwitchHexa("OHSSZL6Y01"),
        SwitchSeventh("OHSSZL7Y01"),
        SwitchEighth("OHSSZL8Y01"),
        SwitchNine("OHSSZL9Y01"),
        VNPTCameraIndoor182("182"),
        IR("IR"),
        REMOTE("REMOTE"),
        SmartCurtain("CMZ-W-101"),
        SceneSwitch("HSS001"), //nút bấm scene
        TuyaPlug("TSP"),   //Ổ cắm Tuya
        TuyaSwitch("TS"),  //CÔNG TẮC THÔNG MINH TUYA
        TuyaSocket("TWS"),         //ổ cắm thông minh tuya
        SmartVerticalCurtain("CMZ-W-102"), //loại cuộn dọc
        SmartDoorSwitch("CMZ-W-103"),
        TuyaCameraIndoor("TuyaCamera01"), //camera tuya
        ZigbeeRepeater("OHZR001"),
        TuyaDoorBell("TuyaDoorBell01"),//chuong cua tuya
        TuyaSmartLock("TuyaSmartLock01"),
        TuyaCameraJuan("TuyaCamera02"),//camera tuya(Camera Juan)
    }

    // Mức cảnh báo pin thấp của chuông cửa
    enum class DoorBellLowBatteryWarningThreshold(val value: Int) {
        /**
         * Warning levels as battery percentages from 10 to 50 in steps of 10.
         */
        Low(10),
        Medium(20),
        High(30),
        VeryHigh(40),
        Max(50);

        companion object {
            /**
             * Offers only 10, 20 and 30; VeryHigh (40) and Max (50) are left out of the list, yet
             * fromValue still resolves them.
             */
            fun getSelectableValues() = listOf(Low.value, Medium.value, High.value)
            /**
             * Exact match on value with Low as the fallback: 40 gives VeryHigh, while 15 or 0 give
             * Low. values() builds a fresh array on every call.
             */
            fun fromValue(value: Int) = values().find { it.value == value } ?: Low
        }
    }

    enum class DoorBellPowerMode(val value: String) {
        Pin("0"),
        Source("1");

        companion object {
            /**
             * Tests whether the entry's one-character value contains mode, Pin first. Mode "0"
             * gives the battery label, "1" the source label, and a longer or different string such
             * as "10" gives an empty string. Labels come from string resources, so they follow the
             * locale of the context passed in.
             */
            fun getModeLabel(context: Context, mode: String): String {
                return when {
                    Pin.value.contains(mode) -> context.getString(R.string.power_mode_battery)
                    Source.value.contains(mode) -> context.getString(R.string.power_mode_source)
                    else -> ""
                }
            }
        }
    }

    /**
     * Each value equals the DeviceCode entry of the same name. These seven codes plus Switch make
     * up the isSupportedDeviceCode list without SceneSwitch.
     */
    enum class DeviceCodeChildGatewayWithoutSwitch(val value: String) {
        Plug("SP"), //ổ cắm
        ThermometerSensor("TH"), //cảm biến nhiệt độ
        PirSensor("MS"),
        DoorSensor("DS"),
        SmokeSensor("SD"),
        Light("LD"),
        SmartCurtain("CM"),

    }

    enum class DeviceServiceActiveStatus(val value: Int, val status: String) {
        Unlock(0, "false"),
        Lock(1, "true");

        companion object {

            /**
             * Exact, case-sensitive comparison with "true": only that string gives 1, while
             * "false", "TRUE" or any other text gives 0.
             */
            fun valueOfStatus(status: String): Int {
                return if (status == Lock.status) {
                    Lock.value
                } else {
                    Unlock.value
                }
            }

            /**
             * Null and every number other than 1, such as 0 or 2, read as not locked.
             */
            fun isLocked(status: Int?): Boolean {
                return status != null && status == Lock.value
            }
        }
    }

    /**
     * Each key's value equals its constant name, except CHECK_MEMBER_REMOVE_SHARING, whose value
     * is lower case.
     */
    object MemberSharingKey{
        const val SERVICES_ID = "SERVICES_ID"
        const val PACKAGE_NAME = "PACKAGE_NAME"
        const val PACKAGE_CODE = "PACKAGE_CODE"
        const val REVEIVER_PHONE = "REVEIVER_PHONE"
        const val CAMERA_ID = "CAMERA_ID"
        const val GATEWAY_ID = "GATEWAY_ID"
        const val CAMERAS = "CAMERAS"
        const val MEMBER_INFO = "MEMBER_INFO"
        const val CHECK_MEMBER_REMOVE_SHARING = "check_member_remove_sharing"
        const val TYPE_REQUEST = "TYPE_REQUEST"
        const val PACKAGE_NAME_EXTENDS = "PACKAGE_NAME_EXTENDS"
        const val ID_MEMBER_OF_GROUP = "ID_MEMBER_OF_GROUP"
        const val ERROR_PACKAGE = "ERROR_PACKAGE"
    }

    /**
     * LANGUAGE_APP_DEFAULT points at LANGUAGE_APP_VIETNAMESE, so the default is "vi"; the LANGUAGE
     * object below holds the same two codes under other names.
     */
    object Language{
        const val LANGUAGE_KEY = "language_key"
        const val LANGUAGE_APP_ENGLISH = "en"
        const val LANGUAGE_APP_VIETNAMESE = "vi"
        const val LANGUAGE_APP_DEFAULT = LANGUAGE_APP_VIETNAMESE
    }

    sealed class MQTTEventState {
        /**
         * Declared with out-variance, so an Event<String> passes where an Event<Any> is expected;
         * being a data class, two events are equal when their data is equal.
         */
        data class Event<out T>(val data: T) : MQTTEventState()
    }




    /**
     * Compile-time constants, inlined wherever they are read; HOST holds a path after the host
     * part, not a bare host name.
     */
    object MqttConfig {
        const val RECENT_SIZE = 5
        const val HOST = "203.0.113.10/mqtt"
        const val PORT = 1888
        const val CA_KEY = "203_0_113_10"
        const val KEEP_ALIVE_INTERVAL : Int = 60

        const val MIN_TIME_REDUNDANT  = 5
        const val RETRY_COUNT = 10
        const val VERSION : Int  = 4
    }

    /**
     * Plain Int constants with no unit declared; the three CHECK_SENDINFO codes are negative and
     * distinct from UNABLE_CHECK at 0.
     */
    object GroupLightConst {
        const val GROUP_IGNORE_BRIGHTNESS = 2000
        const val NORMAL_BANDWIDTH = 15
        const val HIGH_BANDWIDTH = 64
        const val CHECK_SENDINFO_2G4 = -101
        const val CHECK_SENDINFO_5G = -105
        const val CHECK_SENDINFO_5G_7 = -107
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

    /**
     * DEFAULT_VALUE is the same "--" text as UserHomepage.MOBILE_NUMBER_DEFAULT.
     * DEFAULT_NOTIFY_VALUE is fixed Vietnamese text in a const, not a string resource, so it does
     * not change with the app language.
     */
    object WeatherConst {
        const val TEMPERATURE_UNIT = "temperature_unit"
        const val DEFAULT_UNIT = "°C"
        const val FAHRENHEIT_UNIT = "°F"
        const val DEFAULT_VALUE = "--"
        const val DEFAULT_NOTIFY_VALUE = "Đang cập nhật"
    }

    /**
     * Three action codes, declared out of numeric order: add is 1, delete 2 and warning 3.
     */
    object MeshAdapter {
        const val MESH_DELETE = 2
        const val MESH_ADD = 1
        const val MESH_WARNING = 3
    }

    /**
     * Two delay lengths typed Long, 400 and 2000, beside an Int count of 8 and the status text
     * "connected".
     */
    object MeshWifiViewpage2 {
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
        const val GATEWAY_ID = "GATEWAY_ID"
        const val GATEWAY_NAME = "GATEWAY_NAME"
        const val CAMERA_ID = "CAMERA_ID"
        const val CAMERA_NAME = "CAMERA_NAME"
        const val TYPE = "TYPE"
        const val VERSION = "VERSION"
    }

    /**
     * The payload key is "data", not "payload", so PAYLOAD's value is what a reader has to look
     * up.
     */
    object TuyaMqtt{
        const val PROTOCOL = "protocol"
        const val BIZCODE = "bizCode"
        const val PAYLOAD = "data"
    }

    object TuyaDeviceMgmt {
        const val PROTOCOL_01 = 1
        const val PROTOCOL_PROPERTY_REPORT_4 = 4
        const val PROTOCOL_PROPERTY_REPORT_5 = 5
        const val productId_01 = "YOUR_TUYA_PRODUCT_ID"
        const val DEV_ID_KEY = "devId"
    }

    object MyRoomFragment {
        const val CURRENT_EXTEND_PACKAGE_FLOW = "CURRENT_EXTEND_PACKAGE_FLOW"
         const val USAGE_USE_NEW_PACKAGE_FLOW = "USAGE_USE_NEW_PACKAGE_FLOW"
         const val CURRENCY_UNIT = "CURRENCY_UNIT"
         const val EXTEND_PACKAGE_PRICE = "EXTEND_PACKAGE_PRICE"
    }

    /**
     * Folder "image", base name "default" and the extension ".jpg" with its leading dot, so
     * joining base name and extension needs no extra dot.
     */
    object SnapShot{
        const val PATH_SAVE_IMAGE_DEFAULT = "image"
        const val NAME_SAVE_IMAGE_DEFAULT = "default"
        const val IMAGE_EXTENDS = ".jpg"
    }

    object CameraAnnouncement{
        const val PATH_SAVE_SOUND_DEFAULT = "sound"
    }

    /**
     * IMAGE_EXTENDS repeats SnapShot's ".jpg" as a separate constant, so changing one does not
     * change the other.
     */
    object UserHomepage {
        const val MOBILE_NUMBER_DEFAULT  = "--"
        const val IMAGE_EXTENDS          = ".jpg"
    }

    /**
     * Field and topic keys, mostly snake case. APP_VERSION and TOKEN_FIREBASE are camel case, and
     * TOPIC_ONE_HOME_NOTIFICATION is a slash-separated topic path, so a value cannot be derived
     * from its constant's name.
     */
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
        const val APP_VERSION                    = "appVersion"
        const val REASON                         = "reason"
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

    /**
     * Standard MIME type string for MP4 video.
     */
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
        const val SORT_TYPE_MY_MODE = 0
        const val SORT_TYPE_CURRENT_MODE = 1
    }

    /** Whether the main screen's bottom bar is shown. */
    enum class BottomBarState {
        Show, Hide
    }

    /**
     * Live view PTZ: the direction is reset once no move came for TIMEOUT_RESET_PTZ ms.
     */
    object ConfigTimeoutResetPTZ {
        const val TIMEOUT_RESET_PTZ = 1000L
        /**
         * INTERVAL_RESET_PTZ has the same 1000 value as the timeout but is a separate constant, so
         * changing one does not change the other.
         */
        const val INTERVAL_RESET_PTZ = 1000L
    }

    /**
     * Five states; a when over this enum must also cover Reconnected and LostConnection to be
     * exhaustive.
     */
    enum class MqttState {
        Connected, Reconnected, Connecting, LostConnection, Disconnected
    }

    /**
     * Same codes as Language: DEFAULT equals LANGUAGE_APP_DEFAULT's "vi" and ENGLISH equals "en".
     */
    object LANGUAGE {
        const val DEFAULT = "vi"
        const val ENGLISH = "en"
    }

    object ColorPickerSetting {
        const val IDLE_MESSAGE_TIME = 1_000L
        const val IDLE_POSITION = 0
    }

    /**
     * Powers of 1024: KB is 1024, MB 1,048,576 and GB 1,073,741,824, which is 2^30 and still fits
     * in Int. Multiplying GB by 2 in Int arithmetic gives 2,147,483,648, which exceeds
     * Int.MAX_VALUE and overflows, so larger products need Long.
     */
    object SpeedConvert {
        const val KB = 1024

        const val MB = 1024 * KB

        const val GB = 1024 * MB
    }

    /**
     * Channel and status strings that do not follow the entry names: StatusOk is the text "200",
     * not a number, RebootMesh sends "rebootDevice" and DeviceScanGet sends "getDataScan".
     */
    enum class MeshChannel(val value:String) {
        DeviceScanSet("deviceScan"),
        DeviceScanGet("getDataScan"),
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
     * Online is 2, Offline 1 and Default 0, whereas in the deviceStatus map ONLINE is 1 and
     * OFFLINE 0.
     */
    enum class MeshStatus(val value:Int){
        Online(2), Offline(1),Default(0)
    }

    /**
     * An entry name cannot contain a hyphen, so the value "GW240-H" sits under GW240_H, beside the
     * separate GW240H.
     */
    enum class MeshModel(val value : String){

        EW12SX("EW12SX"),
        EW12ST("EW12ST"),
        EW30SX("EW30SX"),
        EW302S("EW302S"),
        GW240H("GW240H"),
        GW240_H("GW240-H"),
    }

    /**
     * Categories of model code, each with a nested enum listing its codes. The lists overlap:
     * "176" and "177" are in CameraDeviceModel and KHJCameraModel, "178" to "185" in
     * CameraDeviceModel and VNPTCameraModel, and the Tuya plugs in TuyaDeviceModel and
     * TuyaSmartDeviceModel, so one code can fall into several categories.
     */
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
        SwitchCurtain;

        enum class CurtainCameraModel(val value: String) {
            WifiCurtain("CMZ-W-201")
        }

        /**
         * Lists "183" to "185", which DeviceModel has no entries for; its TuyaCameraOutDoor holds
         * "TuyaCamera02", the value DeviceModel calls TuyaCameraJuan.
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

        /**
         * The four light codes; IotDeviceModel copies them by reference, so a change here carries
         * over there.
         */
        enum class LightModel(val value : String){

            CCTLight("CCT"),
            RGBCCTLight("RGBCCT"),
            GroupRGBCCTLight("GRRGBCCT"),
            GroupCCTLight("GRCCT")
        }

        /**
         * Gateway, switches, plug, sensors, scene switch, lights, curtain and repeater; its switch
         * and sensor strings are written again here rather than taken from DeviceModel.
         */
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
             * The four light entries read LightModel's values rather than literals, so they follow
             * LightModel.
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
         * The union of TuyaSmartDeviceModel and TuyaCameraModel: the three plug and switch codes
         * plus the two cameras, doorbell and lock, seven in all.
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

        /**
         * Besides the two cameras and the doorbell, this list includes the smart lock model.
         */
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
        IGateWifiFactory("IGateWifiFactory")
    }

    object DeleteItem {
        // DELETE ROOM
        const val DELETE_ITEM = 0

        // CANCEL DELETE ROOM RULE
        const val DELETE_ITEM_RULE = 10
    }

    /**
     * Bundle keys with mixed styles, from "Time_Stamp" to "ResultAfterAddOrRemoveCameraToPackage",
     * each compared as exact text.
     */
    enum class KeyBundle(val key: String) {
        TimeStamp("Time_Stamp"),
        NotificationFrom("Notification_From"),
        ResultAfterAddOrRemoveCameraToPackage("ResultAfterAddOrRemoveCameraToPackage"),
        OpenFirmwareFragment("OpenFirmwareFragment"),
        CreatedPassword("CreatedPassword"),
        UpdatePassword("UpdatePassword")
    }

    /**
     * Mostly snake-case type strings with camel-case trait names mixed in. TraitSetPercentage,
     * TraitSetCurtainMotor and TraitAccurateCalibration repeat DevicesMqttTrait's strings exactly,
     * while TraitDeviceStatus here is "trait_device_status", unlike the camel-case value of the
     * same name there.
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
     * Values 0 to 6 follow declaration order.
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

    sealed class KeyDeleteDeviceError {
        object GateWayOffline : KeyDeleteDeviceError()
        object Undefined : KeyDeleteDeviceError()
    }

    object NotificationAdapter

    object NotificationContentMapping

    /**
     * Notification type numbers, declared out of numeric order and with gaps such as 18 to 28; 800
     * and 900 sit far above the rest.
     */
    enum class NotificationEvent(value: Int) {
        NotificationNone(-1),
        NotificationUpgradeFirmware(0),
        NotificationForceUpdateFirmware(31),
        NotificationDetectMotion(1),
        NotificationDetectIntrusion(65),
        NotificationDetectHuman(29),
        NotificationAutoOrContext(3),
        NotificationChildDeviceOutNetwork(4),
        NotificationDeviceOpenDoor(5),
        NotificationDeviceCloseDoor(6),
        NotificationDeviceMoveSensor(7),
        NotificationDeviceTemp(8),
        NotificationDeviceHumidity(9),
        NotificationDevicePowerIncrease(10),
        NotificationDeviceSmoke(11),
        NotificationDeviceBatteryLow(12),
        NotificationMemberSharingHome(13),
        NotificationMemberLeaveHome(14),
        NotificationMaintain(15),
        NotificationNewVersion(16),
        NotificationOther(17),
        NotificationTotalNew(800),
        NewNotificationByType(900),
        NotificationVideoCallType(38),
        NotificationSwitchAccountType(42),
        NotificationPinFullType(46),
        NotificationPinWeakType(47),
        NotificationWrongFinger(49),
        NotificationWrongCard(48),
        NotificationWrongPassword(50),
        NotificationMissCallType(41),
        NotificationSoundAlarmType(2),
        NotificationDangerZoneEntry(99),
        NotificationSafeZoneDeparture(100),
        NotificationFireDetected(101);

        companion object {
            /** Builds a query filter matching the given notification types. */
            fun buildTypeFilter(typeNotification: String): String =
                "type=in=($typeNotification)"
        }
    }

    object NotificationType

    /**
     * The numbers 0, 1 and 2 are the MQTT quality-of-service levels: at most once, at least once
     * and exactly once.
     */
    enum class Qos(val value: Int) {
        AtMostOnce(0),
        AtLeastOnce(1),
        ExactlyOnce(2),
    }

    enum class OneLinkPlatFormEnv(val value: String) {
        Dev("dev"),
        Stag("stag"),
        Prod("prod"),
    }

    /**
     * SMS is 0 and ZALO 1.
     */
    enum class OtpChannel(val type: Int) {
        SMS(0),
        ZALO(1),
    }

    object PINCode {
        enum class TypePINCode {
            CREATE_PIN_CODE,
            FORGOT_PIN_CODE,
            CHANGE_PIN_CODE,
            VERIFY_PIN_CODE,
            VERIFY_PIN_CODE_THEN_OFF,
            VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY,
            VERIFY_PIN_CODE_THEN_CHANGE_MODE
        }

        enum class StepEnterPINCode(val value: Int) {
            STEP_ONE(value = 1),
            STEP_TWO(2),
            STEP_THREE(3),
            STEP_FOUR(4),
            STEP_FIVE(5);

            companion object {
                /**
                 * 1 to 4 map to their own steps; every other number, including 0, negatives and 6
                 * or more, becomes STEP_FIVE, so the result is never null.
                 */
                fun fromStep(current: Int): StepEnterPINCode = when (current) {
                    1 -> STEP_ONE
                    2 -> STEP_TWO
                    3 -> STEP_THREE
                    4 -> STEP_FOUR
                    else -> STEP_FIVE
                }
            }
        }
    }

    /**
     * UpdateProgressDownloadingPlayback is a plain class holding a Float; the other entries are
     * singleton objects.
     */
    sealed class PlaybackActionState {
        object ShowLayoutConfirmDownloadPlayback : PlaybackActionState()
        object ShowLayoutDeletePlaybackByDate : PlaybackActionState()
        object ShowLayoutDeletePlaybackByRange : PlaybackActionState()
        object HideActionLayout : PlaybackActionState()
        object ShowDialogConfirmDeletePlaybackByRange : PlaybackActionState()
        object ConfirmDownloadPlayback : PlaybackActionState()
        class UpdateProgressDownloadingPlayback(val progress: Float) : PlaybackActionState()

    }

    /**
     * Failures and passes in one enum: the ERROR_ entries each name a broken rule and the HAS_ and
     * LENGTH_ entries a satisfied one, with the length bounds 8 and 32 given in the names.
     */
    enum class PasswordValidateResult {
        ERROR_EMPTY,
        ERROR_NO_UPPER,
        ERROR_NO_LOWER,
        ERROR_NO_NUMBER,
        ERROR_NO_SPECIAL_CHAR,
        ERROR_LESS_THAN_8_CHAR,
        ERROR_MORE_THAN_32_CHAR,
        HAS_UPPER_CHAR,
        HAS_LOWER_CHAR,
        HAS_NUMBER,
        HAS_SPECIAL_CHAR,
        LENGTH_IN_8_32_CHAR
    }

    enum class PINCodeType(val type: Int){
        ONCE (0),
        ALWAYS(1),
    }

    enum class PasswordChangeWarningType(val type: Int){
        Recommended (0),
        Required (1),
    }

    /**
     * Entry names are lower camel case except Ethernet, so any comparison of name() with text is
     * case-sensitive.
     */
    enum class PairMode {
        ap,
        ble,
        ez,
        qr,
        subBle,
        zigbee,
        Ethernet
    }

    object PairFlow {
        /**
         * Sparse indexes -1, 1 and 3; there are no entries for 0 or 2.
         */
        enum class ConnectIRState(val index: Int) {
            PAUSE(-1),
            DISCONNECTED(1),
            ERROR(3),
        }

        /**
         * Declared from 100 down to 25, so the ordinals grow as the values shrink.
         */
        enum class ConnectDeviceProgress(val value: Int) {
            ONE_HUNDRED_PERCENT(100),
            NINETY_PERCENT(90),
            SEVENTY_FIVE_PERCENT(75),
            FIFTY_PERCENT(50),
            TWENTY_FIVE_PERCENT(25)
        }

        /**
         * Each index equals its ordinal, 0 to 3.
         */
        enum class AddDevice(val index: Int) {
            RESET_DEVICE_SCREEN(0),
            CONNECT_DEVICE_SCREEN(1),
            CONNECT_DEVICE_SUCCESS_SCREEN(2),
            CONNECT_DEVICE_FAIL_SCREEN(3);
        }

        /**
         * Each index equals its ordinal, 0 to 6.
         */
        enum class AddGateway(val index: Int) {
            RESET_GATE_WAY_SCREEN(0),
            WIFI_CONFIG_FOR_GATEWAY_SCREEN(1),
            PICK_WIFI_GATEWAY_SCREEN(2),
            CONNECT_GATEWAY_SCREEN(3),
            WAIT_GATEWAY_WIFI_CHANGING_SCREEN(4),
            CONNECT_GATEWAY_FAIL_SCREEN(5),
            CONNECT_GATEWAY_SUCCESS_SCREEN(6);
        }
    }

    enum class PlayPlaybackFileEvent {
        FIRST_TIME,
        SEEK,
        NEXT_FILE,
        SELECT_DAY,
        SCAN_PREVIOUS,
        SCAN_NEXT,
        NEXT_DAY,
        PAUSE,
        NOTIFICATION,
        COMPLETE
    }

    enum class PlaybackStorage {
        SDCARD, CLOUD
    }

    enum class PlaybackSdCardStateUI{
        INIT,
        PLAYING,
        PAUSED,
        CONTINUE_PLAY,
        PAUSING,
        SEEK,
        NEXT_FILE,
        SELECT_DAY,
        EMPTY_FILE,
        SCAN,
        EMPTY_FILE_ALL_DAY,
        NEXT_DAY,
        COMPLETE,
        EMPTY_FILE_NOTIFICATION,
        NOT_SUPPORT_CLOUD,
    }

    /**
     * Values mix text such as "Init" with upper-case tokens; PlaybackDebounceLoading holds
     * "PLAYBACK_DEBOUNCE_LOADING", the same text as CameraState.PlaybackDebounceLoading.
     */
    enum class PlaybackCloudState(val value: String) {
        Null("NULL"),
        Init("Init"),
        PlaybackSuccess("PlaybackSuccess"),
        PlaybackFail("PlaybackFail"),
        PlaybackReconnect("PlaybackReconnect"),
        PlaybackStart("PlaybackStart"),
        PlaybackLoadmore("PlaybackLoadmore"),
        PlaybackDebounceLoading("PLAYBACK_DEBOUNCE_LOADING"),
        PlaybackNoData("PLAYBACK_NO_DATA")
    }

    /** Tốc độ phát playback — dùng chung cho Cloud & SD Card. */
    enum class PlaybackSpeed(val text: String, var value: Int) {
        SPEED_1X("1x", 1),
        SPEED_2X("2x", 2),
        SPEED_4X("4x", 4),
        SPEED_8X("8x", 8),
        SPEED_16X("16x", 16),
        SPEED_32X("32x", 32);

        companion object {
            /**
             * Maps 3 to SPEED_2X with value 3, 7 to SPEED_4X with value 7, and any other number to
             * SPEED_1X with value 1, then sorts by value and drops repeats. Example: [1, 3, 7]
             * gives [1x, 2x, 4x]; [9, 3, 5] maps to 1x, 2x, 1x, sorts to 1x, 1x, 2x and ends as
             * [1x, 2x].
             */
            fun getSupportSpeedListPlaybackSdCardTuya(supportSpeeds: List<Int>): List<PlaybackSpeed> =
                supportSpeeds
                    .map { value ->
                        when (value) {
                            3 -> SPEED_2X.apply { SPEED_2X.value = 3 }
                            7 -> SPEED_4X.apply { SPEED_4X.value = 7 }
                            else -> SPEED_1X.apply { SPEED_1X.value = 1 }
                        }
                    }
                    .sortedBy { it.value }
                    .distinct()


            /**
             * Sets SPEED_2X to 3 and SPEED_4X to 7 and returns 1x, 2x and 4x; the sort keeps that
             * order, since 1 < 3 < 7.
             */
            fun getSupportSpeedListPlaybackCloudTuya(): List<PlaybackSpeed> =
                listOf(
                    SPEED_1X.apply { SPEED_1X.value = 1 },
                    SPEED_2X.apply { SPEED_2X.value = 3 },
                    SPEED_4X.apply { SPEED_4X.value = 7 }
                )
                    .sortedBy { it.value }


            /**
             * Resets the entries to their declared values 1, 2 and 4, which may have been 3 or 7
             * after a Tuya list was built.
             */
            fun defaultSpeeds(): List<PlaybackSpeed> =
                listOf(
                    SPEED_1X.apply { SPEED_1X.value = 1 },
                    SPEED_2X.apply { SPEED_2X.value = 2 },
                    SPEED_4X.apply { SPEED_4X.value = 4 }
                )

            /**
             * nextSpeed must not be called on this list, since it divides by the list's size.
             */
            fun emptySpeeds(): List<PlaybackSpeed> = emptyList()
            /**
             * Moves to the next entry and wraps: in [1x, 2x, 4x], current 4x at index 2 gives (2 +
             * 1) % 3 = 0, so 1x. A speed not in the list gives index -1, so the first entry. The
             * list must be non-empty, because with size 0 the remainder divides by zero and throws
             * ArithmeticException.
             */
            fun List<PlaybackSpeed>.nextSpeed(currentSpeed: PlaybackSpeed): PlaybackSpeed {
                val index = indexOfFirst { it == currentSpeed }
                val nextIndex = (index + 1) % size
                return this[nextIndex]
            }
        }
    }

    enum class ResetPTZState {
        StartResetPtz,
        ResetPtzFailed,
        StopResetPtz
    }

    /**
     * Each value is a snake-case command name ending in the literal "***".
     */
    enum class RecordId(val type: String) {
        ControlDevice("control_child_device***"),
        ControlGroupDevice("control_group_device***"),
        ControlRule("control_rule***"),
        ToggleRule("toggle_rule***")
    }

    /**
     * Paired is "1" and NotPaired "0"; the empty companion still lets extension functions be
     * declared on StateBellPairing.Companion.
     */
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

    /**
     * START is 1 and STOP 0, declared start first.
     */
    enum class RecordAction(val value: Int) {
        START(1),
        STOP(0)
    }

    /**
     * Levels 1 to 3; no entry has 0.
     */
    enum class SensitiveLevel(val value: Int) {
        Low(1),
        Medium(2),
        High(3)
    }

    // Builders for filter query strings.
    object Query {
        /**
         * Fourteen model codes, built once when Query is first used. As a public ArrayList it
         * stays mutable, and the property initializers below run in declaration order, so each one
         * sees modelCodes as it stands at that point.
         */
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

        /**
         * The three Tuya codes and REMOTE, in that order.
         */
        val excludedModelCodes = arrayListOf(
            DeviceModel.TuyaSwitch.value, DeviceModel.TuyaPlug.value,
            DeviceModel.TuyaSocket.value, DeviceModel.REMOTE.value
        )
        /**
         * joinToString puts "','" between items and "('" and "')" around the whole, giving
         * "('OHSSZL1Y01','OHSSZL2Y01',...,'TSP')". This is a string taken once, so later changes
         * to modelCodes never reach it.
         */
        private val modelCodeList = modelCodes.joinToString("','", "('", "')")

        // REMOTE stays in modelCodeList but is left out of the lists built below.
        val removedRemote = modelCodes.remove(DeviceModel.REMOTE.value)
        /**
         * Runs after REMOTE is taken out, so it filters thirteen codes and drops "TS", "TSP" and
         * "TWS". That leaves ten: four switches, the plug, four lights and SmartCurtain.
         */
        val includedModelCodes = modelCodes.filter { !excludedModelCodes.contains(it) }
        /**
         * Same quoted format as modelCodeList, over those ten codes.
         */
        val includedModelCodeList = includedModelCodes.joinToString("','", "('", "')")
        /**
         * Gives "('TS','TSP','TWS','REMOTE')"; REMOTE is still present here, because it was
         * removed from modelCodes, not from this list.
         */
        val excludedModelCodeList = excludedModelCodes.joinToString("','", "('", "')")

        /**
         * The one way to read the private modelCodeList from outside Query.
         */
        fun getModelCodeList(): String = modelCodeList
        /**
         * Terms are joined in RSQL style, where ';' means every term must hold and ',' means
         * either side may. homeId 7 gives "homeId==7;groupId==null", the base that deviceListQuery
         * starts from.
         */
        fun homeQuery(deviceQuery: DeviceQueryRequest): String {
            return "homeId==${deviceQuery.homeId};groupId==null"
        }

        fun userQuery(query: AvailableRemoteRequest): String {
            return "userId==${query.userId}"
        }

        fun parentQuery(query: AvailableRemoteRequest): String {
            return "parentId==${query.parentId}"
        }

        /**
         * Always filters by home, the full quoted modelCodeList and groupId==null, and adds the
         * child-type part only when gatewayId is non-null. Example: home 3, gateway 9, childType 2
         * gives
         * "homeId==3;modelCode=in=('OHSSZL1Y01',...);groupId==null;childType==2;gatewayId==9,modelCode=in=('TS','TSP','TWS','REMOTE')".
         */
        fun childDeviceQuery(
            homeId: Long,
            gatewayId: Long?,
            childType: Int?
        ): String {
            // The ',' before modelCode joins that last term with RSQL's OR rather than ';', and
            // childType is printed even when null, as "childType==null".
            val gId = ";childType==$childType;gatewayId==$gatewayId,modelCode=in=$excludedModelCodeList"
            val addedQuery = if (gatewayId != null) gId else ""

            return "homeId==$homeId;modelCode=in=$modelCodeList;groupId==null" + addedQuery
        }

        fun activeQuery(active: Int): String {
            return "active==$active"
        }

        /**
         * Unlike modelCodeList, the two codes here are unquoted: home 3 gives
         * "homeId==3;modelCode=in=(gateway,IR)".
         */
        fun gatewayAndIrQuery(deviceQuery: DeviceQueryRequest): String {
            return "homeId==${deviceQuery.homeId};modelCode=in=(${DeviceModel.Gateway.value}," +
                    DeviceModel.IR.value + ")"
        }

        /**
         * type is fixed at 5, and the uid is wrapped in '*' on both sides inside quotes for a
         * wildcard match: "AB12" gives inputDeviceEui=='*AB12*'.
         */
        fun inputDeviceQuery(homeId: Long, uid: String): String {
            return "homeId==$homeId;inputDeviceEui=='*$uid*';type==5"
        }

        /** Rules of one type in the home whose input names the device. */
        fun buildRuleQuery(homeId: Long, type: Int, deviceEui: String): String {
            // Same terms as inputDeviceQuery but with the type passed in and placed before the eui
            // term.
            return "homeId==$homeId;type==$type;inputDeviceEui=='*$deviceEui*'"
        }

        /**
         * Returns an empty string when isBackup is false; when true it gives deviceEui then
         * homeId, with the eui unquoted.
         */
        fun backupDeviceQuery(deviceEui: String, isBackup: Boolean, homeId: Long): String {
            return if (isBackup)
                "deviceEui==$deviceEui;homeId==$homeId" else ""
        }

        /**
         * Starts with homeQuery and then adds each optional term only when present and non-empty,
         * joined by ';'. Example: home 5, gateway 12, type codes [SS, SP] and an empty id list
         * give "homeId==5;groupId==null;gatewayId==12;typeCode=in=(SS,SP)".
         */
        fun deviceListQuery(deviceQuery: DeviceQueryRequest): String {
            val query = ArrayList<String>().apply {
                add(homeQuery(deviceQuery))

                deviceQuery.gatewayId?.let {
                    // The gateway id goes through toInt() before being printed.
                    val childDeviceAddQuery = "gatewayId==${it.toInt()}"
                    add(childDeviceAddQuery)
                }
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
                // listId becomes an =out= term, so those ids are left out of the results rather
                // than selected.
                deviceQuery.listId?.takeIf {
                    it.isNotEmpty()
                }?.let { listDeviceId ->
                    val deviceIdAddQuery = "id=out=(${listDeviceId.joinToString(",")})"
                    add(deviceIdAddQuery)
                }
            }
            return query.joinToString(";")
        }

        fun typeGatewayQuery(ruleRequest: RuleDevicesRequest): String {
            return "type==${ruleRequest.type};gatewayId==${ruleRequest.gatewayId}"
        }

        /**
         * typeGatewayQuery with a homeId term placed in front.
         */
        fun homeTypeGatewayQuery(ruleRequest: RuleDevicesRequest): String {
            return "homeId==${ruleRequest.homeId};type==${ruleRequest.type};gatewayId==${ruleRequest.gatewayId}"
        }

        /**
         * The modelCodeList parameter hides Query's own field of that name, so the caller's string
         * is used as given and must already be in a form such as "('a','b')". The gateway name is
         * added in quotes only when it is neither null nor empty.
         */
        fun gatewayDeviceQuery(homeId: Long, modelCodeList: String, gatewayName: String?): String {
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

        /**
         * type is fixed at 1 and servicePaymentId at null.
         */
        fun servicePaymentQuery(homeId: Long): String {
            return "homeId==$homeId;servicePaymentId==null;type==1"
        }

        fun homeTypeQuery(ruleRequest: RuleDevicesRequest): String {
            return "homeId==${ruleRequest.homeId};type==${ruleRequest.type}"
        }

        /**
         * endTime is inserted unquoted, so its format is whatever the caller passes.
         */
        fun endTimeQuery(endTime: String): String {
            return "endTime>=$endTime"
        }

        /**
         * Matches the rule name exactly, in quotes with no wildcard; a null name prints as 'null'.
         */
        fun ruleQuery(currentHomeId: Long, ruleName: String?, type: Int): String {
            return "homeId==${currentHomeId};name=='${ruleName}';type==$type"
        }

        fun deviceDataQuery(
            deviceEUI: String?,
            value: Float?,
            startTime: Long?,
            endTime: Long?
        ): String {
            // Null arguments are printed as the text "null", e.g. "data.value==null".
            return "data.deviceEUI==$deviceEUI;data.value==$value;data.timeStamp>=$startTime;data.timeStamp<=$endTime"
        }

        /**
         * homeId comes first. A non-empty name becomes a both-sided wildcard, and a non-empty
         * typeCode is inserted raw inside parentheses, so it is a comma-separated list. The last
         * term always excludes the group light models "GRCCT" and "GRRGBCCT".
         */
        fun deviceTypeNameQuery(typeCode: String, name: String, homeId: Long): String {
            val query = ArrayList<String>().apply {
                add("homeId==$homeId")
                if (name.isNotEmpty()) {
                    add("name=='*$name*'")
                }
                if (typeCode.isNotEmpty()) {
                    add("typeCode=in=($typeCode)")
                }
                add("modelCode=out=('GRCCT','GRRGBCCT')")
            }
            return query.joinToString(";")
        }

        /**
         * Silences lint's warning that String.format uses the default locale.
         */
        @SuppressLint("DefaultLocale")
        fun cameraSerialQuery(serialNumber: String, ownerId: Long): String {
            val typeCamera = "camera"
            // A non-empty serial gets a leading '*' only, so it matches serials ending in it:
            // "A1", owner 7 gives "serialNumber=='*A1';typeCode=='camera';ownId==7". Otherwise the
            // serial is quoted with no wildcard.
            return if (serialNumber.isNotEmpty()) {
                String.format("serialNumber=='*%s';typeCode=='%s';ownId==%d", serialNumber, typeCamera, ownerId)
            } else {
                String.format("serialNumber=='%s';typeCode=='%s';ownId==%d", serialNumber, typeCamera, ownerId)
            }
        }

        fun deviceUidTypeQuery(deviceUid: String? = null, type: Int? = null, startTime: Long? = null, endTime: Long? = null): String {
            // -2 excludes the seven types 1, 36, 29, 35, 34, 32 and 2. 65 widens to 65, 99 and
            // 100, the numbers NotificationEvent gives intrusion, danger-zone entry and safe-zone
            // departure. Any other type, null included, becomes an equality term.
            val buildType = when (type) {
                -2 -> "type=out=(1,36,29,35,34,32,2)"
                65 -> "type=in=(65,99,100)"
                else -> "type==$type"
            }
            // The first three branches need the times both null or both set. Any other mix takes
            // the last branch and prints absent values as null: deviceUid "D", type null and
            // startTime 10 alone give "deviceUid==D;type==null;created>=10;created<=null".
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

        /**
         * type is a ready-made expression appended as is. Example: "type==3" with times 10 and 20
         * gives "created>=10;created<=20;type==3". Every null and every half-set time pair gives
         * an empty string.
         */
        fun typeTimeQuery(type: String?, startTime: Long?, endTime: Long?): String {
            return if (type != null && startTime == null && endTime == null) {
                "$type"
            } else if (type == null && startTime != null && endTime != null) {
                "created>=$startTime;created<=$endTime"
            } else if (type != null && startTime != null && endTime != null) {
                "created>=$startTime;created<=$endTime;$type"
            } else ""
        }

        /**
         * deviceDataQuery without the value term; null arguments print as "null".
         */
        fun deviceDataTimeQuery(deviceEUI: String?, startTime: Long?, endTime: Long?): String {
            return "data.deviceEUI==$deviceEUI;data.timeStamp>=$startTime;data.timeStamp<=$endTime"
        }

        /**
         * A null eui drops the wildcard term entirely instead of printing "null", leaving only the
         * home and type terms.
         */
        fun inputEuiTypeQuery(homeId: Long, type: Int, deviceEui: String?): String {
            return if (deviceEui != null) {
                "homeId==$homeId;inputDeviceEui=='*$deviceEui*';type==$type"
            } else {
                "homeId==$homeId;type==$type"
            }
        }

        /**
         * Filters on deviceEui with wildcards, where buildRuleQuery and inputDeviceQuery filter on
         * inputDeviceEui.
         */
        fun ruleDevicesQuery(ruleRequest: RuleDevicesRequest): String {
            return "homeId==${ruleRequest.homeId};deviceEui=='*${ruleRequest.deviceEui}*';type==${ruleRequest.type}"
        }

        /**
         * isNew is fixed at 1, so only entries flagged new for that device match.
         */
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

    /**
     * SD card and cloud as the strings "0" and "1"; StorageVNPTCamera stores SD card as the Int 0
     * and splits cloud into three providers.
     */
    enum class StorageNotificationCamera(val value: String) {
        SdCard("0"),
        Cloud("1")
    }

    /**
     * The cloud codes 1, 2 and 5 leave 3 and 4 unused.
     */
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
             * Flips 1 to 0 and 0 to 1; null or any other number, such as 2, gives 1, so an unknown
             * state turns active.
             */
            fun oppositeActiveState(activeState: Int?): Int {
                val isActive = Active.value
                val isInactive = Inactive.value
                return when (activeState) {
                    isActive -> isInactive
                    isInactive -> isActive
                    else -> isActive
                }
            }
        }
    }

    enum class SubscriptionType(val type: Int) {
        TYPE_NORMAL(0), TYPE_PRE_PAY(1), TYPE_POST_PAID(2)
    }

    /**
     * Values are choice positions, not lengths: Ten is 1, Thirty 2 and CustomTime 3.
     */
    enum class TimeActive(val value: Int) {
        Forever(0), Ten(1), Thirty(2), CustomTime(3)
    }

    object TimeDateFormat

    enum class ToastStatus {
        SUCCESS, FAILURE, WARNING, INFO
    }

    /**
     * Values are positions, not seconds: Five is 1, Ten 2, Fifteen 3 and CusTomTime 4.
     */
    enum class TimeDelay(val value: Int) {
        Zero(0), Five(1), Ten(2), Fifteen(3), CusTomTime(4)
    }

    object Timeout {
        /**
         * kotlin.time Durations built from seconds; twoMinutes is written as 120.seconds. They are
         * vals, not consts, so they are created when Timeout is first used.
         */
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
                 * Builds a new ArrayList on each call, so a caller can change its copy without
                 * affecting the next caller's list.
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
         * Each index equals its ordinal, 0 to 9.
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
         * -1 means no error, 1 to 4 name the failing step, and 1007 marks a device already bound;
         * ValueType holds an entry with the same name whose value is text.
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

        enum class ValueType(val value: String) {
            ErrorDeviceAlreadyBind("DEVICE_ALREADY_BIND")
        }

        enum class TuyaLedState {
            BlinkQuickly,
            BlinkSlowly
        }

        /**
         * Tuya data-point codes. Entry names do not always follow the values: SleepMode is
         * "basic_private", MotionDetection "motion_switch", HumanoidFocus "ipc_usage_mode" and
         * DoorBellBattery "wireless_electricity".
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
         * Min 0 and Max 100 bound the full scale, while One and NinetyNine mark the 1 to 99 range
         * noted on HumMaxValue and HumMinValue.
         */
        enum class HumidityValue(val value: Int) {
            Min(0),
            Max(100),
            One(1),
            NinetyNine(99)
        }

        /**
         * MsgId ("msgid") and MessageId ("messageId") are distinct keys that differ in case and
         * length.
         */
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
                 * Only "ok" counts as success; "failed" and any other text, including "OK" in
                 * upper case, give false.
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
         * Next is "0" and Previous "1", the reverse of declaration order.
         */
        enum class LullabyCommand(val command: String) {
            Previous("1"),
            Next("0")
        }

        /**
         * Celsius is "0" and Fahrenheit "1", matching the note on DpCode.TempUnitSelect.
         */
        enum class TemperatureUnit(val unit: String) {
            Celsius("0"),
            Fahrenheit("1")
        }

        /**
         * Celsius bounds are -128 to 128 and Fahrenheit bounds -198 to 262; ±127, 261 and -197
         * each sit one step inside the matching bound.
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

        /**
         * Status values run 0, 1, 2, 4 and 5; no entry holds 3.
         */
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
     * Values 1 to 4, then 7; no entry holds 5 or 6.
     */
    enum class TypeRule(val value: Int) {
        Scene(1),
        Auto(2),
        Timer(3),
        CountDown(4),
        SceneSwitch(7)
    }

    /**
     * VNPTCameraRecordType gives these modes numbers: Off -1, Always 0, Schedule 1 and
     * MotionDetect 2.
     */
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

    enum class UpdateFirmwareState{
        IsUpdating,
        IsNewUpdate,
        None
    }

    enum class UpdateScheduleRecordEvent{
        UpdateScheduleRecordSuccess,
        UpdateScheduleRecordFailure,
        InValidItem,
        TimeInTheSamePeroid
    }

    enum class UpgradeFirmwareState{
        Success,
        Error
    }

    /**
     * Shares the codes 0 to -13 with CameraStatusCode but adds -14 and higher-numbered session
     * errors, and uses -145 for an invalid client password where CameraStatusCode uses -20009, so
     * the two enums cannot be swapped by value.
     */
    enum class VNPTCameraStatusCode(val value : Int) {
        NotInitialized(-1),
        ConnectSuccessful(0),
        AlreadyInitialized(-2),
        TimeoutConnection(-3),
        InvalidID(-4),
        InvalidParams(-5),
        Offline(-6),
        InvalidIDPrefix(-8),

        SessionClosedRemote(-12),
        SessionClosedTimeout(-13),
        SessionClosedCalled(-14),

        ConnectUnsuccessful(1),
        NoDeviceFoundOrDeadServer(-90),

        ClientPasswordInvalid(-145),

        UidNotLicenced(-10),

        SessionAlreadyConnected(-128),
        SessionNotExist(-129),
        DeviceRequestExpired(-130),
        LossConnection(-99),
        ConnectTCPReplayFailed(-24),
    }

    enum class VideoQuality{
        FHD,
        SD,
    }

    enum class VNPTCameraRecordType(val type:Int) {
        Off(-1),
        Always(0),
        MotionDetect(2),
        Schedule(1);

        companion object {
            /**
             * true gives Schedule's 1 and false gives Always's 0; Off (-1) and MotionDetect (2)
             * are never returned.
             */
            fun getRecordType(typeIn: Boolean):Int {
                return if (typeIn) Schedule.type  else  Always.type
            }
        }
    }


    enum class ViewMode {
        GALLERY,
        LIVEVIEW
    }


    enum class UpdateCameraState {
        All ,
        PasswordView ,
        RemovePasswordView ,
        Name,
        Storage,
        WaterMark ,
        WaterMarkOff,
        Firmware ,
        AutoUpgrade,
        RecordMode,
        MotionDetection ,
        Notification,
        NotificationMobile,
        UpdateVolume ,
        WDR,
        SetWifiFail,
        SetWifiSuccess,
        GetWifiInfoFail,
        UpdateNotificationFrequency,
        SetSmartTrackingSuccess,
        SetSmartTrackingFail
    }

    /**
     * Four levels from 4 for Good down to 1 for Bad, so a larger value means a better signal.
     */
    enum class WifiSignal(val value:Int){
        Good(4),
        Normal(3),
        Week(2),
        Bad(1),
    }

    enum class WebGuiDefault(val value: String){
        MeshAccountDefault("root"),
        ONTDefault("admin"),
        MeshPasswordDefault("MESH_PASSWORD_PLACEHOLDER"),
        UserDefaultOnlineToken("onelink")
    }

    object WifiInterfaceType

    /**
     * The two band values are the halves after the underscore in CustomChannelName's getWifiConfig
     * names; Wifi_Remote_ holds "CAP", the same text as MeshType.CAP.
     */
    enum class WiFiBand(val value: String) {
        Wifi_5G("Wireless 5G"),
        Wifi_2_4G("Wireless 2.4G"),
        Wifi_Remote_Main("MAIN"),
        Wifi_Remote_("CAP")
    }

}
