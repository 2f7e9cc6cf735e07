/*
 * Holds fixed enum tables for result codes, command identifiers and video quality levels, plus two
 * lookup functions that turn a raw Int into the matching enum entry. getStatus and getCommand each
 * compare the Int against the number stored in every entry and return the entry that matches. That
 * stored number, not the ordinal, is what links an Int to an entry in both directions. Neither
 * lookup throws or returns null: an Int with no match yields a fixed fallback entry, SDK_API_FAIL
 * for results and SDK_UNDEFINE_COMMAND for commands. No state is kept, so calls need no setup and
 * may come in any order.
 */
package com.soldadex.ipcamera

/**
 * This class contain constants for project
 */
object Constants {

    const val EMPTY_STRING = ""

    /**
     * Result codes keyed by an explicit Int value. Zero is the only success value, the generic
     * failure is the only positive value, and every specific failure is negative. Because each
     * entry stores its own number, reordering the entries changes their ordinals but leaves value
     * and every getStatus result unchanged.
     */
    enum class ErrorCode(val value: Int) {
        /**
         * Positive 1 has no branch of its own in getStatus. It reaches this entry only through the
         * else fallback, which also collects every unrecognised code, so a caller gets the same
         * entry for an explicit 1 as for an unknown number such as 7 or -131.
         */
        SDK_API_FAIL(1),
        /**
         * The only entry that stands for success; getStatus(0) returns it and nothing else does.
         */
        SDK_API_SUCCESSFUL(0),

        /**
         * The first block of failures runs from -1 down to -22 with no gaps, so every Int in that
         * range maps to its own specific entry.
         */
        SDK_API_NOT_INITIALIZED(-1),
        SDK_API_ALREADY_INITIALIZED(-2),
        SDK_API_TIME_OUT(-3),
        SDK_API_INVALID_ID(-4),
        SDK_API_INVALID_PARAMETER(-5),
        SDK_API_DEVICE_NOT_ONLINE(-6),
        SDK_API_FAIL_TO_RESOLVE_NAME(-7),
        SDK_API_INVALID_PREFIX(-8),
        SDK_API_ID_OUT_OF_DATE(-9),
        SDK_API_NO_RELAY_SERVER_AVAILABLE(-10),

        /**
         * Session codes continue the same run straight after -10, so the contiguous range is not
         * broken here.
         */
        SDK_API_INVALID_SESSION_HANDLE(-11),
        SDK_API_SESSION_CLOSED_REMOTE(-12),
        SDK_API_SESSION_CLOSED_TIMEOUT(-13),
        SDK_API_SESSION_CLOSED_CALLED(-14),
        SDK_API_REMOTE_SITE_BUFFER_FULL(-15),
        SDK_API_USER_LISTEN_BREAK(-16),
        SDK_API_MAX_SESSION(-17),
        SDK_API_UDP_PORT_BIND_FAILED(-18),
        SDK_API_USER_CONNECT_BREAK(-19),
        SDK_API_SESSION_CLOSED_INSUFFICIENT_MEMORY(-20),
        SDK_API_INVALID_APILICENSE(-21),
        SDK_API_FAIL_TO_CREATE_THREAD(-22),

        /**
         * The second block jumps to -128 and is not contiguous: -128 to -130 and -140 to -145 are
         * defined. As a result -23 to -127, -131 to -139 and anything below -145 all fall back to
         * SDK_API_FAIL in getStatus.
         */
        SDK_API_SESSION_ALREADY_CONNECTED(-128),
        SDK_API_SESSION_NOT_EXISTENCE(-129),
        SDK_API_DEVICE_REQUEST_EXPIRED(-130),
        SDK_API_DEVICE_EXEC_CMD_FAIL(-140),
        SDK_API_DEVICE_INVALID_PARAM(-141),
        SDK_API_DEVICE_OUT_OF_RANGE(-142),
        SDK_API_DEVICE_EXEPTION(-143),
        SDK_API_DEVICE_USERNAME_INCORRECT(-144),
        SDK_API_DEVICE_PASSWD_INCORRECT(-145)
    }

