/*
 * Starts a Flutter screen and closes it as soon as its first frame is drawn.
 */
package vn.briveren.ONEHome.fluttermodule.activity

import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity

class OHUIWarmUpActivity : OHFlutterActivity() {
    override fun onFirstFrameDisplayed() {
        super.onFirstFrameDisplayed()
        finish()
    }
}
