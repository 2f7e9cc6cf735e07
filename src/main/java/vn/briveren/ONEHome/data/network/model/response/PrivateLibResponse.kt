/*
 * Carries one private library entry that Gson fills from the JSON keys named in the annotations.
 * Parcelize makes it Parcelable, so the whole entry, with its keys list, can be written to a
 * Parcel.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import vn.briveren.ONEHome.data.model.KeyRoom

/**
 * Parcelize builds the Parcel writing and reading from the primary constructor's properties, so
 * KeyRoom must be a type Parcelize can write.
 */
@Parcelize
data class PrivateLibResponse(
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
    var id: Long,
    @SerializedName("name")
    var name: String,
    @SerializedName("type")
    var type: Int,
    @SerializedName("userId")
    var userId: Long,
    @SerializedName("categoryId")
    var categoryId: Long,
    @SerializedName("brandId")
    var brandId: Long?,
    @SerializedName("keys")
    var keys: ArrayList<KeyRoom>?,
    @SerializedName("brandName")
    var brandName: String?,
    @SerializedName("roomName")
    var roomName: String?,

    @SerializedName("isDeletable")
    var isDeletable: Boolean,

    @SerializedName("protocol")
    val protocol: String?,
) : Parcelable
