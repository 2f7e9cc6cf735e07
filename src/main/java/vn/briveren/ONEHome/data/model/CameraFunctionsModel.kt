/*
 * Gson maps the JSON key ptz_support to this nullable int field.
 */
package vn.briveren.ONEHome.data.model

import com.google.gson.annotations.SerializedName

data class CameraFunctionsModel(
    @SerializedName("ptz_support")
    var ptz_support : Int? = null
)
