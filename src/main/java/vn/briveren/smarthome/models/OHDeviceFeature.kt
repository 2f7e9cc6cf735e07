package vn.briveren.smarthome.models

/**
 * Features the app reads or sets on a device. Declaration order matters: findByDpCode returns the
 * first entry whose toDpCode matches, so moving an entry can change which feature a shared code
 * resolves to. The trailing code comments are notes only; the codes actually used are the ones in
 * toDpCode.
 */
enum class OHDeviceFeature {
    //-----------------------------------------------------------------------
    // Camera & Doorbell
    //-----------------------------------------------------------------------

    //CAMERA BA TIA
    WDR_MODE, //basic_wdr
    ANTI_FLICKER, //basic_anti_flicker
    BASIC_NIGHT_MODE, //basic_nightvision
    NIGHT_VISION,//nightvision_mode
    FLIP_MODE, //basic_flip
    SLEEP_MODE, //basic_private
    MOTION_DETECTION, //motion_switch
    MOTION_TRACKING, //motion_tracking
    MOTION_SENSITIVITY, //motion_sensitivity
    MOTION_AREA_SWITCH,
    MOTION_AREA,
    HUMAN_DETECTION, // humanoid_filter
    /**
     * MOTION_INTERVAL has no branch in toDpCode, so it maps to an empty string and findByDpCode
     * never returns it.
     */
    MOTION_INTERVAL,
    SOUND_DETECTION, //decibel_switch
    SOUND_SENSITIVITY, //decibel_sensitivity
    SIREN_MODE, //siren_switch
    SIREN_VOLUME, //ipc_siren_volume
    AUTO_SIREN, //ipc_auto_siren
    SPEAKER_CAMERA, //basic_device_volume
    /**
     * Sent as device_restart, per toDpCode.
     */
    RESTART_CAMERA,
    BABY_CRY_DETECTION, //cry_detection_switch
    SDCARD_STATUS, //sd_status
    SDCARD_STORAGE, //sd_storge
    SDCARD_FORMAT, //sd_format
    SDCARD_FORMAT_STATE, //sd_format_state
    RECORD_SWITCH, //record_switch
    RECORD_MODE, //record_mode
    RECORD_SD_MODE,
    TIME_WATERMARK,//basic_osd
    PRESET_PTZ, //ptz_calibration
    PTZ_CONTROL, //ptz_control
    PTZ_STOP, //ptz_stop
    SIREN_SCHEDULE,

    NETWORK_STATISTIC,
    AUDIO_RECEIVE,
    NETWORK_CONNECT_TYPE, // network_connect_type
    IPC_SHOW_MAC,

    ONVIF_SWITCH, // onvif_switch
    ONVIF_CHANGE_PWD, // onvif_change_pwd
    ONVIF_PW_CHANGED, // onvif_pw_changed
    ONVIF_IP_ADDR, // onvif_ip_addr
    ONVIF_IP_TYPE_CONFIG, // onvif_iptype_config

    LULLABY_LIST,

    IPC_LULLABY, //ipc_lullaby
    IPC_LULLABY_MODE, //ipc_lullaby_mode
    IPC_LULLABY_CONTROL, //ipc_lullaby_control
    IPC_LULLABY_LIST, //ipc_lullaby_list
    IPC_LULLABY_COMMAND, //ipc_lullaby_command

    IPC_MOTION, //ipc_motion
    IPC_HUMAN, //ipc_human
    IPC_LINGER, //ipc_linger
    IPC_CAT, //ipc_cat
    IPC_CAR,  //ipc_car
    IPC_BABYCRY, //ipc_baby_cry
    IPC_BANG, //ipc_bang
    //-----------------------------------------------------------------------
    // Sensors
    //-----------------------------------------------------------------------
    SENSOR_TEMPERATURE,
    SENSOR_HUMIDITY,
    /**
     * Maps to ipc_usage_mode in toDpCode.
     */
    HUMANOID_FOCUS,

    //humidity_setting
    TEMP_SETTING,

    //temp_unit_select
    TEMP_UNIT_SELECT,

    //temp_max_switch
    TEMP_MAX_SWITCH,

    //temp_min_switch
    TEMP_MIN_SWITCH,

    //temp_max_cvalue
    TEMP_MAX_CVALUE,

    //temp_min_cvalue
    TEMP_MIN_CVALUE,

    //temp_max_fvalue
    TEMP_MAX_FVALUE,

    //temp_min_fvalue
    TEMP_MIN_FVALUE,

    //humidity_setting
    HUM_SETTING,

    //hum_max_value
    HUM_MAX_VALUE,

    //hum_min_value
    HUM_MIN_VALUE,

    //hum_max_switch
    HUM_MAX_SWITCH,

    //hum_min_switch
    HUM_MIN_SWITCH,

    //-----------------------------------------------------------------------
    // DOORBELL
    //-----------------------------------------------------------------------
    DOORBELL_BATTERY, // wireless_electricity
    DOORBELL_POWERMODE, // wireless_powermode
    DOORBELL_LOWPOWER, // wireless_lowpower
    DOORBELL_RINGEXIST, // doorbell_ring_exist
    BASIC_INDICATOR, // basic_indicator
    PIR_SWITCH, // pir_switch
    CALL_TIMEOUT, // call_miss_timeout
    CHIME_RING_VOLUME, // chime_ring_volume
    CHIME_RING_TUNE, // chime_ring_tune
    IPC_ANTI_DISMANTLE, // ipc_anti_dismantle
    IPC_CONTRAST, // ipc_contrast
    IPC_SHARP, // ipc_sharp
    IPC_BRIGHT, // ipc_bright

    //-----------------------------------------------------------------------
    // INTRUSION DETECTION
    //-----------------------------------------------------------------------
    INTRUSION_DETECT,
    INTRUSION_DETECT_SWITCH,
    INTRUSION_DETECT_MODE,
    INTRUSION_DETECT_DWELL_TIME,
    INTRUSION_DETECT_GRID,

    //-----------------------------------------------------------------------
    // SWITCH
    //-----------------------------------------------------------------------
    SWITCH, // switch
    SWITCH_1, // switch_1
    SWITCH_2, // switch_2
    SWITCH_3, // switch_3
    SWITCH_4; // switch_4

    /**
     * Empty, but it is the receiver that lets findByDpCode be called as
     * OHDeviceFeature.findByDpCode.
     */
    companion object
}
