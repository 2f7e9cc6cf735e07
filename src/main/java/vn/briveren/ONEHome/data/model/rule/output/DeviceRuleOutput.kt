/*
 * Holds one device's identifiers, connection details and a trait value, all nullable and
 * defaulting to null, so an empty instance can be built and filled later. It travels between
 * Android components by Parcel, with its mapping nested inside it.
 */
package vn.briveren.ONEHome.data.model.rule.output

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads these constructor properties in order. deviceID and deviceId are
 * separate properties, and setting one leaves the other unchanged.
 */
@Parcelize
data class DeviceRuleOutput(
    var connectivityType: String? = null,
    var name: String? = null,
    var deviceID: String? = null,
    var deviceEUI: String? = null,
    var child: Long? = null,
    var trait: String? = null,
    var value: String? = null,
    var groupID: String? = null,
    var deviceName: String? = null,
    var modelCode: String? = null,
    var avatar: String? = null,
    var unicast: String? = null,
    var uuid: String? = null,
    var localKey: String? = null,
    var mac: String? = null,
    var protocol_version: String? = null,
    var mapping: Mapping? = null,
    var ip: String? = null,
    var deviceId: String? = null
) : Parcelable
