/*
 * Holds one request as mutable fields that Gson reads and writes under the JSON keys named in each
 * @SerializedName. Every field is nullable, so an absent key leaves that field null.
 */
package vn.briveren.ONEHome.data.model.mqtt.request

import com.google.gson.annotations.SerializedName

/**
 * traitName and trait both default to "traitOnOff" unless set, and info nests an IoTRuleInfo
 * object under the "info" key.
 */
data class IoTRequest(
    @SerializedName("deviceEUI")
    var deviceEUI: String? = null,
    @SerializedName("deviceID")
    var deviceID: String? = null,
    @SerializedName("child")
    var child: String? = null,
    @SerializedName("traitName")
    var traitName: String? = "traitOnOff",
    @SerializedName("trait")
    var trait: String? = "traitOnOff",
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("timeStamp")
    var timeStamp: String? = null,
    @SerializedName("groupID")
    var groupID: String? = null,
    @SerializedName("typeRule")
    var typeRule: String? = null,
    @SerializedName("info")
    var info: IoTRuleInfo? = null,
)
