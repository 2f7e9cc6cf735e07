/*
 * Stand-in for the mini-app container SDK's trace of the extra (functional package) checks (not
 * in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.check

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog

object CheckExtraUtils {
    private const val TAG = "GZLCheckExtra"

    @JvmStatic
    fun print(msg: String?) {
        GZLLog.debug(TAG, msg)
    }
}
