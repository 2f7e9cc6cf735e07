/*
 * Selects whether playback comes from the SD card or the cloud.
 */
package vn.briveren.camera.ohcameracore.model

enum class PlaybackStorage {
    SDCARD,
    CLOUD
}
