/*
 * Locks or releases the live view's screen orientation based on device tilt. With system
 * auto-rotate on, a portrait or landscape lock is handed back to the sensor one second after the
 * device physically matches it. With auto-rotate off and no tutorial showing, the activity is
 * locked to the fragment's current orientation. The fragment's isOrientationToggling and
 * isTutorialActive flags carry state between sensor events.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.utils.extension.runAfterDelay

class CameraOrientationListener(private val activity: FragmentActivity, val fragment: CameraLiveViewFragment) : OrientationEventListener(activity) {
    companion object {
        fun resetToSensorOrientation(activity: FragmentActivity) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        // Angles 60–119 and 241–300 count as landscape, so 90 and 270 are landscape while 0, 150
        // and 330 are not; the unknown reading -1 counts as portrait.
        val isLandscape = orientation in 60..300 && (orientation < 120 || orientation >= 241)
        val isAutoRotateOn = Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

        if (isAutoRotateOn) {
            fragment.isTutorialActive = false
            // Once the device physically matches the locked orientation, hand control back to the sensor
            if ((activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && !isLandscape) ||
                (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && isLandscape)
            ) {
                // The flag keeps later sensor events during the one-second wait from queuing more
                // resets; this listener clears it only in the auto-rotate-off branch.
                if (!fragment.isOrientationToggling) {
                    fragment.isOrientationToggling = true
                    runAfterDelay(TimeUnit.SECONDS.toMillis(1)) {
                        resetToSensorOrientation(activity)
                    }
                }
            }
        } else if (!fragment.isTutorialShowing) {
            activity.requestedOrientation =
                if (fragment.getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            fragment.isTutorialActive = true
            fragment.isOrientationToggling = false
        }
    }
}
