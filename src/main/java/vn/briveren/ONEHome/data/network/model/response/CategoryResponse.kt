/*
 * Maps one category's id, name and image URL from JSON, and is parcelable for Android Bundles and
 * Intents.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryResponse(
    @SerializedName("id")
    var id: Long?,

    @SerializedName("categoryName")
    var categoryName: String?,

    @SerializedName("imageUrl")
    var imageUrl: String,

    ): Parcelable
