/*
 * Holds one connection type record deserialized by Gson, with each property bound to the JSON key
 * of the same name.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so any key missing from the JSON comes through as null rather than
 * failing.
 */
@Parcelize
data class ConnectionTypesResponse(
    @SerializedName("created")
    var created: Long?,
    @SerializedName("updated")
    var updated: Long?,
    @SerializedName("createdBy")
    var createdBy: String?,
    @SerializedName("updatedBy")
    var updatedBy: String?,
    @SerializedName("active")
    var active: Long?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("code")
    var code: String?
) : Parcelable
