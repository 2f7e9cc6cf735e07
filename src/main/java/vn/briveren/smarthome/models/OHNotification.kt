package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the SerializedName strings, not the property names, so keep those strings when
 * renaming properties. Keys missing from the JSON leave their fields null.
 */
data class OHNotification(
    /** Notification id from API */
    @SerializedName("id") val apiId: Long? = null,
    /** Created timestamp from API (epoch millis) */
    @SerializedName("created") val createdMillis: Long? = null,
    @SerializedName("deviceId") val deviceId: Long? = null,
    @SerializedName("type") val type: Int? = null,
    /** Invitation confirmation status */
    @SerializedName("active") val confirmInvitation: Int? = null,
    @SerializedName("isNew") val isNewFlag: Int? = null,
    /** Notification content */
    @SerializedName("contents") val contents: OHNotificationContent? = null
)
