package com.zenlanex.smart.gzlminiapp.webview.js_engine.util

/**
 * Stand-in for the mini-app container SDK's engine gray release check (not in the tree): a device
 * bucket in [from, to) gets the gray engine.
 */
object GrayEngineUtil {
    fun isInGrayRange(grayId: Int, from: Int, to: Int): Boolean = grayId in from until to
}
