/*
 * Playback rates pairing a display label with a multiplier; value is a var, so a change is shared
 * app-wide.
 */
package vn.briveren.camera.ohcameracore.model

enum class PlaybackSpeed(val text: String, var value: Int) {
    SPEED_1X("1x", 1),
    SPEED_2X("2x", 2),
    SPEED_4X("4x", 4),
    SPEED_8X("8x", 8),
    SPEED_16X("16x", 16),
    SPEED_32X("32x", 32)
}
