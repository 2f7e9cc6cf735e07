/*
 * Request body whose deviceId and result properties are written to JSON as id and resultUpdateFw,
 * both nullable.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class ChangeStatusUpdateFirmwareRequest(
    @SerializedName("id") var deviceId: Long? = null,
    @SerializedName("resultUpdateFw") var result: Int? = null
)
