package com.zenlanex.smart.gzlminiapp.core.view

import com.zenlanex.smart.gzlminiapp.core.api.callback.IChannelCallback
import com.zenlanex.smart.gzlminiapp.core.api.callback.PluginResult

/**
 * IChannelCallback wrapper used by GZLBaseFragment.navigateBack.
 * Forwards the result to the original callback and, on success,
 * schedules the page cleanup on the MiniApp.
 */
class GZLBaseFragmentNavigateBackCallback(
    private val originalCallback: IChannelCallback,
    private val fragment: GZLBaseFragment
) : IChannelCallback {

    override fun success(result: PluginResult?) {
        // The original callback is told first. Only success schedules deletion of the page key
        // with 1000; the key is null when pageViewModel is null.
        originalCallback.success(result)

        if (fragment.miniApp != null) {
            fragment.miniApp?.scheduleDelete(fragment.pageViewModel?.getPageKey(), 1000)
        }
    }

    override fun fail(result: PluginResult?) {
        // Failure leaves the page untouched.
        originalCallback.fail(result)
    }
}
