/*
 * Carries a graph response mapped by Gson: status, message and data entries, each null when its
 * JSON key is absent.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

data class GraphsDataResponse(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: List<ListDataInGraphResponse>? = null
)
