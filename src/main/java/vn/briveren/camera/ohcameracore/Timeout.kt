package vn.briveren.camera.ohcameracore

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Time limits of the playback calls shared by the camera SDKs.
 */
enum class Timeout(val duration: Duration) {
    PLAY_BACK(15.seconds),
}
