/*
 * Stand-in for the mini-app container SDK's remote release rules (not in the tree), read from the
 * host's config center ("miniapp" / "releaseRule"): the gray range of device buckets that run the
 * QuickJS engine, the back-press hold time of a first page and the minimum loading time; a rule
 * the config lacks takes the caller's default.
 */
package com.zenlanex.smart.gzlminiapp.core.tangram

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper

object GZLMiniAppReleaseRule {
    private fun rules(): JSONObject? = try {
        JSON.parseObject(GZLWrapper.getConfigCenterJson("miniapp", "releaseRule"))
    } catch (e: RuntimeException) {
        null
    }

    /** [from, to) of the 0-99 device buckets; empty by default. */
    @JvmStatic
    fun getGrayRange(): IntArray {
        val range = rules()?.getJSONArray("grayRange")
        if (range != null && range.size >= 2) return intArrayOf(range.getIntValue(0), range.getIntValue(1))
        return intArrayOf(0, 0)
    }

    @JvmStatic
    fun getHoldTime(defValue: Long): Long? = rules()?.getLong("holdTime") ?: defValue

    @JvmStatic
    fun getMinLoadingDuration(defValue: Long): Long = rules()?.getLong("minLoadingDuration") ?: defValue

    /** The "android_rn_close" rule switches the RN bridge of service scripts off; on by default. */
    @JvmStatic
    fun isRNBridgeClosed(): Boolean = rules()?.getBoolean("android_rn_close") ?: false
}
