/*
 * Shows a device detail Flutter screen, portrait on phones and free on tablets, and passes its
 * launch arguments to Flutter after the first frame.
 */
package vn.briveren.ONEHome.fluttermodule.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import org.json.JSONObject
import vn.briveren.ONEHome.fluttermodule.OHUIMethod
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity

class OHUIDeviceDetailDefaultActivity : OHFlutterActivity() {
    private fun isTablet(): Boolean {
        // The tablet test is a smallest width of 600dp or more, so a width of 599 stays portrait.
        return resources.configuration.smallestScreenWidthDp >= 600
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
    override fun onFirstFrameDisplayed() {
        super.onFirstFrameDisplayed()

       // Null launchArgs sends nothing; otherwise the map goes out as a JSON string.
       launchArgs?.let {
           methodChannel.invokeMethod(OHUIMethod.DEVICE_DETAIL_DEFAULT.value, JSONObject(it).toString())
       }
    }
}
