/*
 * Shows a Flutter screen over a transparent background, fixed to portrait, with no open or close
 * animation.
 */
package vn.briveren.ONEHome.fluttermodule.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity

class OHUICloudPackageActivity: OHFlutterActivity() {
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Passing 0, 0 suppresses the enter transition for this launch.
        overridePendingTransition(0, 0)
    }
    override fun getBackgroundMode(): FlutterActivityLaunchConfigs.BackgroundMode {
        // Transparent mode lets whatever lies beneath stay visible where the Flutter view draws
        // nothing.
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent
    }

    override fun finish() {
        super.finish()
        // Disable exit animation
        overridePendingTransition(0, 0)
    }
}
