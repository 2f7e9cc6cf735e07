/*
 * Maps OHCameraFeature values to device data-point code strings and back, and builds playback
 * speed lists for cloud and SD card sources. fromDpCode depends on dpCode: it scans every feature
 * and compares its code, so any change to the mapping also changes the reverse lookup. The two
 * speed builders wrap raw speed values in OHPlaybackSpeed entries that carry a PlaybackSpeed name.
 * Both builders return their lists sorted by speedValue.
 */
@file:JvmName("OHCameraFeatureExtensionsKt")

package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.model.CloudPlaySpeed
import vn.briveren.camera.ohcameracore.model.OHPlaybackSpeed
import vn.briveren.camera.ohcameracore.model.PlaybackSpeed
import vn.briveren.camera.ohcameracore.model.ThingSpeed

/**
 * Exhaustive by hand: a feature added to OHCameraFeature without a branch here falls to the else
 * case and gets no usable code.
 */
internal fun OHCameraFeature.dpCode(): String = when (this) {
    OHCameraFeature.FLIP_MODE -> "basic_flip"
    OHCameraFeature.TIME_WATERMARK -> "basic_osd"
    OHCameraFeature.SLEEP_MODE -> "basic_private"
    OHCameraFeature.MOTION_SENSITIVITY -> "motion_sensitivity"
    OHCameraFeature.WDR_MODE -> "basic_wdr"
    OHCameraFeature.BASIC_NIGHT_MODE -> "basic_nightvision"
    OHCameraFeature.SDCARD_STORAGE -> "sd_storge"
    OHCameraFeature.SDCARD_STATUS -> "sd_status"
    OHCameraFeature.SDCARD_FORMAT -> "sd_format"
    OHCameraFeature.PTZ_STOP -> "ptz_stop"
    OHCameraFeature.PTZ_CONTROL -> "ptz_control"
    OHCameraFeature.AUTO_SIREN -> "ipc_auto_siren"
    OHCameraFeature.NIGHT_VISION -> "nightvision_mode"
    OHCameraFeature.PRESET_PTZ -> "ptz_calibration"
    OHCameraFeature.MOTION_DETECTION -> "motion_switch"
    OHCameraFeature.SOUND_DETECTION -> "decibel_switch"
    OHCameraFeature.SOUND_SENSITIVITY -> "decibel_sensitivity"
    OHCameraFeature.RECORD_SWITCH -> "record_switch"
    OHCameraFeature.RECORD_MODE -> "record_mode"
    OHCameraFeature.SIREN_MODE -> "siren_switch"
    OHCameraFeature.SPEAKER_CAMERA -> "basic_device_volume"
    OHCameraFeature.MOTION_TRACKING -> "motion_tracking"
    OHCameraFeature.RESTART_CAMERA -> "device_restart"
    OHCameraFeature.BABY_CRY_DETECTION -> "cry_detection_switch"
    OHCameraFeature.MOTION_AREA_SWITCH -> "motion_area_switch"
    OHCameraFeature.MOTION_AREA -> "motion_area"
    OHCameraFeature.HUMAN_DETECTION -> "humanoid_filter"
    OHCameraFeature.ANTI_FLICKER -> "basic_anti_flicker"
    OHCameraFeature.SIREN_VOLUME -> "ipc_siren_volume"
    OHCameraFeature.ONVIF_SWITCH -> "onvif_switch"
    OHCameraFeature.ONVIF_PW_CHANGED -> "onvif_pw_changed"
    OHCameraFeature.ONVIF_CHANGE_PWD -> "onvif_change_pwd"
    OHCameraFeature.ONVIF_IP_ADDR -> "onvif_ip_addr"
    OHCameraFeature.SDCARD_FORMAT_STATE -> "sd_format_state"
    OHCameraFeature.IPC_MOTION -> "ipc_motion"
    OHCameraFeature.IPC_HUMAN -> "ipc_human"
    OHCameraFeature.IPC_LINGER -> "ipc_linger"
    OHCameraFeature.IPC_CAT -> "ipc_cat"
    OHCameraFeature.IPC_CAR -> "ipc_car"
    OHCameraFeature.IPC_BABYCRY -> "ipc_baby_cry"
    OHCameraFeature.IPC_BANG -> "ipc_bang"
    OHCameraFeature.SENSOR_TEMPERATURE -> "sensor_temperature"
    OHCameraFeature.SENSOR_HUMIDITY -> "sensor_humidity"
    OHCameraFeature.HUMANOID_FOCUS -> "ipc_usage_mode"
    // TEMP_SETTING and HUM_SETTING share "humidity_setting". fromDpCode("humidity_setting")
    // therefore returns whichever of the two comes first in OHCameraFeature.values().
    OHCameraFeature.TEMP_SETTING -> "humidity_setting"
    OHCameraFeature.TEMP_UNIT_SELECT -> "temp_unit_select"
    OHCameraFeature.TEMP_MAX_SWITCH -> "temp_max_switch"
    OHCameraFeature.TEMP_MIN_SWITCH -> "temp_min_switch"
    OHCameraFeature.TEMP_MAX_CVALUE -> "temp_max_cvalue"
    OHCameraFeature.TEMP_MIN_CVALUE -> "temp_min_cvalue"
    OHCameraFeature.TEMP_MAX_FVALUE -> "temp_max_fvalue"
    OHCameraFeature.TEMP_MIN_FVALUE -> "temp_min_fvalue"

    OHCameraFeature.HUM_SETTING -> "humidity_setting"
    OHCameraFeature.HUM_MAX_VALUE -> "hum_max_value"
    OHCameraFeature.HUM_MIN_VALUE -> "hum_min_value"
    OHCameraFeature.HUM_MAX_SWITCH -> "hum_max_switch"
    OHCameraFeature.HUM_MIN_SWITCH -> "hum_min_switch"
    OHCameraFeature.IPC_LULLABY -> "ipc_lullaby"
    OHCameraFeature.IPC_LULLABY_MODE -> "ipc_lullaby_mode"
    OHCameraFeature.IPC_LULLABY_CONTROL -> "ipc_lullaby_control"
    OHCameraFeature.IPC_LULLABY_LIST -> "ipc_lullaby_list"
    OHCameraFeature.IPC_LULLABY_COMMAND -> "ipc_lullaby_command"

    OHCameraFeature.ONVIF_IP_TYPE_CONFIG -> "onvif_iptype_config"
    OHCameraFeature.NETWORK_CONNECT_TYPE -> "network_connect_type"
    OHCameraFeature.IPC_SHOW_MAC -> "ipc_show_mac"

    OHCameraFeature.DOORBELL_BATTERY -> "wireless_electricity"
    OHCameraFeature.DOORBELL_POWERMODE -> "wireless_powermode"
    OHCameraFeature.DOORBELL_LOWPOWER -> "wireless_lowpower"
    OHCameraFeature.IPC_ANTI_DISMANTLE -> "ipc_anti_dismantle"
    OHCameraFeature.DOORBELL_RINGEXIST -> "doorbell_ring_exist"
    OHCameraFeature.CHIME_RING_VOLUME -> "chime_ring_volume"
    OHCameraFeature.CHIME_RING_TUNE -> "chime_ring_tune"

    OHCameraFeature.BASIC_INDICATOR -> "basic_indicator"
    OHCameraFeature.PIR_SWITCH -> "pir_switch"
    OHCameraFeature.CALL_TIMEOUT -> "call_miss_timeout"
    OHCameraFeature.IPC_CONTRAST -> "ipc_contrast"
    OHCameraFeature.IPC_SHARP -> "ipc_sharp"
    OHCameraFeature.IPC_BRIGHT -> "ipc_bright"
    else -> ""
}

