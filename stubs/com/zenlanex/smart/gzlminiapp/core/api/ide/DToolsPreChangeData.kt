package com.zenlanex.smart.gzlminiapp.core.api.ide

/**
 * Stand-in for the mini-app container SDK's developer-tools entry of one mini app (not in the
 * tree): whether it launches with the "experience" (pre) token.
 */
class DToolsPreChangeData() {
    var key: String? = null
    var miniAppName: String? = null
    var goPre: Boolean? = null

    constructor(key: String?, miniAppName: String?, goPre: Boolean?) : this() {
        this.key = key
        this.miniAppName = miniAppName
        this.goPre = goPre
    }
}
