package vn.briveren.ONEHome.fluttermodule.data

import com.google.gson.annotations.SerializedName

/**
 * MQTTUpdate object
 */
data class OHMQTTUpdate(
    @SerializedName("messageType")
    var messageType: String? = null,
    @SerializedName("messageId")
    var messageId: String? = null,
    @SerializedName("data")
    var data: String? = null
)
