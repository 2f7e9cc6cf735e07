/*
 * Converts between dp and pixels, reads screen and navigation bar sizes, wraps FileUtil path
 * lookups for nullable Uris and sets view widths through layout params. Most sizes come from
 * Resources.getSystem(), which reflects the device configuration and not app-level resource
 * overrides.
 */
package vn.briveren.ONEHome.utils.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import vn.briveren.ONEHome.utils.FileUtil

/**
 * Truncates toward zero: 3.3 dp at density 1.5 is 4.95 and becomes 4 px.
 */
fun dpToPx(dp: Float): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

@SuppressLint("InternalInsetResource")
fun getNavigationBarHeight(): Int {
    // getIdentifier returns 0 when the platform defines no such dimen, so the function then yields
    // 0.
    val resourceId = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        return Resources.getSystem().getDimensionPixelSize(resourceId)
    }
    return 0
}

/**
 * A null Uri yields an empty string without calling FileUtil.
 */
fun Uri?.getRealPath(context: Context): String {
    return this?.let { FileUtil.RealPathUtil.getRealPath(context, it) } ?: ""
}

fun Uri?.getPathFromUri(context: Context): String {
    return this?.let { FileUtil.RealPathUtil.getPathFromUri(context, it) } ?: ""
}

/**
 * The extension above compiles to a static method with the same JVM signature, so a distinct JVM
 * name avoids a clash.
 */
@JvmName("realPathOf")
fun getRealPath(uri: Uri?, context: Context): String = uri.getRealPath(context)

@JvmName("pathFromUriOf")
fun getPathFromUri(uri: Uri?, context: Context): String = uri.getPathFromUri(context)

fun getScreenRect(context: Context): Rect {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val realMetrics = DisplayMetrics()
    // Real metrics cover the whole display, including areas taken by system bars.
    windowManager.defaultDisplay.getRealMetrics(realMetrics)
    return Rect(0, 0, realMetrics.widthPixels, realMetrics.heightPixels)
}

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun pxToDp(px: Float): Float {
    // Divides by the dpi scale: at 480 dpi the factor is 3, so 90 px gives 30 dp.
    return px / (Resources.getSystem().displayMetrics.densityDpi / 160f)
}

fun setViewWidth(viewAssign: View, expectedValue: Int) {
    // Reassigning layoutParams, rather than only mutating them, makes the view request a new
    // layout.
    viewAssign.layoutParams = viewAssign.layoutParams.apply {
        width = expectedValue
    }
}

fun addViewWidth(
    viewParent: View,
    viewAssign: View,
    upperWidth: Int = 0
) {
    viewAssign.layoutParams = viewAssign.layoutParams.apply {
        // Reads the parent's layout param width, not its measured width.
        width = viewParent.layoutParams.width + upperWidth
    }
}
