/*
 * Holds one string that Gson reads from the JSON key Config_Time_Download.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ConfigTimeDownload(
    @SerializedName(value = "Config_Time_Download")
    var configTimeDownload: String
)
