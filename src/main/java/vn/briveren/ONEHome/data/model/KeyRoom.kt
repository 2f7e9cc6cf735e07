/*
 * Record of id, key, name and code, read from JSON under the Gson names and parcelable for passing
 * between Android components; all fields are nullable.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class KeyRoom(
    @SerializedName("id") var id: Long?,
    @SerializedName("key") var key: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("code") var code: String?,
) : Parcelable
