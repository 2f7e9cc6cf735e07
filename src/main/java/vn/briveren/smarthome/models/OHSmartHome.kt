/*
 * Gson model of a home that exposes its raw numeric fields through derived string and boolean
 * views.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

data class OHSmartHome(
    @SerializedName("id") val apiHomeId: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("ownId") val ownIdNum: Int? = null,
    @SerializedName("currentHome") val currentHome: Int? = null,
    @SerializedName("numberOfRoom") val roomCount: Int? = null,
    @SerializedName("numberOfDevice") val deviceCount: Int? = null
) {
    /**
     * Falls back to an empty string when the API id is absent.
     */
    val id: String get() = apiHomeId?.toString() ?: ""
    val ownId: String? get() = ownIdNum?.toString()
    /**
     * Only 1 counts as current, so null, 0 or 2 all give false.
     */
    val isCurrent: Boolean get() = (currentHome ?: 0) == 1
}
