package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A help entry: the question and its answer as HTML.
 */
data class FAQResponse(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("solution")
    var solution: String? = null
)