    /**
     * Maps a raw result Int to its ErrorCode by testing it against each entry's value. For
     * example, getStatus(0) gives SDK_API_SUCCESSFUL, getStatus(-13) gives
     * SDK_API_SESSION_CLOSED_TIMEOUT and getStatus(-142) gives SDK_API_DEVICE_OUT_OF_RANGE. Both
     * getStatus(-135) and getStatus(42) give SDK_API_FAIL. Adding an entry to ErrorCode without
     * adding a branch here makes its number come back as SDK_API_FAIL.
     */
    fun getStatus(code: Int): ErrorCode {
        // A when expression stops at the first branch whose constant equals code. Every value in
        // ErrorCode is distinct, so at most one branch can match and the order of the branches has
        // no effect on the result.
        return when (code) {
            // Success is tested first, but its position is not what makes it win; this is simply
            // the only branch that matches 0.
            ErrorCode.SDK_API_SUCCESSFUL.value -> {
                ErrorCode.SDK_API_SUCCESSFUL
            }
            // Each branch tests and returns the same entry, so getStatus(e.value) == e holds for
            // every ErrorCode e. SDK_API_FAIL round-trips as well, by way of the else branch.
            // Keeping each tested constant paired with its returned entry is what preserves this.
            ErrorCode.SDK_API_NOT_INITIALIZED.value -> {
                ErrorCode.SDK_API_NOT_INITIALIZED
            }
            ErrorCode.SDK_API_ALREADY_INITIALIZED.value -> {
                ErrorCode.SDK_API_ALREADY_INITIALIZED
            }
            ErrorCode.SDK_API_TIME_OUT.value -> {
                ErrorCode.SDK_API_TIME_OUT
            }
            ErrorCode.SDK_API_INVALID_ID.value -> {
                ErrorCode.SDK_API_INVALID_ID
            }
            ErrorCode.SDK_API_INVALID_PARAMETER.value -> {
                ErrorCode.SDK_API_INVALID_PARAMETER
            }
            ErrorCode.SDK_API_DEVICE_NOT_ONLINE.value -> {
                ErrorCode.SDK_API_DEVICE_NOT_ONLINE
            }
            ErrorCode.SDK_API_FAIL_TO_RESOLVE_NAME.value -> {
                ErrorCode.SDK_API_FAIL_TO_RESOLVE_NAME
            }
            ErrorCode.SDK_API_INVALID_PREFIX.value -> {
                ErrorCode.SDK_API_INVALID_PREFIX
            }
            ErrorCode.SDK_API_ID_OUT_OF_DATE.value -> {
                ErrorCode.SDK_API_ID_OUT_OF_DATE
            }
            ErrorCode.SDK_API_NO_RELAY_SERVER_AVAILABLE.value -> {
                ErrorCode.SDK_API_NO_RELAY_SERVER_AVAILABLE
            }
            // The branches from here cover -11 to -22, one branch per entry, in the same order as
            // the enum.
            ErrorCode.SDK_API_INVALID_SESSION_HANDLE.value -> {
                ErrorCode.SDK_API_INVALID_SESSION_HANDLE
            }
            ErrorCode.SDK_API_SESSION_CLOSED_REMOTE.value -> {
                ErrorCode.SDK_API_SESSION_CLOSED_REMOTE
            }
            ErrorCode.SDK_API_SESSION_CLOSED_TIMEOUT.value -> {
                ErrorCode.SDK_API_SESSION_CLOSED_TIMEOUT
            }
            ErrorCode.SDK_API_SESSION_CLOSED_CALLED.value -> {
                ErrorCode.SDK_API_SESSION_CLOSED_CALLED
            }
            ErrorCode.SDK_API_REMOTE_SITE_BUFFER_FULL.value -> {
                ErrorCode.SDK_API_REMOTE_SITE_BUFFER_FULL
            }
            ErrorCode.SDK_API_USER_LISTEN_BREAK.value -> {
                ErrorCode.SDK_API_USER_LISTEN_BREAK
            }
            ErrorCode.SDK_API_MAX_SESSION.value -> {
                ErrorCode.SDK_API_MAX_SESSION
            }
            ErrorCode.SDK_API_UDP_PORT_BIND_FAILED.value -> {
                ErrorCode.SDK_API_UDP_PORT_BIND_FAILED
            }
            ErrorCode.SDK_API_USER_CONNECT_BREAK.value -> {
                ErrorCode.SDK_API_USER_CONNECT_BREAK
            }
            ErrorCode.SDK_API_SESSION_CLOSED_INSUFFICIENT_MEMORY.value -> {
                ErrorCode.SDK_API_SESSION_CLOSED_INSUFFICIENT_MEMORY
            }
            ErrorCode.SDK_API_INVALID_APILICENSE.value -> {
                ErrorCode.SDK_API_INVALID_APILICENSE
            }
            ErrorCode.SDK_API_FAIL_TO_CREATE_THREAD.value -> {
                ErrorCode.SDK_API_FAIL_TO_CREATE_THREAD
            }
            // From this branch on, the codes leave the contiguous run. Each remaining branch
            // matches one exact value between -128 and -145, and the gaps between them stay
            // unmatched.
            ErrorCode.SDK_API_SESSION_ALREADY_CONNECTED.value -> {
                ErrorCode.SDK_API_SESSION_ALREADY_CONNECTED
            }
            ErrorCode.SDK_API_SESSION_NOT_EXISTENCE.value -> {
                ErrorCode.SDK_API_SESSION_NOT_EXISTENCE
            }
            ErrorCode.SDK_API_DEVICE_REQUEST_EXPIRED.value -> {
                ErrorCode.SDK_API_DEVICE_REQUEST_EXPIRED
            }
            ErrorCode.SDK_API_DEVICE_EXEC_CMD_FAIL.value -> {
                ErrorCode.SDK_API_DEVICE_EXEC_CMD_FAIL
            }
            ErrorCode.SDK_API_DEVICE_INVALID_PARAM.value -> {
                ErrorCode.SDK_API_DEVICE_INVALID_PARAM
            }
            ErrorCode.SDK_API_DEVICE_OUT_OF_RANGE.value -> {
                ErrorCode.SDK_API_DEVICE_OUT_OF_RANGE
            }
            ErrorCode.SDK_API_DEVICE_EXEPTION.value -> {
                ErrorCode.SDK_API_DEVICE_EXEPTION
            }
            ErrorCode.SDK_API_DEVICE_USERNAME_INCORRECT.value -> {
                ErrorCode.SDK_API_DEVICE_USERNAME_INCORRECT
            }
            ErrorCode.SDK_API_DEVICE_PASSWD_INCORRECT.value -> {
                ErrorCode.SDK_API_DEVICE_PASSWD_INCORRECT
            }
            else -> {
                // Fallback for every Int without a branch. This includes the explicit value 1, the
                // gaps -23 to -127 and -131 to -139, anything below -145 and any positive number.
                // Unknown numbers are therefore reported as a failure rather than raising an
                // exception.
                ErrorCode.SDK_API_FAIL
            }
        }
    }

