package vn.briveren.ONEHome.utils

import android.content.Context
import vn.briveren.ONEHome.R

// Holds the app's constant enums and small constant holder objects.
object Constant {

    object DialogTypes {
    }

    enum class DrawerState {
        Open, Close
    }

    enum class EventErrorUpdateOTA {
        FirmwareExecute, CannotConnectToCamera, SdCardUnavailable
    }

    /**
     * Declaration order differs from the numeric values (UpdateSuccess is 1 but declared first),
     * so map by value, never by ordinal.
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
     * All values are zero or negative, so none collides with a positive count or size.
     */
    enum class DownloadCloudFailState(val value: Int) {
        FailWhenDownloading(0),
        NoSource(-1),
        NoData(-2),
        NoInternet(-3),
    }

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
     * Declared order does not follow the values (2, 1, 3); look entries up by value, not by
     * ordinal.
     */
    enum class ErrorKeyConnectMeshSecurity(val value: Int) {
        RanOutOfTimeEnteringPassword(2),
        PasswordWrong(1),
        RequireChangePassWord(3)
    }

    sealed class DownloadPlaybackState {
        class SnapshotIfDownloadVideo(val path: String) : DownloadPlaybackState()
        class UpdateStateDownload(val state: Pair<Boolean, Long>) : DownloadPlaybackState()
        class DownloadError(val message: String) : DownloadPlaybackState()
    }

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

    enum class IGateWifiType(val value: Int) {
        IGateWifiCAP(0),
        IGateWifiMRE(1),
        IGateWifiFactory(2),
        IGateWifiONTMesh(3),
        IGateWifiONTOnly(4)
    }

    enum class GalleryLayout(val value: Int) {
        /**
         * Each value equals the tile count its name states, for example Four holds 4.
         */
        One(1),
        Four(4),
        Nine(9)
    }

    object IRConstant {
        @JvmField
        var screenIndex = 0
        fun setScreenIndex(index: Int) {
            screenIndex = index
        }

        const val defaultCount = 8

        enum class BrandPrivateLibFragmentAdapter(val index: Int) { //index của màn hình trong Adapter.
            BRAND_LIB_FRAGMENT(0), //Thương hiệu và thư viện có sẵn của hãng.
            PRIVATE_LIB_FRAGMENT(1), //Thư viện riêng.
        }

        enum class AddRemoteFlowScreen(val index: Int) { //index của màn hình thêm Remote.
            IR_DETAIL_SCREEN(0),
            SELECT_CATEGORY_REMOTE_SCREEN(1),
        }

        enum class AddIRDeviceFlowScreen(val index: Int) {
            RESET_IR_SCREEN(0),
            WIFI_CONFIG_FOR_IR_SCREEN(1), /*config wifi cho IR*/
            FIND_IR_BY_BLUETOOTH_SCREEN(2), /*tìm kiếm IR*/
            CONNECT_IR_SCREEN(3), /*kết nối IR*/
            CONNECT_IR_FAIL_SCREEN(4), /*kết nối IR fail*/
            QUESTION_ANSWER_SCREEN(5), /*màn hỏi đáp*/
            IR_CONFIG_SCREEN(6),
        }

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
     * Several models are numeric strings such as "176"; compare them as strings, since parsing
     * would change them only if they ever carried leading zeros.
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
        Low(10),
        Medium(20),
        High(30),
        VeryHigh(40),
        Max(50);

        companion object {
            /**
             * Only 10, 20 and 30 are offered for selection; VeryHigh and Max can still be parsed
             * by fromValue when read back.
             */
            fun getSelectableValues() = listOf(Low.value, Medium.value, High.value)
            /**
             * Any value not declared here falls back to Low, so 35 or 0 both map to Low (10)
             * instead of throwing.
             */
            fun fromValue(value: Int) = values().find { it.value == value } ?: Low
        }
    }

    enum class DoorBellPowerMode(val value: String) {
        Pin("0"),
        Source("1");

        companion object {
            fun getModeLabel(context: Context, mode: String): String {
                return when {
                    // The check asks whether the stored value contains the given mode, not the
                    // reverse, so only a mode that is a substring of "0" selects the battery
                    // label; any mode matching neither value gets an empty label.
                    Pin.value.contains(mode) -> context.getString(R.string.power_mode_battery)
                    Source.value.contains(mode) -> context.getString(R.string.power_mode_source)
                    else -> ""
                }
            }
        }
    }

    /**
     * These codes are upper-case two-letter strings, while the DeviceModel entries for the same
     * devices carry longer codes such as "OHSPZ1CU01", so the two enums are not interchangeable.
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

            fun valueOfStatus(status: String): Int {
                // Only the exact lowercase string "true" maps to Lock (1); "TRUE", "1" or any
                // other text maps to Unlock (0).
                return if (status == Lock.status) {
                    Lock.value
                } else {
                    Unlock.value
                }
            }

            fun isLocked(status: Int?): Boolean {
                // A null status counts as not locked.
                return status != null && status == Lock.value
            }
        }
    }
}
