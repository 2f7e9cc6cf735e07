/*
 * Holds one remote as Gson reads it from JSON. Each field is nullable, so a missing key leaves
 * null, and Parcelize lets the object pass between Android components.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonRemote(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("model")
    var model: String?,
    @SerializedName("version")
    var version: String?,
    @SerializedName("priority")
    var priority: Int?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("protocol")
    var protocol: String?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("keys")
    var keys: ArrayList<KeyRoom>?,
    @SerializedName("categoryId")
    var categoryId: Long?,
    @SerializedName("brandId")
    var brandId: Long?,
    @SerializedName("brandName")
    var brandName: String?
) : Parcelable {

    /**
     * Returns name if it is set; otherwise it joins brandName and model with a space, so "A" and
     * "B1" give "A B1". A null part is printed as the text null.
     */
    fun getCommonRemoteName(): String {
        return if (name != null) name!!
        else "$brandName $model"
    }

}
