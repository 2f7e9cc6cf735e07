/*
 * Stand-in for the mini-app container SDK's cloud request of the home-screen widget cards (not in
 * the tree), through the host's network adapter; null when the request fails.
 */
package com.zenlanex.smart.gzlminiapp.widget.dpc

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.zenlanex.smart.gzlminiapp.core.api.atop.T_Y_Replace
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper

object DPSAtopRequest {
    @JvmStatic
    fun requestCardData(): List<HomeDPCData>? {
        val result = GZLWrapper.requestSync(
            T_Y_Replace.getApiPrefix() + ".m.miniprogram.home.widget.list", "1.0",
            HashMap<String, Any>(), String::class.java
        )
        val text = result.bizResult ?: return null
        return try {
            JSON.parseArray(text, HomeDPCData::class.java)
        } catch (e: JSONException) {
            null
        }
    }
}
