/*
 * Gson-serialized IR control payload holding a code and a key; @Parcelize makes it Parcelable, so
 * it can be passed in Android Bundles.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ControlIrData(
    @SerializedName("code")
    var code: String,
    @SerializedName("key")
    var key: String,
) : Parcelable
