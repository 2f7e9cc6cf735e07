/*
 * Holds a rule's output actions as a Parcelable value: an optional message, delay and alarm
 * trigger list, plus lists of actions to run, and controlSequence nests further outputs of this
 * same type.
 */
package vn.briveren.ONEHome.data.model.rule.output

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The Parcelable code is generated from the constructor properties, so every property's type must
 * be one that Parcelize can write.
 */
@Parcelize
data class RuleDevicesOutput(
    var message : String? = null,
    var delay : Int? = null,
    var alarmTrigger : List<Int>? = null,
    var runAutomation : ArrayList<RunScene> = arrayListOf(),
    var controlDevice : ArrayList<ControlDeviceOutput> = arrayListOf(),
    var controlGroupDevice : ArrayList<ControlDeviceOutput> = arrayListOf(),
    var controlRemote : ArrayList<ControlRemoteOutput> = arrayListOf(),
    var controlLocalTuya : ArrayList<ControlDeviceOutput> = arrayListOf(),
    var controlSequence : ArrayList<RuleDevicesOutput> = arrayListOf()
) : Parcelable
