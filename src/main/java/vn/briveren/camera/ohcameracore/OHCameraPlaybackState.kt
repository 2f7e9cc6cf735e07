/*
 * Kinds of playback event, passed as the feature argument of playback updates.
 */
package vn.briveren.camera.ohcameracore

enum class OHCameraPlaybackState {
    VIDEO_COMPLETE,
    TIME_STAMP,
    VIDEO_PLAYING,
    VIDEO_PAUSED,
    VIDEO_STOPPED,
    DOWNLOAD_VIDEO_COMPLETE,
    DOWNLOAD_VIDEO_TIMEOUT
}
