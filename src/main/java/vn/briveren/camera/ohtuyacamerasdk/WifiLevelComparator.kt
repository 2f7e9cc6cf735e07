/*
 * Orders ScanResult items by level, strongest first, e.g. -40 before -70; a null or non-ScanResult
 * element throws on the cast.
 */
package vn.briveren.camera.ohtuyacamerasdk

import android.net.wifi.ScanResult

import java.util.Comparator

internal class WifiLevelComparator<T> : Comparator<T?> {
    override fun compare(lhs: T?, rhs: T?): Int {
        val lhsResult = lhs as ScanResult
        val rhsResult = rhs as ScanResult
        // Sort in descending order
        return rhsResult.level compareTo lhsResult.level
    }
}
