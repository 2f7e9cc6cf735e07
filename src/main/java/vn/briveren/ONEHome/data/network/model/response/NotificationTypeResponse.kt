/*
 * Holds one notification type record that Gson reads from JSON and that Android components pass as
 * a Parcelable. As a data class, its equality covers every constructor field, including
 * isSelected, which has no default.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NotificationTypeResponse(
    @SerializedName("created") var created: Long? = null,
    @SerializedName("createdBy") var createdBy: String? = null,
    @SerializedName("updated") var updated: Long? = null,
    @SerializedName("updatedBy") var updatedBy: String? = null,
    @SerializedName("active") var active: Int? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("typeIds") var typeIds: List<Int>? = null,
    var isSelected: Boolean
) : Parcelable
