/*
 * Stand-in for the mini-app container SDK's reader of a functional package's config (not in the
 * tree).
 */
package com.zenlanex.smart.gzlminiapp.core.config

import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils

object GZLFunctionalConfigManager {
    /** Config of a functional package: whether its pages hide the "more" menu. */
    class FunctionalConfig {
        var menuHidden: Boolean = false
    }

    @JvmStatic
    fun parseConfig(configPath: String?): FunctionalConfig {
        val json = GZLFileUtils.readFile(configPath) ?: return FunctionalConfig()
        return try {
            JSON.parseObject(json, FunctionalConfig::class.java) ?: FunctionalConfig()
        } catch (e: RuntimeException) {
            FunctionalConfig()
        }
    }
}
