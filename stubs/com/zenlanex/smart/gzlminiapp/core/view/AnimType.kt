package com.zenlanex.smart.gzlminiapp.core.view

/**
 * Stand-in for the mini-app container SDK's page open animations (not in the tree), passed to a
 * page activity as its "pageAnim" extra.
 */
enum class AnimType(val key: String) {
    openMiniApp("openMiniApp"),
    reLaunch("reLaunch"),
    navigatorTo("navigatorTo"),
    halfOpenFromRight("halfOpenFromRight"),
    halfOpenFromBottom("halfOpenFromBottom")
}
