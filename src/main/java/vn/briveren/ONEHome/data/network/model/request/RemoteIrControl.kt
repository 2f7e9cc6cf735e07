/*
 * Pairs an IR code with its key, serialized by Gson as "code" and "key" and Parcelable through
 * Parcelize.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteIrControl(@SerializedName("code") var code: String,
                           @SerializedName("key") var key: String) : Parcelable
