/*
 * Carries an IR command with remote id, vendor, model, power, temp, mode and fanSpeed, each
 * nullable and filled by Gson from the same-named JSON key. Equality compares all seven fields,
 * and the hash combines them in the same order.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

class OHIrHavCommand(
    @SerializedName("remoteId")
    val remoteId: Long? = null,

    @SerializedName("vendor")
    val vendor: String? = null,

    @SerializedName("model")
    val model: Int? = null,

    @SerializedName("power")
    val power: Boolean? = null,

    @SerializedName("temp")
    val temp: Int? = null,

    @SerializedName("mode")
    val mode: String? = null,

    @SerializedName("fanSpeed")
    val fanSpeed: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OHIrHavCommand) return false

        if (remoteId != other.remoteId) return false
        if (vendor != other.vendor) return false
        if (model != other.model) return false
        if (power != other.power) return false
        if (temp != other.temp) return false
        if (mode != other.mode) return false
        if (fanSpeed != other.fanSpeed) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null as 0 and wrapping
        // on Int overflow. For example, with only temp = 24 set: temp gives 24, mode gives 744,
        // and fanSpeed gives 23064.
        var result = remoteId?.hashCode() ?: 0
        result = 31 * result + (vendor?.hashCode() ?: 0)
        // model and temp are Int, so each adds its own numeric value as its hash.
        result = 31 * result + (model ?: 0)
        result = 31 * result + (power?.hashCode() ?: 0)
        result = 31 * result + (temp ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (fanSpeed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OHIrHavCommand(remoteId=$remoteId, vendor=$vendor, model=$model, power=$power, temp=$temp, mode=$mode, fanSpeed=$fanSpeed)"
    }
}
