/*
 * Gson-mapped intrusion zone with type, enable flag, the hold_sec value and name; each stays null
 * when absent.
 */
package vn.briveren.camera.ohcameracore.model

import com.google.gson.annotations.SerializedName

data class OHIntrusionZone(
    @SerializedName("type")
    var type: OHIntrusionZoneType? = null,

    @SerializedName("enable")
    var enable: Boolean? = null,

    @SerializedName("hold_sec")
    var holdSec: Int? = null,

    @SerializedName("name")
    var name: String? = null
)
