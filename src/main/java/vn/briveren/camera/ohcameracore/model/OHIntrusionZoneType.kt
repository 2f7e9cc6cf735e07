/*
 * Intrusion zone types; Gson reads them by serialized name, while fromValue matches the value
 * string.
 */
package vn.briveren.camera.ohcameracore.model

import com.google.gson.annotations.SerializedName

enum class OHIntrusionZoneType(val value: String) {
    @SerializedName("forbidden")
    FORBIDDEN("forbidden"),

    @SerializedName("danger")
    DANGER("danger"),

    @SerializedName("safe")
    SAFE("safe");

    companion object {
        /**
         * Returns null for null or unknown input; matching is exact, so "Safe" gives null.
         */
        fun fromValue(value: String?): OHIntrusionZoneType? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
