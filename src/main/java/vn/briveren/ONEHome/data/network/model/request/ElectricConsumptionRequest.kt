/*
 * Holds a device identifier, start and end times as Long values, a time type and a trait, each
 * written under the JSON key in its annotation.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class ElectricConsumptionRequest(
    @SerializedName("deviceEUI")
    var deviceEUI: String? = null,

    @SerializedName("startTime")
    var startTime: Long? = null,

    @SerializedName("endTime")
    var endTime: Long? = null,

    @SerializedName("timeType")
    var timeType: Int? = null,

    @SerializedName("trait")
    var trait: String? = null
)
