package com.zenlanex.smart.gzlminiapp.core.api.debug

/**
 * Stand-in for the mini-app container SDK's debug-kit spec of a page container (not in the tree).
 */
interface IDebugKitSpec {
    fun evaluateScript(script: String?)
}
