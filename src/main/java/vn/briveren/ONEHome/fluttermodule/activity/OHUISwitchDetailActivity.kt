/*
 * Shows the switch device Flutter screen, sends any launch arguments as JSON after the first
 * frame, and implements OHFlutterDialogHandler without overriding anything here.
 */
package vn.briveren.ONEHome.fluttermodule.activity

import org.json.JSONObject
import vn.briveren.ONEHome.fluttermodule.OHUIMethod
import vn.briveren.ONEHome.fluttermodule.dialog.OHFlutterDialogHandler
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity

class OHUISwitchDetailActivity : OHFlutterActivity(), OHFlutterDialogHandler {

    override fun onFirstFrameDisplayed() {
        super.onFirstFrameDisplayed()

        launchArgs?.let {
            methodChannel.invokeMethod(OHUIMethod.SWITCH_DEVICE.value, JSONObject(it).toString())
        }
    }
}
