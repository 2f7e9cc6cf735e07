/*
 * Enumerates the navigation targets that a scheme link can name, pairing each constant with the
 * string that identifies it in a link. fromValue turns an incoming string back into its constant
 * and returns null when no constant matches.
 */
package vn.briveren.ONEHome.utils.manager.deeplink

/**
 * Enum representing different types of OH scheme navigation
 */
enum class OHSchemeType(val value: String) {
    HOME("home"),
    HOME_MANAGER("home_manager"),
    SEARCH("device_search"),
    GALLERY("gallery"),
    RULES("rules"),
    PROFILE("profile"),
    /**
     * Distinct from NOTIFICATION below, because "notifications" and "notification" are separate
     * values.
     */
    NOTIFICATIONS("notifications"),
    DEVICE_CATEGORY("device_category"),
    HELP_AND_FEEDBACK("help_and_feedback"),
    APP_INFORMATION("app_information"),
    ACCOUNT_INFO("account_info"),
    SMART_OTP("smart_otp"),
    FEEDBACK("feedback"),
    CHANGE_PASS("change_password"),
    DELETE_ACCOUNT("delete_account"),
    LOGIN_SCREEN("login_screen"),
    SCAN_AUTHEN("scan_authen"),
    NOTIFICATION("notification"),
    CAMERA_NOTIFICATION("camera_notification"),

    DEVICE("device"),
    CAMERA("camera"),
    KHJ_CAMERA("khj_camera"),
    CAMERA_PLAYBACK("camera_playback"),
    GATEWAY("gateway"),
    SMART_PLUG("smart_plug"),
    SMART_SWITCH("smart_switch"),
    SMART_LOCK("smart_lock"),
    TEMP_HUMI_SENSOR("temp_humi_sensor"),
    /**
     * fromValue compares against the value string, not the constant name, so "smoke_sensor"
     * resolves to this constant.
     */
    SMOCK_SENSOR("smoke_sensor"),
    MOTION_SENSOR("motion_sensor"),
    DOOR_SENSOR("door_sensor"),
    CURTAIN_MOTOR("curtain_motor"),
    CURTAIN_SWITCH("curtain_switch"),
    SCENE_SWITCH("scene_switch"),
    LIGHTING("lighting"),
    ONT_MESH("ont_mesh"),
    IR_BLASTER("ir_blaster"),
    IR_REMOTE("ir_remote"),
    ZIGBEE_REPEATER("zigbee_repeater"),

    TUYA_PANEL("tuya_panel"),
    UPDATE_FIRMWARE("update_firmware"),
    DEVICE_SETTING("device_setting"),
    /**
     * A lookup with "camera_security" resolves here, because matching uses the value string.
     */
    CAMERA_SERCURITY("camera_security"),
    CLOUD_VIDEO_HISTORY("cloud_video_history"),
    SERVICE_PLAN("service_plan"),
    REMOTE_LIB("remote_lib"),

    ROOM_DETAIL("room_detail"),
    ADD_ROOM("add_room"),
    ADD_MEMBER("add_member"),
    MEMBER_DETAIL("member_detail"),
    SHARE_DEVICES("share_devices"),
    ADD_HOME("add_home"),

    MAIN("main");

    companion object {
        /**
         * Scans every constant for an exact, case-sensitive match, so "camera" yields CAMERA while
         * "Camera" yields null.
         */
        fun fromValue(value: String): OHSchemeType? {
            return values().find { it.value == value }
        }
    }
}
