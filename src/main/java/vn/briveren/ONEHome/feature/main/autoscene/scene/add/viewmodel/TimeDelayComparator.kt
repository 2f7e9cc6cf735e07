/*
 * Orders DevicesChildWrapper items by their timeDelay compared as Long numbers, not as text.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

import vn.briveren.ONEHome.data.model.DevicesChildWrapper

class TimeDelayComparator : Comparator<Any> {
    override fun compare(
            element: Any,
            other: Any
    ): Int {
        val wrapper = element as DevicesChildWrapper
        val otherWrapper = other as DevicesChildWrapper
        // compareValues puts a null delay before any set delay, so items without one sort first.
        return compareValues(wrapper.timeDelay?.toLong(), otherWrapper.timeDelay?.toLong())
    }
}
