/*
 * Holds a Gson-mapped record of one trait value for a child of a device, keyed by device ID and
 * EUI.
 */
package vn.briveren.ONEHome.data.model

import com.google.gson.annotations.SerializedName

data class DataChildDevicesControl(
    @SerializedName("child")
    var child: String? = null,
    @SerializedName("deviceID")
    var deviceID: String? = null,
    @SerializedName("deviceEUI")
    var deviceEUI: String? = null,
    @SerializedName("traitName")
    var traitName: String? = null,
    @SerializedName("value")
    var value: String? = null
) : BaseModelStateSensor() {
    /**
     * Row type 1, unlike the date header's 0, lets state-sensor lists tell data rows from headers.
     */
    override val modelType: Int get() {
        return 1
    }
}
