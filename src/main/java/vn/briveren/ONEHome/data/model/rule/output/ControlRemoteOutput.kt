/*
 * Holds a rule output's delay, on-time, room and remote settings as a parcelable data class that
 * reports model type 1.
 */
package vn.briveren.ONEHome.data.model.rule.output

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput

@Parcelize
data class ControlRemoteOutput(
    var delay: String? = null,
    var delayType: Int? = null,
    var timeOn: String? = null,
    var timeOnType: Int? = null,
    var roomId: Long? = null,
    var roomName: String? = null,
    var ruleOutputRemoteHec: RuleOutputRemoteHec? = null
): BaseModelDeviceOutput(),Parcelable{
    override val modelType: Int get() {
        return 1
    }

    /**
     * Parcelize skips this, so devices is empty after unparceling; as a body property it is also
     * left out of equals, hashCode and copy.
     */
    @IgnoredOnParcel
    var devices: MutableList<DeviceRuleOutput> = mutableListOf()
}