    /**
     * Command identifiers keyed by an explicit Int id. The ids run from 1 to 97 with 36 left
     * unassigned, and the sentinel SDK_UNDEFINE_COMMAND carries -2, outside that range. Every id
     * is distinct, which getCommand relies on to give a one-to-one mapping.
     */
    enum class Command(val id: Int) {
        /**
         * Sentinel that getCommand returns for any id it does not recognise. It has no branch of
         * its own, so getCommand(-2) also lands here, through the else fallback, and this entry
         * still round-trips.
         */
        SDK_UNDEFINE_COMMAND(-2),
        /**
         * Ids start at 1, so 0 is not a command and getCommand(0) returns SDK_UNDEFINE_COMMAND.
         */
        SDK_CONNECT_COMMAND(1),
        SDK_DISCONNECT_COMMAND(2),
        SDK_RECONNECT_COMMAND(3),
        SDK_SET_TIMEZONE_COMMAND(4),
        SDK_GET_VIDEO_QUALITY_COMMAND(5),
        SDK_SET_PASSWORD_COMMAND(6),
        SDK_SET_VIDEO_STORAGE_MODE_COMMAND(7),
        SDK_FORMAT_SDCARD_COMMAND(8),
        SDK_GET_DEVICEINFO_COMMAND(9),
        SDK_GET_RECORD_VIDEO_QUALITY_COMMAND(10),
        SDK_REGISTER_ACTIVE_PUSH_LISTENER_COMMAND(11),
        SDK_UN_REGISTER_ACTIVE_PUSH_LISTENER_COMMAND(12),
        SDK_START_RECV_AUDIO_COMMAND(13),
        SDK_CHECK_DEVICE_STATUS_COMMAND(14),
        SDK_SET_DEVICE_CAM_STATUS_COMMAND(15),
        SDK_SET_DEVICE_ALARM_VOLUME_COMMAND(16),
        SDK_SET_PHP_SERVER_COMMAND(17),
        SDK_START_RECV_VIDEO_COMMAND(18),
        SDK_GET_FLIPPING_COMMAND(19),
        SDK_SET_FLIPPING_COMMAND(20),
        SDK_START_SEND_AUDIO_COMMAND(21),
        SDK_SET_RUN_COMMAND(22),
        SDK_SET_VIDEO_QUALITY_COMMAND(23),
        SDK_GET_DEVICE_SPEAKER_VOLUME_COMMAND(24),
        SDK_GET_DEVICE_MIC_VOLUME_COMMAND(25),
        SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND(26),
        SDK_SET_DEVICE_MIX_VOLUME_COMMAND(27),
        SDK_SET_ONOFF_MOTION_DETECTION_COMMAND(28),
        SDK_SET_SENSI_MOTION_DETECTION_COMMAND(29),
        SDK_SET_NOTI_FREQ_MOTION_DETECTION_COMMAND(30),
        SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND(31),
        SDK_SET_ZONE_MOTION_DETECTION_COMMAND(32),
        SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND(33),
        SDK_GET_MAC_IP_COMMAND(34),
        SDK_SET_URL_UPGREADE_FW_COMMAND(35),
        /**
         * The numbering skips 36 between the previous entry and this one, so getCommand(36)
         * returns SDK_UNDEFINE_COMMAND.
         */
        SDK_PLAY_SD_VIDEO_COMMAND(37),
        SDK_GET_ALL_VIDEO_TIME_COMMAND(38),
        SDK_PUSH_VIDEO_UPDATE_COMMAND(39),
        SDK_LOSS_CONNECTION_COMMAND(40),
        SDK_RES_FORMAT_SDCARD_STATUS_COMMAND(41),
        SDK_ON_OFF_MIC_COMMAND(42),
        SDK_START_STOP_PLAYBACK_COMMAND(43),
        SDK_UPDATE_FIRMWARE_COMMAND(44),
        SDK_SET_VIDEO_RECORD_TYPE_COMMAND(45),
        SDK_GET_LIST_RECORD_SCHEDULE_COMMAND(46),
        SDK_UPDATE_LIST_RECORD_SCHEDULE_COMMAND(47),
        SDK_GET_VIDEO_RECORD_TYPE_COMMAND(48),
        SDK_LIST_MD_NOTI_COMMAND(49),
        SDK_ZONE_MD_NOTI_COMMAND(50),
        SDK_SET_VIDEO_RECORD_QUALITY_COMMAND(51),
        SDK_CHANGE_FLIP_COMMAND(52),
        SDK_GET_SESSION_STATISTIC_COMMAND(53),
        SDK_RECORD_LIVEVIEW_COMMAND(54),
        SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND(55),
        SDK_ONOFF_HUMAN_DETECT_COMMAND(56),
        SDK_RESET_PTZ_COMMAND(57),
        SDK_RES_NOTIFY_PTZ_STATUS_COMMAND(58),
        SDK_GET_WIFI_SCAN_COMMAND(59),
        SDK_SET_WDR_COMMAND(60),
        SDK_GET_WDR_COMMAND(61),
        SDK_GET_RSSI_COMMAND(62),
        SDK_SET_WIFI_INFO_COMMAND(63),
        SDK_SET_ONOFF_MOTION_NOTIFICATION_COMMAND(64),
        SDK_CUSTOM_ISP_COMMAND(65),
        SDK_ONOFF_SMART_TRACKING_COMMAND(66),
        SDK_REBOOT_COMMAND(67),
        SDK_RESET_FACTORY_COMMAND(68),
        SDK_SIREN_COMMAND(69),
        SDK_GET_SIREN_COMMAND(70),
        SDK_NIGHT_VISION_COMMAND(71),
        SDK_GET_NIGHT_VISION_COMMAND(72),
        SDK_SET_NETWORK_INFO_COMMAND(73),
        SDK_ONVIF_ON_OFF_COMMAND(74),
        SDK_ONVIF_CHANGE_PASS_COMMAND(75),
        SDK_ONVIF_STATUS_PASS_COMMAND(76),
        SDK_SERIAL_LOG_COMMAND(77),
        SDK_ADVANCED_NIGHT_VISION_COMMAND(78),
        SDK_GET_ADVANCED_NIGHT_VISION_COMMAND(79),
        SDK_CLOUD_MODE_QUALITY_COMMAND(80),
        SDK_GET_CLOUD_MODE_QUALITY_COMMAND(81),
        SDK_BABY_CRY_COMMAND(82),
        SDK_GET_BABY_CRY_COMMAND(83),
        SDK_BABY_CRY_SENSITIVITY_COMMAND(84),
        SDK_GET_BABY_CRY_SENSITIVITY_COMMAND(85),
        SDK_GET_INTRUSION_DETECT_COMMAND(86),
        SDK_INTRUSION_DETECT_TOGGLE_COMMAND(87),
        SDK_INTRUSION_DETECT_ZONE_ENABLE_COMMAND(88),
        SDK_INTRUSION_DETECT_HOLD_SEC_COMMAND(89),
        SDK_INTRUSION_DETECT_ZONES_COMMAND(90),
        SDK_LIVEVIEW_QUALITY_COMMAND(91),
        SDK_SET_RECORD_SD_MODE_COMMAND(92),
        SDK_SET_SLEEP_MODE_COMMAND(93),
        SDK_GET_FIRE_SMOKE_COMMAND(94),
        SDK_FIRE_SMOKE_TOGGLE_COMMAND(95),
        SDK_GET_ONVIF_INFO_COMMAND(96),
        /**
         * Highest id in the table. getCommand(98), or any larger id, falls back to
         * SDK_UNDEFINE_COMMAND.
         */
        SDK_DEFAULT_COMMAND(97)
    }

