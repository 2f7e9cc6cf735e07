/*
 * Declares a date-pattern enum whose one entry holds the "yyyy-MM-dd" pattern.
 */
package vn.briveren.camera.ohtuyacamerasdk

internal enum class DateFormat(val format: String) {
    YearMonthDay("yyyy-MM-dd")
}
