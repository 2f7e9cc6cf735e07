/*
 * Holds one uid string, which Gson maps to the JSON key uid.
 */
package vn.briveren.ONEHome.data.model.eventbus

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances fit in a Bundle.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class CameraStatus(
    @SerializedName("uid")
    var uid: String
) : Parcelable {
}
