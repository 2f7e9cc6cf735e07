/*
 * Carries a server's latency and sponsor as parsed by Gson; either stays null when its key is
 * absent, and Parcelize lets it pass in a Bundle.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ServerResponse(
    @SerializedName("latency")
    var latency: Float? = null,
    @SerializedName("sponsor")
    var sponsor: String? = null,
) : Parcelable
