/*
 * Holds nullable ptzU, ptzD, ptzL and ptzR values plus a status, each mapped by Gson from a JSON
 * key of the same name.
 */
package vn.briveren.ONEHome.data.model

import com.google.gson.annotations.SerializedName

data class PtzDirectionModel(
    @SerializedName("ptzU")
    var ptzU: Int? = null,

    @SerializedName("ptzD")
    var ptzD: Int? = null,

    @SerializedName("ptzL")
    var ptzL: Int? = null,

    @SerializedName("ptzR")
    var ptzR: Int? = null,

    @SerializedName("status")
    var status: Int? = null
)
