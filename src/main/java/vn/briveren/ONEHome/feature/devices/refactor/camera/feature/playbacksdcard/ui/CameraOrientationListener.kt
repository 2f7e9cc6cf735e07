/*
 * Decides, on each tilt reading, who controls the playback screen's orientation, sharing two flags
 * with the fragment. With system auto-rotate on, a screen locked to portrait or landscape goes
 * back to the sensor one second after the device is held that same way, and
 * fullscreenTransitioning keeps only one such release pending. With auto-rotate off, the activity
 * is locked once to the fragment's current orientation, and orientationEnabled stops this from
 * repeating on later events.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.utils.extension.runAfterDelay

class CameraOrientationListener(
    private val activity: FragmentActivity,
    private val playbackFragment: CameraPlaybackFragment,
) : OrientationEventListener(activity) {
    companion object {
        private fun setSensorOrientation(activity: FragmentActivity) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        // Angles are degrees clockwise from upright: 30 or 180 count as portrait, 90 or 270 as
        // landscape, and the edges 60 and 300 fall in landscape.
        val isPortrait =
            orientation > 300 || orientation < 60 || (orientation in 120..240)
        // Read on every event, so a change to the system setting applies at once; a missing
        // setting counts as off.
        val isAutoRotate = Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
        if (isAutoRotate) {
            playbackFragment.orientationEnabled = false
            // Device is held the way the screen was locked, so the sensor can take over again
            val matchesRequestedOrientation =
                (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && isPortrait)
                || (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && !isPortrait)
            if (matchesRequestedOrientation && !playbackFragment.fullscreenTransitioning) {
                playbackFragment.fullscreenTransitioning = true
                runAfterDelay(TimeUnit.SECONDS.toMillis(1)) { setSensorOrientation(activity) }
            }
        } else {
            //Auto rotate disabled
            if (!playbackFragment.orientationEnabled) {
                activity.requestedOrientation =
                    if (playbackFragment.getCurrentOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                playbackFragment.orientationEnabled = true
                playbackFragment.fullscreenTransitioning = false
            }
        }
    }
}
