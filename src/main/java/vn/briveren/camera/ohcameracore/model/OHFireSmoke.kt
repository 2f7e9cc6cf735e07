/*
 * Gson-mapped fire and smoke setting; enable stays null when absent.
 */
package vn.briveren.camera.ohcameracore.model

import com.google.gson.annotations.SerializedName

data class OHFireSmoke(
    @SerializedName("enable")
    var enable: Boolean? = null
)
