package vn.briveren.ONEHome.utils.extension

import android.app.Activity
import android.content.Intent
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity

/**
 * Closes every activity of the task and opens the main screen afresh, so Back leaves the app
 * instead of returning to the flow that ended.
 */
fun Activity.clearAllActivityAndOpenMain() {
    val intent = Intent(this, FlutterMainActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
    finish()
}
