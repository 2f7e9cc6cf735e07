package vn.briveren.ONEHome.utils

object Constant {

    object NotificationAdapter

    object NotificationContentMapping

    /**
     * value is a plain constructor parameter, not a property, so the codes cannot be read back
     * from an entry. Declaration order does not follow the codes, so ordinal is not the code.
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

        /**
         * The argument is inserted as is, so "1,29" yields "type=in=(1,29)".
         */
        companion object {
            /** Builds a query filter matching the given notification types. */
            fun buildTypeFilter(typeNotification: String): String =
                "type=in=($typeNotification)"
        }
    }

    object NotificationType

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
                 * Any step outside 1..4, including 0 and negatives, falls back to STEP_FIVE.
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

    sealed class PlaybackActionState {
        object ShowLayoutConfirmDownloadPlayback : PlaybackActionState()
        object ShowLayoutDeletePlaybackByDate : PlaybackActionState()
        object ShowLayoutDeletePlaybackByRange : PlaybackActionState()
        object HideActionLayout : PlaybackActionState()
        object ShowDialogConfirmDeletePlaybackByRange : PlaybackActionState()
        object ConfirmDownloadPlayback : PlaybackActionState()
        /**
         * This is a class rather than an object, so each progress update is a new instance that
         * carries its own progress.
         */
        class UpdateProgressDownloadingPlayback(val progress: Float) : PlaybackActionState()

    }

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
        enum class ConnectIRState(val index: Int) {
            PAUSE(-1),
            DISCONNECTED(1),
            ERROR(3),
        }

        /**
         * Entries are declared from highest to lowest, so ordinal 0 is 100 percent.
         */
        enum class ConnectDeviceProgress(val value: Int) {
            ONE_HUNDRED_PERCENT(100),
            NINETY_PERCENT(90),
            SEVENTY_FIVE_PERCENT(75),
            FIFTY_PERCENT(50),
            TWENTY_FIVE_PERCENT(25)
        }

        enum class AddDevice(val index: Int) {
            RESET_DEVICE_SCREEN(0),
            CONNECT_DEVICE_SCREEN(1),
            CONNECT_DEVICE_SUCCESS_SCREEN(2),
            CONNECT_DEVICE_FAIL_SCREEN(3);
        }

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
     * Callers should compare value, not name, because some values use a different spelling, such
     * as "NULL" and "PLAYBACK_NO_DATA".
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
            fun getSupportSpeedListPlaybackSdCardTuya(supportSpeeds: List<Int>): List<PlaybackSpeed> =
                supportSpeeds
                    .map { value ->
                        when (value) {
                            // Enum entries are single shared instances and value is a var, so
                            // these writes change SPEED_2X and SPEED_4X for every caller until
                            // something resets them. Example: input [1, 3, 7, 5] maps to [1X, 2X,
                            // 4X, 1X], which sorts by value to [1X, 1X, 2X, 4X] and becomes [1X,
                            // 2X, 4X] after distinct. Empty input gives an empty list.
                            3 -> SPEED_2X.apply { SPEED_2X.value = 3 }
                            7 -> SPEED_4X.apply { SPEED_4X.value = 7 }
                            else -> SPEED_1X.apply { SPEED_1X.value = 1 }
                        }
                    }
                    .sortedBy { it.value }
                    .distinct()


            /**
             * Every call resets the values to 1, 3 and 7, which overrides any values set by the SD
             * card list.
             */
            fun getSupportSpeedListPlaybackCloudTuya(): List<PlaybackSpeed> =
                listOf(
                    SPEED_1X.apply { SPEED_1X.value = 1 },
                    SPEED_2X.apply { SPEED_2X.value = 3 },
                    SPEED_4X.apply { SPEED_4X.value = 7 }
                )
                    .sortedBy { it.value }


            /**
             * Returns the entries with whatever value they currently hold, which may be 3 or 7
             * after a Tuya list has been built.
             */
            fun defaultSpeeds(): List<PlaybackSpeed> =
                listOf(SPEED_1X, SPEED_2X, SPEED_4X)

            fun emptySpeeds(): List<PlaybackSpeed> = emptyList()
            /**
             * Wraps from the last entry to the first. In a list of three, index 2 goes to (2 + 1)
             * % 3 = 0. If currentSpeed is not in the list, the index is -1 and the first entry is
             * returned. An empty list throws, because % 0 fails on Int.
             */
            fun List<PlaybackSpeed>.nextSpeed(currentSpeed: PlaybackSpeed): PlaybackSpeed {
                val index = indexOfFirst { it == currentSpeed }
                val nextIndex = (index + 1) % size
                return this[nextIndex]
            }
        }
    }

}
