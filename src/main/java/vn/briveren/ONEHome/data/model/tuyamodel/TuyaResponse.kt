/*
 * Gson fills these mutable fields from the JSON keys display, linkModes and enableLead.
 */
package vn.briveren.ONEHome.data.model.tuyamodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can create an instance through the no-argument
 * constructor and keep those defaults for absent keys.
 */
data class TuyaResponse(
    @SerializedName("display")

    var display: Display? = Display(),
    @SerializedName("linkModes")

    var linkModes: ArrayList<LinkModes> = arrayListOf(),
    @SerializedName("enableLead")

    var enableLead: Boolean? = null
)
