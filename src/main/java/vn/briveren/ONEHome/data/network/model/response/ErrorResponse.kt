package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The error body the back end sends with a failed call, also built by the app for local failures
 * (no internet, timeouts). errorKey selects the localized message in ErrorUtils.
 */
data class ErrorResponse(
    @SerializedName("entityName")
    val entityName: String? = null,
    @SerializedName("errorKey")
    val errorKey: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("params")
    val params: String? = null,
    @SerializedName("statusCode")
    val statusCode: String? = null,
    @SerializedName("attempt")
    val attempt: Int? = null
)
