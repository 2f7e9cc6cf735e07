package vn.briveren.ONEHome.utils.view.scalebar.util

import android.content.Context
import android.util.TypedValue

/**
 * dp and sp to pixels for the scale bars, rounded to whole pixels.
 */
object SizeUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics))

    @JvmStatic
    fun sp2px(context: Context, sp: Float): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics))
}
