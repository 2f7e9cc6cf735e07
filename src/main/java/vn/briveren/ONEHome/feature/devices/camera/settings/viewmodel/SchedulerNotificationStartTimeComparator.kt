/*
 * Compares two schedule records by startTimeToInt(), earliest first. Ties return 0, so a stable
 * sort leaves tied records in their incoming order.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import java.util.Comparator
import vn.briveren.ONEHome.data.model.ItemTimeSchedulerRecord

class SchedulerNotificationStartTimeComparator: Comparator<ItemTimeSchedulerRecord>{
    override fun compare(
        p0: ItemTimeSchedulerRecord,
        p1: ItemTimeSchedulerRecord
    ): Int {
        return compareValues(p0.startTimeToInt(), p1.startTimeToInt())
    }
}
