/*
 * Orders schedule items ascending by startTimeToInt, and items with equal start values compare as
 * equal.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.model.TimeScheduleItem

class NotificationPeriodStartComparator : Comparator<TimeScheduleItem> {
    override fun compare(a: TimeScheduleItem, b: TimeScheduleItem): Int {
        return compareValues(a.startTimeToInt(), b.startTimeToInt())
    }
}
