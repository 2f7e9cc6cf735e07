/*
 * Holds one click timestamp shared by every throttled click listener.
 */
package vn.briveren.ONEHome.utils.extension

object ViewUtils {
    var lastClickTime = 0L
}
