/*
 * Wraps a protocol name with one RemoteIrControl, so Gson emits a nested "control" object beside
 * "protocol".
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteIrData(@SerializedName("protocol") var protocol: String,
                        @SerializedName("control") var control: RemoteIrControl) : Parcelable
