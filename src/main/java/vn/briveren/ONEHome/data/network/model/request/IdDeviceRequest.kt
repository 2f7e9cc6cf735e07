/*
 * Request body holding just a nullable device id, sent under the JSON key id.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdDeviceRequest (
    @SerializedName("id")
    var id: Long?
    ): Parcelable
