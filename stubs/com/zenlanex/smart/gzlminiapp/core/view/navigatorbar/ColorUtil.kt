/*
 * Stand-in for the mini-app container SDK's colour channel helpers (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.view.navigatorbar

import android.graphics.Color

object ColorUtil {
    @JvmStatic
    fun getRed(color: Int): Int = Color.red(color)

    @JvmStatic
    fun getGreen(color: Int): Int = Color.green(color)

    @JvmStatic
    fun getBlue(color: Int): Int = Color.blue(color)
}
