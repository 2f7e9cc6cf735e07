package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Holds query, page, size and sort for a JSON body; size defaults to 20, so leaving it out means
 * passing sort by name.
 */
class NotificationRequest(
    @SerializedName("query")
    var query: String,
    @SerializedName("page")
    var page: Int,
    @SerializedName("size")
    var size: Int = 20,
    @SerializedName("sort")
    var sort: String
)
