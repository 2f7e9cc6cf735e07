/*
 * Gson request body for creating a named lighting group in a home and room from the listed ids.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * avatar defaults to the literal "avatar" and ownId defaults to null, so callers can omit both;
 * ids is a mutable java.util.ArrayList of Long.
 */
data class CreateGroupLightingRequest(
    @SerializedName("name")
    var name: String,
    @SerializedName("homeId")
    var homeId: String,
    @SerializedName("roomId")
    var roomId: String,
    @SerializedName("avatar")
    var avatar: String = "avatar",
    @SerializedName("gatewayId")
    var gatewayId: Int,
    @SerializedName("ids")
    var ids: ArrayList<Long>,
    @SerializedName("ownId")
    var ownId: Long? = null
)
