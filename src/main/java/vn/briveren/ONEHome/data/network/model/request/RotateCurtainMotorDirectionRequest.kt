/*
 * Pairs a device identifier with a direction string as a Gson request body.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RotateCurtainMotorDirectionRequest (
    @SerializedName("deviceEui")
    var deviceEui: String,

    @SerializedName("steering")
    var steering: String

)
