package vn.briveren.ONEHome.utils.extension

import android.app.Activity
import vn.briveren.ONEHome.R

/** Closes the screen with the back slide (the previous screen comes in from the left). */
fun Activity.closeWithTransition() {
    finish()
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
}
