/*
 * Translates each OHDeviceFeature to the string dp code used on the wire, and back again. toDpCode
 * is a fixed lookup table, and findByDpCode inverts it by calling toDpCode on every entry in
 * declaration order, so the two directions agree only through that one table. Features with no row
 * in the table get an empty string, and a code lookup never returns them.
 */
package vn.briveren.smarthome.models

/**
 * Unlisted entries fall to the else branch and get "", for example MOTION_INTERVAL, SIREN_SCHEDULE
 * and all INTRUSION_DETECT entries. Callers sending a dp code should expect an empty string for
 * those.
 */
fun OHDeviceFeature.toDpCode(): String {
    return when (this) {
        OHDeviceFeature.SWITCH -> "switch"
        OHDeviceFeature.SWITCH_1 -> "switch_1"
        OHDeviceFeature.SWITCH_2 -> "switch_2"
        OHDeviceFeature.SWITCH_3 -> "switch_3"
        OHDeviceFeature.SWITCH_4 -> "switch_4"
        OHDeviceFeature.FLIP_MODE -> "basic_flip"
        OHDeviceFeature.TIME_WATERMARK -> "basic_osd"
        OHDeviceFeature.SLEEP_MODE -> "basic_private"
        OHDeviceFeature.MOTION_SENSITIVITY -> "motion_sensitivity"
        OHDeviceFeature.WDR_MODE -> "basic_wdr"
        OHDeviceFeature.BASIC_NIGHT_MODE -> "basic_nightvision"
        OHDeviceFeature.SDCARD_FORMAT_STATE -> "sd_format_state"
        OHDeviceFeature.SDCARD_STORAGE -> "sd_storge"
        OHDeviceFeature.SDCARD_STATUS -> "sd_status"
        OHDeviceFeature.SDCARD_FORMAT -> "sd_format"
        OHDeviceFeature.PTZ_STOP -> "ptz_stop"
        OHDeviceFeature.PTZ_CONTROL -> "ptz_control"
        OHDeviceFeature.AUTO_SIREN -> "ipc_auto_siren"
        OHDeviceFeature.NIGHT_VISION -> "nightvision_mode"
        OHDeviceFeature.PRESET_PTZ -> "ptz_calibration"
        OHDeviceFeature.MOTION_DETECTION -> "motion_switch"
        OHDeviceFeature.SOUND_DETECTION -> "decibel_switch"
        OHDeviceFeature.SOUND_SENSITIVITY -> "decibel_sensitivity"
        OHDeviceFeature.RECORD_SWITCH -> "record_switch"
        OHDeviceFeature.RECORD_MODE -> "record_mode"
        OHDeviceFeature.SIREN_MODE -> "siren_switch"
        OHDeviceFeature.SPEAKER_CAMERA -> "basic_device_volume"
        OHDeviceFeature.MOTION_TRACKING -> "motion_tracking"
        OHDeviceFeature.RESTART_CAMERA -> "device_restart"
        OHDeviceFeature.BABY_CRY_DETECTION -> "cry_detection_switch"
        OHDeviceFeature.MOTION_AREA_SWITCH -> "motion_area_switch"
        OHDeviceFeature.MOTION_AREA -> "motion_area"
        OHDeviceFeature.HUMAN_DETECTION -> "humanoid_filter"
        OHDeviceFeature.ANTI_FLICKER -> "basic_anti_flicker"
        OHDeviceFeature.SIREN_VOLUME -> "ipc_siren_volume"
        OHDeviceFeature.ONVIF_SWITCH -> "onvif_switch"
        OHDeviceFeature.ONVIF_PW_CHANGED -> "onvif_pw_changed"
        OHDeviceFeature.ONVIF_CHANGE_PWD -> "onvif_change_pwd"
        OHDeviceFeature.ONVIF_IP_ADDR -> "onvif_ip_addr"
        OHDeviceFeature.IPC_MOTION -> "ipc_motion"
        OHDeviceFeature.IPC_HUMAN -> "ipc_human"
        OHDeviceFeature.IPC_LINGER -> "ipc_linger"
        OHDeviceFeature.IPC_CAT -> "ipc_cat"
        OHDeviceFeature.IPC_CAR -> "ipc_car"
        OHDeviceFeature.IPC_BABYCRY -> "ipc_baby_cry"
        OHDeviceFeature.IPC_BANG -> "ipc_bang"
        OHDeviceFeature.SENSOR_TEMPERATURE -> "sensor_temperature"
        OHDeviceFeature.SENSOR_HUMIDITY -> "sensor_humidity"
        OHDeviceFeature.HUMANOID_FOCUS -> "ipc_usage_mode"
        // TEMP_SETTING and HUM_SETTING share the code "humidity_setting". TEMP_SETTING is declared
        // first, so findByDpCode("humidity_setting") returns TEMP_SETTING and never HUM_SETTING.
        OHDeviceFeature.TEMP_SETTING -> "humidity_setting"
        OHDeviceFeature.HUM_SETTING -> "humidity_setting"
        OHDeviceFeature.TEMP_UNIT_SELECT -> "temp_unit_select"
        OHDeviceFeature.TEMP_MAX_SWITCH -> "temp_max_switch"
        OHDeviceFeature.TEMP_MAX_CVALUE -> "temp_max_cvalue"
        OHDeviceFeature.TEMP_MAX_FVALUE -> "temp_max_fvalue"
        OHDeviceFeature.TEMP_MIN_SWITCH -> "temp_min_switch"
        OHDeviceFeature.TEMP_MIN_CVALUE -> "temp_min_cvalue"
        OHDeviceFeature.TEMP_MIN_FVALUE -> "temp_min_fvalue"
        OHDeviceFeature.HUM_MAX_SWITCH -> "hum_max_switch"
        OHDeviceFeature.HUM_MAX_VALUE -> "hum_max_value"
        OHDeviceFeature.HUM_MIN_SWITCH -> "hum_min_switch"
        OHDeviceFeature.HUM_MIN_VALUE -> "hum_min_value"
        OHDeviceFeature.IPC_LULLABY -> "ipc_lullaby"
        OHDeviceFeature.IPC_LULLABY_MODE -> "ipc_lullaby_mode"
        OHDeviceFeature.IPC_LULLABY_CONTROL -> "ipc_lullaby_control"
        OHDeviceFeature.IPC_LULLABY_LIST -> "ipc_lullaby_list"
        OHDeviceFeature.IPC_LULLABY_COMMAND -> "ipc_lullaby_command"
        OHDeviceFeature.ONVIF_IP_TYPE_CONFIG -> "onvif_iptype_config"
        OHDeviceFeature.NETWORK_CONNECT_TYPE -> "network_connect_type"
        OHDeviceFeature.IPC_SHOW_MAC -> "ipc_show_mac"
        OHDeviceFeature.DOORBELL_BATTERY -> "wireless_electricity"
        OHDeviceFeature.DOORBELL_POWERMODE -> "wireless_powermode"
        OHDeviceFeature.DOORBELL_LOWPOWER -> "wireless_lowpower"
        OHDeviceFeature.IPC_ANTI_DISMANTLE -> "ipc_anti_dismantle"
        OHDeviceFeature.DOORBELL_RINGEXIST -> "doorbell_ring_exist"
        OHDeviceFeature.CHIME_RING_VOLUME -> "chime_ring_volume"
        OHDeviceFeature.CHIME_RING_TUNE -> "chime_ring_tune"
        OHDeviceFeature.BASIC_INDICATOR -> "basic_indicator"
        OHDeviceFeature.PIR_SWITCH -> "pir_switch"
        OHDeviceFeature.CALL_TIMEOUT -> "call_miss_timeout"
        OHDeviceFeature.IPC_CONTRAST -> "ipc_contrast"
        OHDeviceFeature.IPC_SHARP -> "ipc_sharp"
        OHDeviceFeature.IPC_BRIGHT -> "ipc_bright"
        else -> ""
    }
}

// Returns the first feature whose dp code matches, or null for a null or blank code.
fun OHDeviceFeature.Companion.findByDpCode(dpCode: String?): OHDeviceFeature? {
    // This guard is what keeps unmapped features unreachable. Without it, an empty code would
    // equal the "" of the first unmapped entry, MOTION_INTERVAL. Whitespace-only codes such as " "
    // are rejected here too.
    if (dpCode.isNullOrBlank()) return null
    // The match is exact and case-sensitive, so "Switch" yields null. Each lookup walks the
    // entries one by one, running toDpCode for each until one matches.
    return OHDeviceFeature.entries.find { it.toDpCode() == dpCode }
}