/**
 * Linear scan in declaration order that returns the first feature whose dpCode() equals the input.
 * A null input never matches, because dpCode() returns a non-null String, so the result is null.
 * An unknown code also gives null.
 */
internal fun OHCameraFeature.Companion.fromDpCode(dpCode: String?): OHCameraFeature? {
    for (item in OHCameraFeature.values()) {
        if (item.dpCode() == dpCode) return item
    }
    return null
}

/**
 * Returns a fixed list of 1x, 2x and 4x entries whose values come from CloudPlaySpeed. The final
 * order follows those values, not the order written here.
 */
internal fun getSupportSpeedListPlaybackCloudTuya(): List<OHPlaybackSpeed> {
    return listOf(
        OHPlaybackSpeed(
            speedName = PlaybackSpeed.SPEED_1X.name,
            speedValue = CloudPlaySpeed.MULTIPLE_1.value
        ),
        OHPlaybackSpeed(
            speedName = PlaybackSpeed.SPEED_2X.name,
            speedValue = CloudPlaySpeed.MULTIPLE_2.value
        ),
        OHPlaybackSpeed(
            speedName = PlaybackSpeed.SPEED_4X.name,
            speedValue = CloudPlaySpeed.MULTIPLE_4.value
        )
    ).sortedBy { it.speedValue }
}

/**
 * Converts each raw speed reported by the device into a named entry. The result has one entry per
 * input, so an empty input gives an empty list and duplicates are kept.
 */
internal fun getSupportSpeedListPlaybackSdCardTuya(supportSpeeds: List<Int>): List<OHPlaybackSpeed> {
    return supportSpeeds.map {
        when (it) {
            // The 20, 40 and 80 ThingSpeed values map to 2x, 4x and 8x. For example, an input of
            // [THING_SPEED_80TIMES.value, THING_SPEED_20TIMES.value] yields 8x and 2x entries,
            // reordered by their values.
            ThingSpeed.THING_SPEED_20TIMES.value -> {
                OHPlaybackSpeed(
                    speedName = PlaybackSpeed.SPEED_2X.name,
                    speedValue = ThingSpeed.THING_SPEED_20TIMES.value
                )
            }
            ThingSpeed.THING_SPEED_40TIMES.value -> {
                OHPlaybackSpeed(
                    speedName = PlaybackSpeed.SPEED_4X.name,
                    speedValue = ThingSpeed.THING_SPEED_40TIMES.value
                )
            }
            ThingSpeed.THING_SPEED_80TIMES.value -> {
                OHPlaybackSpeed(
                    speedName = PlaybackSpeed.SPEED_8X.name,
                    speedValue = ThingSpeed.THING_SPEED_80TIMES.value
                )
            }
            else -> {
                // Any other input, including unrecognised numbers, becomes a 1x entry carrying
                // THING_SPEED_10TIMES.value. Two unknown inputs therefore produce two identical 1x
                // entries.
                OHPlaybackSpeed(
                    speedName = PlaybackSpeed.SPEED_1X.name,
                    speedValue = ThingSpeed.THING_SPEED_10TIMES.value
                )
            }
        }
    }.sortedBy { it.speedValue }
}
