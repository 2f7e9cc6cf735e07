/*
 * Answers which playback speeds and which features a camera offers. The two speed lists are built
 * from PlaybackSpeed entries, using each entry's name and value, and differ only in how many
 * speeds they include. isSupportFeature is a fixed lookup table with a false fallback, and only
 * its PTZ entries look at the model code. Those entries compare it with the CameraDeviceModel
 * codes.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.model.OHPlaybackSpeed
import vn.briveren.camera.ohcameracore.model.PlaybackSpeed

/**
 * Builds a new list on each call, holding speeds in the order 1x, 2x, 4x.
 */
fun getSupportSpeedListPlaybackCloudVNPT(): List<OHPlaybackSpeed> {
    val list = listOf(
        OHPlaybackSpeed(
            PlaybackSpeed.SPEED_1X.name,
            PlaybackSpeed.SPEED_1X.value
        ),
        OHPlaybackSpeed(
            PlaybackSpeed.SPEED_2X.name,
            PlaybackSpeed.SPEED_2X.value
        ),
        OHPlaybackSpeed(
            PlaybackSpeed.SPEED_4X.name,
            PlaybackSpeed.SPEED_4X.value
        ),
    )
    return list
}

/**
 * Gives SD card playback the single 1x speed.
 */
fun getSupportSpeedListPlaybackSdCardVNPT(): List<OHPlaybackSpeed> {
    val list = listOf(
        OHPlaybackSpeed(
            PlaybackSpeed.SPEED_1X.name,
            PlaybackSpeed.SPEED_1X.value
        ),
    )
    return list
}


/**
 * modelCode only affects PRESET_PTZ and PTZ_CONTROL; every other feature has a fixed answer, and a
 * feature not listed is not supported.
 */
fun OHCameraFeature.isSupportFeature(modelCode: String): Boolean {
    // Features not named below reach else and count as unsupported.
    return when (this) {
        OHCameraFeature.BASIC_INDICATOR -> false
        OHCameraFeature.WDR_MODE -> true
        OHCameraFeature.BASIC_NIGHT_MODE -> false
        OHCameraFeature.FLIP_MODE -> true
        OHCameraFeature.SLEEP_MODE -> true
        OHCameraFeature.MOTION_DETECTION -> true
        OHCameraFeature.SOUND_DETECTION -> false
        OHCameraFeature.MOTION_SENSITIVITY -> true
        OHCameraFeature.MOTION_AREA_SWITCH -> true
        OHCameraFeature.MOTION_AREA -> true
        OHCameraFeature.HUMAN_DETECTION -> true
        OHCameraFeature.SDCARD_STATUS -> true
        OHCameraFeature.SDCARD_STORAGE -> true
        OHCameraFeature.SDCARD_FORMAT -> true
        OHCameraFeature.RECORD_SWITCH -> true
        OHCameraFeature.RECORD_MODE -> true
        // Supported by any known camera model
        OHCameraFeature.PRESET_PTZ -> CameraDeviceModel.values().any { it.value == modelCode }

        OHCameraFeature.SIREN_MODE -> true
        OHCameraFeature.AUTO_SIREN -> true
        OHCameraFeature.SIREN_SCHEDULE -> true
        OHCameraFeature.DOORBELL_POWERMODE -> false
        OHCameraFeature.MOTION_TRACKING -> true
        OHCameraFeature.DOORBELL_BATTERY -> false
        // For example, modelCode "180" matches VNPTCameraIndoor180 and yields true, while "181"
        // matches no entry and yields false.
        OHCameraFeature.PTZ_CONTROL -> CameraDeviceModel.values().any { it.value == modelCode }

        OHCameraFeature.SPEAKER_CAMERA -> true
        else -> false
    }
}
