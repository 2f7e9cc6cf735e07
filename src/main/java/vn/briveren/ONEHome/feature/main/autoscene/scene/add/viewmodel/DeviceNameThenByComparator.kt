/*
 * Wraps another comparator and, only when it reports a tie, orders the two devices by their
 * displayed name instead.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.utils.extension.removeDiacritics

class DeviceNameThenByComparator(private val comparator: Comparator<Any>) : Comparator<Any> {
    override fun compare(
            element: Any,
            other: Any
    ): Int {
        val result = comparator.compare(element, other)
        if (result != 0) {
            return result
        }
        // Ties are the only path to these casts, so both arguments must be DevicesChildWrapper
        // here; anything else throws ClassCastException.
        val wrapper = element as DevicesChildWrapper
        val otherWrapper = other as DevicesChildWrapper
        // Uses deviceName, else name, lowercased and passed through removeDiacritics;
        // compareValues puts a null name before any non-null one.
        return compareValues(
            (wrapper.deviceName ?: wrapper.name)?.lowercase()?.removeDiacritics(),
            (otherWrapper.deviceName ?: otherWrapper.name)?.lowercase()?.removeDiacritics()
        )
    }
}
