/*
 * Shows the voice call Flutter screen locked to portrait on every device, unlike the screens that
 * free rotation on tablets.
 */
package vn.briveren.ONEHome.fluttermodule.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity

class OHUIVoiceCallActivity : OHFlutterActivity() {
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
