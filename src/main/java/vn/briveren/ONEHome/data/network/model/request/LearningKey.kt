/*
 * Gson request payload with JSON fields key, state and timeout; LearningRequest nests it under its
 * data field.
 */
package vn.briveren.ONEHome.data.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LearningKey(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("state")
    var state: Boolean? = null,
    @SerializedName("timeout")
    var timeout: Int? = null
)
