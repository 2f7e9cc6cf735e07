package com.zenlanex.smart.gzlminiapp.core.view

import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil

/**
 * Sets the status bar color when the fragment is in full screen mode.
 * Errors are ignored.
 */
internal class GZLBaseFragmentSetNavigationBarColorInvoker(
    private val fragment: GZLBaseFragment
) : (Int) -> Unit {

    override fun invoke(color: Int) {
        // Any exception from the mode check or the colour change is swallowed, so callers never
        // see a failure.
        try {
            if (fragment.isFullScreenMode()) {
                StatusBarUtil.setStatusBarColor(fragment.activity, color)
            }
        } catch (e: Exception) {
            // ignored
        }
    }
}
