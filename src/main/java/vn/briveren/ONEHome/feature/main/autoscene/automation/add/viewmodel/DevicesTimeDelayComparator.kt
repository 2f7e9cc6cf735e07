/*
 * Orders DevicesChildWrapper items by timeDelay read as a Long, with a missing delay sorting
 * before any set one.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import vn.briveren.ONEHome.data.model.DevicesChildWrapper

class DevicesTimeDelayComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as DevicesChildWrapper).timeDelay?.toLong(),
            (b as DevicesChildWrapper).timeDelay?.toLong()
        )
    }
}
