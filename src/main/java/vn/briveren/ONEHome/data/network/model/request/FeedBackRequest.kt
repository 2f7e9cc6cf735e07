/*
 * Holds an image URL and comment text; only imageUrl lacks a default value.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

class FeedBackRequest(
    @SerializedName("imageUrl")
    var imageUrl: String?,

    @SerializedName("commentContent")
    var commentContent: String? = null
)
