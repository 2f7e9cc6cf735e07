/*
 * Turns playback on or off by resuming or pausing the shared audio track and making one
 * adjustVolume call on audioManager.
 */
package vn.briveren.camera.ohtuyacamerasdk

import android.media.AudioManager
import vn.briveren.camera.ohcameracore.OHAudioManager

/**
 * Enables/disables audio handling.
 *
 * @param enable [Boolean] audio enabled
 */
internal fun OHTuyaCameraDevice.setAudioEnabled(enable: Boolean) {
    if (enable) {
        OHAudioManager.sharedInstance.playAudioTrack()
        audioManager?.adjustVolume(AudioManager.ADJUST_RAISE, 4)
    } else {
        // Volume is lowered before the track pauses and raised after it starts; both calls are
        // skipped when audioManager is null.
        audioManager?.adjustVolume(AudioManager.ADJUST_LOWER, 8)
        OHAudioManager.sharedInstance.pauseAudioTrack()
    }
}
