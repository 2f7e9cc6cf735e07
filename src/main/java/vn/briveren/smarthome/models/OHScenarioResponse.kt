/*
 * Gson model that reads a rule list from the JSON "data" key and compares instances by that list
 * alone.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

class OHScenarioResponse {
    @SerializedName("data")
    var rules: List<OHRule>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OHScenarioResponse) return false

        if (rules != other.rules) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which stays consistent with equals treating two null lists as
        // equal.
        return rules?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OHScenarioResponse(data=$rules)"
    }

}
