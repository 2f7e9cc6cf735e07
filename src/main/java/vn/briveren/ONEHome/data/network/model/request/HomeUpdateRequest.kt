/*
 * Request body for a home's id, name, avatar and ownId, with Gson keys matching the property
 * names.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only name is non-null and read-only.
 */
@Parcelize
data class HomeUpdateRequest(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("ownId")
    var ownId: Int?
) : Parcelable
