/*
 * Parcelable pairing of an optional name with a list of device rule inputs.
 */
package vn.briveren.ONEHome.data.model.rule.input

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RuleInputInRoom(
    var name: String? = null,
    var ruleDevices: ArrayList<DeviceRuleInput> = arrayListOf()
): Parcelable
