/*
 * Parcelable holder for a rule's inputs: an optional condition string plus lists of time entries,
 * sensor states and device states, each starting empty.
 */
package vn.briveren.ONEHome.data.model.rule.input

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RuleDevicesInput(
    var condition: String? = null,
    var time: ArrayList<TimeRuleInputDevicesBean> = arrayListOf(),
    var sensorStatus: ArrayList<DeviceRuleInput> = arrayListOf(),
    var deviceStatus: ArrayList<DeviceRuleInput> = arrayListOf()
): Parcelable
