/*
 * Account-deletion request body; all three fields are nullable and default to null, so it can be
 * built empty.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("username") var username: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("reasonDelete") var reasonDelete: String? = null
)
