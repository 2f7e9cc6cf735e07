/*
 * Models a Gson-mapped response with a total count and a generic list taken from the JSON "data"
 * key.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

class OHRuleData<T> {
    @SerializedName("totalCount")
    var totalCount: Int? = null

    @SerializedName("data")
    var items: List<T>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection means instances built with different type arguments can still be
        // equal when their fields match.
        if (other !is OHRuleData<*>) return false

        if (totalCount != other.totalCount) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalCount?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OHRuleData(totalCount=$totalCount, data=$items)"
    }

}
