/*
 * Gson-mapped detection grid; rows and cols fall back to 18 when omitted from JSON.
 */
package vn.briveren.camera.ohcameracore.model

import com.google.gson.annotations.SerializedName

data class OHIntrusionGrid(
    @SerializedName("rows")
    val rows: Int? = 18,

    @SerializedName("cols")
    val cols: Int? = 18,

    @SerializedName("map")
    val map: List<String>? = null
)
