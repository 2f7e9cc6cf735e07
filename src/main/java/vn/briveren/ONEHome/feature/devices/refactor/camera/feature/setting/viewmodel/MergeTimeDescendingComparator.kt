/*
 * Orders schedule items by end time, latest first.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.model.TimeScheduleItem

class MergeTimeDescendingComparator : Comparator<TimeScheduleItem> {
    override fun compare(o1: TimeScheduleItem, o2: TimeScheduleItem): Int {
        val time1 = o1.endTimeToInt()
        val time2 = o2.endTimeToInt()

        // Arguments are swapped: ends 5 and 3 give 3.compareTo(5) < 0, so 5 sorts first.
        return (time2.compareTo(time1))
    }
}
