/*
 * Stand-in for the mini-app container SDK's functional page (plugin) loaded into a mini app (not
 * in the tree): the plugin's mini program id, its cached version record, the version it is pinned
 * to, its parsed config, its language pack and whether its service scripts have run.
 */
package com.zenlanex.smart.gzlminiapp.core.bean

import com.zenlanex.smart.gzlminiapp.core.config.GZLFunctionalConfigManager

class MiniFunctionApp(val appId: String) {
    var miniFunctionInfo: MiniAppInfo? = null
    var specialVersion: String? = null
    var functionConfig: GZLFunctionalConfigManager.FunctionalConfig? = null
    var serviceLoaded: Boolean = false

    /** The plugin's language pack as a JS object literal. */
    var langData: String = "{}"

    /** A cached version record exists. */
    val existStatus: Boolean
        get() = miniFunctionInfo != null
}
