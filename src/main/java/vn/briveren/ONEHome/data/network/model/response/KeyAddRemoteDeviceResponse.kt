package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One key of a remote: its key name, label and IR code; library keys also carry their id and the
 * mapping code that quick matching compares learned codes with.
 */
@Parcelize
data class KeyAddRemoteDeviceResponse(
    @SerializedName("key") val key: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("mappingCode") val mappingCode: String? = null
) : Parcelable
