/*
 * Request body that Gson serializes to control a child device, writing each property under its
 * annotated JSON key.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional and starts null, except traitName, which defaults to the on/off trait
 * name.
 */
data class ControlChildDeviceRequest(
    @SerializedName("deviceEUI")
    var deviceEUI: String? = null,
    @SerializedName("deviceID")
    var deviceID: String? = null,
    @SerializedName("child")
    var child: String? = null,
    @SerializedName("traitName")
    var traitName: String? = "traitOnOff",
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("unicast")
    var unicast: String? = null,
    @SerializedName("groupID")
    var groupID: String? = null,
    @SerializedName("typeCode")
    var typeCode: String? = null,
)
