/*
 * Reports window sizes in px and large-screen mode flags by delegating to ThingSplitController and
 * ThingPadUtil, and keeps two cached safe-area sizes. Both caches start at [0, 0] and change only
 * when modeChanged runs, which reads the maximum window bounds and the current split mode.
 */
package com.calverex.basic.split

import android.content.Context

import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.common.ktx.resolveActivity

import kotlin.jvm.JvmStatic

object LargeScreen {

    /**
     * 安全区域大小 [宽, 高]，单位px
     */
    private var lastSize = intArrayOf(0, 0)
    /**
     * 普通Activity的安全区域大小 [宽, 高]，单位px
     */
    private var lastSize2 = intArrayOf(0, 0)

    /**
     * 返回当前window的大小 [宽, 高]，单位px
     */
    @JvmStatic
    fun getCurrentWindowSizeInt(context: Context): IntArray {
        // Throws IllegalArgumentException when the context does not resolve to an Activity,
        // through ThingSplitController.
        val size = ThingSplitController.getCurrentWindowSize(context)
        return intArrayOf(size.bounds.width(), size.bounds.height())
    }

    @JvmStatic
    fun getMaxWindowSizeInt(context: Context): IntArray {
        val size = ThingSplitController.getFullWindowSize(context)
        return intArrayOf(size.bounds.width(), size.bounds.height())
    }

    /**
     * Returns the cached array itself, not a copy; modeChanged assigns a new array rather than
     * editing this one, so an array obtained earlier keeps the old values.
     */
    @JvmStatic
    fun getSafeAreaSize(context: Context) = lastSize

    @JvmStatic
    fun isFoldable(context: Context) = ThingSplitController.isFoldable()

    @JvmStatic
    fun isPad() = ThingPadUtil.isPad()

    @JvmStatic
    fun isSplitMode(context: Context) = ThingSplitController.isSupportSplit(context)

    @JvmStatic
    fun isSplitOrPad(context: Context) = ThingSplitController.isSupportSplit(context) ||
            ThingPadUtil.isPad()

    @JvmStatic
    fun showAsNormalPad(context: Context): Boolean {
        return ThingPadUtil.isPad() && !isSplitMode(context)
    }

    val safeAreaSizeForNormalActivity: IntArray
        get() = lastSize2

    fun modeChanged(context: Context) {
        L.i("LargeScreen", "mode changed, recalculate safe area")
        // When no Activity resolves, nothing is recomputed and both caches keep their previous
        // values.
        context.resolveActivity()?.let { dispatcher ->
            val fullSize = ThingSplitController.getFullWindowSize(dispatcher)

            // Uses the application context rather than the resolved Activity, and gets back
            // whatever split flag isSupportSplit holds at that moment.
            val windowSplitMode = isSplitMode(MicroContext.getApplication())
            // 左栏宽度：折叠屏取一半宽度，否则按高度的9:16计算
            val ratio = if (ThingSplitController.isFoldable()) {
                1f * fullSize.bounds.width() / 2
            } else {
                // Example: a non-foldable 2560x1600 window gives 1600*9/16 = 900, so split mode
                // stores lastSize2 = [901, 1600].
                1f * fullSize.bounds.height() * 9 / 16
            }

            lastSize2 = if (windowSplitMode) {
                intArrayOf(ratio.toInt() + 1, fullSize.bounds.height())
            } else {
                intArrayOf(fullSize.bounds.width(), fullSize.bounds.height())
            }

            val newLeftWidth = ratio + 1
            lastSize = if (windowSplitMode) {
                intArrayOf(newLeftWidth.toInt(), fullSize.bounds.height())
            } else if(ThingPadUtil.isPad()) {
                // A pad outside split mode keeps the left-column width and loses twice the
                // status-bar height, so with a 48px bar the example becomes [901, 1504].
                intArrayOf(newLeftWidth.toInt(), fullSize.bounds.height() - ThingPadUtil.getStatusBarHeight(context) * 2)
            } else {
               intArrayOf(fullSize.bounds.width(), fullSize.bounds.height())
            }
        }
    }
}
