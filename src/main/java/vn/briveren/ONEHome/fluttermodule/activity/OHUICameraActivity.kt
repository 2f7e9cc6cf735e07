/*
 * Hosts a Flutter screen that locks phones to portrait while letting tablets follow the device's
 * rotation.
 */
package vn.briveren.ONEHome.fluttermodule.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity

class OHUICameraActivity: OHFlutterActivity() {
    private fun isTablet(): Boolean {
        // A smallest width of 600dp or more counts as a tablet; for example, 411 gives false and
        // 800 gives true.
        return resources.configuration.smallestScreenWidthDp  >= 600
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
