/*
 * Carries one cloud record parsed by Gson, with nullable fields apart from runTime, which has no
 * SerializedName annotation.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

data class DataCloudResponse(
    @SerializedName(value = "username")
    var username: String?  = null,
    @SerializedName(value = "deviceId")
    val deviceId: Long?  = null,
    @SerializedName(value = "uid")
    val uid: String?  = null,
    @SerializedName(value = "fileName")
    val fileName: String?  = null,
    @SerializedName(value = "startTime")
    val startTime: Long?  = null,
    @SerializedName(value = "duration")
    val duration: Double?  = null,
    var runTime: Double = 0.0,
) {
    // startTime plus duration scaled by 1000
    fun getEndTime() = startTime!! + (duration!! * 1000).toLong()
}
