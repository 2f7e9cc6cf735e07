/*
 * Gson request body that sets a scene rule's state; gatewayId is optional and defaults to null.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class ControlSceneRequest(
    @SerializedName("ruleId")
    var ruleId: Long,
    @SerializedName("state")
    var state: Int,
    @SerializedName("gatewayId")
    var gatewayId: Long? = null
)
