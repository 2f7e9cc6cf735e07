package vn.briveren.ONEHome.utils

object Constant {

    fun withServerUrl(path: String) =
        CryptoAES.decrypt("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==") + path

    fun getInstallTutorialUrl(modelCode: String?, isQAScreen: Boolean?): String {
        // A null isQAScreen is treated like false and gets the tutorial address.
        if (isQAScreen == true) {
            return "https://products.example/question"
        }
        // The port and path are appended straight onto the decrypted base, so the base must not
        // already end in a port or slash.
        return CryptoAES.decrypt("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==") +
            ":2001/docs/onehome/app-install-tutorial"
    }

    fun isSupportedDeviceCode(code: String?): Boolean {
        // A null code is never supported. Matching is exact and case-sensitive against the listed
        // DeviceCode values.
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

    fun isTuyaDeviceModel(modelCode: String?): Boolean {
        // A null model is never treated as Tuya. Only these three DeviceModel values match.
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

    enum class ActionClickNotificationItem(val value: Int) {
        ClickFromStatusBar(0),
        ClickFromOtherScreen(1)
    }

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

    object CameraKey {
        fun getCameraSuffix(uid: String): String {
            // The uid must have at least three characters, or substring throws. Only the first
            // three are compared, so "KEU123" gives the EUR suffix.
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

    enum class BluetoothError(val value: Int) {
        ERROR_CONNECTED(2), ERROR_WRITEDATA(4)
    }

    enum class AddCapProgress(val value: Int) {
        InstructionAddCap(0),
        ConnectingAddCap(1),
        AddCapSuccess(2),
        InstructionAddMre(3),
        ConnectingAddMre(4),
        /**
         * These step values differ from AddMreProgress (MreConfig is 5 here and 2 there), so
         * compare each value only within its own enum.
         */
        MreConfig(5)
    }

    enum class AddMreProgress(val value: Int) {
        Instruction(0),
        Connecting(1),
        MreConfig(2),
        Complete(3)
    }

    enum class BluetoothStatus(val value: Int) {
        CONNECTING(0), CONNECTED(1), DISCONNECTED(2)
    }

    enum class AddSceneSwitchState {
        Pairing, CancelPairing, Fail, Retry, CancelRetry, Success
    }

    enum class AddSmartCurtainState {
        Pairing, CancelPairing, Fail, Retry, CancelRetry, Success
    }

    enum class AccountStatus(val value: Int) {
        CreateByUser(0),
        CreateByAdmin(1)
    }

    object AddMultiRoomAdapter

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
             * This extension is declared inside the companion, so callers must bring it into
             * scope. SLEEP counts as connected alongside CONNECTED and ONLINE.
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
        /**
         * TimeoutConnection and ConnectionTimeout share -3, so the numeric value alone cannot tell
         * these two apart.
         */
        ConnectionTimeout(-3),
        SessionIsClosed(-105)

    }

}
