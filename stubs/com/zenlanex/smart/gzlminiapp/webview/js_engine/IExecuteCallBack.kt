package com.zenlanex.smart.gzlminiapp.webview.js_engine

/**
 * Stand-in for the mini-app container SDK's outcome of running a script (not in the tree).
 */
interface IExecuteCallBack {
    fun onSuccess()

    fun onError(error: String?)
}
