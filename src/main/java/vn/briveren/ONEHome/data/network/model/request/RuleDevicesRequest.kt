/*
 * Collects device filters and paging for a Gson request.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

class RuleDevicesRequest(
    @SerializedName("homeId")
    var homeId: Long?,

    @SerializedName("deviceEui")
    var deviceEui: String? = null,

    @SerializedName("userId")
    var type: Int? = null,

    @SerializedName("gatewayId")
    var gatewayId: Int? = null,

    var query: String = "",

    var pageNum: Int = 0,

    var pageSize: Int = 10,

    var sort: String = "created,desc",
)
