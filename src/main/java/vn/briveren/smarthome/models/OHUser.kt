/*
 * Gson maps a user JSON object into this class, which exposes its numeric id and home id as
 * strings and its active flag as a Boolean.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

data class OHUser(
    @SerializedName("id") val apiUserId: Long? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("currentHomeId") val currentHomeIdNum: Long? = null,
    @SerializedName("active") val activeFlag: Int? = null
) {
    /**
     * Empty string when the id is absent; id 42 gives "42".
     */
    val id: String
        get() = apiUserId?.toString() ?: ""

    val currentHomeId: String?
        get() = currentHomeIdNum?.toString()

    /**
     * Null when the flag is absent; 1 gives true, and any other number gives false.
     */
    val active: Boolean?
        get() = activeFlag?.let { it == 1 }
}
