/*
 * Shows short toasts through the application context from GZLMiniAppUtil, so no activity is
 * needed; one takes a string resource id, the other text.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import android.annotation.SuppressLint
import android.widget.Toast

@SuppressLint("all")
object ToastUtils {

    /**
     * 展示Toast，用来提示一些Toast
     */
    @JvmStatic
    fun showToastResource(msg: Int) {
        Toast.makeText(GZLMiniAppUtil.getAppContext(), msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(msg: String) {
        Toast.makeText(GZLMiniAppUtil.getAppContext(), msg, Toast.LENGTH_SHORT).show()
    }


}
