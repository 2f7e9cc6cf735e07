/*
 * Pairs a LearningResponse with an error text; without SerializedName, Gson's default naming reads
 * the keys from the property names.
 */
package vn.briveren.ONEHome.data.network.model.response

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class StateLearningResponse(
    var data: LearningResponse? = null,
    var error: String? = null
)
