package vn.briveren.smarthome

/**
 * DeepLink types; [value] is used as the DeepLink authority.
 */
enum class OHDeepLinkType(
    val value: String
) {
    /**
     * Values are lowercase with underscores, which a URI authority accepts without encoding.
     */
    HOME("home"),
    RULES("rules"),
    NOTIFICATIONS("notifications"),
    DEVICE_SEARCH("device_search"),
    GALLERY("gallery"),
    DEVICE_CATEGORY("device_category"),
    NOTIFICATION("notification"),
    CAMERA_NOTIFICATION("camera_notification"),
    DEVICE("device"),
    CAMERA("camera"),
    KHJ_CAMERA("khj_camera"),
    GATEWAY("gateway"),
    SMART_PLUG("smart_plug"),
    SMART_SWITCH("smart_switch"),
    TEMP_HUMI_SENSOR("temp_humi_sensor"),
    SMOKE_SENSOR("smoke_sensor"),
    MOTION_SENSOR("motion_sensor"),
    DOOR_SENSOR("door_sensor"),
    CURTAIN_MOTOR("curtain_motor"),
    SCENE_SWITCH("scene_switch"),
    LIGHTING("lighting"),
    ONT_MESH("ont_mesh"),
    IR_BLASTER("ir_blaster"),
    IR_REMOTE("ir_remote"),
    ZIGBEE_REPEATER("zigbee_repeater"),
    TUYA_PANEL("tuya_panel"),
    CAMERA_PLAYBACK("camera_playback"),
    UPDATE_FIRMWARE("update_firmware"),
    DEVICE_SETTING("device_setting")
}
