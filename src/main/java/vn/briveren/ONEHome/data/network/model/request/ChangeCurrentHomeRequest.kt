/*
 * Single-field request body whose homeId property is written to JSON under the key currentHomeId.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class ChangeCurrentHomeRequest(
    @SerializedName("currentHomeId")
    val homeId: Long
)
