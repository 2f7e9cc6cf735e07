/*
 * Shuts down the playback activity's media player and its LibVLC instance, skipping whichever one
 * is already released.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view

import kotlinx.coroutines.CoroutineScope

private class ReleasePlayer(
    private val activity: PlaybackCameraCloudActivity
) {

    /** Stop + release player + libVlc. */
    suspend fun invoke(scope: CoroutineScope) {
        if (!activity.mediaPlayer.isReleased) {
            activity.mediaPlayer.stop()
            activity.mediaPlayer.release()
        }
        // LibVLC is handled after the player, so the player is stopped and released first.
        if (!activity.libVLC.isReleased) {
            activity.libVLC.release()
        }
    }
}
