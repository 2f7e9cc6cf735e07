/*
 * Holds uid, userId and start and end Long bounds; all are nullable, yet each must be passed.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class GetCloudDaysRequest(
    @SerializedName("uid")
    var uid: String?,

    @SerializedName("start")
    var start: Long?,

    @SerializedName("end")
    var end: Long?,

    @SerializedName("userId")
    var userId: Int?
)
