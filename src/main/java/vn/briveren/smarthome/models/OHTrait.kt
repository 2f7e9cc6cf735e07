/*
 * Gson model of a trait with an optional name, value and code, compared by value over all three
 * fields.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

class OHTrait(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("code") val code: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OHTrait) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes with multiplier 31 in the same field order as equals, and null
        // fields count as 0, so equal traits hash equally.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OHTrait(name=$name, value=$value, code=$code)"
    }
}
