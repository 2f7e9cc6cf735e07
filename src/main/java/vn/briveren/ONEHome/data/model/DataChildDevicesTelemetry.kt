/*
 * Holds a Gson-mapped telemetry reading of one trait of a device's child, with timestamp and
 * group; modelCode has no SerializedName, so Gson maps it by field name.
 */
package vn.briveren.ONEHome.data.model

import com.google.gson.annotations.SerializedName

data class DataChildDevicesTelemetry(
    @SerializedName("deviceEUI")
    var deviceEUI: String? = null,
    @SerializedName("child")
    var child: String? = null,
    @SerializedName("trait")
    var trait: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("timeStamp")
    var timeStamp: Long? = null,
    @SerializedName("groupID")
    var groupID: String? = null,
    var modelCode: String? = null,
) : BaseModelStateSensor() {
    /**
     * Type 1 matches the control record, so both fill the same row slot.
     */
    override val modelType: Int get() {
        return 1
    }
}
