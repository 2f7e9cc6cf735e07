package com.zenlanex.smart.gzlminiapp.open.api

/**
 * Stand-in for the mini-app container SDK's callback of an embedded mini-app page (not in the
 * tree).
 */
interface IMiniAppMixFragmentLifecycle {
    fun onRenderSuccess()
}
