/*
 * Holds one rule record as a Gson-mapped value object whose fields all default to null.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id maps to apiRuleId. active, state and type are plain Ints, and nothing here
 * limits their values.
 */
data class OHRule(
    @SerializedName("id")
    val apiRuleId: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("active")
    val active: Int? = null,
    @SerializedName("state")
    val state: Int? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("homeId")
    val homeId: Long? = null,
    @SerializedName("itemIndex")
    val itemIndex: Int? = null,
)
