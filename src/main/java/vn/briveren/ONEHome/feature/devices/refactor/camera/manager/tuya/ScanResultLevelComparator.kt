/*
 * Sorts Wi-Fi scan results strongest signal first by swapping the compareValues arguments.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.net.wifi.ScanResult

import kotlin.comparisons.compareValues

class ScanResultLevelComparator : java.util.Comparator<ScanResult> {
    override fun compare(o1: ScanResult, o2: ScanResult): Int = compareValues(o2.level, o1.level)
}
