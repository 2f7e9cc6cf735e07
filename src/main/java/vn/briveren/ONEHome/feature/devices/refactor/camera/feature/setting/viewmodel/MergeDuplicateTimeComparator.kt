/*
 * Orders schedule items by start time, earliest first.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.model.TimeScheduleItem

class MergeDuplicateTimeComparator : Comparator<TimeScheduleItem> {
    override fun compare(o1: TimeScheduleItem, o2: TimeScheduleItem): Int {
        val start = o1.startTimeToInt()
        // Holds the second item's start time, not an end time.
        val end = o2.startTimeToInt()
        return start.compareTo(end)
    }

}
