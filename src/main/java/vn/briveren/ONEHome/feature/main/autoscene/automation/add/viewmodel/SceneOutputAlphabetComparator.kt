/*
 * Orders RunScene outputs by ruleName with diacritics removed and no lowercasing here. Through
 * compareValues, a null ruleName sorts before any named scene.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.utils.extension.removeDiacritics

class SceneOutputAlphabetComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val ruleNameA = (a as RunScene).ruleName?.removeDiacritics()
        val ruleNameB = (b as RunScene).ruleName?.removeDiacritics()

        return compareValues(ruleNameA, ruleNameB)
    }
}
