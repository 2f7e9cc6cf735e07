/*
 * Carries the same keys as ElectricConsumptionRequest but in another order, which matters for
 * positional constructor calls; every field defaults to null.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class GraphsDataRequest(

    @SerializedName("timeType")
    var timeType: Int? = null,

    @SerializedName("deviceEUI")
    var deviceEUI: String? = null,

    @SerializedName("trait")
    var trait: String? = null,

    @SerializedName("startTime")
    var startTime: Long? = null,

    @SerializedName("endTime")
    var endTime: Long? = null
)
