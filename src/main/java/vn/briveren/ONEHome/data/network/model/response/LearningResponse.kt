package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The reply to a learning-state request; status "0" means the device entered learning mode.
 */
data class LearningResponse(
    @SerializedName("status")
    var status: String? = null
)
