package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

/**
 * Request body kích hoạt rule (scene).
 */
data class OHControlSceneRequest(
    @SerializedName(value = "ruleId") val id: Long,
    @SerializedName(value = "state") val state: Int,
    @SerializedName(value = "gatewayId") val gatewayId: Long? = null
)
