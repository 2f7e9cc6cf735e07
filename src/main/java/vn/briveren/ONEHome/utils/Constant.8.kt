package vn.briveren.ONEHome.utils

object Constant {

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
     * Codes are unordered and sparse. ConnectSuccessful is the only zero and ConnectUnsuccessful
     * the only positive code, so look up by `value`, not by position.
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

    /**
     * Declaration order does not follow the codes (Schedule is 1 but declared last), so persist or
     * compare `type`, never `ordinal`.
     */
    enum class VNPTCameraRecordType(val type:Int) {
        Off(-1),
        Always(0),
        MotionDetect(2),
        Schedule(1);

        companion object {
            /**
             * Maps a yes/no flag to a record type code: true gives Schedule (1), false gives
             * Always (0). Off and MotionDetect are never returned.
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
     * Higher value means stronger signal, ranging from Bad (1) to Good (4).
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

    enum class WiFiBand(val value: String) {
        Wifi_5G("Wireless 5G"),
        Wifi_2_4G("Wireless 2.4G"),
        Wifi_Remote_Main("MAIN"),
        Wifi_Remote_("CAP")
    }
}
