/*
 * Orders strings after removing diacritics; unlike the device comparators, it does not lowercase
 * them here.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import vn.briveren.ONEHome.utils.extension.removeDiacritics

class NotificationOutputAlphabetComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as String).removeDiacritics(), (b as String).removeDiacritics())
    }
}
