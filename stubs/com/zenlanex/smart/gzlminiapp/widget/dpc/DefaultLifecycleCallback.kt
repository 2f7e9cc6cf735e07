/*
 * Stand-in for the mini-app container SDK's lifecycle callback of a home-screen widget card (not in
 * the tree): nothing to do but [onLoadSuccess] once every deploy is ready.
 */
package com.zenlanex.smart.gzlminiapp.widget.dpc

import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetLifecycleCallback

open class DefaultLifecycleCallback : IGodzillaMiniWidgetLifecycleCallback {
    override fun onCreate() {}
    override fun onLoad() {}
    override fun onRender() {}
    override fun onAllReady() = onLoadSuccess()
    override fun onUnsupported() {}
    override fun onDestroy() {}

    open fun onLoadSuccess() {}
}
