/*
 * Orders DeviceRuleInput items by display name, lowercased and with diacritics removed.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.utils.extension.removeDiacritics

class DeviceInputAlphabetComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Falls back to name only when deviceName is null. Through compareValues a null result
        // sorts first, and two nulls compare equal.
        val aName = (a as DeviceRuleInput).deviceName?.lowercase()?.removeDiacritics()
            ?: (a as DeviceRuleInput).name?.lowercase()?.removeDiacritics()

        val bName = (b as DeviceRuleInput).deviceName?.lowercase()?.removeDiacritics()
            ?: (b as DeviceRuleInput).name?.lowercase()?.removeDiacritics()

        return compareValues(aName, bName)
    }
}
