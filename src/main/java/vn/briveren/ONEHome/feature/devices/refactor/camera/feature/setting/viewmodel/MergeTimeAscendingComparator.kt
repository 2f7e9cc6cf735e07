/*
 * Orders schedule items by start time, earliest first; equal starts compare as 0, so a stable sort
 * keeps their order.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.model.TimeScheduleItem

class MergeTimeAscendingComparator : Comparator<TimeScheduleItem> {
    override fun compare(o1: TimeScheduleItem, o2: TimeScheduleItem): Int {
        val time1 = o1.startTimeToInt()
        val time2 = o2.startTimeToInt()

        return (time1.compareTo(time2))
    }
}
