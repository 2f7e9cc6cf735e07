/*
 * Wraps a server reply to a PIN call as a status code, an optional message and a generic payload,
 * which Gson fills from the status, message and data keys.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.response

import com.google.gson.annotations.SerializedName

class DataPINCodeResponse<T> {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: T? = null

    /**
     * Equality is by value: two responses match when status, message and data all match, whatever
     * their type argument, because the type check uses DataPINCodeResponse<*>.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPINCodeResponse<*>) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Combines the same three fields as equals with multiplier 31, using 0 for null, so equal
     * responses give equal hashes.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataPINCodeResponse(status=$status, message=$message, data=$data)"
    }
}
