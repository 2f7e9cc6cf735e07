/*
 * Holds an IR command as a code and key pair read by Gson. Two commands are equal when both fields
 * match, with two nulls counting as a match.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

class OHIrCommand(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("key")
    val key: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OHIrCommand) return false

        if (code != other.code) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, in step with equals treating nulls as equal.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OHIrCommand(code=$code, key=$key)"
    }
}
