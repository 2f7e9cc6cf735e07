/*
 * Value holder for one switch channel's name, trait name and value, compared by all four fields.
 */
package vn.briveren.smarthome.models

class OHSwitchInfo(
    val channel: OHSwitchChannel,
    val name: String?,
    val traitName: String?,
    val value: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OHSwitchInfo) return false

        if (channel != other.channel) return false
        if (name != other.name) return false
        if (traitName != other.traitName) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes with multiplier 31, and null fields contribute 0, so equal
        // instances hash equally.
        var result = channel.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (traitName?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OHSwitchInfo(channel=$channel, name=$name, traitName=$traitName, value=$value)"
    }
}
