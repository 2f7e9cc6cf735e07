/*
 * Gson-mapped intrusion detection settings: an enable flag, a grid, and zones keyed by string.
 */
package vn.briveren.camera.ohcameracore.model

import com.google.gson.annotations.SerializedName

data class OHIntrusionDetect(
    @SerializedName("enable")
    var enable: Boolean? = null,

    @SerializedName("grid")
    var grid: OHIntrusionGrid? = null,

    @SerializedName("zones")
    var zones: Map<String, OHIntrusionZone>? = null
)
