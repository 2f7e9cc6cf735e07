/*
 * Pairs a dp code with its value string as read by Gson, and resolves the code to an
 * OHDeviceFeature when asked. Equality and hashing use only code and value.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

class OHFeatureValue(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("value")
    val value: String? = null,
) {
    /**
     * Recomputed on every read by scanning the feature table. It is null for a null, blank or
     * unmapped code.
     */
    val deviceFeature: OHDeviceFeature? get() = OHDeviceFeature.findByDpCode(code)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OHFeatureValue) return false

        if (code != other.code) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OHFeatureValue(code=$code, value=$value)"
    }
}
