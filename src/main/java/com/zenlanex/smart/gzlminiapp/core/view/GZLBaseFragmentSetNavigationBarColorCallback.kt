package com.zenlanex.smart.gzlminiapp.core.view

import com.zenlanex.smart.gzlminiapp.core.api.navigationbar.VoidCallBack
import com.zenlanex.smart.gzlminiapp.core.utils.GZLColorUtil
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil

/**
 * VoidCallBack that refreshes the status bar and delegates to a wrapped VoidCallBack.
 */
class GZLBaseFragmentSetNavigationBarColorCallback(
    private val fragment: GZLBaseFragment,
    private val wrappedCallback: VoidCallBack?
) : VoidCallBack {

    override fun success() {
        // A detached fragment skips the status bar refresh but still reports success.
        if (fragment.isDetached) {
            wrappedCallback?.success()
            return
        }
        fragment.refreshStatusBar()
        wrappedCallback?.success()
    }

    override fun fail() {
        wrappedCallback?.fail()
    }

    override fun complete() {
        // A detached fragment only forwards complete.
        if (fragment.isDetached) {
            wrappedCallback?.complete()
            return
        }
        // When attached, this restores the status bar colour from backgroundColor in
        // full-screen mode.
        if (fragment.isFullScreenMode()) {
            // A null backgroundColor leaves the status bar as is.
            val bgColor = fragment.backgroundColor ?: run {
                wrappedCallback?.complete()
                return
            }
            val prevColor = GZLColorUtil.parseColor(bgColor)
            // -1 means the color could not be parsed
            if (prevColor != -1) {
                StatusBarUtil.setStatusBarColor(fragment.activity, prevColor)
            }
        }
        wrappedCallback?.complete()
    }
}
