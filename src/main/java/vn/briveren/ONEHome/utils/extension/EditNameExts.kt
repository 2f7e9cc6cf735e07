package vn.briveren.ONEHome.utils.extension

import androidx.constraintlayout.widget.ConstraintSet
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentConnectWifiCameraBinding

/**
 * Sets the top margin of the modem image to [value] while focused,
 * otherwise restores it to size_30.
 */
fun FragmentConnectWifiCameraBinding.applyFocusMargin(
    hasFocus: Boolean,
    value: Int = -getScreenHeight() / 6
) {
    // The default value moves ivModem up by a sixth of the screen height, so a 1920 px screen
    // gives -320.
    if (hasFocus) {
        ConstraintSet().apply {
            // clone copies the current constraints so only the top margin changes, and nothing
            // takes effect until applyTo.
            clone(rootContainer)
            this.setMargin(ivModem.id, ConstraintSet.TOP, value)
            applyTo(rootContainer)
        }
    } else {
        ConstraintSet().apply {
            clone(rootContainer)
            setMargin(
                ivModem.id,
                ConstraintSet.TOP,
                root.resources.getDimensionPixelSize(R.dimen.size_30)
            )
            applyTo(rootContainer)
        }
    }
}
