/*
 * Holds one child trait entry decoded by Gson from JSON keys of the same names, and passed between
 * Android components as a Parcelable.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildInfoResponse(
    @SerializedName("traitName") var traitName: String? = null,
    @SerializedName("bindDirection") var bindDirection: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("index") var index: String? = null,
    @SerializedName("deviceEUI") var deviceEUI: String? = null,
    @SerializedName("childIndex") var childIndex: String? = null,
    @SerializedName("timeStamp") var timeStamp: Long? = -1L
) : Parcelable {
    override fun toString(): String {
        // Joins three fields with commas and prints null fields as "null": deviceEUI "A1",
        // traitName null and childIndex "2" give "A1,null,2".
        return "$deviceEUI,$traitName,$childIndex"
    }
}
