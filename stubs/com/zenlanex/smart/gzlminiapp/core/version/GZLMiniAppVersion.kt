/*
 * Stand-in for the mini-app container SDK's own version (not in the tree) and the kits it ships
 * (assets kit_js/miniapp_<Kit>.js), each at the container version.
 */
package com.zenlanex.smart.gzlminiapp.core.version

import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil

object GZLMiniAppVersion {
    private const val VERSION_NAME = "3.20.0"
    private const val VERSION_CODE = 32000

    @JvmStatic
    fun getVersionName(): String = VERSION_NAME

    @JvmStatic
    fun getVersionCode(): Int = VERSION_CODE

    @JvmStatic
    fun getKitVersionMap(): Map<String, String> {
        val files = try {
            GZLMiniAppUtil.getAppContext().assets.list("kit_js")
        } catch (e: java.io.IOException) {
            null
        } ?: return emptyMap()
        val map = LinkedHashMap<String, String>()
        for (name in files) {
            if (name.startsWith("miniapp_") && name.endsWith(".js")) {
                map[name.removePrefix("miniapp_").removeSuffix(".js")] = VERSION_NAME
            }
        }
        return map
    }
}
