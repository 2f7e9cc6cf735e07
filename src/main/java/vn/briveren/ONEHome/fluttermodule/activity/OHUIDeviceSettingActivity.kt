/*
 * Shows the device settings Flutter screen and, after its first frame, sends the launch arguments
 * as JSON over the method channel; nothing is sent if there are none.
 */
package vn.briveren.ONEHome.fluttermodule.activity

import org.json.JSONObject
import vn.briveren.ONEHome.fluttermodule.OHUIMethod
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity

class OHUIDeviceSettingActivity : OHFlutterActivity() {
    override fun onFirstFrameDisplayed() {
        super.onFirstFrameDisplayed()
        launchArgs?.let {
            methodChannel.invokeMethod(OHUIMethod.DEVICE_SETTINGS.value, JSONObject(it).toString())
        }
    }
}
