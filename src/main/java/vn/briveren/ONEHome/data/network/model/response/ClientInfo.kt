/*
 * Describes one connected client decoded by Gson and carried between Android components as a
 * Parcelable.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * roomNameOfNode and nodeNameOfNode have no SerializedName, so Gson matches them only by field
 * name, and they stay null unless set.
 */
@Parcelize
data class ClientInfo(
    @SerializedName("hostName")
    var hostName: String? = null,
    @SerializedName("interfaceType")
    var interfaceType: Int? = null,
    @SerializedName("clientIp")
    var clientIp: String? = null,
    @SerializedName("clientMac")
    var clientMac: String? = null,
    @SerializedName("clientRssi")
    var clientRssi : Int?= null,
    var roomNameOfNode: String?= null,
    var nodeNameOfNode: String?= null,
) : Parcelable
