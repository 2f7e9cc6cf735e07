/*
 * Pairs a name string with a key string, both mutable.
 */
package vn.briveren.ONEHome.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class LanguageModel(
    var name: String,
    var key: String
)
