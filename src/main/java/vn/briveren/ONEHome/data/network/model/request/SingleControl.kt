/*
 * Parcelable code-and-key pair serialized by Gson, where both default to null, so an empty
 * instance is valid.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleControl(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("key")
    var key: String? = null,

    ) : Parcelable
