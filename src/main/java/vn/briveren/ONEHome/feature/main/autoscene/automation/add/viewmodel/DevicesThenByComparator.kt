/*
 * Chains a second ordering onto a given comparator. The wrapped comparator decides first, and only
 * its ties fall through to a name comparison of DevicesChildWrapper items.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.utils.extension.removeDiacritics

class DevicesThenByComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = comparator.compare(a, b)
        if (previousCompare != 0) {
            return previousCompare
        } else {
            // Uses deviceName, else name, lowercased and without diacritics. The cast runs only on
            // ties, and a null name sorts first.
            val aName = (a as DevicesChildWrapper).deviceName?.lowercase()?.removeDiacritics()
                ?: (a as DevicesChildWrapper).name?.lowercase()?.removeDiacritics()

            val bName = (b as DevicesChildWrapper).deviceName?.lowercase()?.removeDiacritics()
                ?: (b as DevicesChildWrapper).name?.lowercase()?.removeDiacritics()

            return compareValues(aName, bName)
        }
    }
}
