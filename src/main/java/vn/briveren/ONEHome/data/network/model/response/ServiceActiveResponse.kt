/*
 * Wraps a status, message and ServiceActiveData payload parsed by Gson; each is null when its key
 * is missing.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.model.ServiceActiveData

/**
 * Keep stops shrinking from removing it; as a plain class, not a data class, it compares by
 * identity rather than by field values.
 */
@StabilityInferred(parameters = 0)
@Keep
@Parcelize
class ServiceActiveResponse(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("data")
    var data: ServiceActiveData? = null,
    @SerializedName("message")
    var message: String? = null
) : Parcelable
