/*
 * Stand-in for the mini-app container SDK's trace of calls into the host adapters (not in the
 * tree).
 */
package com.zenlanex.smart.gzlminiapp.smart_api

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog

object WrapperLog {
    private const val TAG = "GZLWrapper"

    @JvmStatic
    fun log(msg: String?) {
        GZLLog.debug(TAG, msg)
    }
}
