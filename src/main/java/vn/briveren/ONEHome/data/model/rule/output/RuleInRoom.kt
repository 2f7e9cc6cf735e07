/*
 * Parcelable value grouping an optional name with three nullable lists: two of device outputs and
 * one of remote outputs.
 */
package vn.briveren.ONEHome.data.model.rule.output

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RuleInRoom(
    var name: String?=null,
    var ruleDevices : ArrayList<ControlDeviceOutput>? = null,
    var ruleRemotes : ArrayList<ControlRemoteOutput>? = null,
    var ruleOutputTuyas : ArrayList<ControlDeviceOutput>? = null
) : Parcelable
