package com.zenlanex.smart.gzlminiapp.core.api.ide

import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType

/**
 * Stand-in for the mini-app container SDK's developer-tools settings, stored as JSON (not in the
 * tree).
 */
class DToolsData {
    var preChangeListData: ArrayList<DToolsPreChangeData>? = null
    var jssdkUrl: String? = null
    var jssdkVersion: String? = null
    var memCache: Boolean? = null
    var jsEngineType: JSEngineType? = null
    var containerVersion: String? = null
}
