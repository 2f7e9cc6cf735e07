/*
 * Holds an immutable key, name and code, which Gson maps to same-named JSON fields; it is
 * Parcelable for passing between Android components.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyAddRemoteDeviceRequest(
    @SerializedName("key") val key: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("code") val code: String? = null
) : Parcelable
