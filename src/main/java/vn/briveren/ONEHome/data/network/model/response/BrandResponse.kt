/*
 * Models one brand record read from JSON through Gson key names, and is parcelable so it can
 * travel in Android Bundles and Intents.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a no-argument constructor also exists; selected is the only
 * property without a SerializedName key, and it starts false.
 */
@Parcelize
data class BrandResponse(
    @SerializedName("created")
    var created: Long = 0,

    @SerializedName("updated")
    var updated: Long = 0,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("brandName")
    var brandName: String? = null,

    @SerializedName("description")
    var description: String = "",

    var selected: Boolean = false,
) : Parcelable
