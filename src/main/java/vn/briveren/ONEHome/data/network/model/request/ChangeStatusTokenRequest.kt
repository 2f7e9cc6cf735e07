/*
 * Request body pairing a token string with an integer active value, both optional and null by
 * default.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class ChangeStatusTokenRequest(
    @SerializedName("token") var token: String? = null,
    @SerializedName("active") var active: Int? = null
)
