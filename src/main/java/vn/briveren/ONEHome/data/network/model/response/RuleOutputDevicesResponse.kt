/*
 * Holds one rule output entry read by Gson; every field is nullable with a null default, so a key
 * missing from the JSON stays null.
 */
package vn.briveren.ONEHome.data.network.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code, so instances can pass through a Bundle or Intent.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class RuleOutputDevicesResponse(
    @SerializedName("delay")
    var delay: String? = null,
    @SerializedName("delayType")
    var delayType: Int? = null,
    @SerializedName("timeOn")
    var timeOn: String? = null,
    @SerializedName("timeOnType")
    var timeOnType: Int? = null,
    @SerializedName("roomId")
    var roomId: Long? = null,
    @SerializedName("roomName")
    var roomName: String? = null,
    @SerializedName("sceneId")
    var sceneId: Long? = null,
) : Parcelable