    /**
     * Maps a raw id to its Command by comparing it with each entry's id. Every entry except
     * SDK_UNDEFINE_COMMAND has a branch, so each id from 1 to 97 other than 36 returns the entry
     * that carries it. For example, getCommand(18) gives SDK_START_RECV_VIDEO_COMMAND and
     * getCommand(92) gives SDK_SET_RECORD_SD_MODE_COMMAND. A new Command entry also needs a branch
     * here; without one, its id comes back as SDK_UNDEFINE_COMMAND.
     */
    fun getCommand(id: Int): Command {
        // The branches are not listed in id order. This does not affect results: the ids are
        // distinct, so at most one branch can match whatever the order.
        return when (id) {
            // Each branch tests and returns the same entry, so getCommand(c.id) == c holds for
            // every Command c, including the sentinel through the else branch.
            Command.SDK_CONNECT_COMMAND.id -> {
                Command.SDK_CONNECT_COMMAND
            }
            Command.SDK_DISCONNECT_COMMAND.id -> {
                Command.SDK_DISCONNECT_COMMAND
            }
            Command.SDK_RECONNECT_COMMAND.id -> {
                Command.SDK_RECONNECT_COMMAND
            }
            Command.SDK_SET_TIMEZONE_COMMAND.id -> {
                Command.SDK_SET_TIMEZONE_COMMAND
            }
            Command.SDK_GET_VIDEO_QUALITY_COMMAND.id -> {
                Command.SDK_GET_VIDEO_QUALITY_COMMAND
            }
            Command.SDK_SET_PASSWORD_COMMAND.id -> {
                Command.SDK_SET_PASSWORD_COMMAND
            }
            Command.SDK_SET_VIDEO_STORAGE_MODE_COMMAND.id -> {
                Command.SDK_SET_VIDEO_STORAGE_MODE_COMMAND
            }
            Command.SDK_FORMAT_SDCARD_COMMAND.id -> {
                Command.SDK_FORMAT_SDCARD_COMMAND
            }
            Command.SDK_GET_DEVICEINFO_COMMAND.id -> {
                Command.SDK_GET_DEVICEINFO_COMMAND
            }
            Command.SDK_GET_RECORD_VIDEO_QUALITY_COMMAND.id -> {
                Command.SDK_GET_RECORD_VIDEO_QUALITY_COMMAND
            }
            Command.SDK_REGISTER_ACTIVE_PUSH_LISTENER_COMMAND.id -> {
                Command.SDK_REGISTER_ACTIVE_PUSH_LISTENER_COMMAND
            }
            Command.SDK_UN_REGISTER_ACTIVE_PUSH_LISTENER_COMMAND.id -> {
                Command.SDK_UN_REGISTER_ACTIVE_PUSH_LISTENER_COMMAND
            }
            Command.SDK_START_RECV_AUDIO_COMMAND.id -> {
                Command.SDK_START_RECV_AUDIO_COMMAND
            }
            Command.SDK_CHECK_DEVICE_STATUS_COMMAND.id -> {
                Command.SDK_CHECK_DEVICE_STATUS_COMMAND
            }
            Command.SDK_SET_DEVICE_CAM_STATUS_COMMAND.id -> {
                Command.SDK_SET_DEVICE_CAM_STATUS_COMMAND
            }
            Command.SDK_SET_DEVICE_ALARM_VOLUME_COMMAND.id -> {
                Command.SDK_SET_DEVICE_ALARM_VOLUME_COMMAND
            }
            Command.SDK_SET_PHP_SERVER_COMMAND.id -> {
                Command.SDK_SET_PHP_SERVER_COMMAND
            }
            Command.SDK_START_RECV_VIDEO_COMMAND.id -> {
                Command.SDK_START_RECV_VIDEO_COMMAND
            }
            Command.SDK_GET_FLIPPING_COMMAND.id -> {
                Command.SDK_GET_FLIPPING_COMMAND
            }
            Command.SDK_SET_FLIPPING_COMMAND.id -> {
                Command.SDK_SET_FLIPPING_COMMAND
            }
            Command.SDK_START_SEND_AUDIO_COMMAND.id -> {
                Command.SDK_START_SEND_AUDIO_COMMAND
            }
            Command.SDK_SET_RUN_COMMAND.id -> {
                Command.SDK_SET_RUN_COMMAND
            }
            Command.SDK_SET_VIDEO_QUALITY_COMMAND.id -> {
                Command.SDK_SET_VIDEO_QUALITY_COMMAND
            }
            Command.SDK_GET_DEVICE_SPEAKER_VOLUME_COMMAND.id -> {
                Command.SDK_GET_DEVICE_SPEAKER_VOLUME_COMMAND
            }
            Command.SDK_GET_DEVICE_MIC_VOLUME_COMMAND.id -> {
                Command.SDK_GET_DEVICE_MIC_VOLUME_COMMAND
            }
            Command.SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND.id -> {
                Command.SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND
            }
            Command.SDK_SET_DEVICE_MIX_VOLUME_COMMAND.id -> {
                Command.SDK_SET_DEVICE_MIX_VOLUME_COMMAND
            }
            Command.SDK_SET_ONOFF_MOTION_DETECTION_COMMAND.id -> {
                Command.SDK_SET_ONOFF_MOTION_DETECTION_COMMAND
            }
            Command.SDK_SET_SENSI_MOTION_DETECTION_COMMAND.id -> {
                Command.SDK_SET_SENSI_MOTION_DETECTION_COMMAND
            }
            Command.SDK_SET_NOTI_FREQ_MOTION_DETECTION_COMMAND.id -> {
                Command.SDK_SET_NOTI_FREQ_MOTION_DETECTION_COMMAND
            }
            Command.SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND.id -> {
                Command.SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND
            }
            Command.SDK_SET_ZONE_MOTION_DETECTION_COMMAND.id -> {
                Command.SDK_SET_ZONE_MOTION_DETECTION_COMMAND
            }
            Command.SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND.id -> {
                Command.SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND
            }
            Command.SDK_GET_MAC_IP_COMMAND.id -> {
                Command.SDK_GET_MAC_IP_COMMAND
            }
            Command.SDK_SET_URL_UPGREADE_FW_COMMAND.id -> {
                Command.SDK_SET_URL_UPGREADE_FW_COMMAND
            }
            Command.SDK_PLAY_SD_VIDEO_COMMAND.id -> {
                Command.SDK_PLAY_SD_VIDEO_COMMAND
            }
            Command.SDK_GET_ALL_VIDEO_TIME_COMMAND.id -> {
                Command.SDK_GET_ALL_VIDEO_TIME_COMMAND
            }
            Command.SDK_PUSH_VIDEO_UPDATE_COMMAND.id -> {
                Command.SDK_PUSH_VIDEO_UPDATE_COMMAND
            }
            Command.SDK_LOSS_CONNECTION_COMMAND.id -> {
                Command.SDK_LOSS_CONNECTION_COMMAND
            }
            Command.SDK_RES_FORMAT_SDCARD_STATUS_COMMAND.id -> {
                Command.SDK_RES_FORMAT_SDCARD_STATUS_COMMAND
            }
            Command.SDK_ON_OFF_MIC_COMMAND.id -> {
                Command.SDK_ON_OFF_MIC_COMMAND
            }
            Command.SDK_START_STOP_PLAYBACK_COMMAND.id -> {
                Command.SDK_START_STOP_PLAYBACK_COMMAND
            }
            Command.SDK_UPDATE_FIRMWARE_COMMAND.id -> {
                Command.SDK_UPDATE_FIRMWARE_COMMAND
            }
            Command.SDK_SET_VIDEO_RECORD_TYPE_COMMAND.id -> {
                Command.SDK_SET_VIDEO_RECORD_TYPE_COMMAND
            }
            Command.SDK_GET_LIST_RECORD_SCHEDULE_COMMAND.id -> {
                Command.SDK_GET_LIST_RECORD_SCHEDULE_COMMAND
            }
            Command.SDK_UPDATE_LIST_RECORD_SCHEDULE_COMMAND.id -> {
                Command.SDK_UPDATE_LIST_RECORD_SCHEDULE_COMMAND
            }
            Command.SDK_GET_VIDEO_RECORD_TYPE_COMMAND.id -> {
                Command.SDK_GET_VIDEO_RECORD_TYPE_COMMAND
            }
            Command.SDK_LIST_MD_NOTI_COMMAND.id -> {
                Command.SDK_LIST_MD_NOTI_COMMAND
            }
            Command.SDK_ZONE_MD_NOTI_COMMAND.id -> {
                Command.SDK_ZONE_MD_NOTI_COMMAND
            }
            Command.SDK_SET_VIDEO_RECORD_QUALITY_COMMAND.id -> {
                Command.SDK_SET_VIDEO_RECORD_QUALITY_COMMAND
            }
            Command.SDK_CHANGE_FLIP_COMMAND.id -> {
                Command.SDK_CHANGE_FLIP_COMMAND
            }
            Command.SDK_GET_SESSION_STATISTIC_COMMAND.id -> {
                Command.SDK_GET_SESSION_STATISTIC_COMMAND
            }
            Command.SDK_RECORD_LIVEVIEW_COMMAND.id -> {
                Command.SDK_RECORD_LIVEVIEW_COMMAND
            }
            Command.SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND.id -> {
                Command.SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND
            }
            Command.SDK_ONOFF_HUMAN_DETECT_COMMAND.id -> {
                Command.SDK_ONOFF_HUMAN_DETECT_COMMAND
            }
            Command.SDK_RESET_PTZ_COMMAND.id -> {
                Command.SDK_RESET_PTZ_COMMAND
            }
            Command.SDK_RES_NOTIFY_PTZ_STATUS_COMMAND.id -> {
                Command.SDK_RES_NOTIFY_PTZ_STATUS_COMMAND
            }
            // This branch and the next two jump ahead to ids 92, 93 and 97 before the list returns
            // to 59. The results are the same as they would be with a sorted listing.
            Command.SDK_SET_RECORD_SD_MODE_COMMAND.id -> {
                Command.SDK_SET_RECORD_SD_MODE_COMMAND
            }
            Command.SDK_SET_SLEEP_MODE_COMMAND.id -> {
                Command.SDK_SET_SLEEP_MODE_COMMAND
            }
            Command.SDK_DEFAULT_COMMAND.id -> {
                Command.SDK_DEFAULT_COMMAND
            }
            Command.SDK_GET_WIFI_SCAN_COMMAND.id -> {
                Command.SDK_GET_WIFI_SCAN_COMMAND
            }
            Command.SDK_SET_WDR_COMMAND.id -> {
                Command.SDK_SET_WDR_COMMAND
            }
            Command.SDK_GET_WDR_COMMAND.id -> {
                Command.SDK_GET_WDR_COMMAND
            }
            Command.SDK_GET_RSSI_COMMAND.id -> {
                Command.SDK_GET_RSSI_COMMAND
            }
            Command.SDK_SET_WIFI_INFO_COMMAND.id -> {
                Command.SDK_SET_WIFI_INFO_COMMAND
            }
            Command.SDK_SET_ONOFF_MOTION_NOTIFICATION_COMMAND.id -> {
                Command.SDK_SET_ONOFF_MOTION_NOTIFICATION_COMMAND
            }
            Command.SDK_CUSTOM_ISP_COMMAND.id -> {
                Command.SDK_CUSTOM_ISP_COMMAND
            }
            Command.SDK_REBOOT_COMMAND.id -> {
                Command.SDK_REBOOT_COMMAND
            }
            Command.SDK_RESET_FACTORY_COMMAND.id -> {
                Command.SDK_RESET_FACTORY_COMMAND
            }
            // The siren and night vision branches interleave ids 69, 71, 70 and 72, again with no
            // effect on which entry is returned.
            Command.SDK_SIREN_COMMAND.id -> {
                Command.SDK_SIREN_COMMAND
            }
            Command.SDK_NIGHT_VISION_COMMAND.id -> {
                Command.SDK_NIGHT_VISION_COMMAND
            }
            Command.SDK_GET_SIREN_COMMAND.id -> {
                Command.SDK_GET_SIREN_COMMAND
            }
            Command.SDK_GET_NIGHT_VISION_COMMAND.id -> {
                Command.SDK_GET_NIGHT_VISION_COMMAND
            }
            // Id 66 is matched here, after 72, rather than between 65 and 67.
            Command.SDK_ONOFF_SMART_TRACKING_COMMAND.id -> {
                Command.SDK_ONOFF_SMART_TRACKING_COMMAND
            }
            Command.SDK_SET_NETWORK_INFO_COMMAND.id -> {
                Command.SDK_SET_NETWORK_INFO_COMMAND
            }
            Command.SDK_ONVIF_ON_OFF_COMMAND.id -> {
                Command.SDK_ONVIF_ON_OFF_COMMAND
            }
            Command.SDK_ONVIF_CHANGE_PASS_COMMAND.id -> {
                Command.SDK_ONVIF_CHANGE_PASS_COMMAND
            }
            Command.SDK_ONVIF_STATUS_PASS_COMMAND.id -> {
                Command.SDK_ONVIF_STATUS_PASS_COMMAND
            }
            Command.SDK_SERIAL_LOG_COMMAND.id -> {
                Command.SDK_SERIAL_LOG_COMMAND
            }
            Command.SDK_ADVANCED_NIGHT_VISION_COMMAND.id -> {
                Command.SDK_ADVANCED_NIGHT_VISION_COMMAND
            }
            Command.SDK_GET_ADVANCED_NIGHT_VISION_COMMAND.id -> {
                Command.SDK_GET_ADVANCED_NIGHT_VISION_COMMAND
            }
            Command.SDK_CLOUD_MODE_QUALITY_COMMAND.id -> {
                Command.SDK_CLOUD_MODE_QUALITY_COMMAND
            }
            Command.SDK_GET_CLOUD_MODE_QUALITY_COMMAND.id -> {
                Command.SDK_GET_CLOUD_MODE_QUALITY_COMMAND
            }
            Command.SDK_BABY_CRY_COMMAND.id -> {
                Command.SDK_BABY_CRY_COMMAND
            }
            Command.SDK_GET_BABY_CRY_COMMAND.id -> {
                Command.SDK_GET_BABY_CRY_COMMAND
            }
            Command.SDK_BABY_CRY_SENSITIVITY_COMMAND.id -> {
                Command.SDK_BABY_CRY_SENSITIVITY_COMMAND
            }
            Command.SDK_GET_BABY_CRY_SENSITIVITY_COMMAND.id -> {
                Command.SDK_GET_BABY_CRY_SENSITIVITY_COMMAND
            }
            Command.SDK_GET_INTRUSION_DETECT_COMMAND.id -> {
                Command.SDK_GET_INTRUSION_DETECT_COMMAND
            }
            Command.SDK_INTRUSION_DETECT_TOGGLE_COMMAND.id -> {
                Command.SDK_INTRUSION_DETECT_TOGGLE_COMMAND
            }
            Command.SDK_INTRUSION_DETECT_ZONE_ENABLE_COMMAND.id -> {
                Command.SDK_INTRUSION_DETECT_ZONE_ENABLE_COMMAND
            }
            Command.SDK_INTRUSION_DETECT_HOLD_SEC_COMMAND.id -> {
                Command.SDK_INTRUSION_DETECT_HOLD_SEC_COMMAND
            }
            Command.SDK_INTRUSION_DETECT_ZONES_COMMAND.id -> {
                Command.SDK_INTRUSION_DETECT_ZONES_COMMAND
            }
            Command.SDK_LIVEVIEW_QUALITY_COMMAND.id -> {
                Command.SDK_LIVEVIEW_QUALITY_COMMAND
            }
            Command.SDK_GET_FIRE_SMOKE_COMMAND.id -> {
                Command.SDK_GET_FIRE_SMOKE_COMMAND
            }
            Command.SDK_FIRE_SMOKE_TOGGLE_COMMAND.id -> {
                Command.SDK_FIRE_SMOKE_TOGGLE_COMMAND
            }
            // Last explicit branch. Ids 94 to 96 are placed after 91, while 92, 93 and 97 were
            // matched earlier, so every id from 1 to 97 except 36 has a branch.
            Command.SDK_GET_ONVIF_INFO_COMMAND.id -> {
                Command.SDK_GET_ONVIF_INFO_COMMAND
            }
            else -> {
                // Fallback for 0, -2, 36, every other negative number and anything above 97.
                // Callers receive this sentinel instead of an exception, so a caller that must
                // reject unknown ids has to compare the result with this entry.
                Command.SDK_UNDEFINE_COMMAND
            }
        }
    }

    /**
     * Each entry's value currently equals its ordinal, with FHD at 0 and SD at 2. Only value is
     * fixed by the code: inserting or reordering entries would shift the ordinals while value
     * stays the same.
     */
    enum class CameraVideoQuality(val value: Int) {
        /**
         * Unlike ErrorCode and Command, this enum has no fallback entry and no lookup function in
         * this object, so an Int outside 0 to 2 has no matching quality.
         */
        FHD(0), HD(1), SD(2)
    }
}
