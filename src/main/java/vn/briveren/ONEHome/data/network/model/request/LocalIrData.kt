/*
 * Gson-mapped IR command made of an integer mode, a protocol name and a ControlIrData block;
 * Parcelize lets it travel in a Bundle or Intent.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other request models here, each field is non-null and has no default, so all three
 * must be given.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class LocalIrData(
    @SerializedName("mode")
    var mode: Int,
    @SerializedName("protocol")
    var protocol: String,
    @SerializedName("control")
    var control: ControlIrData,
) : Parcelable
